/*
 * Plays short chat sounds through one SoundPool held by a lazily created singleton. play maps a
 * ringer type to a raw resource and a looping flag, and playRaw starts an asynchronous load. The
 * load-complete listener starts playback once loading succeeds and the phone is in normal ringer
 * mode. Loaded sound ids and started stream ids are tracked so that release can stop and unload
 * them and unregister the ringer-mode receiver. That receiver replays the last ringer type when
 * the ringer mode changes.
 */
package com.zy.gamapp.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.zy.gamapp.App;

import java.util.LinkedHashSet;

public class ChatSoundPlayerHelper {

    public AudioManager audioManager;

    /**
     * -1 means no mode has been recorded, and the receiver ignores broadcasts until
     * ensureSoundPool records one.
     */
    public int previousRingerMode = -1; // 记录上一次的铃声模式

    /**
     * Set by play and read by playRaw to decide whether the newly loaded sound becomes
     * loopingSoundId.
     */
    public boolean looping;

    public RingerTypeEnum ringerType;

    /**
     * Id of the most recent load; the listener plays only while it is nonzero, and release resets
     * it to 0, so a load that completes after release is not played.
     */
    public int loadedSoundId;

    public int streamId;// 播放声音的id

    public LinkedHashSet<Integer> loadedIds = new LinkedHashSet<Integer>();

    private LinkedHashSet<Integer> streamIds = new LinkedHashSet<Integer>();

    private int loopingSoundId;

    private int notifySoundId;

    public RingerModeReceiver ringerReceiver;

    public SoundPool soundPool;

    public boolean receiverRegistered = false; // 记录广播是否注册了

    public static ChatSoundPlayerHelper instance;

    public static ChatSoundPlayerHelper getInstance() {
        if (instance == null) {
            synchronized (ChatSoundPlayerHelper.class) {
                if (instance == null)
                    instance = new ChatSoundPlayerHelper();
            }
        }
        return instance;
    }

