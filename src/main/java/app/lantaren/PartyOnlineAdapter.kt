/*
 * Binds rows for the audience of a party room, with load-more support. Each row shows the name,
 * styled either for a hidden user or with noble decorations, plus a rich-level badge, an age and
 * gender chip, an avatar with an optional decoration animation, and a role tag for the owner or a
 * mic seat. The role tag asks lantaRenManager's room controller, so that field has to be assigned
 * before any row is bound.
 */
package app.lantaren

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.App
import com.zy.gamapp.base.gone
import com.zy.gamapp.ui.lantaren.bean.AudienceInfo
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.widgets.RadiusTextView
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import me.jessyan.autosize.utils.AutoSizeUtils

class PartyOnlineAdapter :
    BaseQuickAdapter<AudienceInfo, BaseViewHolder>(R.layout.item_party_online),
    LoadMoreModule {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException on the first
     * convert call.
     */
    lateinit var lantaRenManager: LantaRenManager

    override fun convert(holder: BaseViewHolder, item: AudienceInfo) {
        holder.setText(R.id.tv_item_name, item.nickName)
        // The noble icon and text colour are applied only when the user is not hidden. Hidden
        // users get only the mysterious-man styling, in black.
        if (item.hideMyself) {
            bindMysteriousMan(holder.getView(R.id.tv_item_name), item.hideMyself, Color.BLACK)
        } else {
            bindNobleIcon(holder.getView<TextView>(R.id.tv_item_name), item.nobleCardLevel)
            bindNobleTextColor(holder.getView(R.id.tv_item_name), item.nobleCardLevel, Color.BLACK)
        }
        // The badge size is 13dp converted to pixels through the application context, not the
        // adapter context.
        TextViewUtils.getRichLevel(
            holder.getView(R.id.tv_level), item.richLevel,
            AutoSizeUtils.dp2px(App.getAppInstance(), 13f)
        )
        holder.getView<RadiusTextView>(R.id.tv_age).apply {
            // An age of 0 shows the placeholder "未知" ("unknown"); any other value is shown as its
            // number.
            text = if (item.age == 0) "未知" else item.age.toString() + ""
            // Gender 1 and 2 each set their own icon and background and make the chip visible. Any
            // other value hides the chip. Every branch sets visibility because reused holders keep
            // the state of their last row.
            when (item.gender) {
                1 -> {
                    setCompoundDrawablesWithIntrinsicBounds(
                        this@PartyOnlineAdapter.context.getDrawable(R.mipmap.zentetec_ic_man_small),
                        null,
                        null,
                        null
                    )
                    setBackgroundColor(Color.parseColor("#86B1FF"))
                    visibility = View.VISIBLE
                }
                2 -> {
                    setCompoundDrawablesWithIntrinsicBounds(
                        this@PartyOnlineAdapter.context.getDrawable(R.mipmap.zentetec_ic_women_small),
                        null,
                        null,
                        null
                    )
                    setBackgroundColor(Color.parseColor("#FF86B1"))
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
        holder.getView<AvatarPanel>(R.id.iv_item_avatar).apply {
            // The avatar source depends on hideMyself, so hidden users get the anonymous image
            // rather than headImg.
            loadAvatar(anonymousOrNomarlAvatar(item.headImg, item.hideMyself))
            val url = NumberUtils.getDecorateUrl(item.decorateResources)
            // Play when a decoration URL exists. Otherwise call stop, so that a reused avatar view
            // does not keep animating the previous row's decoration.
            if (!TextUtils.isEmpty(url)) {
                play(url)
            } else {
                stop()
            }
        }
        holder.getView<RadiusTextView>(R.id.tvRole).apply {
            lantaRenManager.roomController().apply {
                // The owner check comes first, so an owner on a mic seat still shows "房主" (owner).
                // Otherwise micIndex 3 shows "3麦"; a micIndex of 0 or less hides the tag.
                if (isOwner(item.userId.toString())) {
                    visibility = View.VISIBLE
                    setBackgroundColor(Color.parseColor("#FB517A"))
                    text = "房主"
                } else if (item.micIndex > 0) {
                    visibility = View.VISIBLE
                    setBackgroundColor(Color.parseColor("#AAAFB6"))
                    text = "${item.micIndex}麦"
                } else {
                    gone()
                }
            }
        }

    }
}
