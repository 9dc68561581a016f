/*
 * Runs the UI's business requests. Each request method launches a coroutine in viewModelScope on
 * Dispatchers.IO, takes a Flow from the shared BusinessRepository, and sends failures to a catch
 * handler and emitted values to a collect handler, usually both built around the caller's
 * callback. Because viewModelScope is used, requests still in flight are cancelled when the view
 * model is cleared. The state kept here is the home banner LiveData, read as a nullable cache or
 * handed out whole, and a public noble card LiveData. buildData reshapes grouped task data, and
 * queryDailyTasks pairs task and sign-in flows before delivery.
 */
package com.zy.gamapp.business

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.model.responseBean.FateMatch
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch


class BusinessViewModel : BaseViewModel() {

    /**
     * A single repository instance serves every request method, and each call asks it for its own
     * Flow, so repeated calls of one method run in separate coroutines.
     */
    internal val businessRepository = BusinessRepository()

    /**
     * 尊贵VIP liveData
     */
    val nobleRightCardLvieData = MutableLiveData<NobleRightCard>()

    /**
     * Turns a grouped task response into a flat one. Success needs resultCode 0 and non-null data.
     * Example: groupList [A with groupId 1, B with groupId 2] and groupTask {1: [t1], 2: [t2, t3]}
     * give category A with [t1], then B with [t2, t3], in groupList order.
     */
    internal fun buildData(dailyTaskEntity: GamResponse<DailyWholeData>): GamResponse<DailyTaskEntity> {
        if (dailyTaskEntity.resultCode == 0 && dailyTaskEntity.data != null) {
            // The null check in the condition above is what lets this assertion pass.
            val data = dailyTaskEntity.data!!
            val wholeList = arrayListOf<TaskCategory>()
            val groupList = data.groupList
            for (groupData in groupList) {
                val title = groupData.groupName
                val desc = groupData.groupDsp
                // Every groupId in groupList must be a key of groupTask; a missing key makes this
                // assertion throw NullPointerException, which leaves the method instead of
                // becoming an error response.
                val sourceTasks = data.groupTask[groupData.groupId]!!
                wholeList.add(TaskCategory(title, desc, sourceTasks))
            }
            // A new response is built with resultCode 0 and an empty first argument to
            // DailyTaskEntity; resultInfo from the input is not copied onto it.
            return GamResponse<DailyTaskEntity>().apply {
                resultCode = 0
                this.data = DailyTaskEntity("", wholeList)
            }
        } else {
            // On failure no data is set, so the caller gets the incoming code and message on a new
            // response.
            return GamResponse<DailyTaskEntity>().apply {
                resultCode = dailyTaskEntity.resultCode
                resultInfo = dailyTaskEntity.resultInfo
            }
        }
    }

    /**
     * 测试数据
     */
    private fun buildTestData(): GamResponse<DailyTaskEntity> {
        val task = GsonUtils.fromJson("{}", TaskItem::class.java)
        val task2 = GsonUtils.fromJson("{}", TaskItem::class.java)
        val task3 = GsonUtils.fromJson("{}", TaskItem::class.java)
        val list = mutableListOf<TaskItem>().apply {add(task);add(task2);add(task3) }
        val list2 = mutableListOf<TaskItem>().apply {add(task2);add(task3) }
        val list3 = mutableListOf<TaskItem>().apply {add(task2) }
        val dataCategory = TaskCategory("基础任务",
            "当前你的资料完成度低于平均水平，很难为你推荐有缘人。来完成任务，完善资料吧~",
            list2)
        val xinshouTask = TaskCategory("新手任务",
            "他们都是通过以下方式相遇缘分的，你也试试吧~",
            list)
        val day = TaskCategory("日常任务",
            "以下任务每天0点更新，完成后可领取今日奖励哦",
            list3)
        val zhibo = TaskCategory("直播任务",
            "观看美女帅哥趣味直播，逗乐又交友，还能免费得20钻奖励",
            list)
        val jiazu = TaskCategory("家族任务",
            "来家族，找对象，找同城，找师傅，找玩伴……",
            list)
        val listTask = arrayListOf<TaskCategory>().apply { add(dataCategory);add(xinshouTask);add(day);add(zhibo);add(jiazu);add(zhibo) }

        return GamResponse<DailyTaskEntity>().apply {
            resultCode = 0
            data = DailyTaskEntity("test", listTask)
        }
    }

