/*
 * Runs the apply form as a popup. onCreate binds three chip grids and loads the room's options;
 * each pick then updates the summary line through showContent, and submit sends the chosen
 * relation, duration and base price. The form's shared state is the three option lists and the
 * chip adapters' selected positions. Every read goes through getOrNull, so a missing or
 * out-of-range selection leaves the summary blank and stops submit.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.DialogPaipaiApplyBinding
import com.zy.gamapp.dialogs.InputDialog
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyBasePrice
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyDuration
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyOptionsResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyRelation

/**
 * The PaiPai apply form, opened from the audience's guest list (申请上拍): the relation, its duration and the base
 * price, each picked among the room's options as chips (the first of each chosen at first); a relation the
 * applicant names (source 2) is asked for and checked before its chip is chosen. Sent, the form closes and
 * [onApplied] runs.
 */
class PaiPaiApplyDialog(
    context: Context,
    private val viewModel: PaiPaiViewModel,
    private val onApplied: () -> Unit,
) : BottomPopupView(context) {

    private lateinit var binding: DialogPaipaiApplyBinding
    private val relationAdapter = PaiPaiChipAdapter()
    private val durationAdapter = PaiPaiChipAdapter()
    private val basePriceAdapter = PaiPaiChipAdapter()
    /**
     * A mutable list, unlike the other two, because checkRelation replaces the custom relation in
     * place once its name is accepted.
     */
    private val relations = ArrayList<PaiPaiApplyRelation>()
    private var durations: List<PaiPaiApplyDuration> = emptyList()
    private var basePrices: List<PaiPaiApplyBasePrice> = emptyList()

    override fun getImplLayoutId(): Int = R.layout.dialog_paipai_apply

    override fun onCreate() {
        super.onCreate()
        binding = DialogPaipaiApplyBinding.bind(popupImplView)
        bindChips(binding.rvRelations, relationAdapter) { pickRelation(it) }
        bindChips(binding.rvDurations, durationAdapter) { durationAdapter.select(it); showContent() }
        bindChips(binding.rvBasePrices, basePriceAdapter) { basePriceAdapter.select(it); showContent() }
        binding.btnSubmit.setOnClickListener { submit() }
        viewModel.loadApplyOptions(object : ToastResponseCallback<PaiPaiApplyOptionsResponse>(this) {
            override fun onSuccessful(response: GamResponse<PaiPaiApplyOptionsResponse>) {
                super.onSuccessful(response)
                // A response without data leaves any earlier options as they were.
                val options = response.data ?: return
                relations.clear()
                relations.addAll(options.relations.orEmpty())
                durations = options.durations.orEmpty()
                basePrices = options.basePrices.orEmpty()
                relationAdapter.setList(relations.map { it.name })
                // Seconds become whole days by integer division: 259200 shows 3天, and anything
                // under 86400 shows 0天.
                durationAdapter.setList(durations.map { "${it.seconds / 86400}天" })
                basePriceAdapter.setList(basePrices.map { "${it.value}钻石" })
                showContent()
            }
        })
    }

    private fun bindChips(list: RecyclerView, adapter: PaiPaiChipAdapter, onPick: (Int) -> Unit) {
        // Four chips to a row. The click position is passed on unchanged, so it indexes the
        // matching option list.
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onPick(position) }
    }

    /** A preset relation is chosen at once; one the applicant names is asked for and checked first. */
    private fun pickRelation(position: Int) {
        val relation = relations.getOrNull(position) ?: return
        // Any source other than 2 counts as a preset. The custom relation keeps source 2 after it
        // is named, so tapping its chip again asks for a new name.
        if (relation.source != 2) {
            relationAdapter.select(position)
            showContent()
            return
        }
        InputDialog(context).apply {
            setTitleText("自定义关系")
            setHint("输入你想结成的关系")
            setMaxLength(6)
            // The name is trimmed before the check, so surrounding spaces are neither sent nor
            // shown.
            setSubmitCallback { name -> checkRelation(position, name.trim()) }
            show()
        }
    }

    private fun checkRelation(position: Int, name: String) {
        viewModel.checkCustomRelation(name, object : ToastResponseCallback<Any>(this) {
            override fun onSuccessful(response: GamResponse<Any>) {
                super.onSuccessful(response)
                // The chip is renamed and chosen only on result code 0; any other code leaves the
                // previous selection in place.
                if (response.resultCode != 0) return
                // The option at the same position is replaced, so submit later sends the
                // applicant's name with source 2.
                relations[position] = PaiPaiApplyRelation(name, 2)
                relationAdapter.setData(position, name)
                relationAdapter.select(position)
                showContent()
            }
        })
    }

    private fun showContent() {
        val relation = relations.getOrNull(relationAdapter.selectedPosition)
        val duration = durations.getOrNull(durationAdapter.selectedPosition)
        val basePrice = basePrices.getOrNull(basePriceAdapter.selectedPosition)
        // The summary needs all three picks and is blank if any is missing. For example, 604800
        // seconds and a base price of 100 give 7天 and 底价100钻石 in the line.
        binding.contentTv.text = if (relation == null || duration == null || basePrice == null) ""
        else "申请结成「${relation.name}」${duration.seconds / 86400}天，底价${basePrice.value}钻石"
    }

    private fun submit() {
        val relation = relations.getOrNull(relationAdapter.selectedPosition)
        val duration = durations.getOrNull(durationAdapter.selectedPosition)
        val basePrice = basePrices.getOrNull(basePriceAdapter.selectedPosition)
        // Nothing is sent unless all three are chosen, and no message is shown in that case.
        if (relation == null || duration == null || basePrice == null) return
        viewModel.submitApply(relation, duration, basePrice, object : ToastResponseCallback<Any>(this) {
            override fun onSuccessful(response: GamResponse<Any>) {
                super.onSuccessful(response)
                if (response.resultCode != 0) return
                ToastUtil.toastShortMessage("申请已提交，等待房主审核")
                // The form closes before onApplied runs; in the guest list sheet, that callback
                // closes the sheet too.
                dismiss()
                onApplied()
            }
        })
    }
}
