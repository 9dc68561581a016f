/*
 * A compound view that inflates a layout holding top and bottom dividers, a left icon, a left
 * text, a right icon and a LabelsView, and configures them from XML attributes. The constructor
 * inflates and finds the children, reads attributes into fields, then pushes those fields through
 * the public setters, so the setters need the child views to exist first. The left text and the
 * label list share one slot: setRcvVisible shows one and hides the other, and setData fills the
 * labels from a list of strings.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.bcm.hiface.R;

import java.util.ArrayList;
import java.util.List;

public class MineHobbyItemView extends LinearLayout {

    public boolean dividerBottomVisible;
    public boolean dividerTopVisible;
    public boolean leftIconVisible;
    public boolean rcvVisible;
    @ColorInt
    public int leftTextColor = Color.BLACK;

    public View dividerTop;
    public ImageView leftIcon;
    public View dividerBottom;
    public TextView leftText;
    public ImageView rightIcon;
    public LabelsView labelsView;

    public LinearLayout rootLayout;
    public String leftTextValue;
    /**
     * Held in pixels; the default 14 is applied as 14 px by setTvLeftSize.
     */
    public float leftTextSize = 14;
    @DrawableRes
    public int leftIconRes = 0;
    /**
     * Backing list handed to the labels view; setData refills it in place rather than replacing
     * it.
     */
    public List<String> hobbies = new ArrayList<>();

    public MineHobbyItemView(Context context) {
        this(context, null);
    }

    public MineHobbyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineHobbyItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
        findViews();
        readAttributes(context, attrs);
        // applyAttributes must come after readAttributes and the view lookups, since every setter
        // it calls writes to a child view found above.
        applyAttributes();
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.zy.gamapp.R.styleable.MineHobbyItemView);
        // getDimension converts the attribute to pixels, matching the px unit used in
        // setTvLeftSize.
        leftTextSize = a.getDimension(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_leftTextSize, 14);
        leftTextColor = a.getColor(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_leftTextColor, Color.BLACK);
        leftIconRes = a.getResourceId(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_leftIcon, 0);

        dividerBottomVisible = a.getBoolean(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_dividerBottomVisible, false);
        dividerTopVisible = a.getBoolean(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_dividerTopVisible, false);
        leftIconVisible = a.getBoolean(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_leftIconVisible, true);
        rcvVisible = a.getBoolean(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_isRcvVisible, false);
        leftTextValue = a.getString(com.zy.gamapp.R.styleable.MineHobbyItemView_mhi_leftText);


        a.recycle();
    }

    public void applyAttributes() {
        setDividerBottomVisible(dividerBottomVisible);
        setDividerTopVisible(dividerTopVisible);
        setIvLeftIcon(leftIconRes);
        setTvleftColor(leftTextColor);
        setTvLeftSize(leftTextSize);
        setLeftIconVisible(leftIconVisible);
        // setRcvVisible also sets leftText visibility, so a true mhi_isRcvVisible hides the left
        // text even when mhi_leftText is given.
        setRcvVisible(rcvVisible);
        setTvLeftText(leftTextValue);
    }

    public void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.layout_mine_hobby_item, this, true);
        dividerTop = root.findViewById(R.id.divider_top);
        dividerBottom = root.findViewById(R.id.divider_bottom);
        rootLayout = root.findViewById(R.id.ll_root);
        rightIcon = root.findViewById(R.id.iv_right_icon);
        leftText = root.findViewById(R.id.tv_left_text);
        leftIcon = root.findViewById(R.id.iv_left_icon);
        labelsView = root.findViewById(R.id.labels_rcv);
    }

    public final void findViews() {
        dividerTop = findViewById(R.id.divider_top);
        leftIcon = findViewById(R.id.iv_left_icon);
        leftText = findViewById(R.id.tv_left_text);
        labelsView = findViewById(R.id.labels_rcv);
        rightIcon = findViewById(R.id.iv_right_icon);
        rootLayout = findViewById(R.id.ll_root);
        dividerBottom = findViewById(R.id.divider_bottom);
    }

    public void setDividerBottomVisible(boolean visible) {
        if (visible) {
            dividerBottom.setVisibility(VISIBLE);
        } else {
            dividerBottom.setVisibility(GONE);
        }
    }

    public void setDividerTopVisible(boolean visible) {
        if (visible) {
            dividerTop.setVisibility(VISIBLE);
        } else {
            dividerTop.setVisibility(GONE);
        }
    }

    public void setIvLeftIcon(@DrawableRes int id) {
        // A resource id of 0 means no icon attribute was given, so the layout's own image is kept.
        if (id != 0) {
            leftIcon.setImageResource(id);
        }
    }

    public void setLeftIconVisible(boolean visible) {
        if (visible) {
            leftIcon.setVisibility(VISIBLE);
        } else {
            leftIcon.setVisibility(GONE);
        }
    }

    public void setTvLeftVisible(boolean visible) {
        if (visible) {
            leftText.setVisibility(VISIBLE);
        } else {
            leftText.setVisibility(GONE);
        }
    }

    public void setLabelBackground(@DrawableRes int id) {
        labelsView.setLabelBackgroundResource(id);
    }

    public void setLableTextSize(float size) {
        labelsView.setLabelTextSize(size);
    }

    public void setLabelTextColor(@ColorRes int color) {
        // Converts the color resource id to a color value before passing it on.
        labelsView.setLabelTextColor(getContext().getResources().getColor(color));
    }

    public void setRcvVisible(boolean visible) {
        if (visible) {
            labelsView.setVisibility(VISIBLE);
            leftText.setVisibility(GONE);
        } else {
            // INVISIBLE rather than GONE keeps the labels' space in the row while the left text is
            // shown.
            labelsView.setVisibility(INVISIBLE);
            leftText.setVisibility(VISIBLE);
        }
    }

    public void setTvLeftText(String text) {
        // Null or empty text leaves the layout's existing text in place.
        if (!TextUtils.isEmpty(text)) {
            leftText.setText(text);
        }
    }

    public void setTvLeftSize(float textSize) {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setData(List<String> data) {
        // Clears then adds, so the labels show exactly the new list; a null list makes addAll
        // throw NullPointerException after the old entries were already cleared.
        if (!hobbies.isEmpty()) {
            hobbies.clear();
        }
        hobbies.addAll(data);
        labelsView.setLabels(hobbies);
    }

    public void setTvleftColor(@ColorInt int color) {
        leftText.setTextColor(color);
    }
}
