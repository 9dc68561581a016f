/*
 * Collects a target user, a text with a counter against 30, a lock time and an anonymity flag,
 * then sends them through TvWallViewModel.sendTvRequest. The target comes from a
 * ChoiceAtUserDialogFragment whose onPicked reads TvWallHolder.cachedObject through the
 * ChoiceAtUserAdapter helpers. Only a reply code of 0 counts as success: it shows a toast, posts
 * EventMessage 180 on EventBus and closes the sheet. Any other code leaves the form open.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.databinding.FragmentPublishTvWallBinding
import com.zy.gamapp.utils.toImageModel
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import ui.EventMessage

/**
 * Puts a message to a user on the TV wall: the user (picked in ChoiceAtUserDialogFragment), the text, how
 * long it stays (5 or 10 minutes, 10 diamonds a minute) and whether I stay anonymous. On success the wall
 * reloads its events (EventMessage 180).
 */
class PublishTvWallDialogFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: FragmentPublishTvWallBinding
    private val viewModel by lazy { ViewModelProvider(this)[TvWallViewModel::class.java] }
    /**
     * Empty means no user has been picked yet; publishing is refused until showPicked sets it.
     */
    private var toUserId = ""
    /**
     * Minutes, either 5 or 10; it is set back to 5 every time the view is created.
     */
    private var lockTime = 5
    private var anonymous = false

    companion object {
        fun newInstance() = PublishTvWallDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPublishTvWallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        val choose = View.OnClickListener {
            // The picker opens on the parent fragment manager, and its callback fills this form's
            // user fields.
            ChoiceAtUserDialogFragment().apply { onPicked = { showPicked() } }
                .show(parentFragmentManager, "ChoiceAtUserDialogFragment")
        }
        binding.tvAt.setOnClickListener(choose)
        binding.ivChoiceHead.setOnClickListener(choose)
        binding.tvTime5.setOnClickListener { setLockTime(5) }
        binding.tvTime10.setOnClickListener { setLockTime(10) }
        binding.viewAnonymity.setOnClickListener {
            // Each tap flips the flag, and the view's selected state mirrors it.
            anonymous = !anonymous
            binding.viewAnonymity.isSelected = anonymous
        }
        binding.etContent.doAfterTextChanged { binding.tvEditNum.text = "${it?.length ?: 0}/30" }
        binding.ivPublishButton.setOnClickListener {
            val content = binding.etContent.text.toString().trim()
            // The checks run in order, user first and then text. A request goes out only when both
            // are present, with anonymity sent as 1 or 0.
            when {
                toUserId.isEmpty() -> ToastUtil.toastShortMessage("请选择要上电视的人")
                content.isEmpty() -> ToastUtil.toastShortMessage("请输入上电视的内容")
                else -> viewModel.sendTvRequest(toUserId, content, lockTime, if (anonymous) 1 else 0)
            }
        }
        viewModel.tvRequestLiveData.observe(viewLifecycleOwner) { code ->
            if (code == 0) {
                ToastUtil.toastShortMessage("上电视成功")
                EventBus.getDefault().post(EventMessage<Any>(180))
                dismiss()
            }
        }
        // Applies the default once the views exist, so the 5-minute option shows as selected and
        // the price reads 50.
        setLockTime(5)
    }

    private fun setLockTime(minutes: Int) {
        lockTime = minutes
        binding.tvTime5.isSelected = minutes == 5
        binding.tvTime10.isSelected = minutes == 10
        // The price is 10 diamonds per minute: 5 minutes gives 50 and 10 minutes gives 100.
        binding.tvDiamondNum.text = (minutes * 10).toString()
    }

    private fun showPicked() {
        val user = TvWallHolder.cachedObject
        // A pick of an unrecognized type gives an empty id, which keeps publishing blocked.
        toUserId = ChoiceAtUserAdapter.idOf(user)
        binding.tvChoiceName.text = ChoiceAtUserAdapter.nameOf(user)
        Glide.with(this).load(ChoiceAtUserAdapter.headOf(user).toImageModel()).into(binding.ivChoiceHead)
    }
}
