/*
 * Uploads a batch of photos or a single video through a process-wide singleton and hands the
 * resulting URLs either to a listener or to a network request. enqueue registers an UploadTask
 * under a key and runs it on a single-thread executor; the task compresses its media with
 * MediaCompressor and passes each output to CosUploader2. Every photo adds exactly one entry to a
 * shared result list, either a URL or null, and the batch is submitted when the list reaches the
 * photo count. The listener and the last execute context are fields on the manager, so every batch
 * shares them.
 */
package com.zy.gamapp.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.MediaCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.upload.CosUploader2;

public class UploadManager {

    public static UploadManager instance = new UploadManager();
    public UploadCallback callback;
    /**
     * Holds one running task per key; a task removes its own key when it succeeds, fails or is
     * cancelled, which lets the same key be enqueued again.
     */
    public LinkedHashTreeMap<String, UploadTask> tasks=new LinkedHashTreeMap<>();
    public Context context;
    /**
     * Receives either the URL list (request code -1) or the server's response data or error
     * message after a network submit.
     */
    public interface UploadCallback{
        void onFilesReady(List<String> files);
        void success(String data);
        void onError(String error);
    }

    /**
     * Carries everything one batch needs so the background thread can choose the video path or the
     * photo path without further input.
     */
    public class UploadTask extends ThreadUtils.Task{
        public List<Photo> photos;
        public File file;
        public int requestCode;
        public ArrayMap<String,Object> params;
        public String sessionTag;
        public String key,resultKey;

        public UploadTask(String key,List<Photo> photos,File file, int requestCode, ArrayMap<String,Object>params, String sessionTag,String resultKey) {
            this.key = key;
            this.photos = photos;
            this.file = file;
            this.requestCode = requestCode;
            this.params = params;
            this.sessionTag = sessionTag;
            this.resultKey=resultKey;
        }

        @Override
        public Object doInBackground() throws Throwable {
            // A non-null file takes precedence, so photos are ignored when both are given.
            if (file !=null){
                uploadFile(file,requestCode, params, sessionTag,resultKey);
            }else if (photos !=null){
                compressPhotos(photos,requestCode, params, sessionTag,resultKey);
            }
            return null;
        }

        @Override
        public void onSuccess(Object result) {
            tasks.remove(key);
        }

        @Override
        public void onCancel() {
            tasks.remove(key);
        }

        @Override
        public void onFail(Throwable t) {
            tasks.remove(key);
        }
    }

    public static UploadManager getInstance(){
        return instance;
    }

    public void uploadPhotos(Context context,String key,ArrayList<Photo> photos){
        // Request code -1 and result key "file_urlKey" pair with the check in submit, so the URLs
        // go to onFilesReady instead of the network.
        UploadTask uploadTask=new UploadTask(key,photos,null,-1, new ArrayMap<>(), "", "file_urlKey");
        enqueue(context,key,uploadTask);
    }

    public final void enqueue(Context context,String key, UploadTask task){
        // A second enqueue with a key that is still running is dropped silently, not queued.
        if (tasks.get(key)!=null)return;
        tasks.put(key,task);
        execute(context,task);
    }

    public void cancel(String key){
        if (tasks.get(key)!=null) cancelTask(tasks.get(key));
    }

