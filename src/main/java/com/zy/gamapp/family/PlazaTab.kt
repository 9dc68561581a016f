/*
 * Holds a plaza's home tabs together with its app banner list.
 */
package com.zy.gamapp.family

import com.zy.gamlib.bean.BannerBean

data class PlazaTab(
    val homeTabs: MutableList<HomeTab>,
    var appBannerList: ArrayList<BannerBean>
)
