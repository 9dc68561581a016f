package livedata;

import androidx.lifecycle.MutableLiveData;

/** App-wide states screens watch: whether the medal wall has something new to show (its menu dot). */
public final class LiveDataHolder {
    public static final MutableLiveData<Boolean> popupLiveData = new MutableLiveData<>();

    private LiveDataHolder() {
    }
}