    /**
     * getHomeBannerFromCache reads this LiveData's current value, and getBannerLiveData hands out
     * this same mutable instance.
     */
    private val bannerLiveData = MutableLiveData<BannerResponse>()

    /**
     * Returns the value the banner LiveData holds right now, or null if none has been set yet; it
     * never starts a request.
     */
    fun getHomeBannerFromCache(): BannerResponse? {
        return if (bannerLiveData.value != null) bannerLiveData.value else null
    }

    /**
     * The call returns at once, because the work runs in a coroutine. Exceptions from the
     * repository flow go to the catch handler and each emitted response goes to the collect
     * handler, both built with the caller's callback; most request methods below follow this
     * shape.
     */
    fun changeHarssmentSetting(menuType: Int, liveRequestCallback: ResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.changeHarssmentSetting(menuType)
                .catch(BusinessViewModelChangeHarssmentSettingClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelChangeHarssmentSettingClosure1x2(liveRequestCallback))
        }
    }

    /**
     * The four arguments pass unchanged to the repository. The callback expects AlipayOrderEntity,
     * while createWechatPayNobleOrder takes the same arguments and yields WechatOrderEntity.
     */
    fun createNobleOrder(payType: Int,
                         userId: String,
                         cardId: String,
                         payConfigId: Int,
                         liveRequestCallback: ResponseCallback<AlipayOrderEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.createNobleOrder(payType, userId, cardId, payConfigId)
                .catch(BusinessViewModelCreateNobleOrderClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelCreateNobleOrderClosure1x2(liveRequestCallback))
        }
    }

    fun createWechatPayNobleOrder(payType: Int,
                                  userId: String,
                                  cardId: String,
                                  payConfigId: Int,
                                  liveRequestCallback: ResponseCallback<WechatOrderEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.createWechatPayNobleOrder(payType, userId, cardId, payConfigId)
                .catch(BusinessViewModelCreateWechatPayNobleOrderClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelCreateWechatPayNobleOrderClosure1x2(liveRequestCallback))
        }
    }

    fun doChangeHidden(hidden: Boolean, liveRequestCallback: ResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.doChangeHidden(hidden)
                .catch(BusinessViewModelDoChangeHiddenClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelDoChangeHiddenClosure1x2(liveRequestCallback))
        }
    }

    /**
     * seq is forwarded unchanged to the repository's check-in request; refreshCheckIn uses the
     * same SignInResponse callback type.
     */
    fun doCheckIn(seq: Int, liveRequestCallback: ResponseCallback<SignInResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.doCheckIn(seq)
                .catch(BusinessViewModelDoCheckInClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelDoCheckInClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Returns the mutable LiveData itself, so any holder can observe it and also set values that
     * getHomeBannerFromCache will then return.
     */
    fun getBannerLiveData(): MutableLiveData<BannerResponse> {
        return bannerLiveData
    }

    fun getFateMatch(liveRequestCallbackV2: ResponseCallback<FateMatch>) {
        viewModelScope.launch(Dispatchers.IO) {
            // flowOn affects only the operators before it, so the repository flow and the catch
            // handler run on Dispatchers.Main, while the collect handler runs in the IO coroutine
            // launched above.
            businessRepository.getFateMatch()
                .catch(BusinessViewModelGetFateMatchClosure1x1(liveRequestCallbackV2))
                .flowOn(Dispatchers.Main)
                .collect(BusinessViewModelGetFateMatchClosure1x2(liveRequestCallbackV2))
        }
    }

    /**
     * Takes a ToastResponseCallback instead of a plain ResponseCallback and requests through
     * queryGiftDetail; the handler pairing is the same as elsewhere.
     */
    fun getGiftDetail(giftId: Int, liveRequestCallbackV2: ToastResponseCallback<GiftWrapper>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.queryGiftDetail(giftId)
                .catch(BusinessViewModelGetGiftDetailClosure1x1(liveRequestCallbackV2))
                .collect(BusinessViewModelGetGiftDetailClosure1x2(liveRequestCallbackV2))
        }
    }

    /**
     * There is no caller callback here. The catch handler is built with no arguments and the
     * collect handler receives this view model, so any result reaches the screen only through that
     * handler's use of the view model.
     */
    fun getHomeBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getHomeBanner()
                .catch(BusinessViewModelGetHomeBannerClosure1x1())
                .collect(BusinessViewModelGetHomeBannerClosure1x2(this@BusinessViewModel))
        }
    }

    /**
     * The collect handler gets both the callback and this view model, while the catch handler gets
     * only the callback.
     */
    fun getMyNobleDetail(liveRequestCallback: ResponseCallback<NobleRightCard>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getMyNobleDetail()
                .catch(BusinessViewModelGetMyNobleDetailClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelGetMyNobleDetailClosure1x2(liveRequestCallback, this@BusinessViewModel))
        }
    }

    fun getNobleSettings(liveRequestCallback: ResponseCallback<NobleSetting>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getNobleSettings()
                .catch(BusinessViewModelGetNobleSettingsClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelGetNobleSettingsClosure1x2(liveRequestCallback))
        }
    }

    /**
     * taskId is passed through unchanged to the repository's reward request.
     */
    fun getRewards(taskId: String, liveRequestCallback: ResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getRewards(taskId)
                .catch(BusinessViewModelGetRewardsClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelGetRewardsClosure1x2(liveRequestCallback))
        }
    }

    /**
     * zip pairs the first task response with the first sign-in response, the second with the
     * second, and so on, stopping as soon as either flow completes. If either emits nothing, the
     * collect handler is never called. The pairing function is built with this view model.
     */
    fun queryDailyTasks(liveRequestCallback: ResponseCallback<DailyTaskEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the sign-in flow object is obtained here; zip collects it alongside the task
            // flow once collect starts.
            val signInDataFlow = businessRepository.getSignInData()
            businessRepository.queryDailyTasks()
                .zip(signInDataFlow, BusinessViewModelQueryDailyTasksClosure1x1(this@BusinessViewModel))
                .catch(BusinessViewModelQueryDailyTasksClosure1x2(liveRequestCallback))
                .collect(BusinessViewModelQueryDailyTasksClosure1x3(liveRequestCallback))
        }
    }

    /**
     * page and likeType go to the repository, and page is also handed to the flatMapConcat step.
     * That step maps each response to an inner flow and collects it to completion before taking
     * the next response. flowOn puts everything above it, including that step and the catch
     * handler, on Dispatchers.Main.
     */
    fun queryFameleVisitors(
        page: Int,
        likeType: Int,
        liveRequestCallbackV2: ResponseCallback<Visitors>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.queryFameleVisitors(page, likeType)
                .flatMapConcat(BusinessViewModelQueryFameleVisitorsClosure1x1(this@BusinessViewModel, page))
                .catch(BusinessViewModelQueryFameleVisitorsClosure1x2(liveRequestCallbackV2))
                .flowOn(Dispatchers.Main)
                .collect(BusinessViewModelQueryFameleVisitorsClosure1x3(liveRequestCallbackV2))
        }
    }

    /**
     * page is sent to the repository through queryRecommend, and the result type Visitors matches
     * queryFameleVisitors. As there, flowOn moves the repository flow and the catch handler onto
     * Dispatchers.Main.
     */
    fun queryRecommendFemaleUsers(
        page: Int,
        level: Int,
        liveRequestCallbackV2: ResponseCallback<Visitors>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.queryRecommend(page)
                .catch(BusinessViewModelQueryRecommendFemaleUsersClosure1x1(liveRequestCallbackV2))
                .flowOn(Dispatchers.Main)
                .collect(BusinessViewModelQueryRecommendFemaleUsersClosure1x2(liveRequestCallbackV2))
        }
    }

    /**
     * Like getGiftDetail, this takes a ToastResponseCallback, and errors and results go to
     * handlers built around it.
     */
    fun queryTaskBoll(liveRequestCallbackV2: ToastResponseCallback<TaskBollData>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.queryTaskBoll()
                .catch(BusinessViewModelQueryTaskBollClosure1x1(liveRequestCallbackV2))
                .collect(BusinessViewModelQueryTaskBollClosure1x2(liveRequestCallbackV2))
        }
    }

    /**
     * Collects getSignInData by itself, without the pairing with task data that queryDailyTasks
     * does.
     */
    fun refreshCheckIn(liveRequestCallback: ResponseCallback<SignInResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            businessRepository.getSignInData()
                .catch(BusinessViewModelRefreshCheckInClosure1x1(liveRequestCallback))
                .collect(BusinessViewModelRefreshCheckInClosure1x2(liveRequestCallback))
        }
    }

}
