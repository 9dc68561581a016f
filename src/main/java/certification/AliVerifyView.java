/*
 * Callbacks the identity-check presenter uses: it pulls name and card number, then pushes back
 * URL, certify id, outcomes and support info.
 */
package certification;

import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.CustomServerResponse;

public interface AliVerifyView extends MvpView {
    void showCustomServerInfo(CustomServerResponse responseBean);

    void onAliVerifyParamsLoaded(String authRequestUrl, String certifyId);

    String getRealName();

    String getCardNo();

    void onAliVerifySuccess();

    void onAliVerifyFailed(String message);

    void onFemaleAuthPassed();

    void onCertifyIdError(int code, String message);
}
