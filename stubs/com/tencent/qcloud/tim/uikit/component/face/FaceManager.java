// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Text with emoji codes like "[微笑]". The kit's emoji pictures are not in the tree, so the emoji list is empty and
 * codes stay as text.
 */
public class FaceManager {
    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static final ArrayList<Emoji> EMOJIS = new ArrayList<>();

    public static ArrayList<Emoji> getEmojiList() {
        return EMOJIS;
    }

    /** Whether the text is one emoji code. */
    public static boolean isFaceChar(String text) {
        return text != null && FACE.matcher(text).matches();
    }

    public static CharSequence handlerEmojiText(String text, int sizeDp) {
        return text == null ? "" : text;
    }

    public static void handlerEmojiText(TextView view, String text, int sizeDp) {
        view.setText(handlerEmojiText(text, sizeDp));
    }

    public static void handlerEmojiText(TextView view, String text, boolean typing, float textSize) {
        view.setText(handlerEmojiText(text, (int) textSize));
    }

    /** Sets the text of the field, keeping the cursor at the end while typing. */
    public static void handlerEmojiText(EditText view, String text, boolean typing) {
        view.setText(handlerEmojiText(text, 0));
        if (typing) view.setSelection(view.getText().length());
    }

    /** The picture at a file path, or null. */
    public static Bitmap getBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
