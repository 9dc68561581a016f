/*
 * Shows the newly got badges as a centered popup. setBadgeList must run before the popup is
 * created, because onCreate reads the list once. It passes each badge to the shared addGiftRows
 * helper as one row, then makes the close icon dismiss the popup.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.bcm.hiface.R
import com.zy.gamapp.databinding.MedalWallNewRecordBinding
import com.zy.gamapp.model.responseBean.BadgeListItem
import com.zy.gamlib.dialogs.BaseCenterPopWindow

/**
 * The badges newly got, shown once on the medal wall.
 * 布局: dialog_medal_wall_new_record.xml
 */
class MedalWallNewRecordDialog(context: Context) : BaseCenterPopWindow<MedalWallNewRecordBinding, String>(context) {

    private var badges: List<BadgeListItem> = emptyList()

    override fun getImplLayoutId(): Int = R.layout.dialog_medal_wall_new_record

    fun setBadgeList(badges: List<BadgeListItem>) {
        this.badges = badges
    }

    override fun onCreate() {
        super.onCreate()
        // A badge with a null name is labelled with its badge code instead, and its icon url
        // becomes the row's icon.
        addGiftRows(dataBinding.root as LinearLayout, badges.map { (it.badgeName ?: it.badgeCode) to it.iconUrl })
        dataBinding.root.findViewById<View>(R.id.iv_new_record_close).setOnClickListener { dismiss() }
    }
}
