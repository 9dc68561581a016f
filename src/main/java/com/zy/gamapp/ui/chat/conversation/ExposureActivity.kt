/*
 * Shows and edits a user's exposure and privacy settings: several toggles, a matchmaking toggle
 * that needs confirmation, and a per-minute video offer price. On creation it asks the presenter
 * to load privacy and offer settings, and the view callbacks showPrivacySetting and
 * showSpecialOffer fill in the controls and only then attach their listeners. Each privacy toggle
 * updates presenter state and then calls submitPrivacy. The offer switch and the price dialog both
 * change the shared callSettingObject and post it with postCallSetting.
 */
package com.zy.gamapp.ui.chat.conversation

import com.zy.gamlib.base.popmanager.PopCallback
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.ActivityExposureBinding
import com.zy.gamapp.dialogs.DeleteDialog
import com.zy.gamapp.dialogs.VideoPriceDialog
import com.zy.gamapp.model.responseBean.PrivacySettingResponse
import com.zy.gamlib.base.BaseActivity
import app.setting.PrivacySettingPresenter
import app.setting.PrivacySettingView
import org.json.JSONObject

class ExposureActivity: BaseActivity<ActivityExposureBinding, PrivacySettingPresenter>(), PrivacySettingView{

    /**
     * Current offer price per minute: 0 until showSpecialOffer sets it. It is passed to the price
     * dialog so that the dialog can preselect it.
     */
    private var selectedPrice = 0
    /**
     * Replaced by showSpecialOffer and then changed in place by the offer switch and the price
     * picker, so each post carries both fields.
     */
    private var callSettingObject = JSONObject()
    /**
     * Price options for the dialog; while this list is empty, tapping the price row does nothing.
     */
    private var videoOfferCallList: MutableList<JSONObject> = mutableListOf()

    override fun getLayoutId(): Int {
       return R.layout.activity_exposure
    }
    /**
     * Builds the presenter only once and attaches this activity as its view.
     */
    override fun initPresenter() {
        if(presenter == null){
            val privacySettingPresenter = PrivacySettingPresenter()
            presenter = privacySettingPresenter
            privacySettingPresenter.onAttach(this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.loadPrivacySetting(this)
        presenter.loadOfferSetting(this)
        binding.toolBar.toolbarTitle.text = "曝光设置"

        binding.toolBar.toolbarBackAll.setOnClickListener{
            onBackClick(it)
        }
        binding.matcherAidesIv.setOnClickListener {
            onMatcherAidesClick(it)
        }
    }

    override fun showPrivacySetting(privacySettingResponse: PrivacySettingResponse?) {
        // The response must be non-null. If privacyConf is null the method returns at once, and no
        // switch gets a listener.
        val privacyConf = privacySettingResponse!!.privacyConf?:return
        // The high-face row is shown only if some menu code contains "closeHighFace"; the loop
        // stops at the first match.
        for (bean in privacySettingResponse.menuList) {
            if(bean.menuCode.contains("closeHighFace")){
                binding.qualityVideo.visibility = View.VISIBLE
                break
            }
        }

        // The icon is inverted: when no-disturb is true, the "off" toggle image is shown.
        binding.matcherAidesIv.setImageResource(if(privacyConf.isNoDisturb)
            R.drawable.zentetec_ic_toggle_pri_off else R.drawable.zentetec_ic_toggle_pri_on)

        binding.recommendVideoSw.isChecked = privacyConf.isCoverVideo
        // isChecked is set before the listener is attached, so setting the loaded state does not
        // fire a submission.
        binding.recommendVideoSw.setOnCheckedChangeListener { button, b ->
            onRecommendVideoChanged(button, b)
        }

        // The switch shows the opposite of the close flag: isCloseMatchVideo=false shows as
        // checked, and checking it calls setCloseMatchVideo(false).
        binding.matcherVideoSw.isChecked = !privacyConf.isCloseMatchVideo
        binding.matcherVideoSw.setOnCheckedChangeListener { button, b ->
            onMatchVideoChanged(button, b)
        }

        binding.qualityVideoSw.isChecked = !privacyConf.isCloseHighFace
        binding.qualityVideoSw.setOnCheckedChangeListener { button, b ->
            onHighFaceChanged(button, b)
        }

        binding.itemVideo.setBackgroundColor(resources.getColor(R.color.white))
        binding.itemVideo.setOnClickListener {
            showVideoPriceDialog(it)
        }
    }

    override fun showSpecialOffer(
        callSettingObject: JSONObject,
        isOpen: Boolean,
        videoOfferCallList: MutableList<JSONObject>,
        videoOfferCost: Int
    ) {
        binding.itemVideo.setRightText("${videoOfferCost}钻石/分钟")
        this.videoOfferCallList = videoOfferCallList
        this.callSettingObject = callSettingObject
        selectedPrice = videoOfferCost
        binding.gratiaVideoSw.isChecked = isOpen
        // The listener captures the same object that is stored in this.callSettingObject above.
        binding.gratiaVideoSw.setOnCheckedChangeListener { button, isChecked ->
            onSpecialOfferChanged(callSettingObject, button, isChecked)
        }
    }

    /**[点击接口]****************************************************************************/

    fun onBackClick(view:View){
        this.finish()
    }
    //丘比特牵线
    fun onMatcherAidesClick(view:View){
        // Turning matchmaking back on happens at once. Turning it off goes through a confirmation
        // dialog first.
        if(presenter.isNoDisturb()){
            presenter.setNoDisturb(false)
            ToastUtil.toastShortMessage("丘比特牵线打开")
            binding.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_on)
            presenter.submitPrivacy(this)
        }else{
            showDisableMatcherAidesDialog()
        }
    }

    //优惠视频通话
    private fun onSpecialOfferChanged(callSettingObject: JSONObject, button: CompoundButton, isChecked: Boolean) {
        // The object is changed in place, so a later price post also carries this flag.
        callSettingObject.put("enableSpecialOffer", isChecked)
        presenter.postCallSetting(this, callSettingObject, false)
        ToastUtil.toastShortMessage(if (isChecked) "已开启视频特惠" else "已关闭视频特惠")
    }

    //推荐视频
    private fun onRecommendVideoChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setCoverVideo(isChecked)
        ToastUtil.toastShortMessage(if (isChecked) "视频推荐打开" else "视频推荐关闭")
        presenter.submitPrivacy(this)
    }

