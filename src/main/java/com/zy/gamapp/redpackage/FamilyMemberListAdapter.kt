/*
 * Binds the rows of a family member list that mixes section headers with member rows. The item's
 * isHeader flag sends header rows down a short early-return path, and the selectMode field decides
 * whether member rows show a selection marker. A negative familyId marks a search result: search
 * rows show the member's family name and hide the level badges and the join-duration line. Mystery
 * members get a fixed avatar and label with every detail container hidden, while other members get
 * their nickname, age, gender icon, level badges and account-state label. Rows are recycled, so
 * each branch sets both visible and gone states and resets the title's top margin.
 */
package com.zy.gamapp.redpackage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible
import com.zy.gamapp.family.FamilyMemberListItem
import com.zy.gamapp.utils.ImageLoader2

/**
 * Load-more support comes from LoadMoreModule. The layouts are registered per item type in init,
 * so each item's type value must equal TYPE_HEADER or TYPE_NORMAL to get a layout.
 */
class FamilyMemberListAdapter :
    BaseMultiItemQuickAdapter<FamilyMemberListItem, BaseViewHolder>(),
    LoadMoreModule {

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_NORMAL = 2
    }

    /**
     * Any value other than TYPE_HEADER shows the selector icon on member rows. The default keeps
     * it hidden.
     */
    var selectMode = TYPE_HEADER

    init {
        addItemType(TYPE_HEADER, R.layout.recyclerview_member_list_head_item)
        addItemType(TYPE_NORMAL, R.layout.recyclerview_member_list_item)

        // Clicks on the more icon, the avatar and the whole row container go to the adapter's
        // child-click listener instead of the item click listener.
        addChildClickViewIds(R.id.moreAppCompatImageView)
        addChildClickViewIds(R.id.avatar)
        addChildClickViewIds(R.id.memberItemContainer)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMemberListItem) {
        // For example, familyId -1 gives a search row, and familyId 0 or above gives a normal
        // family row.
        val isSearch = item.familyId < 0
        // Header rows only fill the title from item.type, or an empty string when it is null. They
        // return before any member-row view is looked up.
        if (item.isHeader) {
            val title = holder.getView<AppCompatTextView>(R.id.title)
            title.text = (item.type ?: "")
            return
        }
        holder.getView<View>(R.id.selector).isVisible = selectMode != TYPE_HEADER
        // The icon follows isSelected whether or not the selector is visible.
        if (item.isSelected) {
            holder.getView<AppCompatImageView>(R.id.selector).setImageResource(
                R.drawable.zentetec_ic_member_selector
            )
        } else {
            holder.getView<AppCompatImageView>(R.id.selector).setImageResource(
                R.drawable.zentetec_ic_member_unselect
            )
        }
        // The more icon is hidden on every member row.
        holder.getView<View>(R.id.moreAppCompatImageView).isVisible = false
        if (item.isMystery) {
            // Mystery rows draw the fixed mystery image in the avatar panel and replace the
            // nickname with the fixed mystery label.
            holder.getView<AvatarPanel>(R.id.avatarPanel)
                .loadAvatar(R.drawable.zentetec_ic_mystery)
            holder.getView<AppCompatTextView>(R.id.title).setText("神秘人")

            val title = holder.getView<View>(R.id.title)
            // 获取 LayoutParams
            val layoutParams = title.layoutParams as ViewGroup.MarginLayoutParams
            // The title sits 15dp from the top here and 5dp in the normal branch. Both branches
            // set the margin because a recycled row keeps the last value it was given.
            layoutParams.topMargin = 15.dpToPxInt
            title.layoutParams = layoutParams

            // All detail containers and the family-name text are hidden, so a recycled row shows
            // none of the previous member's details.
            holder.getView<View>(R.id.ageContainer).gone()
            holder.getView<View>(R.id.durationContainer).gone()
            holder.getView<View>(R.id.famleCharmContainer).gone()
            holder.getView<View>(R.id.maleContainer).gone()
            holder.getView<View>(R.id.totalExpContainer).gone()
            holder.getView<View>(R.id.stateLabel).gone()
            holder.getView<View>(R.id.tv_family).gone()
        } else {
            // These two are shown again because the row may previously have held a mystery member.
            holder.getView<View>(R.id.ageContainer).visible()
            holder.getView<View>(R.id.totalExpContainer).visible()
            // The family name appears only on search rows that have a non-empty name.
            if (!item.familyName.isNullOrEmpty() && isSearch) {
                holder.getView<TextView>(R.id.tv_family).text = item.familyName
                holder.getView<View>(R.id.tv_family).visible()
            } else {
                holder.getView<View>(R.id.tv_family).gone()
            }
            holder.getView<AppCompatTextView>(R.id.title).setText(item.userBase.nickName)
            val title = holder.getView<View>(R.id.title)
            // 获取 LayoutParams
            val layoutParams = title.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 5.dpToPxInt
            title.layoutParams = layoutParams

            holder.getView<AppCompatTextView>(R.id.age).text = item.userBase.age.toString()
            val famleCharmContainer = holder.getView<View>(R.id.famleCharmContainer)
            val maleContainer = holder.getView<View>(R.id.maleContainer)
            // Gender 0 with a charm level shows the charm badge, and gender 1 with a rich level
            // shows the rich badge, both only outside search. Every other combination hides the
            // badge.
            if (item.userBase.gender == 0 && item.userBase.charmLevel != null && !isSearch) {
                famleCharmContainer.visible()
            } else {
                famleCharmContainer.gone()
            }
            if (item.userBase.gender == 1 && item.userBase.richLevel != null && !isSearch) {
                maleContainer.visible()
            } else {
                maleContainer.gone()
            }
            // Gender 1 gets the male icon and any other value gets the female icon. Only for
            // gender 1 does an age of 0 replace the number with the unknown-age text.
            if (item.userBase.gender == 1) {
                holder.getView<AppCompatTextView>(R.id.age)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.zentetec_icon_gender_male, 0, 0, 0
                    )
                if (item.userBase.age == 0) {
                    holder.getView<AppCompatTextView>(R.id.age).text = "未知"
                }
            } else {
                holder.getView<AppCompatTextView>(R.id.age)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.zentetec_icon_gender_female, 0, 0, 0
                    )
            }
            // A null level leaves the old text in place, but the matching container is already
            // hidden in that case.
            item.userBase.richLevel?.let {
                holder.getView<AppCompatTextView>(R.id.maleValue).text =
                    item.userBase.richLevel.toString()
            }
            item.userBase.charmLevel?.let {
                holder.getView<AppCompatTextView>(R.id.famaleValue).text =
                    item.userBase.charmLevel.toString()
            }
            // The state label shows when accountStatus is not 0 or the account is banned.
            holder.getView<View>(R.id.stateLabel).isVisible =
                !(item.userBase.accountStatus == 0 && !item.userBase.banned)
            // A non-zero accountStatus takes priority over banned. It gets its own label, a
            // placeholder avatar chosen by gender, and a fixed title that overwrites the nickname
            // set above.
            if (item.userBase.accountStatus != 0) {
                holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已注销"
                holder.getView<AppCompatImageView>(R.id.avatar).setImageResource(
                    if (item.userBase.gender == 1) R.mipmap.zentetec_ic_new_person_loading_man
                    else R.mipmap.zentetec_ic_new_person_loading_women
                )
                holder.getView<AppCompatTextView>(R.id.title).text = "用户已注销"
            } else if (item.userBase.banned) {
                holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已封号"
            }
            // The remote avatar is loaded with 8dp rounded corners only when accountStatus is 0,
            // so the placeholder set above is not replaced.
            if (item.userBase.accountStatus == 0) {
                ImageLoader2.loadRoundedWithPlaceholder(
                    holder.itemView,
                    item.userBase.headImgUrl,
                    holder.getView<ImageView>(R.id.avatar),
                    8.dpToPxInt
                )
            }

            // Normal family rows show how many days the member has been in the family. Search rows
            // hide this line.
            if (!isSearch) {
                holder.getView<View>(R.id.durationContainer).visible()
                holder.getView<AppCompatTextView>(R.id.duration).text =
                    "加入家族·${item.joinDays}天"
            } else {
                holder.getView<View>(R.id.durationContainer).gone()
            }
        }
    }
}
