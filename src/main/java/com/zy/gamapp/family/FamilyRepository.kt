/*
 * Builds cold Flows that each send one POST to a family, airdrop or social endpoint and emit the
 * reply as a typed GamResponse. The file also has two writers that store plaza responses as JSON
 * in the CacheStore singleton. Most methods pass their arguments and the repository to a separate
 * closure object that serves as the flow body. The methods written inline all follow one fixed
 * sequence: wrap a JSONObject with wrapRequestParam, post it to a URL from HttpManager.getUrl, run
 * the global request interceptor, tag the builder with the expected Kotlin type, execute
 * synchronously, convert the body, then emit. Nothing runs until a flow is collected, and each new
 * collection sends a fresh request; the class declares no fields of its own.
 */
package com.zy.gamapp.family

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

import java.util.concurrent.CancellationException

import storage.CacheStore

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.drake.net.request.converter
import com.drake.net.request.setKType

import okhttp3.Request

import org.json.JSONObject

/**
 * The opt-in is required because KType.javaType, used in every inline converter call to turn
 * typeOf results into java.lang.reflect.Type, is marked ExperimentalStdlibApi.
 */
@OptIn(ExperimentalStdlibApi::class)
class FamilyRepository : GamRepository() {
    /**
     * The closure instance is the flow body, so all of its work is deferred until collection and
     * repeats on every collection.
     */
    fun queryFamilyPlazaByTypeLocalFirstPage(type: Int): Flow<GamResponse<Families>> =
        flow(FamilyRepositoryQueryFamilyPlazaByTypeLocalFirstPageClosure(type))

    /**
     * Takes no arguments; whatever the closure reads is fixed when the closure is constructed.
     */
    fun loadPlazaTabLocal(): Flow<GamResponse<PlazaTab>> =
        flow(FamilyRepositoryLoadPlazaTabLocalClosure())

    /**
     * Serializes the whole GamResponse wrapper, not only its payload, so anything reading the
     * entry back must parse it as GamResponse<Families>. A second call with the same type
     * overwrites the earlier entry.
     */
    fun putFamilyPlazaByTypeFirstPageLocal(type: Int, families: GamResponse<Families>) {
        val toJson = GsonUtils.toJson(families)
        // Each type gets its own slot: type 2 is stored under
        // "queryFamilyPlazaByTypeFirstPageLocal_2". Changing the prefix leaves entries already
        // written under the old key unreachable.
        CacheStore.getInstance().putString("queryFamilyPlazaByTypeFirstPageLocal_" + type, toJson)
    }

    fun putPlazaTabLocal(plazaTab: GamResponse<PlazaTab>) {
        val toJson = GsonUtils.toJson(plazaTab)
        // One fixed key means only the most recent tab response is kept.
        CacheStore.getInstance().putString("plazaTabLocal", toJson)
    }

    /**
     * The repository itself is passed alongside the paging values so the closure can call back
     * into it; the request is built there, not here.
     */
    fun queryFamilyRecruitData(page: Int, size: Int): Flow<GamResponse<FamilyRecruit>> =
        flow(FamilyRepositoryQueryFamilyRecruitDataClosure(page, size, this))

    fun queryFamilyRecruitDetail(recruitmentId: Int): Flow<GamResponse<FamilyRecruit>> =
        flow(FamilyRepositoryQueryFamilyRecruitDetailClosure(recruitmentId, this))

    fun qeuryNewMembersAxamine(page: Int, size: Int): Flow<GamResponse<ApplyRecordWrap>> =
        flow(FamilyRepositoryQeuryNewMembersAxamineClosure(page, size, this))

    fun queryFamilyTaskStatus(familyId: Int): Flow<GamResponse<FamilyManagerDot>> =
        flow(FamilyRepositoryQueryFamilyTaskStatusClosure(familyId, this))

    fun queryFamilyRecruitRecord(page: Int, size: Int): Flow<GamResponse<FamilyRecruit>> =
        flow(FamilyRepositoryQueryFamilyRecruitRecordClosure(page, size, this))

