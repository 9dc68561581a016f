package com.zy.gamapp.ui.mine.wholookme

import com.zy.gamapp.ui.home.homefragment.NearByView

/**
 * Visitors相关View接口
 */
interface VisitorsView : NearByView
