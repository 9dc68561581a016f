package com.zy.gamapp.family

import com.zy.gamlib.bean.BannerBean

/**
 * The banners shown on a family page.
 */
data class FamilyBanner(
    val appBannerList: ArrayList<BannerBean>?
)
