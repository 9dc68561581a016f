/*
 * Callbacks a moment editor implements to receive topic tags, a city name and notice that
 * publishing succeeded.
 */
package app.moment;

import com.zy.gamapp.model.responseBean.TalkTagResponse;

import com.zy.gamlib.base.MvpView;

public interface MomentEditView extends MvpView {

    void onTagsLoaded(TalkTagResponse response);

    void onCityLoaded(String cityName);

    void onPublishSuccess();

}
