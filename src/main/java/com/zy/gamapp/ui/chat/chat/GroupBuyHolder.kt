package com.zy.gamapp.ui.chat.chat

import com.zy.gamapp.model.responseBean.GroupBuyData

/**
 * 组合购数据持有者（单例）
 */
object GroupBuyHolder {

    /** 组合购数据 */
    var groupBuyData: GroupBuyData? = null

    /** 是否展示浮动按钮 */
    var groupBuyVisible: Boolean = false

    /** 组合购活动是否激活 */
    var groupBuyActive: Boolean = false
}
