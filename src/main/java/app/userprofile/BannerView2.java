/*
 * These are the callbacks BannerPresenter uses to hand the view banners, a video page with its
 * refresh flag, or a load failure.
 */
package app.userprofile;

import com.zy.gamapp.model.responseBean.UserVideoListBean;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

public interface BannerView2 extends MvpView {


    void showBanners(List<BannerBean> bannerList);
    void showVideoList(UserVideoListBean responseBean, boolean isRefresh);
    void onLoadFailed();
}
