package com.zy.gamapp.ui.chat.chat

import com.zy.gamapp.model.responseBean.HallOfFameData

/**
 * 名人堂数据持有者（单例）
 */
object HallOfFameHolder {

    /** 名人堂数据 */
    var hallOfFameData: HallOfFameData? = null

    /** 是否展示名人堂 */
    var hallOfFameVisible: Boolean = false
}
