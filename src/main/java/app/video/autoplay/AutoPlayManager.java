/*
 * Picks which video item in a RecyclerView should play and drives it through AutoPlayable.
 * scheduleCheck waits 300 ms, and then findAndPlay scans the visible positions of a
 * LinearLayoutManager for player views that show at least minVisiblePercent of their height. In
 * the default mode the first such item plays; otherwise the one whose centre is nearest a screen
 * reference line wins. currentHolder and playedHolders are the shared state, and deactivateOthers
 * stops every played holder except the one about to play.
 */
package app.video.autoplay;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.helper.auto_play.VideoPlayerViewHolder;
import com.zy.gamlib.base.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动播放判定与调度器：
 * - 可见占比 >= minVisiblePercent 才判定可播放
 * - 命中即播放，切换前释放旧播放器
 * - 通过 scheduleCheck 延迟 300ms 防抖后再触发
 */

public class AutoPlayManager {

    /**
     * Holder last chosen to play; the lifecycle methods act only on it, and it is null when
     * nothing qualifies.
     */
    public AutoPlayable currentHolder; // 当前被激活的
    /**
     * For example, 60 needs 300 px of a 500 px player view on screen.
     */
    public int minVisiblePercent = 60;
    /**
     * Has no initializer, so it starts at 0; mode is compared against its current value on each
     * scan.
     */
    public static int defaultMode;
    public static int defaultValue = 1;
    // defaultMode：命中第一个即播放；其它值：选离屏幕中心最近的
    public int mode = defaultMode;
    /**
     * Each holder is added at most once and none are removed, so deactivateOthers reaches every
     * item that has ever played.
     */
    public ArrayList<AutoPlayable> playedHolders = new ArrayList<>();

    public AutoPlayManager(int minVisiblePercent,int mode){
        this.minVisiblePercent = minVisiblePercent;
        this.mode = mode;
    }

    /**
     * The reference line is screen height / 2.3: on a 2300 px screen it sits at 1000, so a 400 px
     * view whose top is at 800 has its centre at 1000 and a distance of 0.
     */
    public final int getDistanceFromCenter(View view) {
        int recyclerCenter = (int) (ScreenUtils.getAppScreenHeight() / 2.3);
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int viewCenter = loc[1] + view.getHeight() / 2;
        return Math.abs(viewCenter - recyclerCenter);
    }

    /**
     * 判断某 View 的可见占比是否已达到阈值
     */
    public final boolean isVisibleEnough(View view, int thresholdPercent) {
        Rect rect = new Rect();
        boolean visibleRect = view.getLocalVisibleRect(rect);
        if (!visibleRect || view.getVisibility() != View.VISIBLE) return false;
        int visibleHeight = rect.height();
        int total = view.getMeasuredHeight();
        // 高度为 0 时可见占比按 -1 计
        if (total <= 0) return -1 >= thresholdPercent;
        // Integer division truncates: 299 of 500 gives 59, which fails a threshold of 60.
        int percent = visibleHeight * 100 / total;
        return percent >= thresholdPercent;
    }
    /**
     * 返回可见百分比（0-100），不可见返回 -1
     */
    public final int getVisiblePercent(View view) {
        Rect rect = new Rect();
        boolean visibleRect = view.getLocalVisibleRect(rect);
        if (!visibleRect) return -1;
        int total = view.getMeasuredHeight();
        if (total <= 0) return -1;
        int visible = rect.height();
        int percent = visible * 100 / total;
        return percent;
    }

    /**
     * The no-argument constructor binds to the Looper of the thread that builds this manager, so
     * the manager must be created on a Looper thread such as the main one.
     */
    public Handler handler = new Handler();

    public void scheduleCheck(RecyclerView recyclerView) {
        // Dropping every pending message means only the last call within 300 ms runs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> checkAndPlay(recyclerView), 300);
    }
    private void checkAndPlay(RecyclerView recyclerView) {
        findAndPlay(recyclerView);
    }

