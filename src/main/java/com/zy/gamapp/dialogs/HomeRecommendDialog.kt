/*
 * Shows a full-width centered popup that recommends either a live room or a family, chosen by the
 * scene of the UserGuideBean given to setData. setData must run before the popup is created,
 * because onCreate binds the layout and calls initView once, which fills the views from that bean.
 * The go button then either opens the live room as an audience member or applies to join the
 * family, and always closes the popup. showDialog wraps this instance in an XPopup with a black
 * navigation bar.
 */
package com.zy.gamapp.dialogs

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.databinding.DialogHomeRecommendBinding
import com.zy.gamapp.family.BridgeHelper
import com.zy.gamapp.family.FamilyViewModel
import com.zy.gamapp.model.responseBean.UserGuideBean
import com.zy.gamapp.ui.live.LiveRoomHelper
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog

class HomeRecommendDialog(val activity: Activity) : BaseCenterPopDialog<String>(activity) {
    private lateinit var binding: DialogHomeRecommendBinding
    /**
     * Read once by initView and again on each go click; null leaves the layout as inflated and
     * makes the go button only dismiss.
     */
    private var userGuide: UserGuideBean? = null

    private fun onGoButtonClick(view: View) {
        userGuide?.let {
            if ("LIVE" == it.scene) {
                LiveRoomHelper.launchAudienceById(context, it.live?.userId)
            } else if ("FAMILY" == it.scene) {
                // Needs the top activity to be an AppCompatActivity: it supplies both the
                // FamilyViewModel and the host activity, and the cast throws otherwise.
                BridgeHelper.applyFamily(
                    (ActivityUtils.getTopActivity() as AppCompatActivity).viewModels<FamilyViewModel>()
                        .value, "", (it.family?.familyId).toString(), 0L,
                    ActivityUtils.getTopActivity() as AppCompatActivity
                )
            }
        }
        // Runs in every case, including a null bean or a scene that is neither LIVE nor FAMILY.
        dismiss()
    }


    /**
     * Only the LIVE and FAMILY scenes change the views; any other scene keeps the layout defaults,
     * but the click listener is still attached.
     */
    fun initView() {
        userGuide?.let {
            if ("LIVE" == it.scene) {
                binding.imageView2.setImageResource(R.mipmap.zentetec_ic_home_recommend10)
                binding.ivTitle.setImageResource(R.mipmap.zentetec_ic_home_recommend7)
                binding.btnGo.setImageResource(R.mipmap.zentetec_ic_home_recommend9)
                binding.ivLiving.visibility = View.VISIBLE
                binding.tvLiving.visibility = View.VISIBLE
                binding.liveSvga.visibility = View.VISIBLE
                binding.tvInfo.visibility = View.VISIBLE
                binding.number.visibility = View.GONE
                binding.value1.visibility = View.GONE
                binding.value2.visibility = View.GONE
                binding.tvSlogan.text =
                    "私聊不感兴趣？来直播间看看嘛~\n这里有很多有趣的小伙伴"
                binding.tvDesc.text =
                    if (TextUtils.isEmpty(it.live?.declaration)) "欢迎加入来我的直播间" else it.live?.declaration
                // On a null live or null age this is empty, so the first branch runs.
                var age = it.live?.age?.toString() ?: ""
                if (TextUtils.isEmpty(age)) {
                    // A null job appends nothing here.
                    age += it.live?.job ?: ""
                } else {
                    // With age 25 and job "teacher" the text becomes "25 | teacher"; with age 25
                    // and no job it stays "25".
                    if (!TextUtils.isEmpty(it.live?.job)) {
                        age += " | " + it.live?.job
                    }
                }
                binding.tvInfo.text = age
                GlideKtxUtils.loadCornerImg(activity, it.live?.liveCoverUrl, binding.ivHead, 8)
                GlideKtxUtils.loadCornerImg(activity, R.mipmap.zentetec_ic_near_living_2, binding.ivLiving, 8)
                binding.tvName.text =
                    it.live?.nickName
            } else if ("FAMILY" == it.scene) {
                binding.imageView2.setImageResource(R.mipmap.zentetec_ic_home_recommend5)
                binding.ivTitle.setImageResource(R.mipmap.zentetec_ic_home_recommend6)
                binding.btnGo.setImageResource(R.mipmap.zentetec_ic_home_recommend8)
                binding.ivLiving.visibility = View.GONE
                binding.tvLiving.visibility = View.GONE
                binding.liveSvga.visibility = View.GONE
                binding.tvInfo.visibility = View.GONE
                binding.number.visibility = View.VISIBLE
                binding.tvSlogan.text =
                    "私聊不感兴趣？来家族看看嘛~\n这里有很多有趣的小伙伴"
                binding.tvDesc.text =
                    if (TextUtils.isEmpty(it.family?.declaration)) ("欢迎加入" + it.family?.familyName) else it.family?.declaration
                GlideKtxUtils.loadCornerImg(activity, it.family?.coverImage, binding.ivHead, 8)

                binding.tvName.text =
                    it.family?.familyName
                binding.number.text =
                    "${it.family?.memberNum}人"
                // In the FAMILY scene, family and both percentages must be non-null. The values
                // are fractions: 0.356 becomes 35 after scaling and truncation, shown as "35%"
                // followed by the province.
                if (it.family?.samePorvMemberPercent!! > 0) {
                    val percentage = (it.family!!.samePorvMemberPercent!! * 100).toInt()
                    binding.value1.visibility = View.VISIBLE
                    binding.value1.text = "$percentage%" + it.family!!.province
                } else {
                    binding.value1.visibility = View.GONE
                }
                if (it.family?.diffGenderPercent!! > 0) {
                    binding.value2.visibility = View.VISIBLE
                    val percentage = (it.family!!.diffGenderPercent!! * 100).toInt()
                    // The gender label depends on the current user, not the family: a male user
                    // sees the female label and anyone else sees the male label.
                    if (UserInfo.getInstance().isMan) {
                        binding.value2.text = "$percentage%女"
                    } else {
                        binding.value2.text = "$percentage%男"
                    }
                } else {
                    binding.value2.visibility = View.GONE
                }
            }
        }
        // Attached after the scene branches, so the button works even when no bean was set.
        binding.btnGo.setOnClickListener { v -> onGoButtonClick(v) }
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, and binding must be set here before
        // initView reads it.
        binding = DialogHomeRecommendBinding.bind(popupImplView)
        initView()
    }

    /**
     * Only takes effect if called before the popup is created; a later call does not refresh views
     * that are already built.
     */
    fun setData(userGuide: UserGuideBean?) {
        this.userGuide = userGuide
    }

    override fun getImplLayoutId() = R.layout.dialog_home_recommend

    /**
     * Lets the popup span the whole app screen width.
     */
    override fun getMaxWidth() = ScreenUtils.getAppScreenWidth()

    override fun popName() = "HomeRecommendDialog"

    override fun showDialog() {
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(this)
            .show()
    }
}
