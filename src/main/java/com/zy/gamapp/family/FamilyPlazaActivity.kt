/*
 * Hosts the family plaza screen, which shows one page for users without a family and another for
 * users with one. initData checks the locally cached family data first. If a family is found, it
 * opens the family page at once and refreshes from the server in the background. Otherwise it
 * shows a loading state and opens a page once the server replies, treating a failed request as
 * having no family. initView wires back buttons for the loading, error and empty states, and a
 * sticky announcement event shows notices aimed at popup position "6".
 */
package com.zy.gamapp.family

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bcm.hiface.R
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.databinding.ActivityFamilyPlazaBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.utils.ActivityRoute
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.bean.AnnouncementResponse
import com.zy.gamlib.bean.AnnouncementResponse.Announcement
import family.FamilyManager2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActivityRoute
class FamilyPlazaActivity : BaseMvvmActivity<ActivityFamilyPlazaBinding, FamilyViewModel>() {
    private val familyViewModel: FamilyViewModel by viewModels()

    /**
     * A null wrap and a wrap with a null myFamily both pick the no-family page. Either branch adds
     * a tagged fragment into R.id.container and then moves the state layout to content.
     */
    private fun openFragment(myFamilyWrap: MyFamilyWrap?) {
        if (myFamilyWrap == null || myFamilyWrap.myFamily == null) {
            // 没有家族的页面
            val universalPlazaFragment = UniversalPlazaFragment.create()
            supportFragmentManager.beginTransaction().add(R.id.container, universalPlazaFragment, "UniversalPlazaFragment")
                .show(universalPlazaFragment).commit()
            // 切换到内容状态
            binding.stateLayout.showContent()
            return
        }
        // 有家族的页面
        val myPlazaFragment = MyPlazaFragmentV2.create(myFamilyWrap.myFamily!!)
        supportFragmentManager.beginTransaction().add(R.id.container, myPlazaFragment, "MyPlazaFragment").show(myPlazaFragment)
            .commit()
        // 切换到内容状态
        binding.stateLayout.showContent()
    }


    override fun initData() {
        var familyWrap: FamilyWrap? = null
        // Cached family data is tried first so the page can open without waiting on the network.
        familyWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        if (familyWrap != null) {
            familyWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
            familyWrap!!.let {
                openFragment(it.toMyFamilyWrap())
                // The page is already open from cached data, so the success result of this server
                // fetch is not used here.
                viewModel.fetchMyFamilyFromServer(object :
                    ResponseCallback<MyFamilyWrap>(this) {
                    override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                    }
                })
            }
        } else {
            // Loading is shown only on the path that waits for the server; openFragment later
            // switches the layout to content.
            binding.stateLayout.showLoading()
            viewModel.fetchMyFamily(object : ResponseCallback<MyFamilyWrap>(this) {
                override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                    openFragment(response.data)
                }

                override fun onFailure(
                    code: Int,
                    msg: String
                ) { // 请求失败时按没有家族处理
                    // The base callback's failure handling runs first, then the user is treated as
                    // having no family.
                    super.onFailure(code, msg)
                    openFragment(null)
                }
            })
        }

    }

    override fun initView() {
        // Each state handler looks up backIv inside that state's view and sends its click to
        // onBackPressed, so every state offers a way out.
        binding.stateLayout.onLoading {
            val backIv = findViewById<View>(R.id.backIv)
            backIv.setOnClickListener { onBackPressed() }
        }
        binding.stateLayout.onError {
            val backIv = findViewById<View>(R.id.backIv)
            // The error and empty states push the back icon down by 30 dp, while the loading state
            // keeps its layout margin.
            backIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 30.dpToPxInt
            }
            backIv.setOnClickListener { onBackPressed() }
            // The message shows the string form of whatever value the error state receives.
            findViewById<TextView>(R.id.msg).text = it.toString()
        }
        binding.stateLayout.onEmpty {
            val backIv = findViewById<View>(R.id.backIv)
            backIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 30.dpToPxInt
            }
            val backIvReal = findViewById<View>(R.id.backIv)
            backIvReal.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * Being sticky, it also receives an announcement posted before this activity registered, and
     * it runs on the main thread because it shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAnnouncementStickyEvent(event: AnnouncementResponse) {
        val announcements: MutableList<Announcement> = arrayListOf()
        // 遍历
        for (announcement: Announcement in event.systemNotices) {
            // Example: ",3,6," becomes "3,6," and then "3,6", which splits into ["3","6"], so the
            // notice is kept. A lone "16" is not kept, because elements are compared whole.
            var popupPositions = announcement.popupPositions
            // 去掉逗号
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1)
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length - 1)
            }
            // 根据逗号分割
            if (!TextUtils.isEmpty(popupPositions)) {
                // dropLastWhile removes empty trailing pieces, such as those left by a doubled
                // trailing comma.
                val split = popupPositions.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                if (split.contains("6")) {
                    announcements.add(announcement)
                }
            }
        }
        // The dialog is shown and the event marked for position "6" only when at least one notice
        // matched.
        if (announcements.isNotEmpty()) {
            DialogHelper.getInstance().showAnnouncementDialog(
                this,
                announcements,
                "6"
            )
            NumberUtils.markAnnouncementShown(event, "6")
        }
    }

    /**
     * Hands the instance created by viewModels() to the base class.
     */
    override val viewModel: FamilyViewModel get() {
        return familyViewModel
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.base_white)
            .autoNavigationBarDarkModeEnable(true)
            .fullScreen(true)
            .init()
    }
}
