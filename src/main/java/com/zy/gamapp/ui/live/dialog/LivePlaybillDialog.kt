/*
 * Bottom sheet that shows one live stream's program list and, when previewMode is true, lets it be
 * edited: bills are renamed or added in an insert list, deleted or reordered in the play list, and
 * hidden from viewers. onViewCreated wires the buttons, builds both RecyclerView adapters and
 * requests the list. Each server response funnels through applyBillList and updateViewState, which
 * redraws the sheet from the state field and an item count. Click handlers set state before each
 * redraw, and btnConfirm pushes queued work: renamed or new bills from pendingBills, and a new
 * order only when needsSync is set. The flags hidden, allSelected and needsSync are read and
 * written by both click handlers and network callbacks.
 */
package com.zy.gamapp.ui.live.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.App
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogLivePlayBillBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.dialogs.TextInputDialog
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.live.bean.LivePlayBillBean
import com.zy.gamapp.ui.live.bean.PlayBill
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import playbill.InsertAdapter
import playbill.PlayAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * liveId, anchorUserId, previewMode and the select listener must be set before the view is
 * created, since onViewCreated reads them at once.
 */
class LivePlaybillDialog : BaseBottomSheetDialogFragment() {


    private lateinit var binding: DialogLivePlayBillBinding

    /**
     * SHOW is the resting layout; ADD swaps the play list for the editable insert list; REMOVE
     * keeps the play list with selection and dragging. updateViewState reads it only when
     * previewMode is true.
     */
    enum class ShowState {
        SHOW, // 显示
        ADD, // 添加
        REMOVE // 删除
    }

    private val TAG = "LivePlaybillDialog"

    /**
     * Mirrors the server's hide flag and starts true, so a btnToggle tap before the load returns
     * asks to show rather than opening the hide confirmation.
     */
    private var hidden = true

    /**
     * Receives the tapped bill when its gift icon is pressed; being lateinit, it must be set
     * through setOnSelectListener before that tap or the access throws.
     */
    private lateinit var listener: (PlayBill) -> Unit
    /**
     * When false the sheet is read-only (title and list, or the empty message); when true the
     * state field picks among the editing layouts.
     */
    var previewMode = false
    var liveId: String? = null
    var anchorUserId: String? = null

    /** 待添加的节目单 */
    private val pendingBills = ArrayList<PlayBill>()
    var state = ShowState.SHOW

    private var insertAdapter: InsertAdapter? = null
    private var playAdapter: PlayAdapter? = null
    /** 拖动过节目单后需要同步服务器排序 */
    private var needsSync = false

    /**
     * Tells tvSelectAll whether its next tap clears or selects; it turns true only through
     * tvSelectAll itself.
     */
    private var allSelected = false

    /**
     * Kept so showNameInput can refuse to open a second input while one is still showing.
     */
    private var inputDialog: TextInputDialog? = null

    fun setOnSelectListener(listener: (PlayBill) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLivePlayBillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //按钮点击事件
        bindButtonActions()

        //播放适配器以及待编辑节目单适配器(InsertAdapter)
        setupRecyclerViews()
        // Runs after the adapters exist, because the success callback writes into playAdapter.
        loadPlayBill(anchorUserId, liveId)
    }


