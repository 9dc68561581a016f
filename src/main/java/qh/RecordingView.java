package qh;

import com.zy.gamlib.base.MvpView;

import java.util.List;

/** The voice-greeting recorder: example lines to read, and the end of a submit. */
public interface RecordingView extends MvpView {
    void showGreetings(List<String> list);

    void onSuccess();
}
