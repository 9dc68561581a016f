/*
 * Confirmation popup that shows an avatar with rounded corners and a subtitle. avatarUrl and
 * subTitleText are read only in onCreate, so they must be set before the popup is created.
 */
package com.zy.gamapp.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.bcm.hiface.R
import com.google.android.material.imageview.ShapeableImageView
import com.zy.gamapp.base.pxToDpInt
import com.zy.gamapp.utils.ImageLoader2

class TransOwnerPop(val activity: AppCompatActivity) : BaseXpopup(activity) {

    lateinit var avatar: ShapeableImageView
    lateinit var subTitle: AppCompatTextView

    var avatarUrl: String = ""
    var subTitleText: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.base_confim_tranform_owner_popup
    }

    override fun onCreate() {
        super.onCreate()
        avatar = findViewById(R.id.avatar)
        subTitle = findViewById(R.id.subTitle)

        // Loads the avatar with a placeholder image and a corner radius of 8 converted by
        // pxToDpInt.
        ImageLoader2.loadRoundedWithPlaceholder(
            activity,
            avatarUrl,
            avatar,
            8.pxToDpInt,
        )
        subTitle.text = subTitleText
    }
}
