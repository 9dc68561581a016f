/*
 * Inflates a fixed layout into this container and exposes its six child views as public fields,
 * which bindData then fills from plain values. The avatar and gift picture load through
 * ImageLoader2, the text views take the names directly, the isOther flag picks a direction label,
 * and the count picks a matching badge drawable. The child fields must be set before bindData
 * runs, and the constructors ensure this by calling initViews.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.utils.ImageLoader2;

public class GiftNumberView extends LinearLayout {

    public ImageView headImage;
    public TextView userNameText;
    public TextView giftNameText;
    public ImageView giftImage;
    public ImageView numberImage;
    public TextView whoText;

    public GiftNumberView(Context context) {
        super(context);
        initViews();
    }

    public GiftNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor inflates the layout, so the child fields are set before bindData
     * is called.
     */
    public GiftNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Attaches the inflated layout to this view (attachToRoot true) and then looks up each child
     * by id; the lookups only succeed after the inflate call, so the order of these steps matters.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_number, this, true);
        headImage = findViewById(R.id.ivHead);
        userNameText = findViewById(R.id.tvUserName);
        giftNameText = findViewById(R.id.tvGiftName);
        giftImage = findViewById(R.id.tvGift);
        numberImage = findViewById(R.id.ivNumber);
        whoText = findViewById(R.id.tvWho);
    }


    //是否是送给对方
    public void bindData(boolean isOther, String userName, String headImg, String gameName, String gameImg, int num) {
        ImageLoader2.loadCircleAvatar(getContext(), headImage, headImg);
        userNameText.setText(userName);
        giftNameText.setText(gameName);
        // isOther picks one of two fixed direction labels; the second literal carries trailing
        // spaces.
        if (isOther) {
            whoText.setText("送给对方");
        } else {
            whoText.setText("送你    ");
        }
        ImageLoader2.loadWithThumbnail(getContext(), giftImage, gameImg);
        // Only the eight listed counts have a badge; any other num, such as 5 or 100, matches no
        // case and leaves numberImage showing what it showed before, either the layout's image or
        // a badge from an earlier bindData call.
        switch (num) {
            case 10:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_10);
                break;

            case 30:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_30);
                break;

            case 66:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_66);
                break;

            case 99:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_99);
                break;

            case 188:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_188);
                break;

            case 520:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_520);
                break;

            case 1314:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_1314);
                break;

            case 3344:
                numberImage.setImageResource(R.drawable.zentetec_ic_gift_number_3344);
                break;

        }
    }

}
