/*
 * Hosts a pooled WebView that loads the URL passed in the arguments, shows a progress bar, and
 * swaps to an error view with a reload button when a load stalls. initView takes a WebView from
 * WebViewPool, exposes a JS bridge to page scripts, and adds the view to frameWeb. It also
 * registers a back callback that steps back through web history before letting the activity handle
 * Back. Each page start posts a 15-second timeout on mainHandler, and a page finish cancels it.
 * onDestroyView clears pending callbacks, returns the WebView to the pool and releases the bridge.
 */
package com.zy.gamapp.ui.mine.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.FragmentWebGameBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.web.MyWebView
import com.zy.gamlib.web.WebViewPool

class GameWebFragment : BaseMvvmFragment<FragmentWebGameBinding, SmallGameViewModel>() {

    /**
     * Resolved lazily through getFragmentViewModel on first access.
     */
    override val viewModel: SmallGameViewModel by lazy { getFragmentViewModel<SmallGameViewModel>() }
    companion object {
        private const val ARG_URL = "url"
        fun newInstance(url: String): GameWebFragment {
            val fragment = GameWebFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Held from initView until onDestroyView hands it back to WebViewPool.
     */
    private var webView: MyWebView? = null
    private var jsBridge: JS2AndroidUtils? = null

    // 页面加载开始时间（用于统计加载耗时）
    private var pageStartTime = 0L

    /**
     * Starts as the argument URL but is overwritten by each finished page's URL, so the reload
     * button reloads the last finished page.
     */
    private var url: String = ""
    private var token: String = ""

    override fun initView() {
        // 接收URL参数
        url = arguments?.getString(ARG_URL) ?: ""
        token = arguments?.getString("token") ?: ""

        // 初始化WebView
        webView = WebViewPool.obtain(requireContext())
        jsBridge = JS2AndroidUtils(requireContext(), webView, null)
        // Page scripts reach the bridge object under the name js2AndroidUtils.
        webView?.addJavascriptInterface(jsBridge!!, "js2AndroidUtils")
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView?.layoutParams = layoutParams
        binding.frameWeb.addView(webView)
        // ==================== 核心：处理返回键逻辑 ====================
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // WebView 未处理返回时，交给 Activity 处理
                if (!WebViewPool.goBack(webView)) {
                    // The callback disables itself before calling onBackPressed so the dispatcher
                    // skips it; otherwise the call would land back in this same handler.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
        webView?.setOnWebChangeListener(object : MyWebView.OnWebChangeListener {
            override fun onReceivedError() {

            }

            override fun onPageStarted(url: String?) {
                binding.frameWeb.visible()
                binding.netError.gone()

                // Each page start posts another 15000 ms timeout, and each one stays pending until
                // a page finishes.
                mainHandler.postDelayed(timeoutRunnable, 15000)
            }

            override fun onPageFinished(url: String?) { // 页面加载完成
                // pageStartTime is set only before the first loadUrl, so for later navigations
                // this figure counts from that first load.
                val loadTime = System.currentTimeMillis() - pageStartTime

                FileLogger.logDebug(tag, "loadTime = $loadTime")

                mainHandler.removeCallbacks(timeoutRunnable)
                // Clearing all messages also drops other pending runnables on the handler, such as
                // the 200 ms progress-bar hide.
                mainHandler.removeCallbacksAndMessages(null)

                hideLoading()
                binding.loadProgress.gone()
                // Records the finished page's URL as the URL the reload button uses.
                this@GameWebFragment.url = url ?: ""
            }

            override fun onLoadResource(url : String?) {

            }

            override fun onProgressChanged(progress: Int) { // 页面加载进度变化
                // At 100 the bar is filled and then hidden 200 ms later, so the full bar shows
                // briefly.
                if(progress == 100){
                    binding.loadProgress.progress = 100
                    mainHandler.postDelayed({
                        binding.loadProgress.gone()
                    }, 200)
                }else{
                    if (binding.loadProgress.visibility == View.GONE) {
                        binding.loadProgress.visible()
                    }
                }
                // Values under 10 are raised to 10, so a progress of 3 draws as 10 and the bar
                // never looks empty.
                if (progress < 10) {
                    binding.loadProgress.progress = 10
                } else {
                    binding.loadProgress.progress = progress
                }
            }

            override fun onPageReset() {

            }
        })


        pageStartTime = System.currentTimeMillis()
        // 加载URL
        webView?.loadUrl(url)
    }

    override fun initData() {

    }

    override fun initObserve() {
        // The reload hides the error view, and the next onPageStarted makes frameWeb visible
        // again.
        binding.reloadBtn.setThrottledClickListener {
            binding.netError.gone()
            webView?.loadUrl(url)
        }
    }

    /**
     * Fires 15 s after a page start; if progress is still below 100, it stops the load, hides the
     * web frame, shows the error view and toasts a timeout message.
     */
    private val timeoutRunnable = Runnable {
        // 15秒后仍未完成加载
        if (webView!!.progress < 100) {
            webView!!.stopLoading()
            binding.frameWeb.gone()
            binding.netError.visible()

            ToastUtil.toastShortMessage("网络信号差，加载超时")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 移除回调
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacksAndMessages(null)
        // The view goes back to the pool for reuse, but the webView field still holds it.
        webView?.let { WebViewPool.recycle(it) }
        jsBridge?.clearCallbacks()
        jsBridge?.release()
    }

    override fun onPause() {
        super.onPause()
        // Forwards fragment pause and resume to the WebView's own onPause and onResume.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

}
