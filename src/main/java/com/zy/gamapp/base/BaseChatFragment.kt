/*
 * Abstract base for the chat fragment, tied to ChatFragmentBinding and ChatPresenter, with emoji
 * actions that go through a ChatViewModel created on first use. Adding, deleting and moving an
 * emoji each send a request through the view model. Each request takes a callback bound to
 * viewLifecycleOwner, so results reach the UI only while the fragment's view is alive.
 * showDeleteDialog asks the user to confirm and then calls deleteEmojis. Because
 * viewLifecycleOwner is read when a request is made, these methods must run while the view exists.
 */
package com.zy.gamapp.base

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ISubMoneyMessageListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IChatMessage
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.ChatFragmentBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.pvp.ChatViewModel
import com.zy.gamapp.ui.chat.chat.ChatFragmentView
import com.zy.gamapp.ui.chat.chat.ChatPresenter
import com.zy.gamapp.utils.DensityUtils
import com.zy.gamlib.base.BaseFragment

abstract class BaseChatFragment : BaseFragment<ChatFragmentBinding, ChatPresenter>(), ChatFragmentView ,IChatMessage,
    ISubMoneyMessageListener{
    private var viewModel :ChatViewModel? = null

    // Created lazily; unavailable while the fragment is detached or not added.
    fun getChatViewModel(): ChatViewModel? {
        if (viewModel == null) {
            if (!this.isDetached && this.isAdded) {
                // ViewModelProvider(this) scopes the instance to this fragment, so the same view
                // model survives configuration changes, and caching it skips the provider lookup
                // on later calls.
                viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
            } else {
                // A null result makes the ?.let or ?.apply callers below skip their request
                // silently.
                return null
            }
        }
        return viewModel
    }
      fun addEmoji(emoji: Emoji) {
          getChatViewModel()?.let {
              // TextUtils.isEmpty is true for both null and "", so a missing md5 is always sent as
              // an empty string.
              it.likeEmoticon(emoji.md5.let { md5 -> if (TextUtils.isEmpty(md5)) "" else md5}, emoji.imageUrl.toString(), AddEmojiCallback(viewLifecycleOwner))
          }

      }

    fun deleteEmojis(emoji: Emoji) {
        getChatViewModel()?.apply {
           // An id such as "12" becomes 12; a non-numeric id throws, and the return inside the
           // inline apply exits deleteEmojis without sending anything.
           val id = try {
               emoji.id.toInt()
           }catch (e :NumberFormatException){
               e.printStackTrace()
               return
           }
            // The delete call takes a list, so the single id is wrapped in a one-element list.
            deleteEmoticonsById(listOf(id), DeleteEmojiCallback(viewLifecycleOwner))
        }

    }

    /**
     * These callbacks are nested, not inner, classes, so they hold only the lifecycle owner and
     * not the fragment instance.
     */
    class DeleteEmojiCallback(owner: LifecycleOwner) :
        ToastResponseCallback<Empty>(owner) {
        override fun onSuccessful(response: GamResponse<Empty>) {
           if (response.resultCode == 0){

           }
        }
    }

    class AddEmojiCallback(owner: LifecycleOwner) :
        ToastResponseCallback<EmoticonWrapper>(owner) {
        override fun onSuccessful(response: GamResponse<EmoticonWrapper>) {
            // super shows the server's resultInfo as a toast when resultCode is nonzero; a code of
            // 0 then shows the confirmation toast instead.
            super.onSuccessful(response)
            if (response.resultCode == 0){
                ToastUtil.toastShortMessage("已添加表情")
            }
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // The view's lifecycle ends when the view is destroyed, even if the fragment instance
        // stays on the back stack, so observers bound here stop at that point.
        return viewLifecycleOwner
    }

    /**
     * Moves the liked emoticon to the front; non-integer ids skip the request.
     */
    fun moveEmojiToFront(emoji: Emoji) {
        getChatViewModel()?.apply {
            val id = try {
                emoji.id.toInt()
            }catch (e :NumberFormatException){
                e.printStackTrace()
                return
            }
            moveLikeEmotionToFront(id, RemoveEmojiCallback(viewLifecycleOwner))
        }
    }

    class RemoveEmojiCallback(owner: LifecycleOwner) :
        ToastResponseCallback<Empty>(owner) {
        override fun onSuccessful(response: GamResponse<Empty>) {
            if (response.resultCode == 0) {

            }
        }
    }

   fun showDeleteDialog(emoji :Emoji) {


       // requireActivity throws if the fragment is not attached, so the dialog can only be built
       // while attached.
       val confirmDialog = BaseXpopup(requireActivity())
       confirmDialog.setContent("表情涉嫌违规，加载失败")
       confirmDialog.setBackgroundHeightAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
       confirmDialog.setTitle("温馨提示")
       confirmDialog.setBottomPanelMargin(DensityUtils.dp2px(15f))
       confirmDialog.setSmallTitleContent("")
       confirmDialog.setContentGravity(Gravity.START)
       confirmDialog.setCancelText("取消")
       confirmDialog.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
       confirmDialog.setCancelTextColor(Color.parseColor("#333333"))
       confirmDialog.setConfirmText("删除")
       confirmDialog.disableTitleBold()

       // Only the confirm button is wired, so cancelling just closes the dialog and keeps the
       // emoji.
       confirmDialog.setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
           override fun onConfirm() {
               deleteEmojis(emoji)
           }
       })

       // Touching outside or pressing back does not close the dialog, so the user must choose one
       // of its two buttons.
       XPopup.Builder(requireActivity())
           .dismissOnTouchOutside(false)
           .dismissOnBackPressed(false)
           .navigationBarColor(ContextCompat.getColor(requireActivity(), R.color.black))
           .asCustom(confirmDialog)
           .show()
    }


}