    /**
     * 在可见 item 中找出满足 minVisiblePercent 的目标并播放；
     * 非 defaultMode 时取离屏幕中心最近的一个
     */
    public final void findAndPlay(RecyclerView recyclerView) {
        if (!recyclerView.isAttachedToWindow()) return;

        LinearLayoutManager llm = recyclerView.getLayoutManager() instanceof LinearLayoutManager
                ? (LinearLayoutManager) recyclerView.getLayoutManager() : null;

        if (llm instanceof LinearLayoutManager) {
            // Positions keep changing during a smooth scroll, so the choice waits for a later
            // check.
            if (llm.isSmoothScrolling()) {
                return;
            }
        }

        if (llm != null) {
            int firstItemPos = llm.findFirstVisibleItemPosition();
            int lastItemPos = llm.findLastVisibleItemPosition();

            Map<Integer, AutoPlayable> taregtHolders = new LinkedHashMap<>();

            for (int i = firstItemPos; i <= lastItemPos; i++) {
                // A position with no bound holder gives null and fails the instanceof test.
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(i);
                if (vh instanceof AutoPlayable) {
                    AutoPlayable playable = (AutoPlayable) vh;
                    View v = playable.getPlayerView();
                    if (v != null && isVisibleEnough(v, minVisiblePercent)) {
                        // First-hit mode stops the scan at the first qualifying item.
                        if(mode == defaultMode){
                            deactivateOthers(playable);

                            playable.play();
                            currentHolder = playable;
                            if(!playedHolders.contains(vh)){
                                playedHolders.add(playable);
                            }
                            return;
                        }else {
                            // Only a strictly smaller distance replaces the target, so on a tie
                            // the earlier position wins.
                            taregtHolders.put(i,playable);
                        }
                    }
                }
            }

            LogUtils.e("not found,firstItemPosition:" + firstItemPos + " lastItemPosition:" + lastItemPos);

            AutoPlayable target = null;
            int minDistance = Integer.MAX_VALUE;
            int dataIndex = -1;
            for (Map.Entry<Integer,AutoPlayable> entry : taregtHolders.entrySet()){
                int distance = getDistanceFromCenter(entry.getValue().getPlayerView());
                if (distance < minDistance) {
                    minDistance = distance;
                    target = entry.getValue();
                    dataIndex = entry.getKey();
                }
            }

            // The old holder is deactivated before the switch, and a null target clears
            // currentHolder.
            if (currentHolder != target) {
                // 切换前释放旧的
                if (currentHolder != null) {
                    currentHolder.deactivate();
                }
                currentHolder = target;
            }

            if (currentHolder != null) {
                deactivateOthers(currentHolder);
                currentHolder.play();
                if(!playedHolders.contains(currentHolder)){
                    playedHolders.add(currentHolder);
                }
            } else {
                // 没有可播放目标，停掉所有已播放的
                deactivateOthers(currentHolder);
            }
        }
    }

    /**
     * 暂停当前播放
     */
    public void onPause() {
        if (currentHolder != null && currentHolder.getPlayerView() != null){
            currentHolder.pause();
        }
    }

    public void onResume() {
        if (currentHolder != null && currentHolder.getPlayerView() != null){
            currentHolder.play();
        }
    }

    /**
     * The holder is deactivated but stays current, so onResume would play it again.
     */
    public void releaseIfHidden() {
        if (currentHolder != null && currentHolder.getPlayerView() != null){
            if (!isVisibleEnough(currentHolder.getPlayerView(), minVisiblePercent)) {
                currentHolder.deactivate();
            }
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dy) {
        // Cancels a pending check so it cannot fire mid-scroll; another check runs only after
        // scheduleCheck is called again.
        handler.removeCallbacksAndMessages(null);
    }

    public void playFirstVideo(RecyclerView recyclerView, List<MomentData> dataList) {
        int firstVisible = -1;
        int lastVisible = -1;

        if (recyclerView.getLayoutManager() != null){
            firstVisible = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            lastVisible = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            for (int i = firstVisible; i <= lastVisible; i++) {
                // findFirstVisibleItemPosition gives -1 when nothing is visible, so negative
                // positions are skipped.
                if (i >= 0) {
                    View view = recyclerView.getLayoutManager().findViewByPosition(i);
                    recyclerView.findViewHolderForAdapterPosition(i);
                    if (view != null) {
                        // This plays the first VideoPlayerViewHolder with a video_player view,
                        // regardless of the visible-percent threshold. It stops earlier players
                        // first.
                        if (view.findViewById(com.bcm.hiface.R.id.video_player) != null) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolder instanceof VideoPlayerViewHolder) {
                                deactivateOthers((AutoPlayable) viewHolder);
                                currentHolder = (AutoPlayable) viewHolder;
                                ((VideoPlayerViewHolder) viewHolder).play();
                                if(!playedHolders.contains(viewHolder)){
                                    playedHolders.add(((VideoPlayerViewHolder) viewHolder));
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Compares by identity; a null current matches no holder, so every played holder is
     * deactivated.
     */
    public final void deactivateOthers(AutoPlayable current){
        if(CollectionUtils2.isEmpty(playedHolders)) return;
        for (int i = 0; i < playedHolders.size(); i++){
            AutoPlayable holder = playedHolders.get(i);

            if(current != holder){
                holder.deactivate();
            }
        }
    }
}