    public final void compressPhotos(List<Photo> photos,int requestCode, ArrayMap<String,Object>params, String sessionTag,String resultKey) {
        // An empty batch submits at once with params unchanged, so in the -1 case the listener
        // gets whatever params holds under "file_urlKey".
        if (photos == null || photos.isEmpty()) {
            submit(requestCode, params, sessionTag);
            return;
        }
        final List<String> resultFiles = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            final Photo item = photos.get(i);
            // Unusable entries still add a null result, so the list can reach photos.size() and
            // the batch is submitted.
            if (item == null || TextUtils.isEmpty(item.path)) {
                addResult(resultFiles, null, photos.size(), requestCode, params, sessionTag, resultKey);
                continue;
            }
            File file = new File(item.path);
            if (file.exists()) {
                MediaCompressor.compressSingleImage(context, file, new MediaCompressor.CompressCallback() {
                    @Override
                    public void OnDone(List<File> files) {

                    }

                    @Override
                    public void OnDone(File file) {
                        // suffix "#width_height" appended to the uploaded URL, 300 when a value is not set
                        String size = "#" + (item.width > 0 ? item.width : 300) + "_" + (item.height > 0 ? item.height : 300);
                       // Each upload is counted against the full photo count, including photos
                       // that failed earlier.
                       uploadToCos(file, size, resultFiles, photos.size(), requestCode, params, sessionTag,resultKey);
                    }

                    @Override
                    public void OnFail() {
                        addResult(resultFiles, null, photos.size(), requestCode, params, sessionTag, resultKey);
                    }
                });
            } else {
                addResult(resultFiles, null, photos.size(), requestCode, params, sessionTag, resultKey);
            }

        }
    }

    public final void uploadFile(File file,int requestCode, ArrayMap<String,Object>params, String sessionTag,String resultKey) {
        final List<String> files = new ArrayList<>();
        MediaCompressor.compressVideo(file, new MediaCompressor.CompressCallback() {
            @Override
            public void OnDone(List<File> files) {

            }

            @Override
            public void OnDone(File file) {
                // A video is a batch of one with no size suffix, so its single URL completes the
                // batch.
                uploadToCos(file, "", files, 1, requestCode, params, sessionTag,resultKey);
            }

            @Override
            public void OnFail() {
                // A failed video compression reports an error and submits nothing.
                if (callback !=null) callback.onError("上传失败");
            }
        });
    }

    public final void execute(Context context,UploadTask uploadTask){
        // Kept on the manager because compressPhotos reads it later; a newer execute replaces it
        // for all batches.
        this.context=context;
        ThreadUtils.executeBySingle(uploadTask);
    }

    public void submit(int requestCode, ArrayMap<String,Object>params, String sessionTag){
        // request code -1 means the URLs are handed back to the callback instead of being sent
        if (requestCode==-1&&callback!=null){
           // Reads the fixed key "file_urlKey", so this branch finds the URLs only when the
           // batch's resultKey is that key, as in uploadPhotos.
           List<String> files = (List<String>) params.get("file_urlKey");
            callback.onFilesReady(files);
            return;
        }
        // Any other request code sends params, now holding the filtered URL list under resultKey,
        // to the server.
        NetUtils.requestDefaultPayload(this, requestCode, sessionTag,params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (callback!=null) callback.success(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                if (callback!=null) callback.onError(message);
            }
        });
    }

    public final void uploadToCos(File file, final String size, List<String> files,  final int total, final int requestCode, final ArrayMap<String,Object>params, final String sessionTag,final String resultKey) {
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(List<String> list) {

            }

            @Override
            public void cosUploadSuccess(String url) {
                // For a photo the suffix becomes, for example, "#300_600" when width is 0 and
                // height is 600; for a video it is empty.
                url += size;
                addResult(files, url, total, requestCode, params, sessionTag, resultKey);
            }

            @Override
            public void cosUploadFail() {
                addResult(files, null, total, requestCode, params, sessionTag, resultKey);
            }
        });
    }

    /**
     * Appends one file's outcome (its URL, or null) to the batch's list and submits the batch
     * once the list holds total entries. Files of one batch finish on different upload threads,
     * so the list is locked.
     */
    private void addResult(List<String> files, String url, int total, int requestCode, ArrayMap<String,Object>params, String sessionTag, String resultKey) {
        synchronized (files) {
            files.add(url);
            // With 3 photos where one has no path and two upload, the list reaches 3 entries, the
            // null is dropped, and params receives 2 URLs.
            if (files.size() == total) {
                List<String> filtered = filterEmpty(files);
                params.put(resultKey, filtered);
                submit(requestCode, params, sessionTag);
            }
        }
    }

    /**
     * Drops null and empty strings but keeps the order in which addResult appended the entries.
     */
    public final List<String> filterEmpty(List<String> files) {
        List<String> newList = new ArrayList<>();
        for (String item : files) {
            if (!TextUtils.isEmpty(item)) {
                newList.add(item);
            }
        }
        return newList;
    }
    
    /**
     * Cancellation goes through ThreadUtils, whose onCancel callback then frees the key in tasks.
     */
    public final void cancelTask(UploadTask task){
        ThreadUtils.cancel(task);
    }

    /**
     * Replaces the single listener for the whole manager, so it applies to every batch still
     * running.
     */
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }
}
