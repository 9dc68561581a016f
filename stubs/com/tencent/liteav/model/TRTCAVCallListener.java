// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.model;

import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import java.util.List;
import java.util.Map;

/** Events of a one-to-one call; every method is optional. */
public interface TRTCAVCallListener {
    default void onError(int errorCode, String errorMsg) {
    }

    default void onWarning(int warningCode, String warningMsg) {
    }

    /** An invitation arrived, to the call room sponsorId (as the app's CallListener logs it): callType 1 audio, 2 video. */
    default void onInvited(int sponsorId, String sponsor, List<String> userIdList, boolean isFromGroup, int callType, boolean isFromChat) {
    }

    default void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    default void onSelfEnter() {
    }

    default void onUserEnter(String userId) {
    }

    default void onUserLeave(String userId) {
    }

    default void onUserAccept(boolean isAccept, String userId) {
    }

    default void onReject(String userId) {
    }

    default void onNoResp(String userId) {
    }

    default void onLineBusy(String userId) {
    }

    default void onCallingCancel() {
    }

    default void onCallingTimeout() {
    }

    default void onCallEnd() {
    }

    default void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    default void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
    }

    default void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    default void onNetWorkCalBack(boolean isSelf, int status) {
    }

    default void onRecvCustomCmdMsg(int cmdID, TipCustomMessage customMessage) {
    }
}
