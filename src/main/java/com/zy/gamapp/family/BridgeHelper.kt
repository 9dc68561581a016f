/*
 * Bridges family screens and network calls: applying to join a family, opening the family chat and
 * closing family pages. It also holds generic request helpers and a converter from raw recent room
 * messages to barrage models. applyFamily sends the join request through FamilyViewModel; on a
 * direct join it fetches the user's family and passes it to join, which opens the chat and then
 * calls finishFamilyAllActivity. Both request overloads launch in the owner's lifecycleScope and
 * report through an optional callback, so a null callback makes the call fire-and-forget.
 * transform stands alone, and the object keeps no fields, so no state is shared between calls.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.model.GroupCloudCustomModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.m.GlobalGamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.ResponseCallback as NetWorkCallBackListener
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.lantaren.bean.RoomRecentMgs
import app.pay.RechargeConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

object BridgeHelper {

    /**
     * Shows a titled dialog that cannot be dismissed by touching outside or pressing back, so it
     * closes only through its buttons; the button click listener runs block.
     */
    private fun alertContent(activity: AppCompatActivity, text: String, block: () -> Unit) {
        val dialog = BaseXpopup(activity)
        dialog.setContent(text)
        dialog.setTitle("温馨提示")
        dialog.setCancelText("")
        dialog.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        dialog.cancelTextColor = Color.parseColor("#333333")
        dialog.setConfirmText("确认")
        dialog.disableTitleBold()
        dialog.setOnBtnClickListener { block.invoke() }
        XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(ContextCompat.getColor(activity, R.color.black)).asCustom(dialog).show()
    }

    private fun join(family: Family, activity: AppCompatActivity) {
        // The literal 2 and the family's group id, name and cover go to startChatIfAllowed; a
        // false result stops here, so family pages stay open when the chat is refused.
        val allowed = ChatActivity.startChatIfAllowed(
            activity,
            2,
            family.groupId,
            family.familyName,
            family.coverImage
        )
        if (!allowed) return
        // Closing the family pages is posted 100 ms later on the main looper instead of run
        // inline, so it happens only after this call and the chat start have returned.
        Handler(Looper.getMainLooper()).postDelayed({
            finishFamilyAllActivity()
        }, 100)
    }

    /**
     * 申请家族
     *
     * @param familyId 家族id
     * @param fromUser 邀请人userId
     * @param timestamp 时间戳
     *
     * JoinWays.isDirectjoin: 1:直接加入家族 0:申请加入家族
     */
    fun applyFamily(
        viewModel: FamilyViewModel,
        fromUser: String,
        familyId: String,
        timestamp: Long,
        activity: AppCompatActivity
    ) {
        // familyId must be a decimal integer string; toInt throws NumberFormatException otherwise,
        // before any request is sent.
        viewModel.applyJoin(familyId.toInt(), fromUser, timestamp, object : ResponseCallback<JoinWays>(activity) {
            override fun onSuccessful(response: GamResponse<JoinWays>) {
                if (response.resultCode == 0) {
                    // Only an explicit isDirectjoin of 0 counts as a pending application; a null
                    // data body or any other value, such as 1, is treated as joined and leads to
                    // fetching the family and opening its chat.
                    if (response.data != null && response.data!!.isDirectjoin() == 0) {
                        ToastUtils.showShort("已发出申请，请耐心等待")
                    } else {
                        viewModel.fetchMyFamily(object : ResponseCallback<MyFamilyWrap>(activity) {
                            override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                                // A missing data or myFamily leaves the user on the current screen
                                // with no message.
                                response.data?.myFamily?.let { join(it, activity) }
                            }
                        })
                    }
                } else {
                    // Failures map by code: 2001 shows resultInfo in the alert dialog, 2008 and
                    // 2018 open the real-name and general certification dialogs, and every other
                    // code only toasts resultInfo when it is non-blank.
                    when (response.resultCode) {
                        2001 -> {
                            alertContent(activity, response.resultInfo ?: "") {
                                return@alertContent
                            }
                        }

                        2008 -> {
                            DialogHelper.getInstance().showRealNameDialog(activity)
                        }

                        2018 -> {
                            DialogHelper.getInstance().showGeneralCertificationDialog(activity)
                        }

                        else -> {
                            val info = response.resultInfo
                            when (response.resultCode) {
                                2010 -> {
                                    if (!info.isNullOrBlank()) {
                                        ToastUtils.showShort(info)
                                    }
                                }
                                else -> {
                                    if (!info.isNullOrBlank()) {
                                        ToastUtils.showShort(info)
                                    }
                                }
                            }
                        }
                    }
                }

                if (timestamp > 0) {
                    val extParm = hashMapOf<String, String>()
                    extParm["result"] = if (response.resultCode == 0) "success" else "fail"
                    extParm["family"] = familyId
                }
            }
        })
    }

    /**
     * 关闭所有家族相关页面
     */
    fun finishFamilyAllActivity() {
        // Scans every activity ActivityUtils tracks and finishes those whose simple class name
        // contains ThresholdSettingActivity or TransOwnerActivity anywhere, or starts with Family
        // and contains Activity later on.
        val list = ActivityUtils.getActivityList()
        // The ^ anchor with find() means FamilyDetailActivity and FamilyActivity match while
        // MyFamilyActivity does not; with no $ anchor, Activity need not be at the end of the
        // name.
        val pattern: Pattern = Pattern.compile("^Family.*Activity")

        for (i in list.indices) {
            val activity = list[i]
            val name = activity.javaClass.simpleName

            if (name.contains("ThresholdSettingActivity")
                || name.contains("TransOwnerActivity")
                || pattern.matcher(name).find()
            ) {
                activity.finish()
            }
        }
    }

    /**
     * 发起请求, 结果按 BaseResponse 解析后回调
     */
    fun request(
        lifecycleOwner: LifecycleOwner,
        code: Int,
        key: String,
        arrayMap: ArrayMap<String, Any>,
        netWorkCallBackListener: NetWorkCallBackListener<BaseResponse<*>>? = null
    ) {
        // The collection runs in lifecycleScope, so it is cancelled when the owner is destroyed
        // and no callback fires after that.
        lifecycleOwner.lifecycleScope.launch {
            GlobalGamRepository.getInstance().requestFlow(code, key, arrayMap)
                .catch { e ->
                    e.printStackTrace()
                    // Any exception thrown upstream is printed and reported as code -1 with a
                    // message from ErrorConverter; the flow then completes without emitting.
                    netWorkCallBackListener?.onFailure(-1, HttpManager.ErrorConverter.getErrorMessage(e))
                }
                .collect { json ->
                    if (TextUtils.isEmpty(json)) {
                        netWorkCallBackListener?.onFailure(-1, "数据为空")
                        return@collect
                    }
                    // A Gson parse exception is reported as -1 with its message, falling back to a
                    // fixed text when that message is null.
                    val info: BaseResponse<*>? = try {
                        GsonUtils.fromJson(json, BaseResponse::class.java)
                    } catch (e: Exception) {
                        netWorkCallBackListener?.onFailure(-1, e.message ?: "数据解析失败")
                        return@collect
                    }
                    if (info == null) {
                        netWorkCallBackListener?.onFailure(-1, "数据为空")
                        return@collect
                    }
                    // Success needs both resultCode 0 and non-null data, so a response with
                    // resultCode 0 and null data is reported as onFailure(0, resultInfo).
                    if (info.resultCode == 0 && info.data != null) {
                        netWorkCallBackListener?.onSuccess(info)
                    } else {
                        // Code 9 first stores the diamond amount parsed from the response in
                        // RechargeConfig, then fails like any other code.
                        if (info.resultCode == 9) RechargeConfig.setRequiredDiamond(info.parseRequiredDiamond())
                        netWorkCallBackListener?.onFailure(info.resultCode, info.resultInfo)
                    }
                }
        }
    }

    /**
     * 发起请求, 结果按 tClass 解析后回调
     */
    fun <T> request(
        lifecycleOwner: LifecycleOwner,
        code: Int,
        key: String,
        arrayMap: ArrayMap<String, Any>,
        tClass: Class<T>,
        netWorkCallBackListener: NetWorkCallBackListener<T>? = null
    ) {
        // Same contract as the overload above, but the JSON is parsed as tClass; the coroutine
        // body is built by BridgeHelperRequestClosure2 from these arguments and runs in the
        // owner's lifecycleScope.
        lifecycleOwner.lifecycleScope.launch(
            block = BridgeHelperRequestClosure2(code, key, arrayMap, netWorkCallBackListener, tClass)
        )
    }

    /**
     * Builds one TUIBarrageModel per raw JSON message, in input order; any entry that throws is
     * printed and skipped, so the result can be shorter than recentTextMsg.
     */
    fun transform(recent: RoomRecentMgs): ArrayList<TUIBarrageModel> {
        val list = ArrayList<TUIBarrageModel>(recent.recentTextMsg.size)
        for (source in recent.recentTextMsg) {
            try {
                val root = JSONObject(source)

                val info = TUIBarrageModel()
                // 解析出消息内容
                val msgBody = root.optJSONArray("MsgBody")
                // Only the first MsgBody element is read; a message with no MsgBody array or an
                // empty one throws here and is dropped by the catch at the end of the loop, while
                // a missing MsgContent just leaves message unset.
                val msgContent = msgBody.getJSONObject(0).optJSONObject("MsgContent")
                if (msgContent != null) {
                    info.message = msgContent.optString("Text")
                }

                root.optString("MsgId")
                val operatorAccount = root.optString("Operator_Account")
                val cloudCustomData = root.optString("CloudCustomData")
                LogUtils.e("cloudCustomData:$cloudCustomData")
                // Malformed CloudCustomData makes Gson throw and drops the whole entry; a null
                // model keeps the entry with only the base extInfo built below.
                val cloudCustomModel =
                    GsonUtils.fromJson(cloudCustomData, GroupCloudCustomModel::class.java)


                // These two base entries are the whole extInfo when the custom model is null;
                // otherwise they are written again with the same values and extended.
                val hashMap = hashMapOf<String, Any?>(
                        // 发送者ID
                        "userId" to operatorAccount,
                        // 发送者name
                        "userName" to ""
                    )

                if (cloudCustomModel != null) {
                    // role, nobleCardLevel, hideMyself and guard are stored as strings through
                    // concatenation, while the other fields keep their model types, so readers of
                    // extInfo get a mix of value types.
                    hashMap.apply {
                        this["richValue"] = cloudCustomModel.richValue
                        // 粉丝等级
                        this["fansLevel"] = cloudCustomModel.fansLevel
                        // 粉丝名称
                        this["fansName"] = cloudCustomModel.fansName
                        // 粉丝状态
                        this["fansStatus"] = cloudCustomModel.fansStatus
                        // 粉丝样式
                        this["fansStyle"] = cloudCustomModel.fansStyle
                        // 主播等级
                        this["anchorValue"] = cloudCustomModel.anchorValue
                        // 艾特用户等级
                        this["atUserValue"] = cloudCustomModel.atUserValue
                        // 艾特用户ID
                        this["atUserId"] = cloudCustomModel.atUserId
                        // 艾特颜色
                        this["atUserColor"] = cloudCustomModel.atUserColor
                        // 内容颜色
                        this["contentColor"] = cloudCustomModel.contentColor
                        // 名称颜色
                        this["nameColor"] = cloudCustomModel.nameColor
                        // 消息的类型
                        this["type"] = cloudCustomModel.msgType
                        // 发送者ID
                        this["userId"] = operatorAccount
                        // 发送者name
                        this["userName"] = ""
                        // 发送者HeadUrl
                        this["userAvatar"] = ""

                        // 角色
                        this["role"] = "" + cloudCustomModel.role
                        // 贵族爵位
                        this["cardNobleLevel"] = "" + cloudCustomModel.nobleCardLevel
                        // 是否隐身
                        this["hideMyself"] = "" + cloudCustomModel.hideMyself
                        // 守护
                        this["guard"] = "" + cloudCustomModel.guard
                    }

                    info.extInfo = TUIBarrageModel.ExtInfoMap(hashMap)
                    // Decorations, HTML content and the danmu flag are copied only when a custom
                    // model exists; the else branch leaves them unset here.
                    info.dress = cloudCustomModel.decorateResources
                    LogUtils.e("htmlContent===${cloudCustomModel.htmlContent}")
                    info.htmlContent = cloudCustomModel.htmlContent
                    info.isDanmu = cloudCustomModel.isDanmu
                } else {
                    info.extInfo = TUIBarrageModel.ExtInfoMap(hashMap)
                }

                list.add(info)

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return list
    }

}
