package com.zy.gamapp.ui.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {

    @BeforeClass
    public static void backendWithTasks() {
        Backend.start();
        Store store = Backend.store();
        synchronized (store) {
            JsonObject group = new JsonObject();
            group.addProperty("groupId", "day");
            group.addProperty("groupName", "日常任务");
            group.addProperty("groupDsp", "以下任务每天0点更新");
            store.table("home.taskGroups", JsonArray::new).add(group);
            JsonObject task = new JsonObject();
            task.addProperty("taskId", "day_profile");
            task.addProperty("taskName", "完善资料");
            task.addProperty("taskDsp", "资料完成度达到80%");
            task.addProperty("rewardName", "20钻石");
            task.addProperty("rewardAmount", 20);
            task.addProperty("status", 4);
            task.addProperty("taskNum", 1);
            task.addProperty("jumpUrl", "");
            JsonArray tasks = new JsonArray();
            tasks.add(task);
            store.table("home.groupTasks", JsonObject::new).add("day", tasks);
        }
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static long balance(Store.User me) {
        synchronized (Backend.store()) {
            return Backend.store().balances.getOrDefault(me.id, 0L);
        }
    }

    /** Job 35: today's sign-in gives its diamonds once, and a finished task's reward is claimed once. */
    @Test
    public void signInAndClaimATaskReward() {
        Store.User me = Session.login("13900003501", 1);
        DailyTaskActivity screen = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        Backend.waitFor("the sign-in header", () -> withText(root, "签到") != null && withText(root, "领取") != null);

        Screens.click(withText(root, "签到"));
        Backend.waitFor("today signed", () -> withText(root, "已签到") != null);
        assertEquals(10, balance(me));

        Screens.click(withText(root, "领取"));
        Backend.waitFor("the reward", () -> "领取成功".equals(Screens.latestToast()));
        assertEquals(30, balance(me));
        Backend.waitFor("the task done", () -> withText(root, "已完成") != null);
    }
}
