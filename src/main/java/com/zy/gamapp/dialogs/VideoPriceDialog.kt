/*
 * Bottom picker for choosing a video price tier. Each JSON entry supplies a label under desc and a
 * price under cost, and confirming reports the chosen cost as a string through clickCallBack.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import com.bcm.hiface.R
import com.zy.gamapp.databinding.DialogVideoPriceBinding
import org.json.JSONObject

class VideoPriceDialog(context: Context) :
    BaseBottomPopWindow<DialogVideoPriceBinding, String>(context) {

    var list: List<JSONObject> = mutableListOf()
    var selectPrice: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_price
    }

    override fun onCreate() {
        super.onCreate()
        var select = 0
        val priceList = mutableListOf<String>()
        list.forEachIndexed { index, jsonObject ->
            priceList.add(jsonObject.getString("desc"))
            // Preselects the tier whose cost equals selectPrice, or index 0 if none matches. With
            // costs 10, 20 and 30 and selectPrice 20, select becomes 1; when costs repeat, the
            // last match wins.
            if (selectPrice == jsonObject.getInt("cost")) {
                select = index
            }
        }

        dataBinding.singlePicker.displayedValues = priceList.toTypedArray()
        dataBinding.singlePicker.minValue = 0
        dataBinding.singlePicker.maxValue = list.size - 1
        dataBinding.singlePicker.value = select
        // 确认后回传所选档位的价格
        dataBinding.tvSure.setOnClickListener {
            val priceObject = list[dataBinding.singlePicker.value]
            clickCallBack?.define(priceObject.getInt("cost").toString())
            dismiss()
        }
    }
}
