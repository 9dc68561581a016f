package app.pay;

import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.MvpView;

/**
 * Presenter bound to a plain Object view, with no requests of its own.
 */
public class RechargeBasePresenter extends BasePresenter<MvpView> {

    public RechargeBasePresenter() {
    }
}