    private fun setupRecyclerViews() {
        //播放节目单
        playAdapter = PlayAdapter()
        binding.rcvPlay.layoutManager = LinearLayoutManager(requireContext())

        playAdapter?.apply {

            // The Boolean is passed by value, so changing previewMode after the view is created
            // does not reach the adapter.
            setPreviewMode(previewMode)
            //拖动回调
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    // Any drag start marks the order as changed; it is sent by saveBillList only
                    // when btnConfirm is pressed in REMOVE state.
                    needsSync = true
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder, to: Int
                ) {
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                }
            })

            setOnItemClickListener { _, _, _ -> }

            setOnItemChildClickListener { adapter, view, position ->
                val bill = adapter.getItem(position) as PlayBill
                when (view.id) {
                    // Hands the bill to the caller and closes the sheet.
                    R.id.ivGift -> {
                        listener(bill)
                        dismiss()
                    }

                    // Flips both the icon and the bill's flag; unselecting a row also clears the
                    // select-all view and flag, so the next select-all tap selects rather than
                    // clears.
                    R.id.ivSelect -> {
                        val select = bill.isSelect
                        view.isSelected = !select
                        bill.isSelect = !select
                        if (select) {
                            binding.tvSelectAll.isSelected = false
                            allSelected = false
                        }
                    }
                }
            }
            binding.rcvPlay.adapter = this
        }
        val footerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_live_program_footer, null)
        val ivInsert = footerView.findViewById<ImageView>(R.id.ivInsert)
        // Each footer tap appends a row with an empty name and no id; it is queued only once
        // onInputConfirmed gives it a name, since buildPendingJson skips empty names.
        footerView.setOnClickListener {
            val data = PlayBill()
            data.name = ""
            insertAdapter?.addData(data)
            insertAdapter?.let {
                binding.rcvInsert.smoothScrollToPosition(it.itemCount - 1)
            }
        }
        insertAdapter = InsertAdapter()
        binding.rcvInsert.layoutManager = LinearLayoutManager(requireContext())
        insertAdapter?.apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bill = adapter.getItem(position) as PlayBill
                when (view.id) {
                    R.id.ivRemove -> {
                        // A row without an id was never saved, so it is only dropped locally; a
                        // saved row is deleted on the server and leaves both lists only after that
                        // succeeds.
                        if (bill.id == null) {
                            insertAdapter?.removeAt(position)
                        } else {
                            bill.isSelect = true
                            deleteBill(bill)
                        }
                    }
                }
            }
            // Tapping a row opens the name editor for that row.
            setOnItemClickListener { adapter, view, position ->
                val bill = adapter.getItem(position) as PlayBill
                showNameInput(bill, position)
            }
            binding.rcvInsert.adapter = this
            addFooterView(footerView)
        }
    }

    //edit切换 一个方法控制显示
    private fun bindButtonActions() {
        binding.apply {

            // Enters REMOVE: the adapter's edit mode shows selection boxes and updateViewState
            // turns dragging on.
            ivRemoveMenu.setOnSingleClickListener {
                playAdapter?.isEditMode = true
                playAdapter?.notifyDataSetChanged()
                state = ShowState.REMOVE
                updateViewState(playAdapter?.itemCount)
            }


            // Enters ADD with the insert list filled from the current play list, so existing bills
            // can be renamed alongside new ones.
            ivAddMenu.setOnSingleClickListener {
                state = ShowState.ADD
                insertAdapter?.setList(playAdapter?.data)
                updateViewState(playAdapter?.itemCount)
            }

            // Enters ADD from the empty layout with an empty insert list; size 0 only leaves the
            // count out of the title.
            btnInsert.setOnSingleClickListener {
                state = ShowState.ADD
                insertAdapter?.setList(null)
                updateViewState(0)
            }

            btnConfirm.setOnSingleClickListener {
                var size = 0
                if (state == ShowState.ADD) {
                    // The submit is asynchronous, so size is the insert list's count at tap time;
                    // when the server answers, applyBillList redraws with the server's count.
                    submitPendingBills()
                    size = insertAdapter?.data?.size ?: 0
                } else if (state == ShowState.REMOVE) {
                    // needsSync is cleared straight away; if the sort request fails,
                    // BillListCallback sets it again so the next confirm retries.
                    if (needsSync) {
                        saveBillList()
                    }
                    needsSync = false
                    playAdapter?.isEditMode = false
                    playAdapter?.data?.let {
                        deselectAllBills(it)
                    }
                    size = playAdapter?.itemCount ?: 0
                }
                // state becomes SHOW before any response arrives, so the later applyBillList
                // redraw lands in the SHOW layout.
                state = ShowState.SHOW
                updateViewState(size)
            }

            btnCancel.setOnSingleClickListener {
                // Renames were written into the PlayBill objects in place, so the edit is undone
                // by dropping the queue and reloading from the server rather than by restoring
                // local values.
                if (state == ShowState.ADD) {
                    pendingBills.clear()
                    insertAdapter?.setList(null)
                    loadPlayBill(anchorUserId, liveId)
                }
                if (state == ShowState.REMOVE) {
                    playAdapter?.isEditMode = false
                    playAdapter?.data?.let {
                        deselectAllBills(it)
                    }
                }
                state = ShowState.SHOW
                updateViewState(playAdapter?.itemCount)
            }

            btnToggle.setOnSingleClickListener {
                // hidden false means viewers can see the list: hiding goes through a confirmation
                // dialog handled by PlaybillConfirmListener, while showing again is sent at once.
                if (!hidden) {
                    showDialog()
                } else {
                    setProgramHidden(false)
                }

            }

            // deselectAllBills resets the select-all view and flag itself; the select branch sets
            // them here before marking every row.
            tvSelectAll.setOnSingleClickListener {
                if (allSelected) {
                    playAdapter?.data?.let {
                        deselectAllBills(it)
                    }
                } else {
                    it.isSelected = true
                    allSelected = true
                    playAdapter?.data?.let {
                        selectAllBills(it)
                    }
                }
            }

            // Leaves edit mode and asks the server to delete the selected rows; they stay in the
            // list until the request succeeds, then removeSelectedBills drops them.
            tvRemove.setOnSingleClickListener {
                tvSelectAll.isSelected = false
                allSelected = false
                playAdapter?.isEditMode = false
                playAdapter?.data?.let {
                    deleteBills(it)
                }
                state = ShowState.SHOW
                updateViewState(playAdapter?.itemCount)
            }
        }
    }

    /**
     * 加载某场直播的节目单
     */
    fun loadPlayBill(anchorUserId: String?, liveId: String?) {
        // Both ids come from the caller or the fields and may be null; they are put into the map
        // as they are.
        val param: MutableMap<String?, Any?> = ArrayMap()
        param["anchorUserId"] = anchorUserId
        param["liveId"] = liveId
        NetUtils.requestLiveData(
            this,
            69,
            "requestParam", param, LivePlayBillBean::class.java, object : ResponseCallback<LivePlayBillBean?>() {
                override fun onSuccess(bean: LivePlayBillBean?) {
                    // The loading overlay is hidden only on success; a server failure shows
                    // tvRequest instead and any other failure only toasts.
                    binding.rlLoading.visibility = View.GONE
                    applyBillList(bean?.responseBean)
                    bean?.responseBean?.let {
                        // btnToggle selected means the list is visible, hence the inverse of the
                        // server's hide flag.
                        binding.btnToggle.isSelected = !it.hide
                        hidden = it.hide
                    }
                }

                override fun onServerFailure(code: Int, msg: String?) {
                    super.onServerFailure(code, msg)
                    binding.tvRequest.visibility = View.VISIBLE

                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.toastShortMessage(msg)
                }
            }
        )
    }

    // 提交待添加的节目单
    private fun submitPendingBills() {
        // Sends the queued bills as built by buildPendingJson and treats the returned list as the
        // new play list.
        NetUtils.requestLiveData(
            this,
            66, "requestList", buildPendingJson(), LivePlayBillBean::class.java, object : ResponseCallback<LivePlayBillBean?>() {
                override fun onSuccess(bean: LivePlayBillBean?) {
                    applyBillList(bean?.responseBean)
                    // The queue is cleared only on success, so after a failure the same renames go
                    // out again on the next ADD confirm unless cancel clears them.
                    pendingBills.clear()
                    if (bean != null && bean.responseBean != null) {
                        val checkMsg: String? = bean.responseBean.checkMsg
                        // Any non-empty checkMsg from the server is toasted; null or empty is
                        // ignored.
                        if (checkMsg != null && checkMsg.isNotEmpty()) {
                            ToastUtil.toastShortMessage(bean.responseBean.checkMsg)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.toastShortMessage(msg)
                }
            }
        )
    }

    // 服务器删除节目单
    private fun deleteBill(b: PlayBill) {
        val jsonArray = JSONArray()
        // Only a bill with an id is sent; without one, no request is made and nothing changes.
        if (b.id != null) {
            jsonArray.put(b.id)
            NetUtils.requestLiveData(
                this,
                67,
                "requestList", jsonArray, LivePlayBillBean::class.java, object : ResponseCallback<LivePlayBillBean?>() {
                    override fun onSuccess(bean: LivePlayBillBean?) {
                        // Removes the same bill from both lists so the insert list and play list
                        // stay in step.
                        removeBillFromAdapters(b)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // Nothing is removed on failure; the refresh redraws the play rows.
                        playAdapter?.notifyDataSetChanged()
                    }
                }
            )
        }
    }

    // 同步服务器 删除
    private fun deleteBills(b: MutableList<PlayBill>?) {
        // b is the play adapter's own list, so the success path edits the shown data in place.
        if (b != null) {
            NetUtils.requestLiveData(
                this, 67, "requestList", buildSelectedIdArray(b), LivePlayBillBean::class.java, object : ResponseCallback<LivePlayBillBean?>() {
                    override fun onSuccess(bean: LivePlayBillBean?) {
                        removeSelectedBills(b)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        playAdapter?.notifyDataSetChanged()
                    }
                }
            )
        }
    }

    //同步服务器 排序
    private fun saveBillList() {
        NetUtils.requestLiveData(
            this,
            68,
            "requestList", buildPlayBillJson(), LivePlayBillBean::class.java, BillListCallback()
        )
    }

    /**
     * Success needs no action because the local order already matches what was sent; failure marks
     * the order as changed again so a later confirm resends it.
     */
    private inner class BillListCallback : ResponseCallback<LivePlayBillBean?>() {
        override fun onSuccess(bean: LivePlayBillBean?) {
        }

        override fun onFailure(code: Int, msg: String?) {
            needsSync = true
            ToastUtil.toastShortMessage(msg)
        }
    }

    /**
     * b is the new hidden value; the local flag, toggle and expiry change only after the server
     * accepts it.
     */
    fun setProgramHidden(b: Boolean) {
        val param: MutableMap<String?, Any?> = ArrayMap()
        param["hideProgram"] = b
        NetUtils.requestDefaultPayload(
            this,
            62,
            "privacyConf", param,

            object : ResponseCallback<BaseResponse<*>>() {


                override fun onSuccess(response: BaseResponse<*>) {
                    hidden = b
                    binding.btnToggle.isSelected = !b
                    // Hiding also zeroes every bill's exp in the play list; showing leaves exp as
                    // it is.
                    if (hidden) {
                        clearExpiry()
                    }
                }

                override fun onFailure(code: Int, error: String?) {
                    ToastUtil.toastShortMessage(error)
                }
            })
    }

    @Suppress("NotifyDataSetChanged")
    private fun selectAllBills(list: MutableList<PlayBill>){
        for (bill in list) {
            bill.isSelect = true
        }
        playAdapter?.notifyDataSetChanged()
    }

    /**
     * Also resets the select-all view and flag, so every path that leaves edit mode or clears the
     * selection leaves the toolbar consistent.
     */
    @Suppress("NotifyDataSetChanged")
    private fun deselectAllBills(list: MutableList<PlayBill>){
        binding.tvSelectAll.isSelected = false
        allSelected = false
        for (bill in list) {
            bill.isSelect = false
        }
        playAdapter?.notifyDataSetChanged()
    }

    @Suppress("NotifyDataSetChanged")
    private fun clearExpiry(){
        playAdapter?.data?.forEach { it.exp = 0L }
        playAdapter?.notifyDataSetChanged()
    }

    /**
     * The library's remove looks the bill up in each adapter's data and does nothing in a list
     * that does not hold it.
     */
    private fun removeBillFromAdapters(bill: PlayBill){
        insertAdapter?.remove(bill)
        playAdapter?.remove(bill)
    }

    @Suppress("NotifyDataSetChanged")
    private fun removeSelectedBills(list: MutableList<PlayBill>){
        // An explicit iterator lets rows be removed while walking the list; calling list.remove
        // inside a for loop would throw ConcurrentModificationException.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val bill = iterator.next()
            if (bill.isSelect) {
                iterator.remove()
            }
        }
        playAdapter?.notifyDataSetChanged()
    }

    /**
     * 展示节目单
     */
    private fun applyBillList(bean: LivePlayBillBean?) {
        // A null bean leaves the layout untouched; an empty list redraws the empty layout without
        // replacing the rows held by playAdapter.
        bean?.let {
            if (it.list.isNullOrEmpty()) {
                updateViewState(0)
            } else {
                // The layout is redrawn with the new count before the rows are set.
                updateViewState(it.list?.size)
                playAdapter?.setList(it.list)
            }
        }
    }

    /**
     * Sets every control's visibility on each call from size and state, so no earlier layout leaks
     * through. Example: size 3 gives the title 节目单(3), size 0 gives plain 节目单.
     */
    @SuppressLint("SetTextI18n")
    private fun updateViewState(size: Int?) {
        //是否为空
        val isEmpty = (size == 0)
        binding.tvTitle.text = if (isEmpty) {
            "节目单"
        } else {
            "节目单($size)"
        }

        // Read-only view: title, column headers and list, or the empty message when size is 0;
        // state is ignored here.
        if (previewMode.not()) {
            // 最前边是可见的
            binding.tvTitle.visibility = View.VISIBLE
            binding.textView1.visibility = View.VISIBLE
            binding.textView2.visibility = View.VISIBLE

            binding.btnCancel.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE

            binding.ivAddMenu.visibility = View.GONE
            binding.ivRemoveMenu.visibility = View.GONE

            binding.tvDescription.visibility = View.GONE
            binding.line.visibility = View.GONE
            binding.toggleGroup.visibility = View.GONE

            binding.rcvInsert.visibility = View.GONE
            //全选 移除
            binding.tvSelectAll.visibility = View.GONE
            binding.tvRemove.visibility = View.GONE
            //添加节目单
            binding.btnInsert.visibility = View.GONE

            if (isEmpty) {
                binding.emptyGroup.visibility = View.VISIBLE
                binding.rcvPlay.visibility = View.GONE
                binding.textView1.visibility = View.GONE
                binding.textView2.visibility = View.GONE
                binding.tvEmpty.text = "主播还没有添加节目单"

            } else {
                binding.emptyGroup.visibility = View.GONE
                binding.rcvPlay.visibility = View.VISIBLE
            }
        } else {

            // In editing mode state picks the layout, and dragging is enabled only in REMOVE.
            when (state) {
                ShowState.SHOW -> {
                    binding.btnCancel.visibility = View.GONE
                    binding.btnConfirm.visibility = View.GONE

                    //全选 移除
                    binding.tvSelectAll.visibility = View.GONE
                    binding.tvRemove.visibility = View.GONE

                    binding.rcvInsert.visibility = View.GONE
                    playAdapter?.draggableModule?.isDragEnabled = false
                    // Empty SHOW keeps only the empty group and the add button, returning before
                    // the non-empty layout below is applied.
                    if (isEmpty) {
                        binding.btnInsert.visibility = View.VISIBLE
                        binding.emptyGroup.visibility = View.VISIBLE

                        binding.tvTitle.visibility = View.GONE
                        binding.ivAddMenu.visibility = View.GONE
                        binding.ivRemoveMenu.visibility = View.GONE

                        binding.tvDescription.visibility = View.GONE
                        binding.line.visibility = View.GONE
                        binding.toggleGroup.visibility = View.GONE

                        binding.rcvPlay.visibility = View.GONE
                        binding.textView1.visibility = View.GONE
                        binding.textView2.visibility = View.GONE

                        return
                    }
                    binding.emptyGroup.visibility = View.GONE
                    binding.btnInsert.visibility = View.GONE

                    binding.tvTitle.visibility = View.VISIBLE
                    binding.ivAddMenu.visibility = View.VISIBLE
                    binding.ivRemoveMenu.visibility = View.VISIBLE

                    binding.tvDescription.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.toggleGroup.visibility = View.VISIBLE

                    binding.rcvPlay.visibility = View.VISIBLE
                    binding.textView1.visibility = View.VISIBLE
                    binding.textView2.visibility = View.VISIBLE
                }

                // ADD hides the play list and shows the editable insert list with cancel and
                // confirm.
                ShowState.ADD -> {
                    // 最前边是可见的
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.VISIBLE

                    binding.ivAddMenu.visibility = View.GONE
                    binding.ivRemoveMenu.visibility = View.GONE

                    binding.tvDescription.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.toggleGroup.visibility = View.GONE

                    binding.rcvInsert.visibility = View.VISIBLE
                    binding.rcvPlay.visibility = View.GONE

                    //全选 移除
                    binding.tvSelectAll.visibility = View.GONE
                    binding.tvRemove.visibility = View.GONE

                    binding.btnInsert.visibility = View.GONE
                    binding.emptyGroup.visibility = View.GONE
                    binding.textView1.visibility = View.GONE
                    binding.textView2.visibility = View.GONE
                    playAdapter?.draggableModule?.isDragEnabled = false
                }

                // REMOVE keeps the play list with select-all and remove controls and lets rows be
                // dragged.
                ShowState.REMOVE -> {
                    // 最前边是可见的
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.VISIBLE

                    binding.ivAddMenu.visibility = View.GONE
                    binding.ivRemoveMenu.visibility = View.GONE

                    binding.tvDescription.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.toggleGroup.visibility = View.VISIBLE

                    binding.rcvInsert.visibility = View.GONE
                    binding.rcvPlay.visibility = View.VISIBLE

                    //全选 移除
                    binding.tvSelectAll.visibility = View.VISIBLE
                    binding.tvRemove.visibility = View.VISIBLE

                    binding.btnInsert.visibility = View.GONE
                    binding.emptyGroup.visibility = View.GONE
                    binding.textView1.visibility = View.VISIBLE
                    binding.textView2.visibility = View.VISIBLE
                    playAdapter?.draggableModule?.isDragEnabled = true
                }
            }
        }
    }

    /**
     * 显示输入节目单名称弹框
     */
    private fun showNameInput(bean: PlayBill, position: Int) {
        //没输入完毕不管
        if (inputDialog!=null&&inputDialog!!.isShow()) {
            return
        }
        // A new dialog per tap, limited to 10 characters with emoji filtered and filled with the
        // current name; its callback holds the bill and position so the result reaches the right
        // row.
        inputDialog = TextInputDialog(requireContext())
        inputDialog!!.setMaxLength(10)
        inputDialog!!.setFilterEmoji(true)
        inputDialog!!.setContent(bean.name)
        inputDialog!!.setClickCallBack(PlaybillPopListener(bean, this, position))

        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .autoOpenSoftInput(true)
            .autoDismiss(true)
            .asCustom(inputDialog)
            .show()
    }

    /**
     * 是否已存在同名节目
     */
    private fun isNameDuplicate(text: String): Boolean {
        // Checks only the insert list, including the row being renamed; the first match toasts and
        // returns true. Example: with rows A and B, renaming B to A finds A and is refused.
        insertAdapter?.data?.forEach {
            if (it.name == text) {
                ToastUtil.toastShortMessage("已存在相同的节目")
                return true
            }
        }
        return false
    }

    /**
     * 输入节目名称确认
     */
    fun onInputConfirmed(bean: PlayBill, position: Int,o:Any) {
        val value = o.toString()
        if (value.isEmpty()) {
            ToastUtil.toastShortMessage("节目名称不能为空")
            return
        }
        if (bean.name != value && isNameDuplicate(value).not()) {
            // A bill is queued at most once, new or saved, so renaming the same row twice sends
            // one entry carrying the latest name.
            if (!pendingBills.contains(
                    bean
                )
            ) {
                pendingBills.add(bean)
            }
            bean.name = value
            insertAdapter?.notifyItemChanged(position)
        }
    }

    private fun showDialog() {
        val content = BaseXpopup(requireContext())
        content.setContent("观众将不可见，期待值将被清空")
        content.setTitle("是否关闭展示")
        content.setCancelText("取消")
        content.setConfirmText("不展示")
        content.setOnBtnClickListener(PlaybillConfirmListener(this))

        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(content)
            .show()
    }

    /**
     * sort is each row's current index from 0, so the server receives the order left by dragging.
     * Example: rows with ids 4 then 2 give [{id:4,sort:0},{id:2,sort:1}].
     */
    private fun buildPlayBillJson(): JSONArray {
        val list = JSONArray()
        var sort = 0
        playAdapter?.data?.forEach {
            val playBill = JSONObject()
            playBill.put("id", it.id)
            playBill.put("sort", sort++)
            list.put(playBill)
        }
        return list
    }

    private fun buildSelectedIdArray(playBills: MutableList<PlayBill>): JSONArray {
        val list = JSONArray()
        for (playBill in playBills) {
            if (playBill.isSelect) {
                list.put(playBill.id)
            }
        }
        return list
    }

    /**
     * New bills carry only a name and saved bills an id plus name; rows with an empty name are
     * skipped. Example: queued (no id, A), (id 5, B), (id 7, empty) give [{name:A},{id:5,name:B}].
     */
    private fun buildPendingJson(): JSONArray {
        val list = JSONArray()
        for (playBill in pendingBills) {
            val json = JSONObject()
            if (playBill.id != null) {
                json.putOpt("id", playBill.id)
            }
            if (TextUtils.isEmpty(playBill.name)) {

                continue
            }
            json.putOpt("name",playBill.name)
            list.put(json)
        }
        return list
    }

    /**
     * The sheet height is 385 dp, converted to pixels for the current screen.
     */
    override fun getSheetHeight(): Int = AutoSizeUtils.dp2px(App.getContext(), 385f)



}
