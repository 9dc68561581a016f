package com.zy.gamapp.business

import com.drake.net.Net
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.model.responseBean.FateMatch
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.AppConfig2
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The requests of BusinessViewModel (noble cards and their orders, daily tasks and sign-in, task ball, visitors,
 * home banner, fate match, gift detail). Each returns a cold flow that posts once per collection and emits the
 * answer. Sign-in, daily tasks, task rewards, banner and fate match use the ids the rest of the app calls them by;
 * the tree lost this class with the ids of the others, so /live 249-263 below are this build's, answered by the
 * backend stand-in (localserver.PayApi).
 */
class BusinessRepository {

    private inline fun <reified T> post(module: String, code: Int, key: String, vararg params: Pair<String, Any?>): Flow<GamResponse<T>> = flow {
        val request = Net.post(AppConfig2.baseUrl + HttpManager.buildPath(code, module))
        request.body = HttpManager.jsonBody(NetUtils.buildRequestParams(key, mapOf(*params), code))
        emit(request.execute<GamResponse<T>>())
    }

    fun getMyNobleDetail(): Flow<GamResponse<NobleRightCard>> = post("/live", 249, "")

    /** payType 1 = Alipay. */
    fun createNobleOrder(payType: Int, userId: String, cardId: String, payConfigId: Int): Flow<GamResponse<AlipayOrderEntity>> =
        post("/live", 250, "", "payType" to payType, "userId" to userId, "cardId" to cardId, "payConfigId" to payConfigId)

    /** payType 2 = WeChat Pay. */
    fun createWechatPayNobleOrder(payType: Int, userId: String, cardId: String, payConfigId: Int): Flow<GamResponse<WechatOrderEntity>> =
        post("/live", 250, "", "payType" to payType, "userId" to userId, "cardId" to cardId, "payConfigId" to payConfigId)

    fun getNobleSettings(): Flow<GamResponse<NobleSetting>> = post("/live", 251, "")

    fun doChangeHidden(hidden: Boolean): Flow<GamResponse<Empty>> = post("/live", 253, "", "hideMyself" to hidden)

    fun changeHarssmentSetting(menuType: Int): Flow<GamResponse<Empty>> = post("/live", 255, "", "muteMsg" to menuType)

    fun queryTaskBoll(): Flow<GamResponse<TaskBollData>> = post("/live", 256, "")

    fun queryGiftDetail(giftId: Int): Flow<GamResponse<GiftWrapper>> = post("/live", 260, "", "giftId" to giftId)

    fun queryRecommend(page: Int): Flow<GamResponse<Visitors>> = post("/live", 261, "", "page" to page)

    fun queryFameleVisitors(page: Int, likeType: Int): Flow<GamResponse<Visitors>> =
        post("/live", 263, "", "page" to page, "likeType" to likeType)

    fun getSignInData(): Flow<GamResponse<SignInResponse>> = post("/ac", 1, "activityReq", "activityType" to 78)

    fun doCheckIn(seq: Int): Flow<GamResponse<SignInResponse>> = post("/ac", 2, "activityReq", "activityType" to 78, "seq" to seq)

    fun queryDailyTasks(): Flow<GamResponse<DailyWholeData>> = post("/chat", 185, "")

    fun getRewards(taskId: String): Flow<GamResponse<Empty>> = post("", 186, "userTaskObtainRewardVo", "taskId" to taskId)

    fun getHomeBanner(): Flow<GamResponse<BannerResponse>> = post("", 93, "appBanner", "type" to 102)

    fun getFateMatch(): Flow<GamResponse<FateMatch>> = post("/im", 57, "")
}
