/*
 * Screen with one button that zips the app's log files on a worker thread and then uploads the zip
 * through the shared uploader, reporting each stage in a selectable status line. `upload()` runs
 * `packLogs()` off the main thread and then hops back to the UI thread to start the upload. It
 * ends in one of four states: packing failed, no logs, uploaded (the status shows the returned
 * address) or upload failed. The button stays disabled from the click until one of those outcomes
 * re-enables it, so only one run is in flight at a time.
 */
package com.zy.gamlib.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zy.gamapp.utils.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.upload.CosUploader2;
import crash.LogFileManager;

/**
 * Opened from the customer-service page's menu: packs the app's log files into one zip and
 * uploads it to COS, then shows the upload address so it can be given to customer service.
 */
public class UploadIMLogActivity extends AppCompatActivity {

    /**
     * Built in `onCreate` and touched only on the UI thread; every background result is posted
     * back with `runOnUiThread` before these are read or changed.
     */
    private TextView statusView;
    private Button uploadButton;

    public static void start(Context context) {
        Intent intent = new Intent(context, UploadIMLogActivity.class);
        // Starting an activity from a non-activity context without `FLAG_ACTIVITY_NEW_TASK` makes
        // the platform throw, so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("上传日志");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 24dp converted to pixels, e.g. density 3 gives 72px on every side.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        statusView = new TextView(this);
        statusView.setTextColor(Color.parseColor("#141414"));
        // Selectable so the upload address shown after success can be copied.
        statusView.setTextIsSelectable(true);
        statusView.setText("上传本机日志，便于客服排查问题");
        uploadButton = new Button(this);
        uploadButton.setText("上传日志");
        uploadButton.setOnClickListener(v -> upload());
        root.addView(statusView);
        root.addView(uploadButton);
        setContentView(root);
    }

    private void upload() {
        // Disabled first so a second tap cannot start a parallel pack and upload.
        uploadButton.setEnabled(false);
        statusView.setText("正在打包日志…");
        ThreadUtils.execute(() -> {
            File zip = null;
            try {
                zip = packLogs();
            } catch (Exception e) {
                runOnUiThread(() -> {
                    statusView.setText("打包日志失败，请重试");
                    uploadButton.setEnabled(true);
                });
                return;
            }
            // `zip` is assigned twice and so cannot be captured by the lambda; this effectively
            // final copy can be.
            File result = zip;
            runOnUiThread(() -> {
                if (result == null) {
                    statusView.setText("没有可上传的日志");
                    uploadButton.setEnabled(true);
                    return;
                }
                statusView.setText("正在上传…");
                // The listener's callbacks each post back to the UI thread themselves, so they
                // work whatever thread the uploader calls them on.
                CosUploader2.getInstance().uploadFile(result, new CosUploader2.UploadResultListener() {
                    @Override
                    public void cosUploadSuccess(String resultUrl) {
                        runOnUiThread(() -> {
                            statusView.setText("上传成功：" + resultUrl);
                            uploadButton.setEnabled(true);
                        });
                    }

                    @Override
                    public void cosUploadSuccess(List<String> list) {
                        // The list form reports only its first address; an empty or null list is
                        // shown as a success with a blank address.
                        cosUploadSuccess(list == null || list.isEmpty() ? "" : list.get(0));
                    }

                    @Override
                    public void cosUploadFail() {
                        runOnUiThread(() -> {
                            statusView.setText("上传失败，请重试");
                            uploadButton.setEnabled(true);
                            ToastUtils.showShort("上传失败，请重试");
                        });
                    }
                });
            });
        });
    }

    /** The log files in one zip in the cache folder, or null when there are none. */
    private File packLogs() throws Exception {
        LogFileManager manager = LogFileManager.getInstance();
        // Both no-log cases return null, which `upload()` turns into the nothing-to-upload message
        // rather than an error.
        if (manager.logDir == null) {
            return null;
        }
        List<File> files = manager.listLogFiles();
        if (files.isEmpty()) {
            return null;
        }
        // The millisecond timestamp keeps successive zips in the cache folder from overwriting
        // each other.
        File zip = new File(getCacheDir(), "logs_" + System.currentTimeMillis() + ".zip");
        byte[] buffer = new byte[8192];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File file : files) {
                // Entries that are not regular files, such as folders, are skipped and get no zip
                // entry.
                if (!file.isFile()) {
                    continue;
                }
                // Entries are named by file name alone, so two listed files with the same name
                // give a duplicate entry, which `ZipOutputStream` rejects with an exception that
                // lands in the catch below.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    // `read` returns -1 at end of file; the loop copies up to 8192 bytes per pass.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        } catch (Exception e) {
            zip.delete();
            throw e;
        }
        return zip;
    }
}
