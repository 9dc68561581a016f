package app.anim;

import android.net.Uri;
import android.util.ArrayMap;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.GsonBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.App;
import com.zy.gamapp.proxy.UriTypeAdapter;
import com.zy.gamapp.service.UploadWorker;

import java.util.ArrayList;

/**
 * Hands moment posts to WorkManager: each post is one UploadWorker that uploads its photos and then
 * publishes the moment with the form fields given here (its input data).
 */
public class UploadTaskManager {
    private static final UploadTaskManager INSTANCE = new UploadTaskManager();

    public static UploadTaskManager getInstance() {
        return INSTANCE;
    }

    /** Sets WorkManager up with the default configuration, unless it already is. */
    public void initWorkManager() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(App.getContext(), new Configuration.Builder().build());
        }
    }

    /** Queues the post: the form fields and the photos (as JSON, under "photosJson"). */
    public void enqueuePhotoUpload(ArrayList<Photo> photos, ArrayMap<String, Object> params) {
        String photosJson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriTypeAdapter()).create().toJson(photos);
        Data data = new Data.Builder().putAll(params).putString("photosJson", photosJson).build();
        WorkManager.getInstance(App.getContext()).enqueue(new OneTimeWorkRequest.Builder(UploadWorker.class).setInputData(data).build());
    }
}
