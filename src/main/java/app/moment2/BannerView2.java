/*
 * View contract that receives a loaded banner list to display.
 */
package app.moment2;

import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

public interface BannerView2 extends MvpView {
    void showBanners(List<BannerBean> bannerList);
}
