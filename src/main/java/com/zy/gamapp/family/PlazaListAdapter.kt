/*
 * Binds each Family into one plaza list row and supports load-more paging. onCreateDefViewHolder
 * reads isJoinFamily once per new holder to swap the apply controls for the detail button. convert
 * fills the cover, name, declaration and decorative avatar, badge and frame, then the apply state
 * (only when isJoinFamily is false), then three tag texts chosen by tabType. Both fields are read
 * at bind time, so set them before rows are created or bound.
 */
package com.zy.gamapp.family

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.bindFamilyAvatar
import com.zy.gamapp.base.bindFamilyBadge
import com.zy.gamapp.base.bindFamilyCover
import com.zy.gamapp.base.bindFamilyLevelModal
import com.zy.gamapp.base.visible
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.base.visible
import com.zy.gamlib.base.ktx.toImageUrl
import com.chad.library.adapter.base.module.LoadMoreModule

class PlazaListAdapter : BaseQuickAdapter<Family,BaseViewHolder>(R.layout.recyclerview_plaza_item_v2), LoadMoreModule {

    companion object {
        const val TAB_TYPE_HOT = 2
        const val TAB_TYPE_AREA = 1
        const val TAB_TYPE_RANK = 3
    }

    /**
     * When true, holders created from then on keep the apply views hidden and the detail button
     * shown, and convert skips the apply-state block.
     */
    var isJoinFamily=false
    /**
     * Selects which tag set convert writes; any value other than TAB_TYPE_AREA or TAB_TYPE_HOT
     * falls into the rank branch.
     */
    var tabType=TAB_TYPE_AREA
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder=super.onCreateDefViewHolder(parent, viewType)
        if (isJoinFamily){
            holder.getView<View>(R.id.apply).visibility=View.GONE
            holder.getView<View>(R.id.applyAddBtn).visibility=View.GONE
            holder.getView<View>(R.id.detailBtn).visibility=View.VISIBLE
        }
        return holder
    }
    init {
        // Taps on these two views go to the adapter's child click listener rather than to the item
        // click listener.
        addChildClickViewIds(R.id.applyAddBtn)
        addChildClickViewIds(R.id.itemPanel)
        tabType=TAB_TYPE_AREA
    }
    override fun convert(holder: BaseViewHolder, item: Family) {
        GlideKtxUtils.loadImage(holder.itemView,item.coverImage.toImageUrl()?:"",holder.getView(R.id.avatar))
        holder.getView<AppCompatTextView>(R.id.title).text=item.familyName
        holder.getView<AppCompatTextView>(R.id.content).text=item.declaration?:""
        val applyBtn=holder.getView<AppCompatTextView>(R.id.apply)
        //立即加入/申请加入
        val applyAdd=holder.getView<FrameLayout>(R.id.applyAddBtn)

        //第一个tag
        val tagView1=holder.getView<AppCompatTextView>(R.id.tvTag1)
        //第二个tag
        val tagView2=holder.getView<AppCompatTextView>(R.id.tvTag2)
        //第三个tag
        val tagView3=holder.getView<AppCompatTextView>(R.id.tvTag3)

        //家族头像
        val avatarView=holder.getView<ShapeableImageView>(R.id.avatarDecorate)
        //勋章
        val madelView=holder.getView<ImageView>(R.id.ivMadel)
        //背景 框
        val bgView=holder.getView<ImageView>(R.id.ivFamilyBg)

        item.bindFamilyAvatar(avatarView)
        item.bindFamilyBadge(madelView)
        item.bindFamilyCover(bgView)
        if (!isJoinFamily){
            // applyInvalid is checked before apply, so an item with both flags shows 已失效.
            when{
                item.applyInvalid -> {//申请失效
                    applyBtn.visibility=View.VISIBLE
                    applyAdd.visibility=View.GONE
                    applyBtn.text="已失效"
                }
                item.apply -> {//申请中
                    applyBtn.visibility=View.VISIBLE
                    applyAdd.visibility=View.GONE
                    applyBtn.text="已申请"
                }
                else -> {//申请
                    applyBtn.visibility=View.GONE
                    applyAdd.visibility=View.VISIBLE
                    // A null directJoin is treated like false; both branches hide plusIconIv, and
                    // only the label text differs.
                    if (item.directJoin==true){//直接加入
                        holder.getView<View>(R.id.plusIconIv).visibility=View.GONE
                        holder.getView<AppCompatTextView>(R.id.joinText).text="立即加入"
                    }else{
                        holder.getView<View>(R.id.plusIconIv).visibility=View.GONE
                        holder.getView<AppCompatTextView>(R.id.joinText).text="申请加入"
                    }
                }
            }
        }
        // All three branches show level and levelSpace, then overwrite all three tags, so a reused
        // row never keeps another tab's text.
        when(tabType){
            TAB_TYPE_AREA ->{
                holder.getView<View>(R.id.level).visible()
                holder.getView<View>(R.id.levelSpace).visible()
                val bg = tagView1.background
                if (bg is GradientDrawable) {
                }
                // toInt truncates the ratio, so 66.9 becomes "66%" followed by the sameProvince
                // text.
                tagView1.text=item.sameProvinceRatio.toInt().toString()+"%"+item.sameProvince
                // The ratio is labelled with the sex opposite to the signed-in user, taken from
                // UserInfo at bind time.
                if (UserInfo.getInstance().isMan()){
                    tagView2.text=item.oppositeSexRatio.toInt().toString()+"%女"
                }else{
                    tagView2.text=item.oppositeSexRatio.toInt().toString()+"%男"
                }
                tagView3.text=item.memberNum.toString()+"人"
            }
            TAB_TYPE_HOT ->{
                holder.getView<View>(R.id.level).visible()
                holder.getView<View>(R.id.levelSpace).visible()
                if (UserInfo.getInstance().isMan()){
                    tagView1.text=item.oppositeSexRatio.toInt().toString()+"%女"
                }else{
                    tagView1.text=item.oppositeSexRatio.toInt().toString()+"%男"
                }
                // Values above 1000 are shown in thousands with one decimal, e.g. 2345 gives
                // "2.3k"; exactly 1000 stays "1000". String.format uses the default locale, so the
                // decimal separator can differ.
                if (item.weekExp>1000){
                    val resultExp = item.weekExp.toFloat() / 1000
                    val formattedExp = String.format("%.1f", resultExp) + "k"
                    tagView2.text="周贡献值·"+formattedExp
                }else{
                    tagView2.text="周贡献值·"+item.weekExp
                }


                tagView3.text=item.memberNum.toString()+"人"
            }
            else ->{
                holder.getView<View>(R.id.level).visible()
                holder.getView<View>(R.id.levelSpace).visible()
                // Only this branch fills the level view from the item; the other tabs just make it
                // visible.
                item.bindFamilyLevelModal(holder.getView<View>(R.id.level))
                tagView1.text=item.sameProvinceRatio.toInt().toString()+"%"+item.sameProvince
                // The tag is forced visible here, but the other branches do not set its
                // visibility.
                tagView1.visible()
                // Same thousands formatting as the hot tab, but applied to the total exp, e.g.
                // 15000 gives "15.0k".
                if (item.exp>1000){
                    val resultExp = item.exp.toFloat() / 1000
                    val formattedExp = String.format("%.1f", resultExp) + "k"
                    tagView2.text="总贡献值·"+formattedExp
                }else{
                    tagView2.text="总贡献值·"+item.exp
                }

                // Every tab ends with the member count as the third tag.
                tagView3.text=item.memberNum.toString()+"人"

            }

        }
    }

}
