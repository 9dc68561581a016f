/*
 * Hosts one LuckyRedPackageFragment for the group whose id arrives in the "param_gid" extra, under
 * a red status bar with light icons. initView reads that id before first touching the lazy
 * fragment, so a newly created fragment receives it. Results delivered to the activity are passed
 * on to the fragment.
 */
package com.zy.gamapp.redpackage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamapp.databinding.GamActGroupRedPackageBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class SendGroupRedPackageActivity : BaseMvvmActivity<GamActGroupRedPackageBinding, BaseViewModel>(){

    private var groupId: String = ""
    private var mode = 1

    private val luckyFragment by lazy {
        // Reuses a fragment already in the container, as after recreation, and otherwise creates
        // one with groupId as it stands at first access.
        supportFragmentManager.findFragmentById(binding.container.id) as? LuckyRedPackageFragment
            ?: LuckyRedPackageFragment.newInstance(groupId)
    }

    override val viewModel: BaseViewModel by viewModels()

    override fun initData() {

    }

    override fun initView() {
        // Must come before the first access to luckyFragment, or the fragment would be built with
        // an empty id.
        groupId = intent.getStringExtra("param_gid") ?: ""
        // A fragment that is already attached is left alone, so the container never holds two.
        if (!luckyFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, luckyFragment)
                .show(luckyFragment)
                .commit()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(com.bcm.hiface.R.color.base_black)
            .statusBarDarkFont(false)
            .statusBarColor(com.bcm.hiface.R.color.base_red_ff4333)
            .init()
    }

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever the request code.
        luckyFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.bcm.hiface.R.layout.gam_act_group_red_package)
        // initData is empty in this class, so this call does nothing here.
        initData()
    }
}
