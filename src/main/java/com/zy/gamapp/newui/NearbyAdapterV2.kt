/*
 * A multi-type list adapter for the nearby screen, extending NearbyAdapter. ItemTypeResolver picks
 * a view type for each UserBasesBean from its userGuide scene, and the init block binds each type
 * to a layout. convert lets the parent bind first, then fills in the full user card for type 5 and
 * the banner for type 4. Types 1 to 3 get only what the parent binds. The class implements
 * Parcelable but writes nothing to the parcel.
 */
package com.zy.gamapp.newui

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.bcm.hiface.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.model.responseBean.UserGuideBean
import com.zy.gamapp.ui.home.homefragment.NearbyAdapter
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamapp.widgets.BannerView
import com.zy.gamapp.widgets.NearbyImageView
import com.zy.gamlib.base.ktx.toImageUrl
import com.zy.gamlib.base.utils.SvgaUtils
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class NearbyAdapterV2(fragment: Fragment) : NearbyAdapter(fragment), Parcelable {


    /**
     * Kept so that avatar loads in convert are tied to this fragment.
     */
    private val fragment: Fragment

    init {
        this.fragment = fragment
        // The delegate is set before the addItemType calls, which reach it through
        // getMultiTypeDelegate; layouts 2 and 3 share one recommend layout.
        setMultiTypeDelegate(ItemTypeResolver())
        // 5:附近的人 1:文字标题 2:家族推荐 3:直播推荐 4:banner
        getMultiTypeDelegate()
            ?.addItemType(5, R.layout.item_nearby_v2)
            ?.addItemType(1, R.layout.item_text_header)
            ?.addItemType(2, R.layout.item_nearby_recommend)
            ?.addItemType(3, R.layout.item_nearby_recommend)
            ?.addItemType(4, R.layout.item_nearby_banner_entry)
        // Taps on the greeting button and the avatar go to the adapter's child click listener.
        addChildClickViewIds(R.id.ll_hi, R.id.iv_head)
    }

    override fun onBindExtra(
        helper: BaseViewHolder,
        user: UserBasesBean,
        nearbyImageView: NearbyImageView
    ) {
        // Hides the extra image for every user this adapter binds.
        nearbyImageView.visibility = View.GONE
    }

    override fun convert(helper: BaseViewHolder, item: UserBasesBean?) {
        // Views set below are set after the parent's binding, so on shared views these values are
        // the ones left showing.
        super.convert(helper, item)
        if(item==null) return
        if (helper.itemViewType == 5) {
            //头像
            if (UserInfo.getInstance().isMan) {
                // The loading placeholder is the opposite gender of the viewer: a male viewer gets
                // the women image, anyone else the man image.
                ImageLoader2.loadFragmentRounded(
                    fragment,
                    item.headImgUrl.toImageUrl(),
                    helper.getView(R.id.iv_head),
                    R.mipmap.zentetec_ic_loading_women
                )
            } else {
                ImageLoader2.loadFragmentRounded(
                    fragment,
                    item.headImgUrl.toImageUrl(),
                    helper.getView(R.id.iv_head),
                    R.mipmap.zentetec_ic_loading_man
                )
            }
            //vip标签
            helper.setVisible(R.id.iv_vip, item.isVipChecked)
            //用户名字体颜色
            helper.setTextColor(
                R.id.tv_name,
                Color.parseColor(if (item.isVipChecked) "#DB1E44" else "#181818")
            )
            //用户名
            helper.setText(R.id.tv_name, item.nickName)
            //自我介绍
            if (TextUtils.isEmpty(item.declaration)) {
                // A blank or null declaration shows a fixed placeholder signature.
                helper.setText(R.id.tv_signature, "TA还没有签名哦~")
            } else {
                helper.setText(R.id.tv_signature, item.declaration)
            }
            // Any activeLevel above 0 shows the goddess icon; 0 or below hides it.
            if (item.activeLevel > 0) {
                helper.setVisible(R.id.goddess_iv, true)
            } else {
                helper.setVisible(R.id.goddess_iv, false)
            }
            // The online dot needs online == 1 and no live stream; online 1 with isLiving true
            // hides it.
            helper.setVisible(R.id.online_iv, item.online == 1 && !item.isLiving)
            //打招呼
            if (item.firstSendMsg == 1) {
                // Both branches set the same icon, so only the label depends on firstSendMsg: 1
                // gives the private-chat label, anything else a label chosen by the viewer's
                // gender.
                helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_like_nor_v2)
                helper.setText(R.id.tv_lke, "私聊")
            } else {
                helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_ic_like_nor_v2)
                helper.setText(R.id.tv_lke, if (UserInfo.getInstance().isMan) "搭讪" else "心动")
            }
            //用户信息
            helper.setText(R.id.ageTv, item.age)
            helper.setText(R.id.tvHeight, item.height?:"")
            // A null or blank height leaves the text empty and the view gone.
            helper.setGone(R.id.tvHeight, item.height.isNullOrBlank())
            // A male viewer gets the female icon with pink styling and pink age text; any other
            // viewer gets the male icon with blue.
            if (UserInfo.getInstance().isMan) {
                helper.setImageResource(R.id.genderIv, R.mipmap.zentetec_icon_gender_female)
                helper.setBackgroundResource(
                    R.id.gender_tv,
                    R.drawable.shape_prop_text_state_gender_pink
                )
                helper.setTextColor(R.id.ageTv, Color.parseColor("#FD7DA3"))
            } else {
                helper.setImageResource(R.id.genderIv, R.mipmap.zentetec_icon_gender_male)
                helper.setBackgroundResource(
                    R.id.gender_tv,
                    R.drawable.shape_prop_text_state_gender_blue
                )
                helper.setTextColor(R.id.ageTv, Color.parseColor("#4485D7"))
            }
            //行业
            item.job?.let {
                // Only the part after the last dash is shown, so "A-B-C" shows "C"; text with no
                // dash is shown whole.
                val jobTag = if (it.contains("-")) {
                    it.substring(it.lastIndexOf("-") + 1)
                } else {
                    it
                }
                helper.setText(R.id.tvJobTag, jobTag)
            }
            // A blank job gets blank text from the block above and is then hidden.
            helper.setVisible(R.id.tvJobTag, !item.job.isNullOrBlank())
            //地区
            val areaTag: AppCompatTextView = helper.getView(R.id.tvAreaTag)
            // The text is cleared first because the appends below would otherwise add to a
            // recycled view's old text.
            areaTag.text = ""
            if (!item.city.isNullOrBlank()) {
                if (item.city.endsWith("市")) {
                    // A trailing "市" is dropped, so "深圳市" with distance "1.2km" reads "深圳·1.2km".
                    areaTag.append(item.city.substring(0, item.city.length - 1)) //截取“市”前面的字
                } else {
                    areaTag.append(item.city)
                }
                if (!item.distance.isNullOrBlank()) {
                    areaTag.append("·")
                    areaTag.append(item.distance)
                }
                helper.setGone(R.id.tvAreaTag, false)
            } else {
                if (!item.distance.isNullOrBlank()) {
                    areaTag.append(item.distance)
                    helper.setGone(R.id.tvAreaTag, false)
                } else {
                    helper.setGone(R.id.tvAreaTag, true)
                }
            }
            // Last visibility rule for the area tag: it is gone only when both distance and city
            // are blank.
            helper.setGone(R.id.tvAreaTag, item.distance.isNullOrBlank() && item.city.isNullOrBlank())
            //认证
            helper.setVisible(R.id.iv_real, item.realityAuth == 1)
            // This leaves iv_vip GONE rather than invisible for non-VIP users, after the earlier
            // setVisible.
            helper.setGone(R.id.iv_vip,!item.isVipChecked)
            // Party takes priority: a user who is both partying and living gets the party badge.
            if (item.isParting) {
                helper.setGone(R.id.ivLiving, false)
                helper.setGone(R.id.tvLiving, false)
                helper.setGone(R.id.liveSvga, false)
                helper.setText(R.id.tvLiving, "派对中")
                // The party image is loaded rounded with radius 12 using the RecyclerView's
                // context, while the live image is set directly.
                ImageLoader2.loadRoundedCenterCrop(recyclerView.context,
                    R.mipmap.zentetec_ic_near_parting,helper.getView(R.id.ivLiving),12)
                SvgaUtils.loadSvga("party.svga", helper.getView<SVGAImageView>(R.id.liveSvga))
            } else if (item.isLiving) {
                helper.setGone(R.id.ivLiving, false)
                helper.setGone(R.id.tvLiving, false)
                helper.setGone(R.id.liveSvga, false)
                helper.setText(R.id.tvLiving, "直播中")
                helper.setImageResource(R.id.ivLiving, R.mipmap.zentetec_ic_near_living)
                SvgaUtils.loadSvga("live.svga", helper.getView<SVGAImageView>(R.id.liveSvga))
            } else {
                helper.setGone(R.id.ivLiving, true)
                helper.setGone(R.id.tvLiving, true)
                helper.setGone(R.id.liveSvga, true)
            }
        } else if (helper.itemViewType == 4) {
            // A banner row passes the item's appBannerList to BannerView.
            helper.getView<BannerView>(R.id.ivBanner).setData(item.appBannerList)
        }
    }

    /**
     * Maps a null entry to 1, userGuide scene FAMILY to 2, LIVE to 3 and BANNER to 4; for example
     * scene "OTHER" or no userGuide gives 5.
     */
    class ItemTypeResolver : BaseMultiTypeDelegate<UserBasesBean>() {
        override fun getItemType(
            data: List<UserBasesBean>,
            position: Int
        ): Int {
            if (data[position] == null) {
                return 1
            }
            val userGuide: UserGuideBean? = data[position].userGuide
            if (userGuide != null) {
                if ("FAMILY" == userGuide.scene) {
                    return 2
                } else if ("LIVE" == userGuide.scene) {
                    return 3
                } else if ("BANNER" == userGuide.scene) {
                    return 4
                }
            }
            return 5
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }
}
