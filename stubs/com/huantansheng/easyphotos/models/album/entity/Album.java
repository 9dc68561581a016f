// Stand-in for EasyPhotos Album: the albums of the device's media by name, in the order they were
// found. The app's two copies of the album loader use the names addAlbum/getAlbum and
// addFolder/getFolder for the same two operations.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Album {
    public final ArrayList<AlbumItem> albumItems = new ArrayList<>();
    private final LinkedHashMap<String, AlbumItem> byName = new LinkedHashMap<>();

    /** Adds an album unless one of that name exists. */
    public void addAlbum(String name, String folderPath, String coverImagePath, Uri coverImageUri) {
        if (byName.containsKey(name)) return;
        AlbumItem item = new AlbumItem(name, folderPath, coverImagePath, coverImageUri);
        byName.put(name, item);
        albumItems.add(item);
    }

    public AlbumItem getAlbum(String name) {
        return byName.get(name);
    }

    public void addFolder(String name, String folderPath, String coverImagePath, Uri coverImageUri) {
        addAlbum(name, folderPath, coverImagePath, coverImageUri);
    }

    public AlbumItem getFolder(String name) {
        return getAlbum(name);
    }

    public boolean isEmpty() {
        return albumItems.isEmpty();
    }

    public void clear() {
        albumItems.clear();
        byName.clear();
    }
}
