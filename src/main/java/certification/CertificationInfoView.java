/*
 * Receives the user's auth records, head-image review state and URL and reality-auth type, or a
 * request to clear them.
 */
package certification;

import com.zy.gamapp.model.responseBean.UserAuthListResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface CertificationInfoView extends MvpView {
    void showAuthInfo(List<UserAuthListResponse.AuthInfo> authInfo, boolean headImgAuthing, String headImgUrl, int realityAuthType);

    void clearAuthList();
}
