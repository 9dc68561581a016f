package com.zentetec.trtc.talk.room.bean

import com.google.gson.annotations.SerializedName
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import java.io.Serializable

//KTV房间元数据
class KtvSyncMeta {
    //当前状态
    data class CurrentState(
        val roomStatus: Int? = null,//当前房间状态
        val currentQueueId:Long? = null,//当前播放歌曲的队列id
        val currentSingerId: Long? = null,//当前演唱歌曲的用户ID
        val currentSong: KaraokeSong? = null,//当前播放歌曲信息
        @SerializedName("currentSinger")
        var currentSinger0: Singer? = null,//当前演唱歌曲的用户信息
        val tempSingerMic: TempSingerMic? = null,//临时插入主唱麦位信息
        val singingMicIndex: Int? = null,//当前演唱麦位索引
        //观众点歌开关
        var audienceSongSwitch:Int
    ) : Serializable

    // 当前演唱歌曲的用户信息
    data class Singer(val headImgUrl:String,val nickName:String,val userId:Int,val gender:Int = 0) : Serializable
    // 临时插入主唱麦位信息
    data class TempSingerMic(
        val micIndex: Int? = null, //麦位索引
        val userId: Long? = null //用户ID
    ) : Serializable
}
