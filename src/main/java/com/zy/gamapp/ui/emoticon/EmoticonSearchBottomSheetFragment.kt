/*
 * Every search goes through ChatViewModel.debounceQueryEmoticonList with a hot flag and a keyword,
 * and a successful reply replaces the grid's items. The first search runs when the view is
 * created, using the text given by setSearchText, and asks for the hot list when that text is
 * blank. After that, each edit and each tap on the hot button searches again. A tap on a GIF turns
 * it into an Emoji, hands that to the listener and dismisses the sheet.
 */
package com.zy.gamapp.ui.emoticon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentBottomSheetEmoticonSearchBinding
import com.zy.gamapp.model.responseBean.GifEmojiResponse
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.pvp.ChatViewModel
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * Searching GIF emoticons from the chat input: the typed words (or the hot list) are looked up through the
 * chat view model; the one tapped is handed to the listener as an [Emoji] and the sheet closes.
 */
class EmoticonSearchBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Nullable so it can be cleared in onDestroyView while the fragment object itself lives on.
     */
    private var binding: FragmentBottomSheetEmoticonSearchBinding? = null
    private var listener: ((Emoji) -> Unit)? = null
    /**
     * Set before show; it is read only in onViewCreated, to prefill the input and run the first
     * search.
     */
    private var searchText = ""

    private val viewModel by lazy { ViewModelProvider(this)[ChatViewModel::class.java] }

    private val adapter = object : BaseQuickAdapter<GifEmojiResponse.GifEmoji, BaseViewHolder>(R.layout.recyclerview_emoticon_item) {
        override fun convert(holder: BaseViewHolder, item: GifEmojiResponse.GifEmoji) {
            val icon = holder.getView<ImageView>(R.id.iconImageView)
            GlideKtxUtils.loadIcon(icon, item.gif, icon)
        }
    }

    fun setEmojiListener(listener: (Emoji) -> Unit) {
        this.listener = listener
    }

    /**
     * Writes the same field as setEmojiListener, so whichever of the two is called last wins.
     */
    fun setOnEmoticonSelected(listener: (Emoji) -> Unit) {
        this.listener = listener
    }

    fun setSearchText(text: String?) {
        // Null becomes an empty string, which leads the first search to ask for the hot list.
        searchText = text.orEmpty()
    }

    /** Shows the sheet over the activity on top. */
    fun show() {
        // Does nothing when there is no top activity or it is not a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        show(activity.supportFragmentManager, "EmoticonSearchBottomSheetFragment")
    }

    override fun isFullScreen(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBottomSheetEmoticonSearchBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shadows the field with a non-null local for the rest of the setup.
        val binding = binding ?: return
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val gif = adapter.getItem(position)
            // Copies the GIF's fields: dataId to id, gif to imageUrl, md5 to md5, and w and h to
            // width and height.
            listener?.invoke(Emoji().apply {
                id = gif.dataId
                imageUrl = gif.gif
                md5 = gif.md5
                width = gif.w
                height = gif.h
            })
            dismiss()
        }
        binding.backIv.setOnClickListener { dismiss() }
        binding.searchHot.setOnClickListener { search(true, "") }
        // The text is set before the watcher is attached, so it does not trigger a search; the
        // explicit call below runs the first one.
        binding.inputEditText.setText(searchText)
        binding.inputEditText.doAfterTextChanged { search(false, it?.toString().orEmpty()) }
        // Blank text, such as when none was set, asks for the hot list and passes that text as the
        // keyword.
        search(searchText.isBlank(), searchText)
    }

    private fun search(hot: Boolean, keyword: String) {
        // Debouncing happens in the view model; this method only supplies the callback that fills
        // the grid.
        viewModel.debounceQueryEmoticonList(hot, keyword, object : ResponseCallback<GifEmojiResponse>(this) {
            override fun onSuccessful(response: GamResponse<GifEmojiResponse>) {
                // A reply without data clears the grid.
                adapter.setList(response.data?.emoticons.orEmpty())
            }
        })
    }

    override fun onDestroyView() {
        // Cleared so that this fragment no longer keeps the destroyed views.
        binding = null
        super.onDestroyView()
    }
}
