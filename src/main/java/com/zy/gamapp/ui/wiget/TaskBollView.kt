/*
 * A floating task ball attached to a fragment. On attach and on every resume it queries task data
 * through a view model, then shows the reward name and icon and cycles the description strings in
 * a TextSwitcher every 3 seconds on a main-looper handler. Touches that start inside its first
 * child are captured: ViewDragHelper drags that child vertically, and a release that moved less
 * than 10px counts as a click, which either closes the ball or opens the task through Router.
 * Whenever AppSessionKey.isKeyCurrent() returns true, the ball hides instead of querying, and
 * attachFragment must run before anything that reads fragment.
 */
package com.zy.gamapp.ui.wiget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.bcm.hiface.R
import com.blankj.utilcode.util.LogUtils
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.business.TaskBollData
import com.zy.gamapp.databinding.TaskBollItemBinding
import com.zy.gamapp.family.Router
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.resetImageView
import com.zy.gamlib.base.utils.SvgaUtils

class TaskBollView:FrameLayout,ViewModelStoreOwner{
    private lateinit var textSwitcher: TextSwitcher
    /**
     * Incremented before use, so with three strings the order shown is index 1, 2, 0, 1, and so
     * on; with one string 1 % 1 gives 0.
     */
    private var switchIndex=0
    private lateinit var fragment: Fragment
    private lateinit var binding:TaskBollItemBinding
    private lateinit var taskBollData:TaskBollData
    private lateinit var draggableView: View
    private var touchDownY = 0f
    private val dspList= arrayListOf<String>()
    /**
     * Every clear of this handler uses removeCallbacksAndMessages(null), which drops all of its
     * pending posts, so it should only carry the cycleText loop.
     */
    private val handler : Handler = Handler(Looper.getMainLooper())


    /**
     * Scoped to fragment, so reading it before attachFragment fails on the uninitialized lateinit
     * property.
     */
    private val viewModel by lazy {
        return@lazy ViewModelProvider(fragment).get(BusinessViewModel::class.java)}

