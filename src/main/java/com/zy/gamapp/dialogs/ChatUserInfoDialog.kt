/*
 * Builds a screen-width attach popup that shows a chat partner's profile card from
 * chatDetailResponse, which must be assigned before onCreate runs; if it or its toUserUB is null,
 * the card stays unfilled. onCreate gathers the non-empty age, distance or city, job and highly
 * strings into list through addInfoTexts and turns each one into a tag view with createInfoTag. It
 * then shows a horizontal photo strip when pictures exist, and a declaration and hobby block when
 * they don't. Clicks on the card, a photo or the follow area, and dismissal itself, are passed on
 * to infoOnClickListener.
 */
package com.zy.gamapp.dialogs

import app.adapter.UserPhotoAdapter
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.gamapp.DialogChatUserInfoBinding
import com.zy.gamapp.model.responseBean.ChatDetailResponse

class ChatUserInfoDialog(context: Context) : BaseAttachPopupWindow<DialogChatUserInfoBinding, ChatDetailResponse>(context) {
    var infoOnClickListener: InfoOnClickListener? = null
    var chatDetailResponse: ChatDetailResponse? = null
    /**
     * Filled by addInfoTexts and read once in onCreate to build the tag row; it is appended to,
     * not reset, there.
     */
    var list: MutableList<String> = ArrayList()
    /**
     * Copy of the response pictures handed to the photo adapter.
     */
    var photoList: MutableList<String> = ArrayList()
    var likeMy = false

    interface InfoOnClickListener {
        fun onDismiss()
        fun onPhotoClick()
        fun onLikeChanged(isLike: Boolean)
        fun onCardClick()
    }

    override fun dismiss() {
        // The popup is dismissed first and the listener is notified afterwards.
        super.dismiss()
        infoOnClickListener?.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val chatDetailResponse = this.chatDetailResponse ?: return
        val toUser = chatDetailResponse.toUserUB ?: return
        // An empty or null birthday gives a fixed placeholder text; otherwise the computed age is
        // followed by a unit suffix.
        val age = if (TextUtils.isEmpty(toUser.birthday)) {
            "未知"
        } else {
            DateTimeUtil.getAgeByBirthDay(toUser.birthday).toString() + "岁"
        }
        // This is a var because the follow-area click handler below captures it and flips it.
        var isLike = chatDetailResponse.isMyLike
        val isFollow = chatDetailResponse.isShowLike
        likeMy = chatDetailResponse.isLikeMy
        // Distance wins when it is non-empty; otherwise a city longer than 4 characters is cut to
        // its first 4 plus "...", so a 6-character city shows 4 characters and the ellipsis; a
        // shorter, empty or null city passes through and addInfoTexts drops it if empty.
        val distance = when {
            !StringUtils.isEmpty(chatDetailResponse.distance) -> chatDetailResponse.distance
            !TextUtils.isEmpty(chatDetailResponse.city) && chatDetailResponse.city.length > 4 ->
                chatDetailResponse.city.substring(0, 4) + "..."
            else -> chatDetailResponse.city
        }

        // Tag order is age, distance, job, highly, and empty values are skipped.
        addInfoTexts(age, distance, toUser.job, toUser.highly)
        // Mutual label when both likeMy and isLike are true, followed label when only isLike is,
        // plain follow label otherwise.
        dataBinding.tvFollow.text = when {
            likeMy && isLike -> "互关"
            isLike -> "已关注"
            else -> "关注"
        }
        dataBinding.ivFollow.visibility = if (isLike) View.GONE else View.VISIBLE
        dataBinding.view.visibility = if (isFollow) View.VISIBLE else View.GONE
        dataBinding.tvFollow.visibility = if (isFollow) View.VISIBLE else View.GONE
        // This overrides the assignment above, so ivFollow ends up visible only when isFollow is
        // true and isLike is false.
        dataBinding.ivFollow.visibility = if (isFollow) (if (isLike) View.GONE else View.VISIBLE) else View.GONE
        for (info in list.indices) {
            dataBinding.llView.addView(createInfoTag(list[info]))
        }
        // Without pictures, a declaration or hobby tag replaces the photo area and hides all
        // follow controls.
        if (chatDetailResponse.pictures.isNullOrEmpty()) {
            dataBinding.rcvPic.visibility = View.GONE
            dataBinding.tvTitle.visibility = View.GONE
            val declaration = chatDetailResponse.toUserUB?.declaration
            if (declaration != null) {
                dataBinding.groupDeclaration.visibility = View.VISIBLE
                dataBinding.view.visibility = View.GONE
                dataBinding.tvFollow.visibility = View.GONE
                dataBinding.ivFollow.visibility = View.GONE
                dataBinding.tvDeclaration.visibility = View.VISIBLE
                // Gender 1 and 2 choose a gendered pronoun prefix; any other value uses a neutral
                // one.
                when (toUser.gender) {
                    1 -> {
                        dataBinding.tvDeclaration.text = "他说：$declaration"
                    }
                    2 -> {
                        dataBinding.tvDeclaration.text = "她说：$declaration"
                    }
                    else -> {
                        dataBinding.tvDeclaration.text = "Ta说：$declaration"
                    }
                }
            }
            // Checked independently of the declaration, so both can appear together.
            val hobbyTag = chatDetailResponse.toUserUB?.topicLeading
            if (hobbyTag != null) {
                dataBinding.groupDeclaration.visibility = View.VISIBLE
                dataBinding.tvHobbyTag.visibility = View.VISIBLE
                dataBinding.view.visibility = View.GONE
                dataBinding.tvFollow.visibility = View.GONE
                dataBinding.ivFollow.visibility = View.GONE
                dataBinding.tvHobbyTag.text = hobbyTag
            }
        } else {
            dataBinding.groupDeclaration.visibility = View.GONE
            dataBinding.rcvPic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val userPhotoAdapter = UserPhotoAdapter()
            dataBinding.rcvPic.adapter = userPhotoAdapter
            photoList.addAll(chatDetailResponse.pictures)
            userPhotoAdapter.setList(photoList.toList())
            // The click reports no position, only that some photo was tapped.
            userPhotoAdapter.setOnItemClickListener { adapter, view, position ->
                infoOnClickListener?.onPhotoClick()
            }
        }
        dataBinding.clRoot.setOnClickListener {
            infoOnClickListener?.onCardClick()
        }
        dataBinding.view.setOnClickListener {
            // Only the captured local is flipped and reported; the label and icon set above are
            // not redrawn here.
            isLike = !isLike
            infoOnClickListener?.onLikeChanged(isLike)
        }
        attachPopupContainer.setElevation(0f)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_user_info

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Builds one pill-shaped tag with 9dp horizontal and 4dp vertical padding and a 6dp right gap,
     * sized with LinearLayout params for llView.
     */
    fun createInfoTag(string: String): TextView = TextView(context).apply {
        setBackgroundResource(R.drawable.shape_im_card_base_info_text_bg1)
        text = string
        setTextColor(Color.parseColor("#333333"))
        textSize = 13f
        setPadding(ConvertUtils.dp2px(9f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(9f), ConvertUtils.dp2px(4f))
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, ConvertUtils.dp2px(6f), 0)
        this.layoutParams = layoutParams
    }

    fun addInfoTexts(vararg info: String?) {
        info.forEach {
            // TextUtils.isEmpty returns true for null, so the non-null assertion is reached only
            // for non-empty strings.
            if (!TextUtils.isEmpty(it)) list.add(it!!)
        }
    }
}
