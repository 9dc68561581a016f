/*
 * Shows the user's collected emoticons in a four-column grid and lets them add, delete, reorder
 * and move emoticons to the front. The grid is filled from list, where index 0 is always the add
 * tile (defaultEmotion) and the real emoticons start at index 1. Adding an emoticon runs through a
 * permission request, the photo picker, a size check and compression, and then an upload through
 * CosUploader2. The toolbar's right text switches edit mode. In edit mode, taps number the
 * selected items through selectIndex and selectedEmoticons, and the bottom bar sends delete or
 * move requests through ChatViewModel. Only after a request succeeds are list, the adapter and,
 * for reorders, EmoticonCollectionManager's cache updated.
 */
package com.zy.gamapp.ui.emoticon

import android.Manifest
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.bcm.hiface.R
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.qcloud.tim.uikit.component.face.Emoticon
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.component.face.defaultEmotion
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.setBottomMargin
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.ActivityEmoticonBinding
import com.zy.gamapp.family.BottomSheetListDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.pvp.ChatViewModel
import com.zy.gamapp.utils.AppLogger
import com.zy.gamapp.utils.MediaCompressor
import com.zy.gamapp.utils.toImageModel
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoPicker
import com.huantansheng.easyphotos.callback.SelectCallback
import app.upload.CosUploader2
import java.io.File

/**
 * 表情包管理
 */
