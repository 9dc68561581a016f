/*
 * A form that sends a red packet of diamonds to a family. When the view is created it loads the
 * user's available diamonds into the header, and the send button checks the two number fields
 * before handing the request to RedPacketViewModel. canSend and the disabled button allow one send
 * at a time. canSend and hideLoading are public, so the RedPacketStatusCallback built with this
 * fragment can reach them. The family id sent is chosen by comparing the "param_gid" argument that
 * newInstance sets.
 */
package com.zy.gamapp.redpackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentLuckyRedPackageBinding
import loading.LoadingDialog
import com.zy.gamapp.family.Available
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.GamResponse
import family.FamilyManager2

/**
 * The lucky red packet form: a total of diamonds split at random into a number of packets, sent to
 * the family group "param_gid".
 */
class LuckyRedPackageFragment : Fragment() {

    private var binding: FragmentLuckyRedPackageBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; outside that window binding is null and
     * this throws.
     */
    val requireBinding: FragmentLuckyRedPackageBinding get() = binding!!

    private val viewModel: RedPacketViewModel by viewModels()

    val toastUtils: ToastUtils = ToastUtils.make()

    /** False while a send is on its way, so a second tap sends nothing. */
    var canSend = true

    private var loadingDialog: LoadingDialog? = null

    private val groupId: String get() = arguments?.getString("param_gid") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLuckyRedPackageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.recharge.setOnClickListener { DialogHelper.getInstance().showRechargeDialog(requireContext()) }
        requireBinding.rlBtnSend.setOnClickListener { send() }
        loadAvailable()
    }

    private fun loadAvailable() {
        viewModel.queryAvailableDiamond(object : ResponseCallback<Available>(viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<Available>) {
                response.data?.let { requireBinding.tvAvailable.text = "可用钻石：${it.diamond}" }
            }
        })
    }

    private fun send() {
        if (!canSend) return
        // Empty or non-numeric text, or a number too large for Int, becomes 0 through toIntOrNull,
        // so the positive checks below catch it.
        val amount = requireBinding.etAmount.text.toString().toIntOrNull() ?: 0
        val count = requireBinding.etCount.text.toString().toIntOrNull() ?: 0
        if (amount <= 0) {
            toastUtils.show("请输入红包金额")
            return
        }
        if (count <= 0) {
            toastUtils.show("请输入红包个数")
            return
        }
        // Each packet needs at least one diamond: 10 diamonds in 12 packets is refused, and 12 in
        // 12 passes.
        if (amount < count) {
            toastUtils.show("每个红包至少1钻石")
            return
        }
        // familyId is null unless the user's own family has this screen's group id; a null is
        // still passed on to the view model.
        val familyId = FamilyManager2.getMyFamily()?.takeIf { it.groupId == groupId }?.id
        // Set before the request so that a second tap returns at the top of send; this fragment
        // itself never sets it back or re-enables the button.
        canSend = false
        requireBinding.rlBtnSend.isEnabled = false
        showLoading()
        viewModel.sendRedPackage(amount, count, requireBinding.etWords.text.toString(), familyId,
            RedPacketStatusCallback(this, viewLifecycleOwner))
    }

    private fun showLoading() {
        // One dialog is reused across sends and shown only when it is hidden.
        val dialog = loadingDialog ?: LoadingDialog(requireActivity()).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        // Dismissed here so that a dialog still showing does not outlive the view it belongs to.
        hideLoading()
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(groupId: String): LuckyRedPackageFragment =
            LuckyRedPackageFragment().apply { arguments = Bundle().apply { putString("param_gid", groupId) } }
    }
}
