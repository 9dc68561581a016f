/*
 * Robolectric tests drive the report screen against the local backend. Each test picks a report
 * type, types a reason and optionally adds pictures, then submits and checks either the report the
 * server stored or the toast that was shown. The pick helper answers the screen's own GET_CONTENT
 * request with a file URI, much as a device picker would. That request can only be answered once
 * the package manager resolves it, so the picture test registers a picker first. Each test logs in
 * with its own phone number, so its records in the shared store stay apart.
 */
package com.zy.gamapp.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * The backend starts once for the whole class, and every test shares its store.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Adds a picture through the add cell, as the device's picker answers it. */
    private static void pick(ReportActivity screen, String name) throws IOException {
        // A real 40×40 PNG is written to the cache dir, so the picked file decodes as an image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView photos = screen.findViewById(R.id.report_photos);
        // The add cell is taken to be the last entry of the adapter's data. With no pictures yet
        // the size is 1, so the add cell is at position 0; after one pick it is at position 1.
        int add = screen.photoAdapter.getData().size() - 1;
        // After the data changes, the RecyclerView may not have bound that position yet, so the
        // helper polls until it has.
        Backend.waitFor("the add cell", () -> photos.findViewHolderForAdapterPosition(add) != null);
        Screens.click(photos.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.add_img));
        // A one-element array lets the lambda keep the intent it found, because a captured local
        // must be effectively final.
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // Each poll takes the next started-for-result intent off the queue. Anything that is not a
        // GET_CONTENT request is passed over until the picker's request turns up.
        Backend.waitFor("the device's picker", () -> (picker[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(picker[0].intent.getAction()));
        // The picker's answer is delivered by hand as RESULT_OK, with the file's URI as the data.
        shadowOf(screen).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A report on a profile, with its type, text and two pictures picked one after the other, reaches the server. */
    @Test
    public void reportWithPictureReachesTheServer() throws IOException {
        // The target logs in first so it exists on the server. The second login makes me the
        // current user who files the report.
        Store.User target = Session.login("13700004301", 2);
        Store.User me = Session.login("13700004302", 1);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, ReportActivity.createIntent(
                RuntimeEnvironment.getApplication(), String.valueOf(target.id), ReportActivity.REQUEST_CODE_2, "",
                ReportActivity.SOURCE_TAG_2)).setup().get();
        // Report types arrive from the server asynchronously, so the click waits until the list is
        // filled.
        Backend.waitFor("the report types", () -> !screen.reportTypeAdapter.getData().isEmpty());
        // Clicking position 1 is what the server later stores as reportType 2.
        screen.reportTypeAdapter.getOnItemClickListener().onItemClick(screen.reportTypeAdapter, screen.binding.reportRcv, 1);
        screen.binding.reasonEt.setText("冒充客服骗钱");
        RecyclerView photos = screen.findViewById(R.id.report_photos);
        assertTrue(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_img).getHeight() > 0); // the add cell is laid out
        // Storage permissions and a resolvable document picker are set up before the first pick,
        // so the add cell's tap can start the GET_CONTENT request that pick waits for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo device = new ResolveInfo(); // the device's document picker
        device.activityInfo = new ActivityInfo();
        device.activityInfo.packageName = "com.android.documentsui";
        device.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        // The registered intent carries the same action, category and MIME type as the screen's
        // request; otherwise the request would not resolve to this picker.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), device);
        pick(screen, "report-1.png");
        // Each pick recomputes the add cell's position, so the second picture lands after the
        // first.
        pick(screen, "report-2.png"); // the second pick adds to the first
        Screens.click(screen.findViewById(R.id.submit_btn));
        // The screen finishes only after a successful submit, so finishing is the signal that the
        // report went through.
        Backend.waitFor("the report", screen::isFinishing);
        // Backend threads write the store, so it is read under its lock.
        synchronized (Backend.store()) {
            // The table is created empty if it is missing. The newest report is the last element.
            JsonArray reports = Backend.store().table("mine.reports", JsonArray::new);
            JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
            assertEquals(String.valueOf(target.id), report.get("targetUserId").getAsString());
            assertEquals(2, report.get("reportType").getAsInt());
            assertEquals("冒充客服骗钱", report.get("description").getAsString());
            assertEquals(String.valueOf(me.id), report.get("userId").getAsString());
            // Both pictures reach the server as separate URLs.
            assertEquals(2, report.getAsJsonArray("imageUrls").size());
        }
    }

    /** A report whose picture can't be read as an image ends with a failure message. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a file that is no image decodes to nothing, as on a phone
    public void reportWithAnUnreadablePictureFails() throws Exception {
        Store.User target = Session.login("13700004304", 2);
        Session.login("13700004305", 1);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, ReportActivity.createIntent(
                RuntimeEnvironment.getApplication(), String.valueOf(target.id), ReportActivity.REQUEST_CODE_2, "",
                ReportActivity.SOURCE_TAG_2)).setup().get();
        Backend.waitFor("the report types", () -> !screen.reportTypeAdapter.getData().isEmpty());
        screen.reportTypeAdapter.getOnItemClickListener().onItemClick(screen.reportTypeAdapter, screen.binding.reportRcv, 1);
        screen.binding.reasonEt.setText("骚扰");
        File broken = Screens.pickablePhoto("report-broken.png", 1, 1);
        pick(screen, "report-broken.png");
        // After the pick, the file's bytes are replaced with 80 KiB (81,920 bytes) of zeros. The
        // picture the screen accepted is therefore no image when submit reads it.
        Files.write(broken.toPath(), new byte[80 * 1024]);
        Screens.click(screen.findViewById(R.id.submit_btn));
        // The failure toast comes after the asynchronous submit, so the test waits for it.
        Backend.waitFor("the failure message", () -> "提交失败，请重试".equals(Screens.latestToast()));
    }

    /** A report without a chosen type is refused on the screen. */
    @Test
    public void reportNeedsAType() {
        // No report type is ever clicked; only the reason is filled in.
        Session.login("13700004303", 1);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, ReportActivity.createIntent(
                RuntimeEnvironment.getApplication(), "1", ReportActivity.REQUEST_CODE_2, "", ReportActivity.SOURCE_TAG_2)).setup().get();
        screen.binding.reasonEt.setText("骚扰");
        Screens.click(screen.findViewById(R.id.submit_btn));
        // The refusal happens on the screen before any request is sent, so the toast can be
        // checked at once, with no wait.
        assertEquals("请选择举报类型", Screens.latestToast());
    }
}
