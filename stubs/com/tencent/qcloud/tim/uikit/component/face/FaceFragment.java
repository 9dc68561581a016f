// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** The emoji panel: one cell per emoji of FaceManager, and a delete key. */
public class FaceFragment extends Fragment {
    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onGifEmojiClick();

        void onCustomFaceClick(int groupIndex, Emoji emoji);
    }

    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(7);
        // FaceManager's emoji list starts empty in these stubs, so unless something fills it the
        // panel shows only the delete key; this stub never calls onGifEmojiClick or
        // onCustomFaceClick.
        for (Emoji e : FaceManager.getEmojiList()) {
            TextView cell = new TextView(inflater.getContext());
            cell.setText(e.getFilter());
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onEmojiClick(e);
            });
            grid.addView(cell);
        }
        Button delete = new Button(inflater.getContext());
        delete.setText("⌫");
        delete.setOnClickListener(v -> {
            if (listener != null) listener.onEmojiDelete();
        });
        grid.addView(delete);
        scroll.addView(grid);
        return scroll;
    }
}
