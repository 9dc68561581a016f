/*
 * Holds the anchor's nickname, the fan group's name and status, its member and light counts, and a
 * nullable ArrayList of MemberBean.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse
import java.io.Serializable

/**
 * A fan group: its name, counts and members.
 */
data class FansGroupMemberResponse(
    val anchorNickName: String,
    val fansName: String?,
    val fansNameStatus: Int,
    val memberNum: Int,
    val lightNum: Int,
    val list: ArrayList<FansGroupMemberResponse.MemberBean>?
) : BaseResponse<FansGroupMemberResponse>() {
    /**
     * Each member is Serializable, and userId and nickName are non-null; headImg is the only field
     * that may be null.
     */
    data class MemberBean(
        val userId: String,
        val nickName: String,
        val headImg: String?,
        val gender: Int,
        val age: Int,
        val joinDays: Int,
        val romantic: Int,
        val rankNo: Int
    ) : Serializable
}
