package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import testsupport.Backend;
import testsupport.Screens;

/**
 * The start: launches the manifest's Application and launcher Activity under Robolectric, with the backend
 * stand-in, then follows a script of steps (system property {@code steps}, steps split by ';' or new lines,
 * or {@code stepsFile}); without one it runs the README's example. After each step it prints the texts the
 * screen shows; at the end it saves a screenshot ({@code screenshot}, default target/screen.png).
 * Steps: {@code open <Activity class>}, {@code type <view id> <text>}, {@code click <view id>},
 * {@code click "<text>"}, {@code wait <ms>}, {@code back}. Screens the app starts are opened in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final String EXAMPLE = "open com.zy.gamapp.ui.login.PhoneLoginActivity; type ed_phone 13800001234;"
            + " click btn_get_code; type verify_code_view 1234; wait 1500; click ll_man; type ed_nickname Amy;"
            + " type tv_age 1998-03-15; click btn_next; wait 1500";

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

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
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        show("start " + launch.getComponent().getClassName(), launch);
        for (String step : (example ? EXAMPLE : script).split("[;\n]")) {
            if (!step.trim().isEmpty()) step(step.trim());
        }
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        screenshot(png);
        System.out.println("screenshot: " + png.getAbsolutePath());
        if (example) assertEquals("com.zy.gamapp.ui.home.HomeActivity", current().getClass().getName());
    }

    private void step(String step) throws Exception {
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "open":
                show(step, new Intent().setClassName(RuntimeEnvironment.getApplication(), w[1]));
                return;
            case "type":
                View field = view(w[1]);
                ((TextView) field).setText(w.length > 2 ? w[2] : "");
                break;
            case "click":
                View target = w[1].startsWith("\"") ? withText(current().getWindow().getDecorView(), step.substring(step.indexOf('"') + 1, step.lastIndexOf('"'))) : view(w[1]);
                if (target == null) throw new IllegalArgumentException("nothing to click: " + step);
                Screens.click(target);
                break;
            case "wait":
                run(Long.parseLong(w[1]));
                break;
            case "back":
                current().onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        run(300);
        follow(step);
    }

    /** Opens the screens the app started, one after another, and drops the finished ones. */
    private void follow(String step) {
        Intent next;
        boolean shown = false;
        while ((next = Screens.nextStarted()) != null) {
            if (next.getComponent() == null) continue;
            show(step + " -> " + next.getComponent().getClassName(), next);
            shown = true;
        }
        while (screens.size() > 1 && current().isFinishing()) screens.pop().pause().stop().destroy();
        if (!shown) print(step);
    }

    @SuppressWarnings("unchecked")
    private void show(String step, Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such screen: " + intent.getComponent().getClassName());
        }
        if (!screens.isEmpty()) screens.peek().pause();
        screens.push(Robolectric.buildActivity(type, intent).setup());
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

    private View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (view == null) view = current().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getName());
        return view;
    }

    private static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String step) {
        List<String> texts = new ArrayList<>();
        texts(current().getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("| dialog:");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("> " + step + "\n  [" + current().getClass().getSimpleName() + "] " + String.join(" | ", texts));
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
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
        root.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
