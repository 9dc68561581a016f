package com.zy.gamlib.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import loading.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base for MVVM fragments: VB is the view binding, inflated from the subclass's type arguments;
 * VM is the view model the subclass provides. Once the view exists, initView, initObserve and
 * initData run. A page with @Subscribe methods is on the EventBus while its view lives.
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: VB

    abstract val viewModel: VM

    var isViewCreated = false

    /** Posts to the main thread (delayed view work, timeouts). */
    val mainHandler = Handler(Looper.getMainLooper())

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(javaClass, inflater, container ?: android.widget.FrameLayout(inflater.context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) EventBus.getDefault().register(this)
        setStatusBar()
        initView()
        initObserve()
        initData()
    }

    /** Sets the status bar for this page; nothing by default. */
    open fun setStatusBar() {}

    open fun initView() {}

    open fun initObserve() {}

    open fun initData() {}

    fun showLoading(message: String? = null) {
        val activity = activity ?: return
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        dialog.setMessage(message)
        if (!dialog.isShowing) dialog.show()
    }

    open fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        hideLoading()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        isViewCreated = false
        super.onDestroyView()
    }
}