    /**
     * 铃声模式广播接受者
     */
    public class RingerModeReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // Replays only when a mode has been recorded, the mode actually differs from the
            // recorded one and the broadcast is a ringer-mode change; the recorded mode is updated
            // first so a repeat broadcast with the same mode is ignored.
            if (previousRingerMode != -1 && previousRingerMode != audioManager.getRingerMode() && intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                previousRingerMode = audioManager.getRingerMode();
                play(ringerType);
            }
        }
    }


    /**
     * Any sound other than the notify tone first releases everything, stopping streams, unloading
     * sounds and unregistering the receiver, so a new ring replaces an old one while a notify tone
     * does not interrupt it.
     */
    public final void ensureSoundPool(int rawId) {
        if(R.raw.notify!=rawId){
            release();
        }
        if (soundPool == null) {
            // The pool is kept across release calls and holds at most two simultaneous streams on
            // the music stream.
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            // 设置播放资源加载完成后的监听器
            soundPool.setOnLoadCompleteListener(loadListener);
            audioManager = (AudioManager) App.getContext().getSystemService(Context.AUDIO_SERVICE);
            // 记录当前铃声模式
            previousRingerMode = audioManager.getRingerMode();
        }
        // Called on every play so the receiver is registered again after a release has
        // unregistered it.
        registerRingerReceiver(true);
    }

    public SoundPool.OnLoadCompleteListener loadListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool soundPool, final int soundId, int status) {
            try {
                // 资源加载完成需要回调看是否加载成功，当非静音模式才能播放
                if (loadedSoundId != 0 && status == 0 && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    /**
                     * 源码 public final int play(int soundID, float leftVolume, float rightVolume, int
                     * priority, int loop, float rate) 播放一个声音在一个可选 的通 道 <p> @参数 soundID声音资源id
                     * loudSoundId的返回值 <p> @参数 左 权左渠道音量（范围= 0.0到1.0） <p> @参数 右 右渠道音量 的权利0.0
                     * （范围到1.0） <p> @参数 优先级优先级流（值 ＝ 0为最低优先级）<p> 如果 回收的 stream较低 <p> @参数 回路回路 模式（0 =无
                     * 线,- 代表无限循环）<p> @参数 速率回放速率（范围= 0.5 到 2.0）<p> <p> @返回streamID
                     * 流的唯一ID 非零 如果 完 成，可以 传递到 [ @链接 #停止（int）]，[ @链接 #暂停（int） ]，[
                     * @链接 #resume(int)]，油 耐 操 作流。如果 不成功返回0
                     */
                    //播放声音
                    int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // The stream volume index is used as both the left and right volume; a muted
                    // index of 0 is raised to 1 so the play call never receives zero.
                    if(volume==0 ){
                        volume=1;
                    }
                    // Loops forever (-1) only for the sound recorded as loopingSoundId, otherwise
                    // plays once; for example a FATE_RING load returning id 3 sets loopingSoundId
                    // to 3, so that sound repeats until release stops it.
                    streamId = soundPool.play(soundId, volume, volume, 1, soundId == loopingSoundId ? -1 : 0, 1f);
                    // Every returned stream id is kept for release; a failed play returns 0, which
                    // release skips.
                    ChatSoundPlayerHelper.this.streamIds.add(streamId);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };



    /**
     * 判断当前铃声模式， 根据铃声类型来播放
     *
     * @param type
     */
    public final void playRaw(int type) {
        // Must run first because it creates soundPool and audioManager, which the rest of this
        // method dereferences.
        ensureSoundPool(type);
        // 非静音模式下才加载铃声
        try {
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                // Replaying the notify tone unloads the previous notify sound so repeated messages
                // do not pile up loaded copies.
                if (type == R.raw.notify && notifySoundId != 0) {
                    soundPool.unload(notifySoundId);
                    loadedIds.remove(notifySoundId);
                }
                // load is asynchronous; playback starts later in loadListener, not here.
                int raw = soundPool.load(App.getContext(), type, 1);
                loadedSoundId = raw;
                loadedIds.add(raw);
                if (type == R.raw.notify) {
                    notifySoundId = raw;
                }
                if (looping) {
                    loopingSoundId = raw;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 播放一小段铃声
     * @param ringerTypeEnum
     */
    public synchronized void play(RingerTypeEnum ringerTypeEnum) {

        LogUtils.d("ChatSoundPlayerHelper","play type->"+ringerTypeEnum.name());
        ringerType = ringerTypeEnum;
        // Stays 0 if no case matches, and the check below then skips loading.
        int raw = 0;
        switch (ringerTypeEnum) {
            case MESSAGE_NOTIFY: //IM消息铃声
                looping = false;
                raw = R.raw.notify;
                break;
            case FATE_RING://来电铃声
                raw = R.raw.fate;
                looping = true;
                break;
            case CALL_DIALING: //来电拨号音
                raw = R.raw.call;
                looping = true;
                break;
        }

        if (raw != 0) {
            playRaw(raw);
        }
    }

    /**
     * 注册广播
     *
     * @param b
     */
    public final void registerRingerReceiver(boolean b) {
        // One receiver instance is created and reused for every register and unregister call.
        if (ringerReceiver == null) {
            ringerReceiver = new RingerModeReceiver();
        }
        try {
            if (b) {
                // 注册广播
                receiverRegistered = true;
                IntentFilter filter = new IntentFilter();
                filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
                App.getContext().registerReceiver(ringerReceiver, filter);
            } else {
                // Unregistering a receiver that is not registered throws, which is caught below.
                App.getContext().unregisterReceiver(ringerReceiver);
                receiverRegistered = false;
            }
        }catch (Exception E){
            E.printStackTrace();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only streams and sounds are cleared; the pool itself stays for the next ensureSoundPool.
        if (soundPool != null) {
            // streamIds holds stream ids, which are stopped; loadedIds holds sound ids, which are
            // unloaded. Both sets are cleared afterwards.
            for (Integer id : streamIds) {
                if(id != 0) {
                    soundPool.stop(id);// 停止播放
                }
            }
            streamIds.clear();
            streamId = 0;
            for (Integer soundId : loadedIds) {
                if(soundId != 0) {
                    soundPool.unload(soundId);// 卸载资源
                }
            }
            loadedIds.clear();
            loadedSoundId = 0;
        }

        // Only unregisters when the flag says a registration was made.
        if (receiverRegistered) {
            registerRingerReceiver(false);
        }
    }

    public enum RingerTypeEnum {
        MESSAGE_NOTIFY, // 最近联系人消息铃声
        FATE_RING, // 来电铃声
        CALL_DIALING // 来电拨号
    }

}
