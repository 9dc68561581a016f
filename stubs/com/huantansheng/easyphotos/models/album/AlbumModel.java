// Stand-in for EasyPhotos AlbumModel: loads the device's pictures (and videos when the pick allows
// them) from the media store on a worker thread into albums: the album of everything first, then
// one per folder. (The app's album screen uses its own names folders, getFolderKey, getAlbums.)
package com.huantansheng.easyphotos.models.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Album;
import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.util.ArrayList;

public class AlbumModel {
    private static volatile AlbumModel instance;
    public final Album folders = new Album();
    private volatile boolean stopped;

    public interface AlbumListener {
        void onFinished();
    }

    public static AlbumModel getInstance() {
        if (instance == null) {
            synchronized (AlbumModel.class) {
                if (instance == null) instance = new AlbumModel();
            }
        }
        return instance;
    }

    /** Name of the album holding every item. */
    public String getFolderKey(Context context) {
        return Setting.imageOnly ? "所有图片" : "图片和视频";
    }

    public void loadAlbums(Context context, AlbumListener listener) {
        stopped = false;
        Context app = context.getApplicationContext();
        new Thread(() -> {
            synchronized (folders) {
                folders.clear();
                try {
                    query(app);
                } catch (Exception ignored) {
                    // no readable media store: the albums stay empty
                }
            }
            if (!stopped && listener != null) listener.onFinished();
        }, "AlbumModel").start();
    }

    private void query(Context context) {
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String selection = Setting.imageOnly
                ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.Video.Media.DURATION};
        String allName = getFolderKey(context);
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext() && !stopped) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String type = cursor.getString(4);
                long size = cursor.getLong(5);
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(type) || size < Setting.minSize) continue;
                if (!Setting.showGif && type.endsWith("gif")) continue;
                boolean video = type.contains("video");
                int width = cursor.getInt(6);
                int height = cursor.getInt(7);
                long duration = cursor.getLong(8);
                if (video && (duration < Setting.videoMinSecond * 1000L || duration > Setting.videoMaxSecond * 1000L)) continue;
                if (!video && width > 0 && height > 0 && (width < Setting.minWidth || height < Setting.minHeight)) continue;
                Uri uri = ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                Photo photo = new Photo(cursor.getString(2), uri, path, cursor.getLong(3), width, height, size, duration, type);
                folders.addFolder(allName, "", path, uri);
                folders.getFolder(allName).addPhoto(photo);
                File folder = new File(path).getParentFile();
                if (folder == null) continue;
                String folderName = folder.getName();
                folders.addFolder(folderName, folder.getAbsolutePath(), path, uri);
                folders.getFolder(folderName).addPhoto(photo);
            }
        }
    }

    public ArrayList<AlbumItem> getAlbums() {
        return folders.albumItems;
    }

    public ArrayList<Photo> getAlbumPhotos(int albumIndex) {
        ArrayList<AlbumItem> albums = getAlbums();
        return albumIndex >= 0 && albumIndex < albums.size() ? albums.get(albumIndex).photos : new ArrayList<>();
    }

    /** Stops a running load (its listener is not called) and drops the albums. */
    public void release() {
        stopped = true;
        folders.clear();
    }
}
