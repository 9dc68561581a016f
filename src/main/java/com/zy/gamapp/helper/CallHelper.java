/*
 * Plays and stops the incoming-call alert for the logged-in user: a ring from a raw resource
 * through MediaPlayerHelper and a looping vibration. Each part has its own per-user preference
 * switch, which defaults to on. A single shared instance is created lazily on the first
 * getInstance call.
 */
package com.zy.gamapp.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Vibrator;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.App;

public class CallHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile CallHelper instance;

    public static CallHelper getInstance() {

        if (instance == null) {
            synchronized (CallHelper.class) {
                if (instance == null) {
                    instance = new CallHelper();
                }
            }
        }
        return instance;
    }

    public void playCallAlert(boolean shouldVibrate) {
        String userId = UserInfo.getInstance().getUserId();
        // SPUtils is opened with the user id as its file name, so each account keeps its own
        // switch; a missing key counts as on.
        boolean open_call_ring = SPUtils.getInstance(userId).getBoolean("sp_open_call_ring", true);
        if (open_call_ring) {
            MediaPlayerHelper.getInstance(App.getContext()).playResource(R.raw.call, true);
        }
        if (shouldVibrate)
            startCallVibration();
    }

    public void startCallVibration(){
        boolean open_call_vibration = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_call_vibration", true);
        if (open_call_vibration){
            // Android reads the pattern as delay, on, off, on: wait 1000 ms, buzz 1000 ms, rest
            // 2500 ms, then buzz 1000 ms.
            vibratePattern(App.getContext(), new long[]{1000, 1000, 2500, 1000});
        }
    }

    public void stopCallAlert() {

        MediaPlayerHelper.getInstance(App.getContext()).stopPlayback();
        VibrateUtils.cancel();
    }

    public void vibratePattern(Context context, long[] pattern) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();
        // A repeat index of 0 loops the whole pattern from its start until the vibration is
        // cancelled.
        int repeat = 0;
        vibrator.vibrate(pattern, repeat, audioAttributes);
    }

}
