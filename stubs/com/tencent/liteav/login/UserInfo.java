// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.login;

import com.blankj.utilcode.util.SPUtils;

/** The logged-in user of the app, kept across starts in the "user_info" preferences. */
public class UserInfo {
    private static final String SP = "user_info";
    private static UserInfo instance;

    public String userId;
    public String userSig;
    public String token;
    public String name;
    public String avatar;
    public String phone;
    /** "man" or "women". */
    public String gender;
    public String age;
    public String regData;
    public int newUserFlag;
    public boolean autoLogin;

    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
            instance.load();
        }
        return instance;
    }

    private SPUtils sp() {
        return SPUtils.getInstance(SP);
    }

    private void load() {
        SPUtils s = sp();
        userId = s.getString("userId", "");
        userSig = s.getString("userSig", "");
        token = s.getString("token", "");
        name = s.getString("name", "");
        avatar = s.getString("avatar", "");
        phone = s.getString("phone", "");
        gender = s.getString("gender", "");
        age = s.getString("age", "");
        regData = s.getString("regData", "");
        newUserFlag = s.getInt("newUserFlag", 0);
        autoLogin = s.getBoolean("autoLogin", false);
    }

    /** Forgets the user (logout). */
    public void resetUserInfo() {
        sp().clear();
        load();
    }

    public boolean isMan() {
        return "man".equals(gender);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        sp().put("userId", userId == null ? "" : userId);
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
        sp().put("userSig", userSig == null ? "" : userSig);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        sp().put("token", token == null ? "" : token);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        sp().put("name", name == null ? "" : name);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        sp().put("avatar", avatar == null ? "" : avatar);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        sp().put("phone", phone == null ? "" : phone);
    }

    public void setGender(String gender) {
        this.gender = gender;
        sp().put("gender", gender == null ? "" : gender);
    }

    public void setAge(String age) {
        this.age = age;
        sp().put("age", age == null ? "" : age);
    }

    public void setRegData(String regData) {
        this.regData = regData;
        sp().put("regData", regData == null ? "" : regData);
    }

    public int getNewUserFlag() {
        return newUserFlag;
    }

    public void setNewUserFlag(int newUserFlag) {
        this.newUserFlag = newUserFlag;
        sp().put("newUserFlag", newUserFlag);
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        sp().put("autoLogin", autoLogin);
    }
}
