package testsupport;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;

import app.nickname.PhoneLoginPresenter;
import app.nickname.PhoneLoginView;
import localserver.Store;

/**
 * Logs a phone user in through the backend stand-in with the login screens' own presenter
 * (app.nickname.PhoneLoginPresenter): it asks for the SMS code, logs in with it and stores the session
 * (UserInfo, preferences) as a login on PhoneVerifyCodeActivity does. Needs {@link Backend#start()}.
 */
public final class Session implements PhoneLoginView, LifecycleOwner {
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    private final String phone;
    private String code;
    private String outcome;

    private Session(String phone) {
        this.phone = phone;
    }

    /**
     * Logs in the account of {@code phone} (11 digits, starting with 1); when the server has none, it is
     * made there first with a finished profile (nickname, gender 1 man / 2 woman, birthday). Returns the
     * server's user.
     */
    public static Store.User login(String phone, int gender) {
        Store store = Backend.store();
        synchronized (store) {
            if (store.userByPhone(phone) == null) {
                Store.User u = store.createUser(phone);
                u.base.addProperty("nickName", "用户" + phone.substring(7));
                u.base.addProperty("gender", gender);
                u.base.addProperty("birthday", "1995-06-01");
                u.newUser = false;
            }
        }
        assertEquals("home", new Session(phone).run());
        return user(phone);
    }

    /** Logs in a number the server doesn't know: it makes a new account, and the login routes to profile completion. */
    public static Store.User loginNew(String phone) {
        assertEquals("profile", new Session(phone).run());
        return user(phone);
    }

    private static Store.User user(String phone) {
        synchronized (Backend.store()) {
            return Backend.store().userByPhone(phone);
        }
    }

    private String run() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        PhoneLoginPresenter presenter = new PhoneLoginPresenter();
        presenter.onAttach(this);
        presenter.sendVerifyCode(this);
        Backend.waitFor("the SMS code", () -> outcome != null);
        if (outcome.equals("sent")) {
            synchronized (Backend.store()) {
                code = Backend.store().smsCodes.get(phone);
            }
            outcome = null;
            presenter.loginByPhone(this, "");
            Backend.waitFor("the login", () -> outcome != null);
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        return outcome;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getVerifyCode() {
        return code;
    }

    @Override
    public void onCodeSent() {
        outcome = "sent";
    }

    @Override
    public void onSendCodeFailed(String msg) {
        outcome = "code not sent: " + msg;
    }

    @Override
    public void onLoginFailed(String msg) {
        outcome = "login failed: " + msg;
    }

    @Override
    public void goToPerfectData() {
        outcome = "profile";
    }

    @Override
    public void goToHome() {
        outcome = "home";
    }

    @Override
    public void showBanned(BannedRecord banBean) {
        outcome = "banned";
    }

    @Override
    public void showLoginOutTip() {
        outcome = "account closed";
    }

    @Override
    public void showAccountClosed(String closedDate, LoginResponse loginResponse) {
        outcome = "account closed";
    }
}
