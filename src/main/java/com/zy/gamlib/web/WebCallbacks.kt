/*
 * Open base of hooks for a web page host. Subclasses override page and visibility events and photo
 * selection. The defaults do nothing, allow one photo and supply no photos.
 */
package com.zy.gamlib.web

import com.huantansheng.easyphotos.models.album.entity.Photo

open class WebCallbacks {
    @JvmField
    var visited = false

    // url cache
    @JvmField
    val urlCache = HashMap<String,Boolean>()

    /**
     * Empties only urlCache and leaves the visited flag unchanged.
     */
    open fun clearVisited() = urlCache.clear()

    // page start
    open fun onPageStarted(url:String){

    }

    // page finished
    open fun onPageFinished(url: String) {

    }

    open fun getMaxSelectCount(): Int = 1

    open fun getPhotos(): ArrayList<Photo>? = null
    // open web

    open fun onShow(){

    }

    // close web
    open fun onHide(){

    }


}
