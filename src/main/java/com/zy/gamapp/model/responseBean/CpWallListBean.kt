package com.zy.gamapp.model.responseBean

/**
 * The couples wall events.
 */
data class CpWallListBean(
    val cpEventList: List<CpWallListBean.CpEventBean>? = null
) {
    data class CpEventBean(
        val fromNickName: String?,
        val fromHeadImg: String?,
        val toNickName: String?,
        val toHeadImg: String?,
        val loopDes: String?,
        val dateFormat: String?,
        val bgType: Int
    )
}