    fun acceptFamilyRecruit(recruitmentId: Int): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryAcceptFamilyRecruitClosure(recruitmentId, this))

    fun publishFamilyRecruit(totalNum: Int, reward: Int, content: String?): Flow<GamResponse<FamilyRecruit>> =
        flow(FamilyRepositoryPublishFamilyRecruitClosure(totalNum, reward, content, this))

    /**
     * The endpoint receives no caller arguments: the JSONObject starts empty and stays empty, so
     * all request content comes from wrapRequestParam and the interceptor.
     */
    fun clearMember(): Flow<GamResponse<Empty>> = flow {
        var requestParam = JSONObject()
        // The wrapped value, not requestParam, becomes the body, so the server sees the parameters
        // nested under the "requestParam" key.
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        // Net.post only creates the request object; no traffic happens until execute() further
        // down.
        var request = com.drake.net.Net.post(HttpManager.getUrl(258))
        // The body is set before the interceptor runs so the interceptor sees, and can replace,
        // the final payload.
        request.body = HttpManager.jsonBody(wrapRequestParam)
        // The global interceptor is copied into a local val so the null check smart-casts, and a
        // concurrent reassignment of NetConfig cannot null it between the check and the call.
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        // Tags written to this builder are copied into the Request built from it.
        val builder: Request.Builder = request.okHttpRequest
        // The response type is attached to the request builder before buildRequest() so the
        // converter chosen from okResponse.request() can read it; setting it after building would
        // not reach the sent request.
        builder.setKType(typeOf<GamResponse<Empty>>())
        // buildRequest freezes the builder into an immutable okhttp3.Request; any later builder
        // change would not be sent.
        var okRequest = request.buildRequest()
        // execute() is a blocking OkHttp call on the collector's thread, so on Android it must be
        // collected off the main thread or given flowOn. Its IOExceptions escape the flow
        // unwrapped because the try below covers conversion only.
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        // the converted body is emitted outside the try so collector errors are not wrapped
        val response = try {
            // The converter is looked up from the request that actually went out. Passing a java
            // Type built from typeOf keeps the generic argument, so the converter can build
            // GamResponse<Empty> rather than a raw GamResponse.
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<Empty>>().javaType, okResponse
            ) as GamResponse<Empty>
        } catch (e: CancellationException) {
            // Rethrown untouched so coroutine cancellation keeps propagating instead of surfacing
            // as a conversion failure.
            throw e
        } catch (e: NetException) {
            // Errors already of the network library's own type pass through unwrapped, so callers
            // can still match the specific subclass.
            throw e
        } catch (e: Throwable) {
            // Anything else is wrapped with okResponse attached, including a ClassCastException
            // from the cast above, which can only check the erased GamResponse class, not its type
            // argument.
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        // Emits exactly one value, after which the flow completes.
        emit(response)
    }

    fun getAirdropRecord(pageNum: Int): Flow<GamResponse<AirdropDetails>> =
        flow(FamilyRepositoryGetAirdropRecordClosure(pageNum, this))

    fun entranceEffectPush(familyId: Int): Flow<GamResponse<FamilyMembers>> =
        flow(FamilyRepositoryEntranceEffectPushClosure(familyId, this))

    fun sendNobleExperienceCard(userId: String): Flow<GamResponse<Empty>> =
        flow(FamilyRepositorySendNobleExperienceCardClosure(userId, this))

    /**
     * The recipient id is a Long here, while the other methods in this file take user ids as
     * String.
     */
    fun giveGiftToNewComer(familyId: Int, toUserId: Long): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryGiveGiftToNewComerClosure(familyId, toUserId, this))

    fun reportFamilyActive(familyId: Int, seconds: Int, leave: Int): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryReportFamilyActiveClosure(familyId, seconds, this))

    fun queryCloseFriends(page: Int): Flow<GamResponse<CloseFriendsResponse>> =
        flow(FamilyRepositoryQueryCloseFriendsClosure(page, this))

    fun queryFollows(page: Int, likeType: Int): Flow<GamResponse<GetTargetUsersResponse>> =
        flow(FamilyRepositoryQueryFollowsClosure(page, likeType, this))

    fun inviteJoin(userId: String): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryInviteJoinClosure(userId, this))

    /**
     * The list is handed to the closure as given; this method does no filtering of empty lists or
     * repeated ids.
     */
    fun queryUserList(userIdList: List<String>): Flow<GamResponse<RecentUsers>> =
        flow(FamilyRepositoryQueryUserListClosure(userIdList, this))

    /**
     * The closure takes familyId, timestamp, inviteUserId in that order, which differs from this
     * method's parameter order. Keep the two in step when editing either signature, since both
     * String and Long positions must line up.
     */
    fun applyJoin(familyId: Int, inviteUserId: String, timestamp: Long): Flow<GamResponse<JoinWays>> =
        flow(FamilyRepositoryApplyJoinClosure(familyId, timestamp, inviteUserId, this))

    fun createFamily(url: String, familyName: String): Flow<GamResponse<FamilyWrap>> =
        flow(FamilyRepositoryCreateFamilyClosure(url, familyName, this))

    /**
     * Same inline pipeline as clearMember, with a different endpoint index and an empty parameter
     * object; the Empty payload means the outcome is read from the GamResponse wrapper or from a
     * thrown exception.
     */
    fun dismissFamily(): Flow<GamResponse<Empty>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(215))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<Empty>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<Empty>>().javaType, okResponse
            ) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    /**
     * Only familyId is forwarded; no paging values exist on this path.
     */
    fun loadAllFamilyMembers(familyId: Int): Flow<GamResponse<FamilyMembers>> =
        flow(FamilyRepositoryLoadAllFamilyMembersClosure(familyId, this))

    fun getAirDrop(bagId: String, isGetUsable: Boolean): Flow<GamResponse<AirdropDetails>> =
        flow(FamilyRepositoryGetAirDropClosure(bagId, isGetUsable, this))

    /**
     * Sends no parameters, yet is converted to the same AirdropDetails payload that getAirDrop and
     * getAirDropDetails produce.
     */
    fun getAirdropCanGet(): Flow<GamResponse<AirdropDetails>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(281))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<AirdropDetails>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<AirdropDetails>>().javaType, okResponse
            ) as GamResponse<AirdropDetails>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    fun getAirDropDetails(bagId: String): Flow<GamResponse<AirdropDetails>> =
        flow(FamilyRepositoryGetAirDropDetailsClosure(bagId, this))

    fun getAirDropList(): Flow<GamResponse<AirdropList>> = flow {
        var jsonObject = JSONObject()
        // Paging is hard-coded, so every call asks for page 1 with 10 entries. Callers cannot
        // reach later pages through this method.
        jsonObject.put("pageSize", 10)
        jsonObject.put("pageNum", 1)
        // Only here does the wrapped object carry fields; the other inline methods wrap an empty
        // one.
        val wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", jsonObject)
        var request = com.drake.net.Net.post(HttpManager.getUrl(277))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<AirdropList>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        // The explicit type on response matches what the cast already yields and is kept only for
        // readability.
        val response: GamResponse<AirdropList> = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<AirdropList>>().javaType, okResponse
            ) as GamResponse<AirdropList>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    fun getFamilyWelcomeText(type: String): Flow<GamResponse<FamilyWelComeText>> =
        flow(FamilyRepositoryGetFamilyWelcomeTextClosure(type, this))

    fun kickoff(userId: String): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryKickoffClosure(userId, this))

    /**
     * Unlike kickoff, no user id is sent; the parameter object is empty.
     */
    fun quitFamily(): Flow<GamResponse<Empty>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(212))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<Empty>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<Empty>>().javaType, okResponse
            ) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    /**
     * Like the other ownership and membership actions, the payload is Empty, so success is judged
     * from the wrapper.
     */
    fun transOwner(userId: String): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryTransOwnerClosure(userId, this))

    fun updateFamilyData(type: String, content: String): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryUpdateFamilyDataClosure(type, content, this))

    fun positionChange(userId: String, positionLevel: Int): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryPositionChangeClosure(userId, positionLevel, this))

    /**
     * The closure receives page and size before pageType, the reverse of this method's order; both
     * are Int, so swapping them would still compile and silently send wrong values.
     */
    fun queryFamilyPlazaByType(pageType: Int, page: Int, size: Int): Flow<GamResponse<Families>> =
        flow(FamilyRepositoryQueryFamilyPlazaByTypeClosure(page, size, pageType, this))

    fun mute(muteTime: Int, userId: String): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryMuteClosure(muteTime, userId, this))

    fun addBlacklistMember(familyId: String, userId: String, deleted: Int): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryAddBlacklistMemberClosure(familyId, userId, deleted, this))

    fun changeApplyStatus(applyUserId: String, id: String, status: Int): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryChangeApplyStatusClosure(applyUserId, id, status, this))

    fun queryFamilyMembersActiveStatistics(page: Int, familyId: Int): Flow<GamResponse<FamilyManagerGuideTasks>> =
        flow(FamilyRepositoryQueryFamilyMembersActiveStatisticsClosure(page, familyId, this))

    fun queryFamilyManagerGuide(familyId: Int): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryQueryFamilyManagerGuideClosure(familyId, this))

    fun queryFamilyManagerGuideTasks(familyId: Int, groupId: String): Flow<GamResponse<FamilyManagerGuideTasks>> =
        flow(FamilyRepositoryQueryFamilyManagerGuideTasksClosure(familyId, this))

    fun getGroupOnlineMemberCount(familyId: Int): Flow<GamResponse<OnlineCount>> =
        flow(FamilyRepositoryGetGroupOnlineMemberCountClosure(familyId, this))

    fun queryFamilyBanner(type: Int): Flow<GamResponse<FamilyBanner>> =
        flow(FamilyRepositoryQueryFamilyBannerClosure(type, this))

    fun queryFamilyPlaza(page: Int, size: Int): Flow<GamResponse<Families>> =
        flow(FamilyRepositoryQueryFamilyPlazaClosure(page, size, this))

    fun queryFamilyStatistisc(dataType: Int, familyId: Int): Flow<GamResponse<DataWrap>> =
        flow(FamilyRepositoryQueryFamilyStatistiscClosure(dataType, familyId, this))

    fun queryFamilyMembers(page: Int, size: Int): Flow<GamResponse<FamilyMembers>> =
        flow(FamilyRepositoryQueryFamilyMembersClosure(page, size, this))

    /**
     * Returns the same FamilySettingWrap type that submitFamilySettings accepts, so a fetched
     * value can be edited and sent back.
     */
    fun queryFamilySettings(): Flow<GamResponse<FamilySettingWrap>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(202))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<FamilySettingWrap>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<FamilySettingWrap>>().javaType, okResponse
            ) as GamResponse<FamilySettingWrap>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    /**
     * The whole wrapper object is passed to the closure; serialization happens there.
     */
    fun submitFamilySettings(familySettingWrap: FamilySettingWrap): Flow<GamResponse<Empty>> =
        flow(FamilyRepositorySubmitFamilySettingsClosure(familySettingWrap, this))

    /**
     * The payload type is Empty, so a caller learns the outcome only from the GamResponse wrapper
     * or from a thrown exception.
     */
    fun queryCreateFamilyCondition(): Flow<GamResponse<Empty>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(219))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<Empty>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<Empty>>().javaType, okResponse
            ) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    fun queryFamilyBottomTasks(familyId: Int): Flow<GamResponse<FamilyTasks>> =
        flow(FamilyRepositoryQueryFamilyBottomTasksClosure(familyId, this))

    fun getReward(familyId: Int, taskId: Int): Flow<GamResponse<Empty>> =
        flow(FamilyRepositoryGetRewardClosure(familyId, taskId, this))

    fun queryC2CBottomTasks(toUserId: String): Flow<GamResponse<FamilyTasks>> =
        flow(FamilyRepositoryQueryC2CBottomTasksClosure(toUserId, this))

    /**
     * Converted to FamilyChatMenusWrap; the KType on the builder and the Type given to onConvert
     * must name the same class, or the converter may produce one shape while the cast expects
     * another.
     */
    fun queryFamilyChatMenus(): Flow<GamResponse<FamilyChatMenusWrap>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(289))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<FamilyChatMenusWrap>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<FamilyChatMenusWrap>>().javaType, okResponse
            ) as GamResponse<FamilyChatMenusWrap>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    /**
     * Converted to a Count payload; the request itself carries no family id.
     */
    fun queryFamilyNewMemberCount(): Flow<GamResponse<Count>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(220))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<Count>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<Count>>().javaType, okResponse
            ) as GamResponse<Count>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    /**
     * No arguments are sent; the reply is converted to FamilyRecommendNew.
     */
    fun getFamilyRecommend(): Flow<GamResponse<FamilyRecommendNew>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(241))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<FamilyRecommendNew>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<FamilyRecommendNew>>().javaType, okResponse
            ) as GamResponse<FamilyRecommendNew>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    /**
     * Only familyId reaches the closure.
     */
    fun queryFamilyOnlineMembers(familyId: Int): Flow<GamResponse<OnLineMembers>> =
        flow(FamilyRepositoryQueryFamilyOnlineMembersClosure(familyId, this))

    fun queryFamilyOperationRecord(page: Int, familyId: Int): Flow<GamResponse<FamilyOperationRecords>> =
        flow(FamilyRepositoryQueryFamilyOperationRecordClosure(page, familyId, this))

    /**
     * Same fixed sequence as queryFamilySettings but a different endpoint index and payload type,
     * SettingDataWrap.
     */
    fun queryFamilySettingData(): Flow<GamResponse<SettingDataWrap>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(209))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<SettingDataWrap>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<SettingDataWrap>>().javaType, okResponse
            ) as GamResponse<SettingDataWrap>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        emit(response)
    }

    fun queryFamilyBeatingHeartRank(page: Int, likeType: Int): Flow<GamResponse<FamilyHeartBeatRank>> =
        flow(FamilyRepositoryQueryFamilyBeatingHeartRankClosure(likeType, this))

    /**
     * isDelay is forwarded as a Boolean; any conversion to the wire format happens in the closure.
     */
    fun sendAirDrop(familyId: String, templateId: String, isDelay: Boolean): Flow<GamResponse<AirdropDetails>> =
        flow(FamilyRepositorySendAirDropClosure(familyId, templateId, isDelay, this))

    fun loadBlackListMembers(familyId: String, page: Int, size: Int): Flow<GamResponse<BlackListMembers>> =
        flow(FamilyRepositoryLoadBlackListMembersClosure(familyId, page, size, this))

    /**
     * The fresh result is not cached here; a caller that wants loadPlazaTabLocal's source
     * refreshed must pass it to putPlazaTabLocal itself.
     */
    fun loadPlazaTab(): Flow<GamResponse<PlazaTab>> = flow {
        var requestParam = JSONObject()
        var wrapRequestParam = this@FamilyRepository.wrapRequestParam("requestParam", requestParam)
        var request = com.drake.net.Net.post(HttpManager.getUrl(262))
        request.body = HttpManager.jsonBody(wrapRequestParam)
        val interceptor = com.drake.net.NetConfig.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        val builder: Request.Builder = request.okHttpRequest
        builder.setKType(typeOf<GamResponse<PlazaTab>>())
        var okRequest = request.buildRequest()
        var okResponse = request.okHttpClient.newCall(okRequest).execute()
        val response = try {
            okResponse.request.converter().onConvert(
                typeOf<GamResponse<PlazaTab>>().javaType, okResponse
            ) as GamResponse<PlazaTab>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
        // As in every inline method, emission sits after the try, so an exception thrown by a
        // downstream collector reaches the caller as itself rather than as a ConvertException.
        emit(response)
    }
}
