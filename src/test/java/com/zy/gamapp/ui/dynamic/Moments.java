package com.zy.gamapp.ui.dynamic;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;

/** Test data of the moment jobs on the backend stand-in, and looks into the screens. */
final class Moments {
    /** Ids of the moments seeded here, far from the server's own (which count from 1). */
    private static final java.util.concurrent.atomic.AtomicLong SEEDED = new java.util.concurrent.atomic.AtomicLong(9_000_000);
    private Moments() {
    }

    /** A finished account (gender 1 man, 2 woman) that no test logs in as. */
    static Store.User user(String phone, String nickName, int gender) {
        Store store = Backend.store();
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) {
                u = store.createUser(phone);
                u.base.addProperty("nickName", nickName);
                u.base.addProperty("gender", gender);
                u.base.addProperty("birthday", "1996-03-01");
                u.newUser = false;
            }
            return u;
        }
    }

    /** A text moment of `author`, as a publish would store it; returns its id. */
    static String moment(Store.User author, String text, JsonObject... topics) {
        Store store = Backend.store();
        synchronized (store) {
            JsonObject m = new JsonObject();
            String id = String.valueOf(SEEDED.incrementAndGet());
            m.addProperty("momentId", id);
            m.addProperty("userId", String.valueOf(author.id));
            m.addProperty("description", text);
            m.addProperty("momentType", "0");
            m.addProperty("momentStatus", "");
            m.addProperty("location", "");
            m.addProperty("createDate", System.currentTimeMillis());
            m.add("newPhotos", new JsonArray());
            m.add("url", new JsonArray());
            JsonArray list = new JsonArray();
            for (JsonObject t : topics) list.add(t);
            m.add("topics", list);
            store.moments.add(m);
            return id;
        }
    }

    static JsonObject stored(String description) {
        synchronized (Backend.store()) {
            for (JsonObject m : Backend.store().moments) {
                if (m.get("description").getAsString().equals(description)) return m;
            }
        }
        return null;
    }

    /** Makes the stored moment of that text a photo moment showing the picture at url. */
    static void photo(String description, String url) {
        synchronized (Backend.store()) {
            JsonObject photo = new JsonObject();
            photo.addProperty("url", url);
            stored(description).addProperty("momentType", "1");
            stored(description).getAsJsonArray("newPhotos").add(photo);
        }
    }

    /** The next activity started of class `screen` (passing over others), or null. */
    static Intent started(Class<?> screen) {
        for (Intent next = Screens.nextStarted(); next != null; next = Screens.nextStarted()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }

    /** The first view under root whose text is `text`, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
