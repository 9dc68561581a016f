/*
 * Holds process-wide slots; TvWallActivity sets cpWallList and clears it on destroy.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import com.zy.gamapp.model.responseBean.CpWallListBean

object TvWallHolder {
    var cachedObject: Any? = null
    var cpWallList: CpWallListBean? = null
}
