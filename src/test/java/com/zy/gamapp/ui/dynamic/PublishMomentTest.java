package com.zy.gamapp.ui.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.dialogs.TalkTagDialog;
import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamapp.network.AppConfig2;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;
import com.zy.gamapp.utils.ImageModelKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The device's media store with one photo, the file at `path`. */
    static class OnePhotoMediaStore extends ContentProvider {
        final String path;

        OnePhotoMediaStore(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns._ID: row[i] = 7; break;
                    case MediaStore.MediaColumns.DATA: row[i] = path; break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = "beach.jpg"; break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                    case MediaStore.MediaColumns.WIDTH: row[i] = 800; break;
                    case MediaStore.MediaColumns.HEIGHT: row[i] = 600; break;
                    case MediaStore.MediaColumns.SIZE: row[i] = new File(path).length(); break;
                    default: row[i] = 0;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A photo picked from the album grid is uploaded by the background worker (COS stand-in) and the
     * moment is published with its url and the chosen text.
     */
    @Test
    public void publishesAMomentWithAPhoto() throws Exception {
        Session.login("13700001501", 2);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/beach.jpg");
        photo.getParentFile().mkdirs();
        byte[] bytes = "jpeg-bytes-of-a-beach".getBytes();
        Files.write(photo.toPath(), bytes);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OnePhotoMediaStore(photo.getPath()));
        // As on a device, the app's process is named after its package (Robolectric leaves it null, and
        // WorkManager then runs no work, taking this for a secondary process).
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();

        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        RecyclerView album = screen.findViewById(R.id.rv_photos);
        Backend.waitFor("the album", () -> album.getAdapter().getItemCount() == 1);
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) album.getAdapter();
        grid.getOnItemClickListener().onItemClick(grid, album, 0);
        RecyclerView chosen = screen.findViewById(R.id.select_photo_rcv);
        assertEquals(1, chosen.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.content_et)).setText("海边");
        Screens.click(screen.findViewById(R.id.toolbar_tv_publish));
        assertTrue(screen.isFinishing());

        Backend.waitFor("the published moment", () -> Moments.stored("海边") != null);
        JsonObject m = Moments.stored("海边");
        assertEquals("1", m.get("momentType").getAsString());
        String url = m.getAsJsonArray("newPhotos").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(url, url.endsWith("#800_600"));
        synchronized (Backend.store()) {
            String key = url.substring(url.indexOf("/cos/") + 5, url.indexOf('#'));
            assertArrayEquals(bytes, Backend.store().files.get(key));
        }
        // the url as the moment rows hand it to Glide reaches the backend, which serves the uploaded bytes
        try (InputStream in = new URL(String.valueOf(ImageModelKt.toImageModel(url))).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** A picture saved after the screen opened shows in its album once the photo button is tapped (it reads the album again). */
    @Test
    public void thePhotoButtonReadsTheAlbumAgain() throws Exception {
        Session.login("13700001503", 2);
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        TextView albumName = screen.findViewById(R.id.tv_album_items);
        Backend.waitFor("the empty album", () -> "相册无资源".contentEquals(albumName.getText()));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/sea.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), "jpeg-bytes-of-the-sea".getBytes());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OnePhotoMediaStore(photo.getPath()));

        Screens.click(screen.findViewById(R.id.photo_iv));

        RecyclerView album = screen.findViewById(R.id.rv_photos);
        Backend.waitFor("the saved picture", () -> album.getAdapter().getItemCount() == 1);
    }

    /** A photo taken off the chosen strip after the photo button read the album again is no longer marked in the album. */
    @Test
    public void aPhotoRemovedAfterTheAlbumIsReadAgainIsUnmarked() throws Exception {
        Session.login("13700001505", 2);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/lake.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), "jpeg-bytes-of-a-lake".getBytes());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OnePhotoMediaStore(photo.getPath()));
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        RecyclerView album = screen.findViewById(R.id.rv_photos);
        Backend.waitFor("the album", () -> album.getAdapter().getItemCount() == 1);
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) album.getAdapter();
        Object first = grid.getItem(0);
        grid.getOnItemClickListener().onItemClick(grid, album, 0);
        Screens.click(screen.findViewById(R.id.photo_iv));
        Backend.waitFor("the album read again", () -> grid.getItem(0) != first);

        RecyclerView chosen = screen.findViewById(R.id.select_photo_rcv);
        BaseQuickAdapter<?, ?> strip = (BaseQuickAdapter<?, ?>) chosen.getAdapter();
        strip.getOnItemChildClickListener().onItemChildClick(strip, chosen, 0);
        assertEquals(0, strip.getItemCount());
        assertFalse(((Photo) grid.getItem(0)).selected);
    }

    /**
     * A text moment needs 10 characters; it is published at once from the moments tab's "+", the screen
     * closes, and the feed lists it.
     */
    @Test
    public void textMomentNeedsTenCharacters() {
        Session.login("13700001502", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        Backend.waitFor("the feed", () -> MomentsFeedTest.feed(home) != null);
        Screens.click(home.findViewById(R.id.pushDynamic)); // the first tap shows the publishing guide
        Screens.click(home.findViewById(R.id.pushDynamic));
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class,
                Moments.started(NewDynamicPublishActivity.class)).setup().get();
        EditText content = screen.findViewById(R.id.content_et);
        content.setText("太短了");
        Screens.click(screen.findViewById(R.id.toolbar_tv_publish));
        assertEquals("文字不足10个", Screens.latestToast());
        assertNull(Moments.stored("太短了"));

        content.setText("今天终于把房间收拾干净了");
        Screens.click(screen.findViewById(R.id.toolbar_tv_publish));
        Backend.waitFor("the publish", screen::isFinishing);
        assertEquals("0", Moments.stored("今天终于把房间收拾干净了").get("momentType").getAsString());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(again.findViewById(R.id.dynamic_tab));
        Backend.waitFor("my moment in the feed", () -> MomentsFeedTest.feed(again) != null && MomentsFeedTest.feedTexts(again).contains("今天终于把房间收拾干净了"));
    }

    /**
     * Home looks up where the phone's address is (the backend places it by the operator's table); the
     * publish page then shows that city in place of 你在哪里.
     */
    @Test
    public void thePublishPageShowsTheCityOfTheAddress() {
        Session.login("13700001504", 1);
        SPUtils.getInstance().remove("sp_two_hours"); // looked up again, as on a first start
        SPUtils.getInstance().remove("sp_ip_location");
        Robolectric.buildActivity(HomeActivity.class).setup();
        Backend.waitFor("the address looked up", () -> !SPUtils.getInstance().getString("sp_ip_location").isEmpty());

        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        assertEquals("深圳市", ((TextView) screen.findViewById(R.id.location_tv)).getText().toString());
    }

    /** The topic picker pulled to refresh still loads its next page once its first page has topics. */
    @Test
    public void theTopicPickerPagesOnAfterARefresh() {
        Session.login("13700001506", 1);
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        TalkTagDialog picker = new TalkTagDialog(screen);
        new XPopup.Builder(screen).asCustom(picker).show();
        picker.loadTopics(screen, 1); // what a pull to refresh asks for
        Backend.waitFor("the first page", () -> !picker.topicAdapter.getData().isEmpty());
        assertNotEquals(LoadMoreStatus.End, picker.topicAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    /** A topic of the picker's next page can be picked like one of its first page. */
    @Test
    public void aTopicOfTheNextPageCanBePicked() {
        Session.login("13700001507", 1);
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        TalkTagDialog picker = new TalkTagDialog(screen);
        Gson gson = new Gson();
        picker.setList(gson.fromJson("{\"topics\":[{\"id\":\"1\",\"title\":\"旅行\"}]}", TalkTagResponse.class).getTopics());
        new XPopup.Builder(screen).asCustom(picker).show();
        picker.pageIndex = 2;
        picker.onTopicsLoaded(gson.fromJson("{\"topics\":[{\"id\":\"21\",\"title\":\"露营\"}]}", TalkTagResponse.class));
        picker.topicAdapter.getOnItemClickListener().onItemClick(picker.topicAdapter, null, 1);
        assertTrue(picker.topics.get(1).isDeleted());
    }

    /** The ids of the topics the picker shows, in its order. */
    static List<String> topicIds(TalkTagDialog picker) {
        return picker.topicAdapter.getData().stream().map(TopicBean::getId).collect(Collectors.toList());
    }

    /** A topic that is new on the server when the topic picker is refreshed can be picked, and is handed back picked. */
    @Test
    public void aTopicPickedAfterARefreshIsMarked() {
        Session.login("13700001508", 1);
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        TalkTagDialog picker = new TalkTagDialog(screen);
        picker.setList(new Gson().fromJson("{\"topics\":[{\"id\":\"1\",\"title\":\"旅行\"}]}", TalkTagResponse.class).getTopics());
        List<String> picked = new ArrayList<>();
        picker.setCallback(topics -> topics.forEach(t -> { if (t.isDeleted()) picked.add(t.getId()); }));
        new XPopup.Builder(screen).asCustom(picker).show();
        TopicsAndNoticesTest.topic("811", "露营");
        picker.loadTopics(screen, 1); // what a pull to refresh asks for
        Backend.waitFor("the new topic", () -> topicIds(picker).contains("811"));
        picker.topicAdapter.getOnItemClickListener().onItemClick(picker.topicAdapter, null, topicIds(picker).indexOf("811"));
        Screens.click(picker.findViewById(R.id.confirm_btn));
        assertEquals(Collections.singletonList("811"), picked);
    }

    /** A topic page that fails to load (offline) ends the picker's loading, and the next load asks for that page again. */
    @Test
    public void aFailedTopicPageIsAskedForAgain() {
        Session.login("13700001509", 1);
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        TalkTagDialog picker = new TalkTagDialog(screen);
        picker.setLifecycleOwner(screen);
        picker.setList(new Gson().fromJson("{\"topics\":[{\"id\":\"1\",\"title\":\"旅行\"}]}", TalkTagResponse.class).getTopics());
        new XPopup.Builder(screen).asCustom(picker).show();
        BaseLoadMoreModule more = picker.topicAdapter.getLoadMoreModule();
        AppConfig2.INSTANCE.setBaseUrl("http://127.0.0.1:1"); // offline
        try {
            more.loadMoreToLoading();
            Backend.waitFor("the failed page", () -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        } finally {
            AppConfig2.INSTANCE.setBaseUrl(Backend.start().baseUrl());
        }
        assertEquals(1, picker.pageIndex);
    }
}
