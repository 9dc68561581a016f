package app.pay;

import com.zy.gamlib.base.BasePresenter;

/**
 * Presenter bound to a plain Object view, with no requests of its own.
 */
public class RechargeBasePresenter extends BasePresenter<Object> {

    public RechargeBasePresenter() {
    }
}
