/*
 * Keeps the room's users in the user state. Single lookups and the paged member load both write
 * into userMap, and the logged-in user's entry is also copied into selfInfo. loadUserList walks
 * the pages through nextSequence until the server returns 0, then publishes the member ids and
 * broadcasts that loading finished.
 */
package com.zentetec.trtc.talk.room.manager

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentetec.trtc.talk.room.api.ILantaRen
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.LantaRenState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamlib.base.BaseApplication

/**
 * Keeps the users of the room: the own user, the member list and who is speaking.
 */
class UserManager(state: LantaRenState, service: ILantaRen) : BaseManager(state, service) {

    /**
     * Paging cursor for loadUserList; it starts at 0 and a complete load sets it back to 0.
     */
    private var nextSequence = 0L

    fun setNextSequence(sequence: Long) {
        nextSequence = sequence
    }

    /** Looks a user up and keeps the answer in the user map. */
    fun getUserInfo(userId: String, callback: RoomDefine.GetUserInfoCallback?) {
        liveService.getUserInfo(userId, object : RoomDefine.GetUserInfoCallback {
            override fun onSuccess(userInfo: RoomDefine.UserInfo) {
                userState.userMap[userInfo.userId] = userInfo
                // The own user's entry also goes into selfInfo, so the role checks in the user
                // state see the fresh role.
                if (userInfo.userId == AppStore.userId) {
                    copySelf(userInfo)
                }
                callback?.onSuccess(userInfo)
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                callback?.onError(error, message)
            }
        })
    }

    /** Loads the own user's info (and so the own role) into the user state. */
    fun getSelfUserInfo(callback: RoomDefine.GetUserInfoCallback?) = getUserInfo(AppStore.userId, callback)

    fun fetchSelfInfo(callback: RoomDefine.GetUserInfoCallback?) = getSelfUserInfo(callback)

    fun selfUserInfo(): RoomDefine.UserInfo? = userState.selfInfo

    /** Loads the room's members, page by page, into the user map. */
    fun loadUserList() {
        liveService.getUserList(nextSequence, object : RoomDefine.GetUserListCallback {
            override fun onSuccess(result: RoomDefine.UserListResult) {
                for (user in result.userInfoList) {
                    userState.userMap[user.userId] = user
                    if (user.userId == AppStore.userId) {
                        copySelf(user)
                    }
                }
                nextSequence = result.nextSequence
                // A non-zero cursor means more pages: the next request is sent from inside this
                // callback, so each page is asked for only after the previous one arrived.
                if (nextSequence != 0L) {
                    loadUserList()
                } else {
                    // A new HashSet copy is published, so later changes to userMap do not alter
                    // the set observers already hold.
                    userState.audienceIds.value = HashSet(userState.userMap.keys)
                    LocalBroadcastManager.getInstance(BaseApplication.appContext)
                        .sendBroadcast(Intent(ACTION_LOAD_AUDIENCE_COMPLETE))
                }
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                // On failure the members gathered so far are still published and the completion
                // broadcast still fires; nextSequence stays at the failed page.
                userState.audienceIds.value = HashSet(userState.userMap.keys)
                LocalBroadcastManager.getInstance(BaseApplication.appContext)
                    .sendBroadcast(Intent(ACTION_LOAD_AUDIENCE_COMPLETE))
            }
        })
    }

    fun onRemoteUserLeaveRoom(userInfo: RoomDefine.UserInfo) {
        userState.userMap.remove(userInfo.userId)
        // postValue may be called from any thread and sets the value later on the main thread,
        // unlike the setValue used in the other methods.
        userState.audienceIds.postValue(HashSet(userState.userMap.keys))
    }

    /** Users whose sound level passes the threshold count as speaking. */
    fun onSoundLevelUpdate(soundLevels: Map<String, Int>) {
        // Only levels strictly above 10 count: {a=30, b=10, c=0} gives {a}; users missing from the
        // map are not speaking.
        userState.speakingUsers.value = HashSet(soundLevels.filter { it.value > SPEAKING_LEVEL }.keys)
    }

    private fun copySelf(userInfo: RoomDefine.UserInfo) {
        // selfInfo is a final object, so it is updated field by field rather than replaced; fields
        // not copied here keep their old values.
        userState.selfInfo.userId = userInfo.userId
        userState.selfInfo.userName = userInfo.userName
        userState.selfInfo.avatarUrl = userInfo.avatarUrl
        userState.selfInfo.role = userInfo.role
        userState.selfInfo.hasAudioStream = userInfo.hasAudioStream
        userState.selfInfo.isMuted = userInfo.isMuted
    }

    companion object {
        private const val SPEAKING_LEVEL = 10
        const val ACTION_LOAD_AUDIENCE_COMPLETE =
            "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE"
    }
}
