/*
 * Renders the "my medals" list as one flat sequence of year headers, month headers and medal rows,
 * each drawn by its own item provider. getItemType returns each item's itemType. The adapter
 * matches that value against each provider's itemViewType (1 year, 2 month, 3 medal), so an item's
 * itemType must agree with its subclass. Each convert checks the subclass and leaves the row
 * untouched on a mismatch. LoadMoreModule adds the library's load-more support to this adapter.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.model.responseBean.MyMedalsListItem
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.toImageUrl
import com.zy.gamlib.base.ktx.toImageUrl
import com.zy.gamlib.base.utils.NumberUtils
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 我的勋章适配器
 * 使用 BaseProviderMultiAdapter 实现多类型列表
 */
class MyMedalsAdapter : BaseProviderMultiAdapter<MyMedalsListItem>(), LoadMoreModule {

     init {
         addItemProvider(YearHeaderProvider())
         addItemProvider(MonthHeaderProvider())
         addItemProvider(MedalProvider())
     }

     /**
      * Only the values 1, 2 and 3 have a provider registered in init.
      */
     override fun getItemType(data: List<MyMedalsListItem>, position: Int): Int {
          return data[position].itemType
     }

    /**
     * 年份类型 Provider
     */
    class YearHeaderProvider : BaseItemProvider<MyMedalsListItem>() {

        override val itemViewType: Int
            get() = 1

        override val layoutId: Int
            get() = R.layout.item_my_medals_year_header

        override fun convert(helper: BaseViewHolder, item: MyMedalsListItem) {
            if (item is MyMedalsListItem.YearHeader) {
                helper.setText(R.id.tv_year_title, item.title)
            }
        }
    }

    /**
     * 月份类型 Provider
     */
    class MonthHeaderProvider : BaseItemProvider<MyMedalsListItem>() {

        override val itemViewType: Int
            get() = 2

        override val layoutId: Int
            get() = R.layout.item_my_medals_month_header

        override fun convert(helper: BaseViewHolder, item: MyMedalsListItem) {
            if (item is MyMedalsListItem.MonthHeader) {
                helper.setText(R.id.tv_month_title, item.title)
            }
        }
    }

    /**
     * 勋章类型 Provider
     */
    class MedalProvider : BaseItemProvider<MyMedalsListItem>() {

        override val itemViewType: Int
            get() = 3

        override val layoutId: Int
            get() = R.layout.item_my_medals_medal

        override fun convert(helper: BaseViewHolder, item: MyMedalsListItem) {
            if (item is MyMedalsListItem.MedalItemData) {
                val medalRecord = item.record
                val ivMedal = helper.getView<ImageView>(R.id.iv_badge)
                val ivTag = helper.getView<ImageView>(R.id.ivTag)
                // Uses effectUrl only when it is non-blank and ends in lowercase ".webp";
                // otherwise it uses icon. Both paths go through toImageUrl, unlike the gallery
                // adapter, which passes WebP URLs unresolved.
                val iconData= if (!medalRecord.effectUrl.isNullOrBlank()&&medalRecord.effectUrl.endsWith(".webp"))medalRecord.effectUrl.toImageUrl() else medalRecord.icon.toImageUrl()
                GlideKtxUtils.loadBadgeIcon(
                    view = ivMedal,
                    url = iconData,
                    target = ivMedal,
                    placeholderRes = R.drawable.medalwall_detail_tab_star_cluster
                )
                // The small tag image comes from record.iconUrl, a separate field from the icon
                // field used for the medal image above.
                GlideKtxUtils.loadIcon(helper.itemView,item.record.iconUrl.toImageUrl(),ivTag)

                // The badge name goes through NumberUtils.truncate with a limit of 4 and a "..."
                // suffix. levelName is then appended with no separator.
                val badgeName = "${NumberUtils.truncate(medalRecord.badgeName, 4, "...")}${medalRecord.levelName}"
                helper.setText(R.id.tv_badge_name, badgeName)

                helper.setText(R.id.tv_badge_date, medalRecord.obtainDate)

                // 我的勋章页面不需要显示佩戴中
                helper.setVisible(R.id.tv_badge_wearing, false)
            }
        }
    }
}
