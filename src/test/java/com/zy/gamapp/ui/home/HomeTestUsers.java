package com.zy.gamapp.ui.home;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;

/** Accounts other users see in the home part's tests, made on the backend stand-in; and Home's start. */
public final class HomeTestUsers {
    private HomeTestUsers() {
    }

    /** A finished account (nickname, gender 1 man / 2 woman) that is not logged in. */
    public static Store.User other(String phone, String nickName, int gender) {
        Store store = Backend.store();
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) u = store.createUser(phone);
            u.base.addProperty("nickName", nickName);
            u.base.addProperty("gender", gender);
            u.base.addProperty("birthday", "1998-03-01");
            u.newUser = false;
            return u;
        }
    }

    public static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.getStartIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted(String what) {
        Intent[] next = new Intent[1];
        Backend.waitFor(what, () -> (next[0] = Screens.nextStarted()) != null);
        return next[0];
    }
}
