/*
 * Fills each emoji cell with the bitmap FaceManager returns for the emoji's image URL, converted
 * to a string.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

public class EmojiAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {

    public EmojiAdapter() {
        super(R.layout.item_emoji);
    }

    @Override
    public void convert(BaseViewHolder helper, Emoji item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // The bitmap is set directly during binding, with no image-loading request.
        imageView.setImageBitmap(FaceManager.getBitmap(item.getImageUrl().toString()));
    }
}
