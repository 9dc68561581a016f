/*
 * Centre confirmation popup that inflates a single-button confirm layout and holds an optional
 * activity reference.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R

class ConfirmXPopup protected constructor(context: Context) : BaseXpopup(context)  {

    var activity: AppCompatActivity? = null

    override fun getImplLayoutId(): Int =R.layout.base_confim_one_popup

}
