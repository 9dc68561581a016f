/*
 * Shows the ended party passed in by start: the owner's name and avatar, a follow button offered
 * only when following can do something, and three controls that close the screen. Following posts
 * a userLike request. On success it hides the button, and on failure it shows the server's message
 * and leaves the button in place.
 */
package com.zy.gamapp.ui.lantaren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.utils.ImageLoader2

/**
 * Shown when a party the user tries to enter has ended: the room's owner, a follow button and the
 * way back. The owner's statistics group is for the anchor's own end screen and stays hidden here.
 */
class VoicePartyOverActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_room_over)
        // The safe cast gives null when the extra is missing or of another type, and the name and
        // avatar then get null.
        val info = intent.getSerializableExtra("roomInfo") as? LantaRenInfo
        findViewById<View>(R.id.anchorGroup).visibility = View.GONE
        findViewById<TextView>(R.id.nameTv).text = info?.partyTitle
        ImageLoader2.loadImage(this, findViewById<ImageView>(R.id.headIv), info?.partyAvatar)
        val follow = findViewById<TextView>(R.id.tvFollow)
        // The button is hidden when there is no room, when the owner is already liked, or when the
        // owner is the user. The owner's Long id is compared as text with the user's id.
        if (info == null || info.isLike || info.partyOwner.toString() == UserInfo.getInstance().userId) {
            follow.visibility = View.GONE
        } else {
            // In this branch info is smart-cast to non-null, so its owner id can be passed
            // directly.
            follow.setOnClickListener { follow(info.partyOwner, follow) }
        }
        findViewById<View>(R.id.ivClose).setOnClickListener { finish() }
        findViewById<View>(R.id.tvBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btnBack).setOnClickListener { finish() }
    }

    /**
     * The button is passed in so the success callback can hide that same view.
     */
    private fun follow(targetUserId: Long, follow: TextView) {
        val params = ArrayMap<String, Any>()
        params["userId"] = UserInfo.getInstance().userId
        params["targetUserId"] = targetUserId.toString()
        params["likeType"] = 1
        NetUtils.requestDefaultPayload(this, 18, "userLike", params, object : ResponseCallback<BaseResponse<*>>() {
            override fun onSuccess(response: BaseResponse<*>) {
                follow.visibility = View.GONE
            }

            // On failure the button stays visible, so the user can tap it again.
            override fun onFailure(code: Int, msg: String) {
                ToastUtil.toastShortMessage(msg)
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, info: LantaRenInfo) {
            // The room goes in under "roomInfo", the key onCreate reads. LantaRenInfo is
            // Serializable, so it fits in the extra.
            context.startActivity(Intent(context, VoicePartyOverActivity::class.java).putExtra("roomInfo", info))
        }
    }
}
