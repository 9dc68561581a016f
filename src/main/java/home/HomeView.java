/*
 * View contract for the home presenter: it receives the banner list, the flirt match result and
 * the recommended family after successful requests.
 */
package home;

import com.zy.gamapp.family.FamilyRecommendNew;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

public interface HomeView extends MvpView {

    void showBanners(List<BannerBean> list);

    void showFlirtMatch(FlirtResponse flirtResponse);

    void showRecommendFamily(FamilyRecommendNew familyRecommendNew);

}
