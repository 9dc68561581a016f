package com.zy.gamapp.family

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.gamapp.base.LiveRequestCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.model.responseBean.FamilyFishPkTopInfo
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.d
import kotlinx.coroutines.launch

class FamilyViewModel : BaseViewModel() {
    /**
     * Each view model instance holds its own repository instance.
     */
    private val familyRepository = FamilyRepository()

    /**
     * 家族加黑名单
     */
    fun optionToBlacklist(
        familyId: String,
        userId: String,
        deleted: Int,
        liveRequestCallback: LiveRequestCallback<Empty?>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The coroutine lives in the callback owner's lifecycleScope and is cancelled when
            // that owner is destroyed. With a null owner it falls back to the process scope, which
            // is never cancelled by a screen closing, so the callback can fire after the screen is
            // gone.
            familyRepository.addBlacklistMember(
                familyId, userId,
                deleted
            ).d(FamilyViewModelOptionToBlacklistClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelOptionToBlacklistClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 家族招募发布
     */
    fun publishFamilyRecruit(
        totalNum: Int,
        reward: Int,
        content: String?,
        liveRequestCallback: LiveRequestCallback<FamilyRecruit?>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The same owner-or-process scope rule applies here. A publish started with a null
            // owner keeps running after the screen is gone.
            familyRepository.publishFamilyRecruit(
                totalNum,
                reward,
                content
            ).d(FamilyViewModelPublishFamilyRecruitClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPublishFamilyRecruitClosure1x2(liveRequestCallback))
        }
    }


    /**
     * 组队 暧昧列表
     */
    fun queryCloseFriends(
        page: Int,
        liveRequestCallback: LiveRequestCallback<CloseFriendsResponse?>
    ) {

        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // page is passed through unchanged; nothing here checks its range.
            familyRepository.queryCloseFriends(page)
                .d(FamilyViewModelQueryCloseFriendsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCloseFriendsClosure1x2(liveRequestCallback))
        }
    }


    /**
     * 查询 创建家族 的条件
     */
    fun queryCreateFamilyCondition(liveRequestCallback: LiveRequestCallback<Empty?>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // A Flow is cold and starts its request only when collect runs.
            familyRepository.queryCreateFamilyCondition()
                .d(FamilyViewModelQueryCreateFamilyConditionClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCreateFamilyConditionClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询游戏室观众心动值排行榜
     */
    fun queryFamilyBeatingHeartRank(
        page: Int,
        likeType: Int,
        liveRequestCallback: LiveRequestCallback<FamilyHeartBeatRank?>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // page and likeType are forwarded as given, with no validation.
            familyRepository.queryFamilyBeatingHeartRank(page, likeType)
                .d(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询游戏室钓鱼PK排行榜
     */
    fun queryFamilyFishPkTopInfo(
        familyId: Int,
        type: Int
    ) {
        // Only familyId goes into the request; type is not sent and is handed to the result
        // closure instead, so changing type alone does not change what the server returns.
        val params: HashMap<String, Int> = HashMap()
        params["familyId"] = familyId
        // This call goes through NetUtils rather than the repository flow, and it passes this view
        // model as the first argument instead of a lifecycle owner.
        NetUtils.requestAcData(
            this,
            196,
            "requestParam",
            params,
            FamilyFishPkTopInfo::class.java,
            FamilyViewModelQueryFamilyFishPkTopInfoClosure(type, this)
        )
    }


    /**
     * 查看管家指南
     */
    fun queryFamilyManagerGuide(familyId: Int, liveRequestCallback: LiveRequestCallback<Empty?>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The scope follows the same owner-or-process rule as the other repository calls.
            familyRepository.queryFamilyManagerGuide(familyId)
                .d(FamilyViewModelQueryFamilyManagerGuideClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyManagerGuideClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 管家指南跳转任务
     */
    fun queryFamilyManagerGuideTasks(
        familyId: Int,
        groupId: String,
        liveRequestCallback: LiveRequestCallback<FamilyManagerGuideTasks?>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // groupId is forwarded as given, and an empty string is not rejected here.
            familyRepository.queryFamilyManagerGuideTasks(familyId, groupId)
                .d(FamilyViewModelQueryFamilyManagerGuideTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyManagerGuideTasksClosure1x2(liveRequestCallback))
        }
    }

}
