/*
 * Binds home-page user cards that show either a looping cover video or a rounded head image, along
 * with name, price and online state. The video path reuses the holder's player and forwards player
 * taps to the card's own click. Playback across the list is driven by an AutoPlayManager created
 * in setupScrollListener, which must run before pauseVideo, resumeVideo or bindRecyclerView, since
 * these dereference playManager with !!. currentVideo is cleared whenever scrolling stops, so
 * pause and resume then go through the manager.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.video.autoplay.AutoPlayManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.helper.auto_play.VideoPlayerViewHolder
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.widgets.RadiusTextView

class HomeBeautyAdapter : BaseQuickAdapter<UserBasesBean, VideoPlayerViewHolder>(R.layout.item_home_beaty_user), LoadMoreModule {
    private var currentVideo: EmptyControlTxVideo? = null
    init {
        // Registers ivVideo for the adapter's child-click callback, so the host can react to the
        // chat or video icon chosen by online state below.
        addChildClickViewIds(R.id.ivVideo)
    }

    override fun convert(holder: VideoPlayerViewHolder, item: UserBasesBean) {

        // Video is used only when a cover video object exists and its URL is non-empty; otherwise
        // the head-image branch runs.
        if (item.userCoverVideo != null && !item.userCoverVideo.videoUrl.isNullOrEmpty()) {
            holder.setGone(R.id.video_player, false)
            holder.setGone(R.id.iv_head, true)
            holder.setVideoUrl(item.userCoverVideo.videoUrl)

            val video = holder.getView<EmptyControlTxVideo>(R.id.video_player)
            // A recycled holder keeps its player, so it is stopped and reset only when the new URL
            // differs, leaving a same-URL video untouched.
            if (!video.isSameUrl(item.userCoverVideo.videoUrl)) {
                video.stopPlayback()
                video.resetPlayer()
            }
            video.setCanClickStop(false)
            video.setIfCurrentIsFullscreen(false)
            video.isLooping = true // 循环播放

            // The placeholder follows the viewer's gender: a viewer who is not a man gets the man
            // loading image, and a man gets the women one.
            if (!UserInfo.getInstance().isMan) {
                video.showCover(
                    resolveCoverUrl(item),
                    R.mipmap.zentetec_ic_new_person_loading_man
                )
            } else {
                video.showCover(
                    resolveCoverUrl(item),
                    R.mipmap.zentetec_ic_new_person_loading_women
                )
            }
            // Routes player taps to itemView.performClick so they fire the same item click as
            // tapping the card.
            video.setVideoClickListener {
                performItemClick(holder)
            }
        } else {
            holder.setGone(R.id.video_player, true)
            holder.setGone(R.id.iv_head, false)
            ImageLoader2.loadWithSkipCache(
                holder.itemView,
                item.headImgUrl,
                holder.getView(R.id.iv_head),
                10.dpToPx(),
                true
            )
        }

        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvPrice, "${item.videoCost}钻石/分钟")

        var onlineView = holder.getView<RadiusTextView>(R.id.ivOnline)
        // 0 is offline (grey dot, price hidden, chat icon), 1 online (green, price shown, video
        // icon), 2 busy (red, price shown, video icon); any other value leaves this recycled view
        // as the previous item set it.
        when (item.online) {
            0 -> {
                holder.setText(R.id.tvOnline, "离线")
                onlineView.setBackgroundColor(Color.parseColor("#EAEAEA"))
                holder.setGone(R.id.tvPrice, true)
                holder.setImageResource(
                    R.id.ivVideo,
                    R.mipmap.zentetec_ic_home_beauty_chat
                )
            }

            1 -> {
                holder.setText(R.id.tvOnline, "在线")
                onlineView.setBackgroundColor(Color.parseColor("#2EE3A0"))
                holder.setGone(R.id.tvPrice, false)
                holder.setImageResource(
                    R.id.ivVideo,
                    R.mipmap.zentetec_ic_home_beauty_video
                )
            }

            2 -> {

                holder.setText(R.id.tvOnline, "忙碌")
                onlineView.setBackgroundColor(Color.parseColor("#FB3E41"))
                holder.setGone(R.id.tvPrice, false)
                holder.setImageResource(
                    R.id.ivVideo,
                    R.mipmap.zentetec_ic_home_beauty_video
                )
            }
        }

    }

    private fun performItemClick(holder: VideoPlayerViewHolder) {
        holder.itemView.performClick()
    }

    /**
     * Prefers headImgUrl, then the cover video's coverUrl, and returns an empty string when there
     * is no cover video; if neither URL is set, the last line returns headImgUrl, which is then
     * empty or unset.
     */
    fun resolveCoverUrl(item: UserBasesBean): String {

        if (!item.headImgUrl.isNullOrEmpty()) {
            return item.headImgUrl
        }

        if (item.userCoverVideo == null) {
            return ""
        }

        if (!TextUtils.isEmpty(item.userCoverVideo.coverUrl)) {
            return item.userCoverVideo.coverUrl
        }

        return item.headImgUrl
    }


    fun setupScrollListener(recyclerView: RecyclerView) {
        // Creates the manager with 60 and the default mode; nothing else in this adapter assigns
        // playManager.
        playManager = AutoPlayManager(60, AutoPlayManager.defaultMode)


        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so once scrolling stops the manager is
                // asked to check the visible holders.
                if (newState==0){
                    LogUtils.e("滑动停止开始播放===============")
                    currentVideo = null
                    playManager!!.scheduleCheck(recyclerView)
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll delta, unlike the idle check above, so hidden players are
                // handled while the list is still moving.
                playManager!!.releaseIfHidden()
            }
        })
    }

    /**
     * Null until setupScrollListener runs; public so callers can reach the manager directly.
     */
    var playManager: AutoPlayManager? = null
    /**
     * With no current video these pause and resume the play manager's current holder.
     */
    fun pauseVideo() {
        if (currentVideo != null) {
            currentVideo!!.pause()
        } else {
            playManager!!.onPause()
        }
    }

    fun resumeVideo() {

        if (currentVideo != null) {
            currentVideo!!.resume()
        } else {
            playManager!!.onResume()
        }
    }

    fun bindRecyclerView(view: RecyclerView) {
        // Asks the manager to start the first video in the list; needs setupScrollListener called
        // first.
        playManager!!.playFirstVideo(view, null)
    }
}
