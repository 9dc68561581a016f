/*
 * Queues incoming family gift effects into five priority lists and plays one at a time, as an MP4
 * through AnimView or as an SVGA through SVGAImageView. New gifts pass a staleness check keyed by
 * gift, sender and receiver. They are then sorted into a list chosen by diamond value, egg type
 * and whether the current user sent or receives them. bindView must run before playback can
 * happen, and setListener must run before an uncached MP4 is reached. getTopGift reads the lists
 * in the fixed order high, eggs, mine, toMe, other, and each play removes its gift from whichever
 * list holds it.
 */
package com.tencent.qcloud.tim.uikit.modules.family

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qgame.animplayer.AnimView
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FamilyGiftPresenter {

    private val TAG: String = "FamilyGiftPresenter"

    var groupId: String? = null

    /**
     * Called with the gift and the current groupId when its MP4 is not cached; being lateinit,
     * calling it before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: (FamilyGiftModel, String) -> Unit

    private var animView: AnimView? = null

    private var svgaImageView: SVGAImageView? = null

    private var isPaused = false
    /**
     * Lets addGift start playback only once; after that it stays false until reset() is called.
     */
    private var isFirst = true

    /**
     * Maps "giftId_userId_toUserId" to the newest timestamp seen; in this class only effectType 7
     * gifts write to it.
     */
    private val timestampMap = ConcurrentHashMap<String, Long>()

    /**
     * 分割点
     */
    private var splitDiamond = 1000

    // 分割点上的 礼物
    private val highList = ArrayList<FamilyGiftModel>()

    // 彩蛋 礼物
    private val eggsList = ArrayList<FamilyGiftModel>()

    // 自身的 低质 礼物
    private val mineList = ArrayList<FamilyGiftModel>()

    // 赠送这 低质 礼物
    private val toMeList = ArrayList<FamilyGiftModel>()

    // 其他 礼物
    private val otherList = ArrayList<FamilyGiftModel>()

    private fun getSaveFileDir(): String {
        // The trailing "/" lets callers append a file name directly.
        val dir = Utils.getApp().filesDir.path + File.separator + "Zentetec_vap/"
        val file = File(dir)
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        return dir
    }

    private fun playMp4(model: FamilyGiftModel) {
        // Dequeued before any checks, so a gift that turns out unplayable is still dropped from
        // its list.
        remove(model)
        val md5Key = model.md5Key ?: return
        if (md5Key.isEmpty()) return
        // Cached videos are named by their MD5, e.g. "<md5>.mp4" under the Zentetec_vap directory.
        val fileByPath = FileUtils.getFileByPath(getSaveFileDir() + md5Key + ".mp4")
        if (!fileByPath.exists()) {
            // 本地没有视频文件，交给监听处理
            groupId?.let {
                listener(model, it)
            }
            return
        }
        // Case-insensitive compare; a cached file whose MD5 does not match plays nothing and is
        // not reported.
        if (FileUtils.getFileMD5ToString(fileByPath).equals(md5Key, true)) {
            startVideo(fileByPath)
        }
    }

    private fun startVideo(file: File) {
        // Playback is started off the calling thread.
        Thread {
            animView?.startPlay(file)
        }.start()
    }

    private fun playSvag(model: FamilyGiftModel) {
        remove(model)
        val animationUrl = model.animationUrl
        loadNetSvga(animationUrl)
    }

    private fun loadNetSvga(url: String) {
        // Only URLs ending in ".svga" are decoded; decode errors are ignored and a malformed URL
        // is only printed.
        if (TextUtils.isEmpty(url) || !url.endsWith(".svga")) {
            return
        }
        try {
            val parser = SVGAParser.shareParser()
            parser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView?.videoItem = videoItem
                    svgaImageView?.startAnimation()
                }

                override fun onError() {}
            }, null)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    private fun combGiftAdd(model: FamilyGiftModel): List<FamilyGiftModel> {
        val giftNum = model.giftNum
        val combGift = ArrayList<FamilyGiftModel>()
        // Splits a count of N into N copies with giftNum 1, for example 3 gives three copies; zero
        // or a negative count gives an empty list.
        for (i in 0 until giftNum) {
            val copy = model.copy()
            copy.giftNum = 1
            combGift.add(copy)
        }
        return combGift
    }

    fun addGiftToFirst(giftModel: FamilyGiftModel) {
        if (isPaused) return
        if (!isCanAdd(giftModel)) return
        // Both branches put the gift at index 0 of highList, ahead of the sorted order.
        if (highList.isNotEmpty()) {
            highList.add(0, giftModel)
        } else {
            highList.add(giftModel)
        }
        val animView = animView
        // If a view is unbound or still busy, delayUI stops the running effect after 100 ms;
        // otherwise the gift plays at once and is removed again by playEffectAnim.
        if (animView == null || animView.isRunning || svgaImageView == null || svgaImageView?.isAnimating == true) {
            delayUI()
        } else {
            playEffectAnim(giftModel)
        }
    }

    fun addGift(model: FamilyGiftModel) {
        if (isPaused) return
        // The split is taken from each incoming gift, so the threshold follows the latest model.
        splitDiamond = model.groupDiamond
        if (!isCanAdd(model)) return

        if (model.giftDiamond >= splitDiamond) {
            addMp4Gift(model, highList)
        } else {
            when {
                // Below the split, an egg gift wins over the sender and receiver checks.
                model.effectType == 7 -> addMp4Gift(model, eggsList)
                model.extInfo.userId == TUILogin.getUserId() -> addMp4Gift(model, mineList)
                model.extInfo.toUserId == TUILogin.getUserId() -> addMp4Gift(model, toMeList)
                else -> addMp4Gift(model, otherList)
            }

        }
        // 如果不是正在播放
        if (animView?.isRunning == false) {
            // An unbound view makes these checks false, so nothing starts until both views are
            // bound and idle.
            if (svgaImageView?.isAnimating == false) {
                if (isFirst) {
                    isFirst = false
                    playEffectAnim(model)
                }
            }
        }
    }

    private fun updateEggGiftLastTime(model: FamilyGiftModel, key: String, lastTime: Long?) {
        if (model.effectType == 7) {
            if (lastTime == null) {
                timestampMap[key] = model.timestamp
            } else if (lastTime < model.timestamp) {
                timestampMap[key] = model.timestamp
            }
        }

    }

    private fun isCanAdd(model: FamilyGiftModel?): Boolean {
        if (model == null) return false
        // A null extInfo yields "null" in the key, e.g. "12_null_null".
        val key = String.format("%s_%s_%s", model.giftId, model.extInfo?.userId, model.extInfo?.toUserId)

        val lastTimeStamp = timestampMap[key]
        updateEggGiftLastTime(model, key, lastTimeStamp)
        // Example: if an egg gift stored 500 for a key, a non-egg gift with timestamp 400 is
        // rejected and one with 500 is accepted; egg gifts always pass.
        return lastTimeStamp == null || model.effectType == 7 || model.timestamp >= lastTimeStamp
    }

    private fun addMp4Gift(model: FamilyGiftModel, list: MutableList<FamilyGiftModel>) {
        // Requires FamilyGiftModel to be Comparable. A hit at i inserts at i+1, just after that
        // equal element; a miss returning -3 inserts at 2.
        val binarySearch = Collections.binarySearch(list, model)
        var point = if (binarySearch < 0) -(binarySearch + 1) else (binarySearch + 1)
        if (list.isEmpty()) {
            list.add(model)
        } else {
            list.add(point, model)
        }
    }

    fun bindView(animView: AnimView, svgaImageView: SVGAImageView) {
        // Both views must be set before any effect can play or be stopped.
        this.animView = animView
        this.svgaImageView = svgaImageView
    }

    /**
     * 播放礼物动画
     */
    fun playEffectAnim(familyGiftModel: FamilyGiftModel) {
        val animationUrl = familyGiftModel.animationUrl
        // Any other suffix plays nothing and leaves the gift queued.
        when {
            animationUrl.endsWith(".mp4") -> {
                playMp4(familyGiftModel)
            }
            animationUrl.endsWith(".svga") -> {
                playSvag(familyGiftModel)
            }
            else -> {
            }
        }
    }

    fun pause() {
        // While paused, incoming gifts are dropped rather than queued.
        isPaused = true
    }

    fun reset() {
        isFirst = true
    }

    fun resume() {
        isPaused = false
    }

    /**
     * 移除当前礼物
     */
    fun remove(model: FamilyGiftModel) {

        // Uses equals and removes the gift from the first list that holds it only.
        when {
            highList.contains(model) -> {
                highList.remove(model)
            }
            eggsList.contains(model) -> {
                eggsList.remove(model)
            }
            mineList.contains(model) -> {
                mineList.remove(model)
            }
            toMeList.contains(model) -> {
                toMeList.remove(model)
            }
            otherList.contains(model) -> {
                otherList.remove(model)
            }
        }
    }

    /**
     * 移除相同的非彩蛋礼物
     */
    fun removeElement(model: FamilyGiftModel) {
        // Matches giftId, sender and receiver; eggsList is not scanned and egg entries are kept.
        val bigIterator = highList.iterator()
        while (bigIterator.hasNext()) {
            val giftModel = bigIterator.next()
            if (isSameObject(giftModel, model) && giftModel.effectType != 7) {
                bigIterator.remove()
            }
        }
        val mineIterator = mineList.iterator()
        while (mineIterator.hasNext()) {
            val giftModel = mineIterator.next()
            if (isSameObject(giftModel, model) && giftModel.effectType != 7) {
                mineIterator.remove()
            }
        }
        val toMeIterator = toMeList.iterator()
        while (toMeIterator.hasNext()) {
            val giftModel = toMeIterator.next()
            if (isSameObject(giftModel, model) && giftModel.effectType != 7) {
                toMeIterator.remove()
            }
        }
        val otherIterator = otherList.iterator()
        while (otherIterator.hasNext()) {
            val giftModel = otherIterator.next()
            if (isSameObject(giftModel, model) && giftModel.effectType != 7) {
                otherIterator.remove()
            }
        }
    }

    fun destroy() {
        // Queues and timestamps are kept; later plays find no views and show nothing.
        animView?.stopPlay()
        svgaImageView?.stopAnimation(true)
        svgaImageView = null
        animView = null

    }

    /**
     * 设置礼物视频缺失监听
     */
    fun setListener(listener: (FamilyGiftModel, String) -> Unit) {
        this.listener = listener
    }

    /**
     * 比较两个对象是否相同
     */
    private fun isSameObject(model1: FamilyGiftModel, model2: FamilyGiftModel): Boolean {
        return model1.giftId == model2.giftId
                && model1.extInfo.userId == model2.extInfo.userId
                && model1.extInfo.toUserId == model2.extInfo.toUserId
    }


    fun clearAll() {
        // Clearing timestamps also forgets which older gifts would have been rejected.
        highList.clear()
        mineList.clear()
        toMeList.clear()
        eggsList.clear()
        otherList.clear()
        timestampMap.clear()
    }

    fun getTopGift(): FamilyGiftModel? {
        return when {
            // Returns the first entry of the highest-priority non-empty list, or null when all are
            // empty.
            highList.isNotEmpty() -> highList[0]
            eggsList.isNotEmpty() -> eggsList[0]
            mineList.isNotEmpty() -> mineList[0]
            toMeList.isNotEmpty() -> toMeList[0]
            otherList.isNotEmpty() -> otherList[0]
            else -> null
        }
    }

    private fun delayUI() {
        // Each call opens a new Main scope not tied to any lifecycle; it only stops running
        // effects and does not start the next gift.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)

            if (animView != null && animView?.isRunning == true) {
                animView?.stopPlay()
            }
            if (svgaImageView != null && svgaImageView?.isAnimating == true) {
                svgaImageView?.stopAnimation(true)
            }
        }

    }
}
