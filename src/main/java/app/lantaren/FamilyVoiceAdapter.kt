/*
 * Binds a list of voice party rooms in which each null entry becomes an empty placeholder row and
 * each non-null entry becomes a room card. The type delegate picks the layout from nullness alone,
 * and convert skips placeholders. Room cards show the avatar and title over a gradient whose two
 * colours repeat every four positions.
 */
package app.lantaren

import android.graphics.Color
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.zy.gamapp.ui.lantaren.bean.VoicePartyList
import com.zy.gamapp.utils.loadAvatar
import com.zy.gamlib.widgets.RadiusTextView
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class FamilyVoiceAdapter : BaseDelegateMultiAdapter<VoicePartyList?, BaseViewHolder>() {

    init {
        // The delegate has to be set before addItemType, because getMultiTypeDelegate returns it;
        // if it were null, the safe-call chain would register no layouts.
        setMultiTypeDelegate(FamilyVoiceTypeDelegate())
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_family_voice_room)
            ?.addItemType(1, R.layout.item_family_voice_empty)
    }

    override fun convert(holder: BaseViewHolder, item: VoicePartyList?) {
        // The null check also smart-casts item for the code below it.
        if (holder.itemViewType == 1 || item == null) {
            return
        }
        loadAvatar(holder.itemView, holder.getView(R.id.ivHead), item.partyAvatar)
        holder.setText(R.id.tvName, item.partyTitle)
        val bg = holder.getView<RadiusTextView>(R.id.bgView)
        // Adapter position modulo 4 chooses the colour pair, so positions 2 and 6 both get pair 2.
        val index = holder.bindingAdapterPosition % 4
        val startColor = LiveCoreConstants.getPartyItemColor(index, "startColor")
        val endColor = LiveCoreConstants.getPartyItemColor(index, "endColor")
        // Color.parseColor throws IllegalArgumentException if the returned string is not a valid
        // colour.
        bg.setStartColor(Color.parseColor(startColor))
        bg.setEndColor(Color.parseColor(endColor))
    }

    class FamilyVoiceTypeDelegate : BaseMultiTypeDelegate<VoicePartyList?>() {
        override fun getItemType(data: List<VoicePartyList?>, position: Int): Int {
            // A null entry is the only thing that selects the placeholder layout (type 1).
            return if (data[position] == null)
                1
            else
                0
        }
    }
}