class EmoticonActivity : BaseMvvmActivity<ActivityEmoticonBinding, ChatViewModel>() {
    companion object {
        /**
         * Grid position of the add tile. Outside edit mode only a click here does anything (it
         * opens the album). In edit mode it is the only position that ignores clicks, and it can
         * never be long-pressed to drag.
         */
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: ChatViewModel by viewModels()
    /**
     * Flipped by the right toolbar text. It decides whether the bottom bar and the selection
     * labels show, and whether clicks select items or open the album.
     */
    private var editMode = false
    val adapter = EmoticonGridAdapter()
    /**
     * Index 0 holds defaultEmotion. moveSelected and uploadOrder drop that first element before
     * building the id arrays they send, so only real emoticons are sent.
     */
    val list = arrayListOf<Emoticon>()
    /**
     * toggleSelection refuses a 31st selection and shows a toast instead.
     */
    private val maxSelectCount = 30
    /**
     * Kept in the order items were tapped. The element at index k carries selectIndex k+1, which
     * the adapter shows as the item's label.
     */
    private val selectedEmoticons = arrayListOf<Emoticon>()
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. It is compared with the raw picked file before
     * compression.
     */
    private val maxFileSize = 5 * 1024 * 1024

    override fun initData() {
        super.initData()
        // The list is rebuilt with the add tile first. When the collection cache is not empty, the
        // early return means no network request is made.
        list.clear()
        list.add(defaultEmotion)
        if (EmoticonCollectionManager.origin().isNotEmpty()) {
            //本地有缓存时直接使用缓存的表情
            list.addAll(EmoticonCollectionManager.origin())
            adapter.notifyDataSetChanged()
            return
        }
        // Fallback when there is no cache. The server's myEmoticons are appended after the add
        // tile. If data or myEmoticons is null, only the add tile stays.
        viewModel.getMyLikeEmoticonList(object : ToastResponseCallback<EmoticonPackget>(this@EmoticonActivity) {
            override fun onSuccessful(response: GamResponse<EmoticonPackget>) {
                super.onSuccessful(response)
                if (response.data != null) {
                    if (response.data!!.myEmoticons != null) {
                        list.addAll(response.data!!.myEmoticons)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        binding.toolbar.setNavigationOnClickListener {
            finish()
            overridePendingTransition(R.anim.fade_in_50, R.anim.slide_in_exit)
        }
        // Four columns, so the add tile fills the top-left cell.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        adapter.setNewInstance(list)
        binding.recyclerView.adapter = adapter
        // The animator stays off by default. A long press installs a DefaultItemAnimator for the
        // drag, and the order-changed listener clears it again.
        binding.recyclerView.itemAnimator = null
        binding.bottomContainer.setOnSingleClickListener(EmoticonActivityInitViewClosure2)
        // BaseQuickAdapter passes itself in as adapter, and toggleSelection uses it to refresh the
        // rows.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!editMode) {
                //非编辑状态时，只响应位置最前面item的打开
                if (position == DEFAULT_INDEX) {
                    onAddClick()
                }
            } else if (position != DEFAULT_INDEX) {
                //编辑状态下，只响应除最前面item除外的切换
                toggleSelection(position, adapter)
            }
        }
        // uploadOrder sends whatever order list holds when this listener fires.
        val callback = EmoticonDragCallback(adapter,list)
        callback.setOnOrderChangedListener {
            binding.recyclerView.setItemAnimator(null)
            uploadOrder()
        }
        var itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // A drag starts only outside edit mode and never from the add tile. Returning true
        // consumes the long press, and every other case returns false.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            if (!editMode) {
                //非编辑状态时，只响应非首位的item
                if (position != DEFAULT_INDEX) {
                    binding.recyclerView.itemAnimator = DefaultItemAnimator()
                    val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(position)
                    itemTouchHelper.startDrag(viewHolder!!)
                    return@setOnItemLongClickListener true
                }
            }
            false
        }
        binding.delete.setOnSingleClickListener {
            showDeleteConfirm()
        }
        binding.move.setOnSingleClickListener {
            moveSelected()
        }
    }

    /**
     * Visibility follows editMode, and the enabled state follows the selection count. For example,
     * with three selected, delete reads "删除(3)" in red and both buttons are enabled. With none
     * selected, both are greyed out and disabled.
     */
    private fun updateBottomBar() {
        binding.bottomContainer.visibility = if (editMode) View.VISIBLE else View.GONE
        if (selectedEmoticons.size > 0) {
            //显示选择个数
            binding.delete.text = "删除(${selectedEmoticons.size})"
            binding.move.setTextColor(Color.BLACK)
            binding.delete.setTextColor(Color.parseColor("#FD454F"))
            binding.move.isEnabled = true
            binding.delete.isEnabled = true
        } else {
            //未选择表情状态
            binding.move.setTextColor(Color.parseColor("#ACACAC"))
            binding.delete.setTextColor(Color.parseColor("#FFC7D0"))
            binding.delete.text = "删除"
            binding.move.isEnabled = false
            binding.delete.isEnabled = false
        }
    }

    /**
     * 压缩图片
     * @param list
     */
    private fun compressPictures(list: List<File>) {
        // Only the first file is checked and compressed. A 6 MB GIF is rejected here, before
        // showLoading, so the loading view never appears for it.
        if (list[0].length() > maxFileSize) {
            ToastUtils.showShort("表情包不能超过5MB")
            return
        }
        showLoading()
        //压缩
        MediaCompressor.compressSingleImage(this, list[0], object : MediaCompressor.CompressCallback {
            // The compressed files go straight to uploadGifs. The closure gets the activity and
            // the file list.
            override fun OnDone(mList: List<File>) {
                LogUtils.e("mList compress", mList[0].path)
                CosUploader2.getInstance().uploadGifs(mList, EmoticonActivityCompressPicturesOnDoneClosure1x1(this@EmoticonActivity, mList))
                AppLogger.log("压缩成功")
            }

            // The single-file result is wrapped into a list so that both callback shapes follow
            // the same upload path.
            override fun OnDone(file: File) {
                OnDone(listOf(file))
            }

            // Compression failure only hides the loading view and gives no message.
            override fun OnFail() {
                hideLoading()
            }

        })
    }

    /**
     * 删除表情
     */
    private fun deleteEmoticons() {
        // The request gets a copy of the selection. Clearing selectedEmoticons later does not
        // change what was sent.
        showLoading()
        //删除表情
        viewModel.deleteEmoticon(ArrayList(selectedEmoticons), object : ToastResponseCallback<Empty>(this@EmoticonActivity) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                hideLoading()
                // Only resultCode 0 changes local state. Each selected emoticon is removed from
                // list by equality, then the selection and the bottom bar are reset.
                if (response.resultCode == 0) {
                    //移除选择的表情
                    for (emoticon in selectedEmoticons) {
                        list.remove(emoticon)
                    }
                    //更新选择
                    selectedEmoticons.clear()
                    updateBottomBar()
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteConfirm() {
        // Guards against opening the dialog with nothing to delete. The bottom-bar buttons are
        // also disabled in that state.
        if (selectedEmoticons.isEmpty()) {
            return
        }
        val dialog = BottomSheetListDialog(this);
        val datas = mutableListOf<CharSequence>();
        datas.add(SpanUtils.with(null)
                .append("删除的表情无法恢复")
                .setForegroundColor(Color.parseColor("#919191"))
                .setFontSize(12, true).create())
        datas.add(SpanUtils.with(null).append("删除(${selectedEmoticons.size})")
                .setForegroundColor(Color.parseColor("#FD454F"))
                .setFontSize(15, true).create())
        dialog.datas = datas
        // Row 0 is the grey warning text and does nothing when clicked. Row 1 is the red confirm
        // entry, which starts the delete.
        dialog.onItemClickListener = { position, data ->
            when (position) {
                0 -> {
                }

                1 -> {
                    //确认删除
                    deleteEmoticons()
                }
            }
        }
        dialog.show()
    }

    /**
     * 移动选择到最前面
     */
    private fun moveSelected() {
        showLoading()
        //把所有移动的表情挪动到最前面（去掉首位的添加项），然后发送排序请求刷新数据
        var b = arrayListOf<Emoticon>(*list.toTypedArray())
        for (emoticon in selectedEmoticons) {
            b.remove(emoticon)
        }
        b.removeFirst()
        b.addAll(0, selectedEmoticons)
        //求id数组
        val array = arrayListOf<Int>(*b.map { it.id }.toTypedArray())
        viewModel.moveEmoticon(array, object : ToastResponseCallback<Empty>(this@EmoticonActivity) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                hideLoading()
                if (response.resultCode == 0) {
                    //移动成功
                    for (emoticon in selectedEmoticons) {
                        // selectIndex is reset before the selection is cleared. Otherwise the
                        // moved items would keep showing their old numbers while edit mode is
                        // still on.
                        emoticon.selectIndex = 0
                    }
                    //更新选择
                    selectedEmoticons.clear()
                    // The list is rebuilt from the add tile plus the new order. The same order is
                    // then written into EmoticonCollectionManager and saved with update(), so the
                    // next initData reads the new order from the cache.
                    list.clear()
                    list.add(defaultEmotion)
                    list.addAll(b)
                    adapter.notifyDataSetChanged()
                    //更新本地缓存的数据
                    EmoticonCollectionManager.addAllEmoticons(b)
                    EmoticonCollectionManager.update()
                    updateBottomBar()
                }
            }
        })
    }

    /**
     * 上报新的排序
     */
    private fun uploadOrder() {
        // Same id array as moveSelected but with nothing moved: the current order of list without
        // the add tile. There is no loading view, and a failed request leaves the dragged order as
        // it is on screen.
        var b = arrayListOf<Emoticon>(*list.toTypedArray())
        b.removeFirst()
        //求id数组
        val array = arrayListOf<Int>(*b.map { it.id }.toTypedArray())
        viewModel.moveEmoticon(array, object : ToastResponseCallback<Empty>(this@EmoticonActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                if (response.resultCode == 0) {
                    //更新本地缓存的数据
                    EmoticonCollectionManager.addAllEmoticons(b)
                    EmoticonCollectionManager.update()
                    updateBottomBar()
                }
            }
        })
    }

    /**
     * 表情点击切换选中状态
     * @param position
     * @param adapter
     */
    private fun toggleSelection(position: Int, adapter: BaseQuickAdapter<*, *>) {
        // Deselecting renumbers the items that remain. For example, with A=1, B=2 and C=3
        // selected, deselecting A gives B=1 and C=2. Because labels on other rows change, the
        // whole grid is refreshed.
        var e = list[position]
        if (e.selectIndex > 0) {
            //取消选择
            e.selectIndex = 0
            adapter.notifyItemChanged(position)
            selectedEmoticons.remove(e)
            var i = 0;
            for (e in selectedEmoticons) {
                i++;
                e.selectIndex = i;
            }
            //取消选择本来只需要刷新当前刷新位置，但是考虑所有选中的item位置后面的都需要刷新，全部刷新
            adapter.notifyDataSetChanged()
        } else {
            //选择
            if (selectedEmoticons.size < maxSelectCount) {
                selectedEmoticons.add(e)
                e.selectIndex = selectedEmoticons.size
                adapter.notifyItemChanged(position)
            } else {
                //toast提示最多选择30个表情
                ToastUtils.showShort("最多同时选择${maxSelectCount}个")
                return
            }
        }
        updateBottomBar()
    }

    /**
     * The MD5 of the local file and the uploaded url go to likeEmoticon. On success the returned
     * emoticon is placed at position 1, right after the add tile, and the grid scrolls there.
     */
    internal fun uploadEmoticon(file: File, url: String) {
        var md5 = EncryptUtils.encryptMD5File2String(file)
        viewModel.likeEmoticon(md5, url, object : ToastResponseCallback<EmoticonWrapper>(this@EmoticonActivity) {
            override fun onSuccessful(response: GamResponse<EmoticonWrapper>) {
                super.onSuccessful(response)
                if (response.resultCode == 0 && response.data != null) {
                    //判断如果已经存在了ID或md5相同的item，就删除它,直接插入到指定位置
                    var index = -1
                    list.forEachIndexed { idx, emoticon ->
                        //根据id或md5来定位是否是之前已经添加的同一个表情
                        if ((emoticon.id == response.data!!.emoticon.id) || (emoticon.md5 == response.data!!.emoticon.md5)) {
                            index = idx
                        }
                    }
                    // Requiring index > 0 keeps the add tile at 0 from ever being removed. For
                    // example, a duplicate at 5 is removed and the new entry is inserted at 1.
                    if (index > 0) {
                        //找到之前已经存在的同一个表情包
                        list.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                    list.add(1, response.data!!.emoticon)
                    adapter.notifyItemInserted(1)
                    binding.recyclerView.scrollToPosition(1)
                    ToastUtil.toastShortMessage("已添加表情")
                }
            }
        })
    }

    private fun onAddClick() {
        selectAlbum()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The Back key uses the same exit animation as the toolbar navigation button.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            overridePendingTransition(R.anim.fade_in_50, R.anim.slide_in_exit)
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    /**
     * 申请存储权限后打开相册
     */
    private fun selectAlbum() {
        // Shows the storage permission explanation before the system request below.
        PermissionHelper.getInstance().showPermissionDes(this,
                "存储",
                "需要开启存储权限，以保证您能正常获取本地相册。",
                PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
        PermissionUtils2.requestPermissions(this, object : PermissionUtils2.ForwardToSettingsCallback {
            override fun onRequestSuccess() {
                selectPhotoByEasyPhotos();
            }

            override fun onRequestFail() {
            }

            // Builds a readable list of denied permissions. Only WRITE_EXTERNAL_STORAGE maps to a
            // name. For example, [WRITE_EXTERNAL_STORAGE] gives " 存储 ", and trimming gives "存储".
            // If several names were added, the spaces between them become "、".
            override fun onForwardToSettings(deniedList: List<String>) {
                var permissionStr = " ";
                for (permission in deniedList) {
                    if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        permissionStr += "存储 ";
                    }
                }
                permissionStr = permissionStr.trim { it <= ' ' }
                if (permissionStr.contains(" ")) {
                    permissionStr = permissionStr.replace(" ".toRegex(), "、")
                }
                DialogHelper.getInstance().showPermissionDialog(this@EmoticonActivity, permissionStr)
            }

            override fun onExplainResult(deniedList: List<String>) {}
        }, *PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS)
    }


    /**
     * easyPhotos 选择图片、gif
     */
    private fun selectPhotoByEasyPhotos() {
        // The album is opened with a count of 1, and only photos[0] is used. An empty result does
        // nothing.
        PhotoPicker.getInstance().openAlbum(this, 1, object : SelectCallback {
            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                if (photos.isEmpty()) return

                //取第一张选中的图片
                val list = mutableListOf<File>()
                list.add(File(photos[0].path))
                //压缩图片+上传
                compressPictures(list)
            }
        })
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).let {
            it.statusBarView(binding.statusBar)
            it.fitsSystemWindows(false).fullScreen(true).statusBarDarkFont(true).autoNavigationBarDarkModeEnable(true).navigationBarColor(R.color.black)
            it.init()
        }
        // After 120 ms the bottom bar gets a bottom margin equal to the navigation bar height,
        // because the window is set to full screen and does not fit system windows.
        binding.bottomContainer.postDelayed({
            //底部留出导航栏的高度
            binding.bottomContainer.setBottomMargin(
                    ImmersionBar.getNavigationBarHeight(
                            this@EmoticonActivity
                    )
            )
        }, 120)
        // Leaving edit mode clears every selection number and the selection list. Entering it only
        // shows the labels. In both cases the whole grid is redrawn so each label shows or hides.
        binding.rightText.setOnSingleClickListener {
            editMode = !editMode
            if (editMode) {
                binding.rightText.text = "取消"
            } else {
                binding.rightText.text = "整理"
                //取消全部选项
                for (emoticon in selectedEmoticons) {
                    emoticon.selectIndex = 0
                }
                //更新选择
                selectedEmoticons.clear()
            }
            updateBottomBar()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Position 0 always shows the plus icon. Every other row loads item.gif through Glide's
     * asBitmap, which shows a still image rather than an animation. The selection label is shown
     * only in edit mode and never on position 0. Outside edit mode its text and background are
     * left as they were, because the label is hidden.
     */
    inner class EmoticonGridAdapter : BaseQuickAdapter<Emoticon, BaseViewHolder>(R.layout.recyclerview_emoticon_item) {
        override fun convert(holder: BaseViewHolder, item: Emoticon) {
            var position = holder.absoluteAdapterPosition
            if (position == 0) {
                //+
                holder.setImageResource(
                        R.id.iconImageView,
                        R.mipmap.zentetec_icon_emoticon_plus_new
                )
            } else {
                Glide.with(context).asBitmap().load(item.gif.toImageModel()).into(holder.getView<ImageView>(R.id.iconImageView))
            }
            var selectorLabel = holder.getView<AppCompatTextView>(R.id.selectorLabel)
            selectorLabel.visibility = if (editMode && position != 0) View.VISIBLE else View.GONE
            if (editMode) {
                if (item.selectIndex > 0) {
                    //使用数字标记已选择
                    selectorLabel.text = item.selectIndex.toString()
                    selectorLabel.setBackgroundResource(R.drawable.shape_emoticon_select_icon)
                } else {
                    //表情默认状态
                    selectorLabel.text = ""
                    selectorLabel.setBackgroundResource(R.mipmap.zentetec_icon_emoticon_unselect)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
