/*
 * Loads images or videos from the device's MediaStore files table and groups them into an Album,
 * with one overall album under a caller-supplied name plus one album per parent folder.
 * loadImagesAsync and loadVideosAsync each build a selection on MEDIA_TYPE with SIZE > 0 and a
 * projection, then call queryMedia on a new thread. queryMedia walks the cursor from the most
 * recently modified file down, skips unusable rows and fills the Album. The result, which can be
 * null, goes to LoadCallback.onLoaded on that worker thread.
 */
package com.zy.gamapp.ui.photo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.models.album.entity.Album;
import com.huantansheng.easyphotos.setting.Setting;
import paths.PathUtils2;

import java.io.File;

/**
 * 多媒体加载类
 */
public class PhotoLoader {

    /**
     * Shared instance, created lazily by getInstance; the class keeps no other fields, so
     * concurrent queries share only this reference.
     */
    public static PhotoLoader instance;

    /**
     * Creates the instance on the first call while holding the class lock, so two threads making
     * that first call at once still get one object.
     */
    public static PhotoLoader getInstance() {
        synchronized (PhotoLoader.class) {
            if (instance == null) {
                instance = new PhotoLoader();
            }
        }
        return instance;
    }

    // 查询
    public final Album queryMedia(Context context, String selection, String[] selectionArgs, String[] projection, String albumName) {
        android.provider.MediaStore.Files.getContentUri("external");

        // On Android 10 (Q) and later the primary external volume is queried, before that the
        // plain external volume; both address the files table that holds images and videos
        // together, so the caller's selection decides which kind comes back.
        Uri mediaUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaUri = android.provider.MediaStore.Files.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            mediaUri = android.provider.MediaStore.Files.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL);
        }
        // Sorting by date_modified DESC puts the newest files first, so each album lists photos in
        // that order. The projection must include every column read below, because getColumnIndex
        // returns -1 for a column it does not have.
        Cursor cursor = context.getContentResolver().query(mediaUri, projection, selection, selectionArgs, "date_modified DESC");
        if (cursor == null) {
            // A null cursor gives the callback null, the same result as a query that returns no
            // rows.
            return null;
        }
        // Stays null when the cursor has no rows; becomes an Album with no groups if every row is
        // filtered out below.
        Album albumGroup = null;
        // 遍历
        if (cursor.moveToFirst()) {
            albumGroup = new Album();
            // 查询索引
            int bucketDisplayNameIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);         // media id
            int bucketDataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);              //文件路径
            int bucketDisplayName = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);    // 文件名称
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);      //文件最近修改时间
            int mineTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);           // 文件类型
            int sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);                   //文件大小
            int durationIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION);            //视频长度
            int widthIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.WIDTH);            //宽度
            int heightIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.HEIGHT);            //高度
            // Each continue below jumps to the while test, so a skipped row still moves the cursor
            // on.
            do {
                // 获取资源属性
                String thumbId = cursor.getString(bucketDisplayNameIndex);
                String imagePath = cursor.getString(bucketDataIndex);
                String name = cursor.getString(bucketDisplayName);
                long datetaken = cursor.getLong(dateTakenIndex);
                String type = cursor.getString(mineTypeIndex);
                long size = cursor.getLong(sizeColumn);
                long duration = cursor.getLong(durationIndex);
                // 检查有效性
                if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(type)) {
                    continue;
                }
                // Drops GIFs by path suffix or MIME type, e.g. a file named a.gif or one typed
                // image/gif.
                if (imagePath.endsWith("gif") || type.endsWith("gif")) {
                    continue;
                }
                // 获取URI
                Uri itemUri;
                // A MIME type containing "video", such as video/mp4, gives a content URI under the
                // video collection; every other type goes under images, with the row's _ID
                // appended.
                boolean isVideo = type.contains("video");
                if (isVideo) {
                    itemUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(thumbId));
                } else {
                    itemUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(thumbId));
                }
                int width=0;
                int height=0;
                // 图片过滤掉尺寸过小的
                if (!isVideo) {
                     width = cursor.getInt(widthIndex);
                     height = cursor.getInt(heightIndex);
                     // Images with unknown dimensions (0 or less) are kept; only known sizes below
                     // the Setting minimums are filtered out. Videos skip this check and keep
                     // width and height at 0.
                     if(width>0&&height>0){
                         if(width<Setting.minWidth||height<Setting.minHeight){
                             continue;
                         }
                     }
                }
                // 排除路径中含有 ZenteTec 的文件
                if (imagePath.contains("ZenteTec") || imagePath.contains("Zentetec")) {
                    continue;
                }
                //拼装
                Photo photo = new Photo(name, itemUri, imagePath, datetaken, width, height, size, duration, type);

                // 分组加入所有照片
                if (albumGroup.isEmpty()) {
                            // The overall album is created from the first photo that passes the
                            // filters, using its path and URI together with the name and an empty
                            // folder path.
                            albumGroup.addAlbum(albumName, "", imagePath, itemUri);
                }

                // 加入
                if (albumGroup.getAlbum(albumName) != null) {
                    albumGroup.getAlbum(albumName).addPhoto(photo);

                    // 根据所在文件夹进行分组
                    File parentFile = new File(imagePath).getParentFile();
                    if (parentFile == null) {
                        continue;
                    }
                    String parentPath = parentFile.getAbsolutePath();
                    // The folder album is keyed by PathUtils2.toKey of the parent path, while the
                    // raw path is what gets passed as its folder path.
                    String parentKey = PathUtils2.toKey(parentPath);
                    // 添加文件夹分组
                    albumGroup.addAlbum(parentKey, parentPath, imagePath, itemUri);
                    // 加入
                    if (albumGroup.getAlbum(parentKey)!=null){
                        albumGroup.getAlbum(parentKey).addPhoto(photo);
                    }

                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return albumGroup;
    }

    // 异步查询图片
    public void loadImagesAsync(Context context, LoadCallback callback) {
        // Starts a new thread for each call, so the callback runs off the main thread and must
        // post any UI work itself.
        new Thread(() -> queryImages(context, callback)).start();
    }

    // 查询
    private void queryImages(Context context, LoadCallback callback) {
        // Limits rows to images with a positive size; the type value is bound through
        // selectionArgs rather than written into the string.
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
        String[] selectionArgs = new String[]{
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
        };
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION};
        // The overall album is named 所有图片, and the callback receives whatever queryMedia returns,
        // including null.
        Album albumGroup = queryMedia(context, selection, selectionArgs, projection, "所有图片");
        callback.onLoaded(albumGroup);
    }

    // 异步查询视频
    public void loadVideosAsync(Context context, LoadCallback callback) {
            // Same steps as queryImages, but with MEDIA_TYPE_VIDEO and an overall album named
            // 所有视频, so each row takes the video URI branch in queryMedia.
            new Thread(new Runnable() {
                @Override
                public void run() {
                        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.Files.FileColumns.SIZE + ">0";
                        String[] selectionArgs = new String[]{
                                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                        };
                        String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
                                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.WIDTH,
                                MediaStore.Files.FileColumns.HEIGHT, MediaStore.Files.FileColumns.SIZE, MediaStore.Video.Media.DURATION};
                        Album albumGroup = queryMedia(context, selection, selectionArgs, projection, "所有视频");
                        callback.onLoaded(albumGroup);
                }
            }).start();
    }


    /**
     * Receives the grouped result on the loading thread; albumGroup is null when the cursor was
     * null or had no rows.
     */
    public interface LoadCallback {
        void onLoaded(Album albumGroup);
    }
}