    //视频匹配
    private fun onMatchVideoChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setCloseMatchVideo(!isChecked)
        presenter.submitPrivacy(this)
        ToastUtil.toastShortMessage(if (isChecked) "视频匹配打开" else "视频匹配关闭")
    }

    //高颜模式
    private fun onHighFaceChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setCloseHighFace(!isChecked)
        presenter.submitPrivacy(this)
        ToastUtil.toastShortMessage(if (isChecked) "已开启高颜" else "已关闭高颜")
    }

    private fun showVideoPriceDialog(view: View) {
        // Nothing happens until the offer list has been loaded and is non-empty.
        if (videoOfferCallList.isNotEmpty()) {
            val videoPriceDialog = VideoPriceDialog(this)
            videoPriceDialog.list = videoOfferCallList
            videoPriceDialog.selectPrice = selectedPrice
            videoPriceDialog.clickCallBack = object : PopCallback<String> {
                override fun define(t: String) {
                    setVideoOfferCost(t)
                }
            }
            XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(videoPriceDialog).show()
        }
    }

    fun setVideoOfferCost(cost: String) {
        // cost must parse as an Int or toInt throws. For example, "30" sets selectedPrice to 30,
        // posts videoOfferCost=30 and labels the row with 30.
        selectedPrice = cost.toInt()
        callSettingObject.put("videoOfferCost", cost.toInt())
        presenter.postCallSetting(this, callSettingObject, true)
        binding.itemVideo.setRightText("${cost}钻石/分钟")
    }

    /**[弹窗相关]****************************************************************************/

    private fun showDisableMatcherAidesDialog(){
        val deleteDialog = DeleteDialog(this).apply {
            setTitle("温馨提示")
            setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作")
            setSureTxt("确定")
            setCancelTxt("取消")
            setCallBack { onMatcherAidesConfirmed() }
        }
        XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show()
    }

    /**
     * Runs only from the confirm callback of the dialog: it sets no-disturb, shows a notice, flips
     * the icon and submits.
     */
    private fun onMatcherAidesConfirmed(){
        presenter.setNoDisturb(true)
        showMatcherAidesInfoDialog()
        binding.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_off)
        presenter.submitPrivacy(this)
    }

    /**
     * A notice with only an acknowledge button and no callback.
     */
    private fun showMatcherAidesInfoDialog(){
        val deleteDialog = DeleteDialog(this).apply {
            setTitle("温馨提示")
            setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作")
            setSureTxt("我知道了")
        }
        XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show()
    }

}
