package com.zentetec.trtc.talk.room.state;

import androidx.lifecycle.MutableLiveData;

import android.util.Pair;

/** The local media: whether the microphone may be and is used. */
public class MediaState {
    public boolean hasMicrophonePermission;
    public final MutableLiveData<Boolean> isMicrophoneAudio = new MutableLiveData<>(false);
    /** The last microphone change: user id and whether the microphone is on. */
    public final MutableLiveData<Pair<String, Boolean>> micLiveData = new MutableLiveData<>();
}