    /**
     * The constructor body runs after all property initializers, so dragCallback already exists
     * when the helper is created; 1f is the default touch sensitivity.
     */
    constructor(context: Context) : super(context) {
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback)
    }

    /**
     * Held as one instance so that removeListener in onDestroy gets the same reference that
     * addListener registered.
     */
    private val  taskBollCloseListener:()->Unit={
        hideView()
    }


    /**
     * Used as the TextSwitcher factory, which calls it for each of the two views the switcher
     * alternates between.
     */
    fun createSwitcherView():View{
        val textView = TextView(context)

        val textViewParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        textView.layoutParams = textViewParams
        textView.gravity = Gravity.CENTER

        textView.setPadding(0, 0, 0, 1.dpToPxInt)
        textView.textSize = 10F
        textView.setTextColor(Color.WHITE)
        return textView
    }


    private lateinit var dragHelper : ViewDragHelper

    private val dragCallback = DragCallback()

    // 在 View 内部定义拖拽回调类
    private inner class DragCallback : ViewDragHelper.Callback() {
        // 拖拽时限制在父布局范围内
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // 限制垂直位置在父布局内
            return top.coerceIn(
                paddingTop,
                height - child.height - paddingBottom
            )
        }

        // Returning the current left keeps the child fixed horizontally.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return child.left // 固定水平位置，只做垂直拖拽
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
        }

        // Copying the released position into the margins makes the next layout pass keep the
        // dragged spot instead of putting the child back at its old margins.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            val layoutParams = releasedChild.layoutParams as LayoutParams
            layoutParams.leftMargin =releasedChild.left
            layoutParams.topMargin = releasedChild.top
            releasedChild.layoutParams = layoutParams
            releasedChild.requestLayout()
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // 只允许拖动可拖动的子控件
            return child == draggableView
        }
    }


    /**
     * Keeps redrawing while the helper is still settling a view.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * The key check comes first, so a current key hides the ball even when data arrived; null data
     * only makes it gone.
     */
    private class TaskBollQueryCallback(owner: LifecycleOwner, private val taskBollView: TaskBollView) : ToastResponseCallback<TaskBollData>(owner) {
            override fun onSuccessful(response: GamResponse<TaskBollData>) {
                super.onSuccessful(response)
                if(AppSessionKey.isKeyCurrent()){
                    taskBollView.hideView()
                    return
                }
                if(response.data==null){
                    taskBollView.gone()
                    return
                }
                taskBollView.visible()
                taskBollView.bindData(response.data!!)
            }

    }

    /**
     * Only the first call registers the listener and observer and starts a query; later calls just
     * log.
     */
    fun attachFragment(lifecycleOwner: Fragment){
        if(!this::fragment.isInitialized){
            this.fragment=lifecycleOwner
            AppSessionKey.addListener(taskBollCloseListener)
           lifecycleOwner.lifecycle.addObserver(object :DefaultLifecycleObserver{
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                     fetchTaskBoll()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    // Stops the text loop while paused; the fetch on the next resume leads to
                    // bindData, which starts it again.
                    handler.removeCallbacksAndMessages(null)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    AppSessionKey.removeListener(taskBollCloseListener)
                    handler.removeCallbacksAndMessages(null)
                }
            })
            fetchTaskBoll()
        }
        LogUtils.e("TaskBollView attach")
    }

    /**
     * On the first successful bind, the item layout is inflated into this view, its gravity is set
     * to END and its switcher is configured; later binds only refresh the content.
     */
    private fun bindData(dat:TaskBollData?){
        if(dat==null||dat.taskBall==null){
            this.gone()
            return
        }


        if(!this::binding.isInitialized){
            binding=TaskBollItemBinding.inflate(LayoutInflater.from(BaseApplication.appContext),this,true).apply {
                val layoutParams = (this.root.layoutParams as LayoutParams)
                layoutParams.gravity=Gravity.END
                this.root.layoutParams=layoutParams
                val textSwitcher=this.textSwitcher
                // 设置动画
                textSwitcher.setInAnimation(context, R.anim.slide_in)
                textSwitcher.setOutAnimation(context, R.anim.slide_out)
                // 设置背景
                textSwitcher.setBackgroundResource(R.mipmap.zentetec_icon_task_boll_btn)
                // 设置 ViewFactory
                textSwitcher.setFactory {
                    createSwitcherView()
                }
                this@TaskBollView.textSwitcher=textSwitcher
                // After inflation the item root is a child, so child 0 becomes the drag target
                // unless the XML already supplied another first child.
                if (this@TaskBollView.childCount > 0) {
                    this@TaskBollView.draggableView = this@TaskBollView.getChildAt(0)
                }
            }
        }

        val imageView=binding.imageView
        taskBollData=dat
        binding.title.text=dat.taskBall.rewardName
        // URLs containing "svga" go to the SVGA loader; any other URL resets the image view and is
        // loaded with Glide.
        if(dat.taskBall.iconUrl.isNotEmpty() && dat.taskBall.iconUrl.contains("svga")){
            SvgaUtils.loadSvga(fragment, dat.taskBall.iconUrl,imageView)
        }else{
            resetImageView(imageView)
            GlideKtxUtils.loadIconInFragmentWithPlaceholder(fragment,dat.taskBall.iconUrl,imageView, 0)
        }
        dspList.clear()
        dspList.addAll(dat.taskBall.dspList)
        // Clearing pending posts before restarting keeps a single text loop when data is bound
        // again.
        handler.removeCallbacksAndMessages(null)
        cycleText()

    }


    private fun hideView(){
        handler.removeCallbacksAndMessages(null)
        gone()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            draggableView = getChildAt(0)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!this::draggableView.isInitialized) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            // Claiming a down that lands inside the draggable child routes the rest of the gesture
            // to onTouchEvent; a down outside it is left to the children.
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
                // 检查触摸点是否在可拖动View内部
                return isTouchInside(draggableView, ev)
            }
            else -> {
                return dragHelper.shouldInterceptTouchEvent(ev)
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!this::draggableView.isInitialized) {
            return super.onTouchEvent(event)
        }

        // Every event goes to the helper first, so dragging works even when the event is later
        // treated as a click.
        dragHelper.processTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val upY = event.y
                // Only vertical travel in pixels is measured: a down at y=200 and an up at y=205
                // differ by 5 and count as a click, while an up at y=215 counts as a drag.
                val dragThreshold = 10f
                val isClick = Math.abs(upY - touchDownY) < dragThreshold

                if (isClick) {
                    if (this::binding.isInitialized) {
                        // Raw screen coordinates are compared with the close button's screen
                        // bounds, so its position inside the layout does not matter.
                        if(isTouchInside(binding.closeButton,event)){
                            closeFloat()
                        }else{
                            jumpToTask()
                        }
                    } else {
                        jumpToTask()
                    }

                }
            }
        }

        // Consumes the event while a drag is active; otherwise FrameLayout's default handling
        // decides.
        return dragHelper.viewDragState != ViewDragHelper.STATE_IDLE || super.onTouchEvent(event)
    }

    /**
     * Edges count as inside: for a view at screen x 100 with width 50, both x=100 and x=150 hit.
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        val touchX = event.rawX
        val touchY = event.rawY

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val viewLeft = location[0]
        val viewTop = location[1]
        val viewRight = viewLeft + view.width
        val viewBottom = viewTop + view.height

        return touchX >= viewLeft && touchX <= viewRight &&
                touchY >= viewTop && touchY <= viewBottom
    }

    /**
     * Without a view lifecycle owner the query is skipped, because the callback needs one.
     */
    private fun fetchTaskBoll(){
        if(AppSessionKey.isKeyCurrent()){
            hideView()
            return
        }
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe()?: return
        viewModel.queryTaskBoll(TaskBollQueryCallback(lifecycleOwner,this))
    }

    /**
     * While a drag is active it retries in 3 seconds without advancing the index; a single string
     * is shown once and not reposted.
     */
    fun cycleText(){
        if(!this::textSwitcher.isInitialized|| !this.isAttachedToWindow){
            return
        }
        if(dragHelper.viewDragState!= ViewDragHelper.STATE_IDLE){
            handler.postDelayed({
                cycleText()
            },3000)
            return
        }
        if(dspList.isEmpty()){
            return
        }
        textSwitcher.setText(dspList[(++switchIndex)% dspList.size])
        if(dspList.size>1){
            handler.postDelayed({
                cycleText()
            },3000)
        }
    }


    fun jumpToTask() {
        if (!this::taskBollData.isInitialized) return
        val taskBall = taskBollData.taskBall ?: return
        Router.dailyTaskJump(taskBall.jumpType,taskBall.taskId,taskBall.jumpUrl,taskBall.extra?:"")
    }

    /**
     * Each read builds a new empty ViewModelStore; viewModel is taken from fragment instead.
     */
    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()

    /**
     * Does not hide the view itself; it hides when AppSessionKey calls taskBollCloseListener or
     * when isKeyCurrent() is true on the next fetch.
     */
    fun closeFloat() {
        AppSessionKey.refreshKey()
    }
}
