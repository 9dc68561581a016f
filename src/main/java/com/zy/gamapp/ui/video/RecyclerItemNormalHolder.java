package com.zy.gamapp.ui.video;

import android.view.View;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;

/** Holder of a full-screen video page (moment / user video details): its player and cover. */
public class RecyclerItemNormalHolder extends BaseViewHolder {

    public RecyclerItemNormalHolder(@NonNull View view) {
        super(view);
    }

    /** The player: video_player on a moment's video page, emptyControlVideo on a user's (ItemUserVideoDetailsBinding). */
    public EmptyControlTxVideo getEmptyControlVideo() {
        EmptyControlTxVideo player = getViewOrNull(R.id.video_player);
        return player != null ? player : getView(R.id.emptyControlVideo);
    }

    /** Sets the page's video and shows its cover until the first frame. */
    public void loadCover(int position, String videoUrl, String coverUrl) {
        EmptyControlTxVideo player = getEmptyControlVideo();
        player.setUp(videoUrl, true, "");
        player.loadCover(coverUrl, 0);
    }
}
