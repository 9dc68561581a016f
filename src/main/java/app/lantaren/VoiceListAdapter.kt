/*
 * Binds a paged list of voice party rooms mixed with banner rows. The delegate makes any entry
 * that has a non-null appBannerList a banner row (type 1), and every other entry a room row (type
 * 0). Room rows show the avatar, optional label images, the title, the family name or a default
 * line, the heat value, up to five mic-holder avatars with an overflow count, and a gradient
 * background whose colours repeat every four positions. The public colour, alpha and size fields
 * are read on every bind, so changes only show on rows bound afterwards.
 */
package app.lantaren

import android.graphics.Color
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.tencent.qcloud.tuicore.view.MarginRightImageListView
import com.zy.gamapp.ui.lantaren.bean.VoicePartyList
import com.zy.gamapp.utils.loadAvatar
import com.zy.gamapp.utils.loadImage
import com.zy.gamapp.widgets.BannerView
import com.zy.gamlib.widgets.RadiusTextView
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import me.jessyan.autosize.utils.AutoSizeUtils

open class VoiceListAdapter : BaseDelegateMultiAdapter<VoicePartyList, BaseViewHolder>(), LoadMoreModule {
    private val TAG: String = "VoiceListAdapter"
    /**
     * Two hex digits placed right after '#' in each gradient colour. For example, with "80", a
     * "#AABBCC" colour becomes "#80AABBCC".
     */
    var alpha: String = "FF"
    /**
     * Parsed with Color.parseColor on every bind, so an invalid value makes convert throw; the
     * same applies to secondaryColor.
     */
    var textColor: String = "#000000"
    var secondaryColor: String = "#666666"
    /**
     * Height in pixels given to each room row; 0 keeps the layout's own height.
     */
    var itemSize: Int = 0

    init {
        setMultiTypeDelegate(VoiceListTypeDelegate())
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_voice_list_adapter)
            ?.addItemType(1, R.layout.item_banner_view)
    }

    override fun convert(holder: BaseViewHolder, item: VoicePartyList) {
        if (holder.itemViewType == 0) {
            // The height is set only when itemSize is positive. Layout params that are still null
            // are skipped by the safe call.
            if (itemSize > 0) holder.itemView.layoutParams?.height = itemSize
            loadAvatar(holder.itemView, holder.getView(R.id.ivHead), item.partyAvatar)
            holder.setTextColor(R.id.tvName, Color.parseColor(textColor))
                .setTextColor(R.id.tvFamilyName, Color.parseColor(secondaryColor))
                .setTextColor(R.id.tvHotValue, Color.parseColor(secondaryColor))

            // Both branches set visibility, because reused holders otherwise keep the previous
            // row's label.
            if (!item.partyLabel.isNullOrEmpty()) {
                holder.setGone(R.id.ivVoiceLabel, false)
                loadImage(holder.itemView, holder.getView(R.id.ivVoiceLabel), item.partyLabel)
            } else {
                holder.setGone(R.id.ivVoiceLabel, true)
            }
            holder.setText(R.id.tvName, item.partyTitle)
            // A missing family name shows the fixed text "一起来唠嗑" ("come chat together"); otherwise
            // the name is prefixed with "家族：" ("family:").
            if (item.familyName.isNullOrEmpty()) {
                holder.setText(R.id.tvFamilyName, "一起来唠嗑")
            } else {
                holder.setText(R.id.tvFamilyName, "家族：" + item.familyName)
            }

            holder.setText(R.id.tvHotValue, item.partyValue.toString())
            val imgListView = holder.getView<MarginRightImageListView>(R.id.imgListView)
            imgListView.setCornerRadius(AutoSizeUtils.dp2px(context, 11.5f))
            imgListView.setItemWidth(AutoSizeUtils.dp2px(context, 23f))
            imgListView.setMargin(AutoSizeUtils.dp2px(context, 5.5f))
            // When micUsers is null this block is skipped, and the check further down hides the
            // list.
            item.micUsers?.let {
                val mList = ArrayList<String>()
                it.forEach { item -> mList.add(item.headImgUrl) }
                // 超过5个 显示 4个 同时显示麦位总人数
                if (it.size > 5) {
                    holder.setGone(R.id.tvHoldMicNumber, false)
                    holder.setText(R.id.tvHoldMicNumber, it.size.toString())
                    imgListView.setMaxItem(4)
                } else {
                    imgListView.setMaxItem(5)
                    holder.setGone(R.id.tvHoldMicNumber, true)
                }
                imgListView.setData(mList)
            }
            // 无人占麦时隐藏用户头像列表
            if (item.micUsers.isNullOrEmpty()) {
                holder.setGone(R.id.imgListView, true)
                holder.setGone(R.id.tvHoldMicNumber, true)
            } else {
                holder.setGone(R.id.imgListView, false)
            }
            val bg = holder.getView<RadiusTextView>(R.id.bgView)
            val index = holder.bindingAdapterPosition % 4
            val startColor = LiveCoreConstants.getPartyItemColor(index, "startColor")
            val endColor = LiveCoreConstants.getPartyItemColor(index, "endColor")
            // Inserts alpha after '#', so the colour must arrive as "#RRGGBB" for parseColor to
            // accept the result.
            val startC = startColor.replace("#", "#$alpha");
            val endC = endColor.replace("#", "#$alpha");
            bg.setStartColor(Color.parseColor(startC))
            bg.setEndColor(Color.parseColor(endC))
            // setVisible(false) keeps the type badge's space in the row, unlike the setGone calls
            // above.
            if (!item.partyTypeLabel.isNullOrEmpty()) {
                holder.setVisible(R.id.ivVoiceType, true)
                loadImage(holder.itemView, holder.getView(R.id.ivVoiceType), item.partyTypeLabel)
            } else {
                holder.setVisible(R.id.ivVoiceType, false)
            }
        } else if (holder.itemViewType == 1) {
            // getViewOrNull lets the banner branch do nothing when the layout has no bannerView.
            val bannerView: BannerView? = holder.getViewOrNull(R.id.bannerView)
            bannerView?.banner?.start()
            bannerView?.setPadding(
                AutoSizeUtils.dp2px(context, 5f),
                0,
                AutoSizeUtils.dp2px(context, 5f),
                AutoSizeUtils.dp2px(context, 4f)
            )
            // Banner rows use only appBannerList; the room fields are ignored.
            bannerView?.setData(item.appBannerList)
        }
    }

    class VoiceListTypeDelegate : BaseMultiTypeDelegate<VoicePartyList>() {
        override fun getItemType(data: List<VoicePartyList>, position: Int): Int {
            // A non-null list, even an empty one, makes the entry a banner row.
            return if (data[position].appBannerList != null)
                1
            else
                0
        }
    }
}
