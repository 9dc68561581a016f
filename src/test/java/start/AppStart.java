package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zy.gamapp.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import testsupport.Backend;
import testsupport.Screens;

/**
 * The start: launches the manifest's Application and launcher Activity under Robolectric on a phone-size screen,
 * with the backend stand-in, then follows a script of steps (system property {@code steps}, steps split by ';' or
 * new lines, or {@code stepsFile}); without one it runs the README's example. After each step it prints the texts
 * the screen and its dialogs and popups show, and the latest toast; at the end it saves a screenshot
 * ({@code screenshot}, default target/screen.png) and lists the reports the backend received. Steps: {@code open
 * <Activity class> [key=value ...]}, {@code type <view id> <text>}, {@code click <view id> [n]}, {@code click "<text>"}
 * (what a finger on that text taps: the topmost clickable view under it, else the nearest clickable view holding it), {@code scroll [up]}, {@code pick <image file>}, {@code wait <ms>},
 * {@code back}, {@code screenshot <png file>} (the screen with its dialogs and popups), {@code as <phone> <module#requestId> <json>} (another phone's request). Screens the app starts are opened in turn; a finished screen hands its result to the screen that
 * asked for it, which is resumed. Permissions are granted as a person allowing them would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi", application = App.class)
public class AppStart {
    static final String EXAMPLE = "open com.zy.gamapp.ui.login.PhoneLoginActivity; type ed_phone 13800001234;"
            + " click btn_get_code; type verify_code_view 1234; wait 1500; click ll_man; type ed_nickname Amy;"
            + " type tv_age 1998-03-15; click btn_next; wait 1500";

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The request each screen started for a result was started with. */
    private final Map<Activity, Intent> results = new HashMap<>();
    private final Context app = RuntimeEnvironment.getApplication();
    /** The phone's media store (the gallery apps read). */
    private final MediaStoreProvider media = new MediaStoreProvider();
    /** The latest request to another app (picker, camera...), answered by {@code pick}. */
    private Intent outside;
    private Toast toast;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        String script = System.getProperty("steps");
        if (System.getProperty("stepsFile") != null) {
            script = new String(Files.readAllBytes(new File(System.getProperty("stepsFile")).toPath()), StandardCharsets.UTF_8);
        }
        boolean example = script == null || script.trim().isEmpty();
        device();
        show("start " + app.getPackageName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), false);
        for (String step : (example ? EXAMPLE : script).split("[;\n]")) {
            if (!step.trim().isEmpty()) step(step.trim());
        }
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        screenshot(png);
        System.out.println("screenshot: " + png.getAbsolutePath());
        synchronized (Backend.store()) {
            List<String> reports = new ArrayList<>();
            Backend.store().reports.forEach(r -> reports.add(r.get("endpoint").getAsString()));
            System.out.println("backend stand-in reports received: " + reports);
        }
        if (example) assertEquals("com.zy.gamapp.ui.home.HomeActivity", current().getClass().getName());
    }

    /**
     * A phone's: the app's permissions allowed, internet on the network, a photo picker and a camera, a media store
     * holding a few pictures, Zego's music plugin, the app's process named after its package (WorkManager runs work only there).
     */
    private void device() throws Exception {
        app.getApplicationInfo().processName = app.getPackageName();
        ProviderInfo store = new ProviderInfo();
        store.authority = MediaStore.AUTHORITY;
        media.attachInfo(app, store); // as the system attaches a provider (then onCreate): apps open its pictures through it
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        int[] colors = {0xFF7FB3D5, 0xFFF5B7B1, 0xFFA9DFBF};
        for (int i = 0; i < colors.length; i++) {
            File photo = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera/IMG_000" + (i + 1) + ".jpg");
            photo.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            media.add(photo);
        }
        // Zego's copyrighted-music plugin, which the app fetches from its CDN (not reachable here) on first use and keeps by its checksum
        File plugin = new File(app.getFilesDir(), "zego/libZegoExpressAudioCopyrightedMusicPlugin/2b1c9cf3485a59cc07687a3cf4313094");
        plugin.getParentFile().mkdirs();
        Files.write(plugin.toPath(), new byte[]{0x7f, 'E', 'L', 'F'});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), caps);
        ComponentName picker = new ComponentName("com.android.documentsui", "Picker");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        for (String action : new String[]{Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_OPENABLE);
            if (!action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) filter.addDataType("*/*");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, filter);
        }
    }

    private void step(String step) throws Exception {
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "open":
                Intent intent = new Intent().setClassName(app, w[1]);
                for (String extra : step.split("\\s+")) {
                    if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
                show(step, intent, false);
                return;
            case "type":
                ((TextView) view(w[1], 1)).setText(w.length > 2 ? w[2] : "");
                break;
            case "click":
                String text = w[1].startsWith("\"") ? step.substring(step.indexOf('"') + 1, step.lastIndexOf('"')) : null;
                View target = text != null ? reveal(() -> {
                    View shown = first(root -> withText(root, text, true)); // on the screen first, as a person sees it
                    return shown != null ? shown : first(root -> withText(root, text, false));
                }) : view(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                if (target == null) throw new IllegalArgumentException("nothing to click: " + step);
                View clickable = text != null || !target.isClickable() && target.isShown() ? under(target.getRootView(), target) : null; // a finger on the word (or on a view taking no tap, as a grid of pictures): Android hands the touch to the topmost clickable view under it
                if (clickable == null) clickable = target;
                while (clickable != null && !clickable.isClickable()) clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
                if (clickable == null) clickable = under(target.getRootView(), target); // a finger on the word taps what lies under it
                Screens.click(clickable != null ? clickable : target);
                break;
            case "scroll":
                scroll(w.length > 1 && w[1].equals("up") ? -1 : 1);
                break;
            case "pick":
                if (outside == null) throw new IllegalStateException("no picker or camera is open: " + step);
                File file = new File(step.substring(4).trim());
                Uri out = outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                Intent data = null;
                if (out == null) {
                    File photo = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + file.getName());
                    photo.getParentFile().mkdirs();
                    Files.copy(file.toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    data = new Intent().setData(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", photo));
                    media.add(photo);
                } else {
                    try (OutputStream shot = app.getContentResolver().openOutputStream(out)) {
                        Files.copy(file.toPath(), shot);
                    }
                }
                shadowOf(current()).receiveResult(outside, Activity.RESULT_OK, data);
                outside = null;
                break;
            case "wait":
                run(Long.parseLong(w[1]));
                break;
            case "screenshot":
                screenshot(new File(w[1]));
                break;
            case "as":
                another(w[1], w[2]);
                break;
            case "back":
                for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) roots().get(0).dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        run(300);
        follow(step);
    }

    /**
     * Another phone's request: the user of that number (signed in earlier in the run) sends {@code <module#requestId>
     * <json>} to the backend as their app would, while this phone shows its screen (a viewer's line in an anchor's live).
     */
    private static void another(String phone, String request) {
        String endpoint = request.substring(0, request.indexOf(' '));
        localserver.Store.User u;
        synchronized (Backend.store()) {
            u = Backend.store().userByPhone(phone);
        }
        System.out.println("> as " + phone + " " + endpoint + " -> " + Backend.post(u, endpoint, request.substring(endpoint.length())));
    }

    /** Opens the screens the app started, one after another; drops the finished ones, handing back their results. */
    private void follow(String step) {
        ShadowActivity.IntentForResult next;
        boolean shown = false;
        while ((next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            ComponentName to = next.intent.getComponent();
            if (to == null || !to.getPackageName().equals(app.getPackageName())) {
                outside = next.intent;
                System.out.println("> " + step + " -> outside the app: " + next.intent);
                continue;
            }
            show(step + " -> " + to.getClassName(), next.intent, next.requestCode >= 0);
            shown = true;
        }
        screens.removeIf(c -> c != screens.peek() && c.get().isFinishing() && c.destroy() != null);
        if (screens.size() > 1 && current().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop();
            done.pause();
            screens.peek().restart();
            Intent request = results.remove(done.get());
            if (request != null) shadowOf(current()).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            screens.peek().resume();
            done.stop().destroy();
            run(300);
            follow(step + " -> back to " + current().getClass().getName());
        } else if (!shown) {
            print(step);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(String step, Intent intent, boolean forResult) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such screen: " + intent.getComponent().getClassName());
        }
        if (!screens.isEmpty()) screens.peek().pause().stop();
        screens.push(Robolectric.buildActivity(type, intent));
        if (forResult) results.put(current(), intent);
        screens.peek().setup();
        run(300);
        follow(step);
    }

    private Activity current() {
        return screens.peek().get();
    }

    /** Runs the main thread for at least {@code ms} of real time: the app's requests are answered meanwhile. */
    private static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The windows of the current screen, topmost first: its dialogs and popups, then the screen itself. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        View decor = current().getWindow().getDecorView();
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Context owner = root.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (root != decor && root.isShown() && owner == current()) roots.add(0, root);
        }
        roots.add(decor);
        return roots;
    }

    /**
     * The topmost shown clickable view in root under the centre of the given view, or null: as Android hands a touch
     * down, a view holding the point offers it to its children, the top one first (highest Z, then last drawn).
     */
    private static View under(View root, View at) {
        int[] xy = new int[2], rxy = new int[2];
        at.getLocationOnScreen(xy);
        root.getLocationOnScreen(rxy);
        int x = xy[0] + at.getWidth() / 2, y = xy[1] + at.getHeight() / 2;
        if (!root.isShown() || x < rxy[0] || y < rxy[1] || x >= rxy[0] + root.getWidth() || y >= rxy[1] + root.getHeight()) return null;
        View hit = root.isClickable() ? root : null;
        float z = -Float.MAX_VALUE;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            View inner = under(child, at);
            if (inner != null && child.getZ() >= z) {
                hit = inner;
                z = child.getZ();
            }
        }
        return hit;
    }

    private View first(java.util.function.Function<View, View> find) {
        for (View root : roots()) {
            View found = find.apply(root);
            if (found != null) return found;
        }
        return null;
    }

    /** What {@code find} finds, scrolling the screen down and then up until it shows. */
    private View reveal(Supplier<View> find) {
        View found = find.get();
        for (int direction = 1; found == null && direction >= -1; direction -= 2) {
            for (int i = 0; found == null && i < 30 && scroll(direction); i++) found = find.get();
        }
        return found;
    }

    /** Scrolls every scrollable view that shows by most of its height (direction 1 down, -1 up); false when none moved. */
    private boolean scroll(int direction) {
        boolean moved = false;
        for (View root : roots()) moved |= scroll(root, direction);
        run(100);
        return moved;
    }

    private static boolean scroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) return false;
        boolean moved = false;
        if (view.canScrollVertically(direction)) {
            // a pager's swipe settles on the next page
            if (view instanceof androidx.viewpager2.widget.ViewPager2) {
                ((androidx.viewpager2.widget.ViewPager2) view).setCurrentItem(((androidx.viewpager2.widget.ViewPager2) view).getCurrentItem() + direction);
                return true;
            }
            // a list moves as under a finger's fling: its scroll state goes to settling and back to idle
            if (view instanceof androidx.recyclerview.widget.RecyclerView) ((androidx.recyclerview.widget.RecyclerView) view).smoothScrollBy(0, direction * view.getHeight() * 3 / 4);
            else view.scrollBy(0, direction * view.getHeight() * 3 / 4);
            moved = true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) moved |= scroll(((ViewGroup) view).getChildAt(i), direction);
        }
        return moved;
    }

    /** The n-th view (from 1) with that id, as a list's cells have it. */
    private View view(String idName, int n) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = reveal(() -> first(root -> nth(root, id, new int[]{n})));
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getName());
        return view;
    }

    private static View nth(View view, int id, int[] n) {
        if (view.getId() == id && --n[0] == 0) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = nth(((ViewGroup) view).getChildAt(i), id, n);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view under root showing that text; with {@code onScreen}, only one inside the window (not a pager's other page). */
    private static View withText(View root, String text, boolean onScreen) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && (!onScreen || root.getGlobalVisibleRect(new android.graphics.Rect()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String step) {
        List<String> texts = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) texts.add("| dialog:");
            texts(roots.get(i), texts);
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            texts.add("| toast: " + Screens.latestToast());
        }
        System.out.println("> " + step + "\n  [" + current().getClass().getSimpleName() + "] " + String.join(" | ", texts));
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0))) { // a word of no size is not seen
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0 ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void screenshot(File png) throws Exception {
        View root = current().getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.setDensity(Bitmap.DENSITY_NONE); // as a screen's canvas: a software layer (ShadowLayout's) is not scaled by the screen's density
        root.draw(canvas);
        List<View> windows = roots();
        for (int i = windows.size() - 2; i >= 0; i--) { // its dialogs and popups over it, the topmost last, as a person sees them
            View window = windows.get(i);
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (((WindowManager.LayoutParams) window.getLayoutParams()).dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0 && window.getLayoutParams() instanceof WindowManager.LayoutParams) { // the host leaves every window at the corner: place it by its gravity, as the phone does
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                Rect frame = new Rect();
                Gravity.apply(Gravity.getAbsoluteGravity(params.gravity, window.getLayoutDirection()), window.getWidth(), window.getHeight(), new Rect(0, 0, w, h), params.x, params.y, frame);
                at[0] = frame.left;
                at[1] = frame.top;
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The phone's media store: one table of the pictures on the phone, in the columns apps query (MediaStore.Files). */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_modified INTEGER,"
                    + " mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER, duration INTEGER, media_type INTEGER)");
            return true;
        }

        /** A picture saved on the phone. */
        void add(File picture) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picture.getPath(), bounds);
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, picture.getAbsolutePath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, picture.getName());
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            row.put(MediaStore.MediaColumns.MIME_TYPE, bounds.outMimeType);
            row.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
            row.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
            row.put(MediaStore.MediaColumns.SIZE, picture.length());
            row.put(MediaStore.Video.Media.DURATION, 0);
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            db.insert("files", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPathSegments().contains("thumbnails")) return new MatrixCursor(projection); // it keeps no thumbnails: apps read the picture
            boolean one = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
            return one ? db.query("files", projection, "_id=?", new String[]{uri.getLastPathSegment()}, null, null, null)
                    : db.query("files", projection, selection, args, null, null, sort);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (!c.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode)); // "w": an app saving its picture
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        /** A picture an app saves (its name and folder, pending until written) gets its file on the phone's storage, as the media store gives it. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            String dir = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (!row.containsKey(MediaStore.MediaColumns.DATA) && row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) {
                File file = new File(Environment.getExternalStorageDirectory(), (dir == null ? Environment.DIRECTORY_PICTURES : dir)
                        + "/" + row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                file.getParentFile().mkdirs();
                row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            }
            row.remove(MediaStore.MediaColumns.RELATIVE_PATH);
            row.remove(MediaStore.MediaColumns.IS_PENDING);
            return ContentUris.withAppendedId(uri, db.insert("files", MediaStore.MediaColumns.DATA, row));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            values.remove(MediaStore.MediaColumns.IS_PENDING); // a saved picture is shown once written: the table keeps no pending state
            return values.size() == 0 ? 1 : db.update("files", values, selection, args);
        }
    }
}
