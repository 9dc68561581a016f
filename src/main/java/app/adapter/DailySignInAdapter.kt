/*
 * Binds one daily sign-in task row on top of SignInAdapter's own binding, then sets the colours
 * and check mark, so the parent's colours are replaced for every row.
 */
package app.adapter

import android.graphics.Color
import com.bcm.hiface.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.model.responseBean.SignInResponse

class DailySignInAdapter : SignInAdapter(R.layout.item_mine_daily_sign_in) {
    override fun convert(holder: BaseViewHolder, item: SignInResponse.DaySignTasksBean) {
        super.convert(holder, item)
        holder.apply {
            setTextColor(
                R.id.day_tv,
                Color.parseColor("#A8B0C4")
            )
            // Status 5 shows the check image with a grey number; any other status hides it and
            // uses blue.
            if (item.status == 5) {
                setVisible(R.id.signSelectedImageView, true)
                setTextColor(R.id.number_tv, Color.parseColor("#A8B0C4"))
            } else {
                setVisible(R.id.signSelectedImageView, false)
                setTextColor(R.id.number_tv, Color.parseColor("#637AFB"))
            }
        }
    }

}
