package com.zy.gamlib.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import loading.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base for MVVM screens: VB is the view binding, inflated from the subclass's type arguments; VM
 * is the view model the subclass provides. onCreate sets the binding's view, then the status bar, then calls initView,
 * initObserve and initData. A screen with @Subscribe methods is on the EventBus until onDestroy.
 */
abstract class BaseMvvmActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    abstract val viewModel: VM

    private var loadingDialog: LoadingDialog? = null

    /** Posts to the main thread. */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        setStatusBar()
        initView()
        initObserve()
        initData()
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) EventBus.getDefault().register(this)
    }

    /** Light status bar with dark text by default. */
    open fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    open fun initView() {}

    open fun initObserve() {}

    open fun initData() {}

    /** When true, a tap outside the focused input hides the soft keyboard. */
    open fun enableClickBlankArea2HideSoftInput(): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && enableClickBlankArea2HideSoftInput()) {
            val focus = currentFocus
            if (focus is EditText) {
                val location = IntArray(2)
                focus.getLocationOnScreen(location)
                val inside = ev.rawX >= location[0] && ev.rawX <= location[0] + focus.width &&
                        ev.rawY >= location[1] && ev.rawY <= location[1] + focus.height
                if (!inside) KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun showLoading(message: String? = null) {
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setMessage(message)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        hideLoading()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

/** Inflates the first ViewBinding type argument found up the class's generic superclasses. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(type: Class<*>, inflater: LayoutInflater, parent: android.view.ViewGroup? = null): VB {
    var current: Class<*>? = type
    while (current != null) {
        val generic = current.genericSuperclass
        if (generic is java.lang.reflect.ParameterizedType) {
            for (argument in generic.actualTypeArguments) {
                if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                    return if (parent == null) {
                        argument.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                    } else {
                        argument.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, inflater, parent, false) as VB
                    }
                }
            }
        }
        current = current.superclass
    }
    throw IllegalStateException("${type.name} names no ViewBinding type")
}
