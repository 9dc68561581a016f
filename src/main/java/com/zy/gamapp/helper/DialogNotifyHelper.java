/*
 * Queues notification popups built from custom IM tip messages and shows them one at a time
 * through the pop manager's HomeActivity queue. enqueueNotify skips certain screens, observes the
 * hosting activity's lifecycle, parses the message into a FuTuDialog that closes after five
 * seconds, and appends it. canShowDialog gates display: it is cleared when a dialog is handed over
 * and set again when that dialog is dismissed, and the dismissal also deletes the source message
 * and shows the next dialog. Destroying the observed activity empties the queue and drops the
 * singleton.
 */
package com.zy.gamapp.helper;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.dialogs.FuTuDialog;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.base.popmanager.PopManager;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * 处理在HOME页面上通知的弹窗
 */
public class DialogNotifyHelper implements LifecycleObserver {

    /**
     * The head is the dialog being shown or the next one to show; it leaves the queue only when
     * its dismiss callback runs.
     */
    public LinkedList<FuTuDialog> dialogQueue = new LinkedList();
    //次数
    public final int maxDialogs = 3;
    /**
     * The last activity passed to enqueueNotify; it serves as the context for the next dialog
     * after a dismissal.
     */
    public Activity activity;
    public FuTuDialog currentDialog;
    public String timerName = "";
    //能否显示
    public boolean canShowDialog = true;

    public String pendingTag = "";

    /**
     * Cleared in onDestroy, so the next getInstance call builds a new helper.
     */
    public volatile static DialogNotifyHelper  instance;

    public static DialogNotifyHelper getInstance() {
        if(instance==null){
            synchronized (DialogNotifyHelper.class){
                if(instance==null){
                    instance = new DialogNotifyHelper();
                }
            }
        }
        return instance;
    }

    private DialogNotifyHelper(){
    }

    /**
     * 删除信息和弹窗
     * @param message
     * @param fuTuDialog
     */
    private void removeDialogAndMessage(V2TIMMessage message,FuTuDialog fuTuDialog){
        //删除消息
        C2CChatManagerKit.getInstance().deleteMessage(message);
        //删除数据
        if(dialogQueue.size()>0){
            dialogQueue.remove(fuTuDialog);
        }
        //可以显示
        canShowDialog = true;
        //显示下一条
        showNextDialog(activity);
    }

    /**
     * 显示下一条
     * @param context
     */
    public void showNextDialog(Context context) {
        //为空返回  没有了
        if(context == null||!canShowDialog){
            // While canShowDialog is false a dialog is on screen, and new entries wait in the
            // queue.
            return;
        }
        if(dialogQueue.isEmpty()){
            return;
        }
        // Peeks without removing, so the same dialog stays at the head until its dismissal removes
        // it.
        BaseCenterPopDialog dialog = dialogQueue.get(0);
        if (dialog == null) {
            return;
        }
        // Cleared before handing the dialog over; for example, when two messages arrive back to
        // back the second waits until the first is dismissed.
        canShowDialog = false;
        if(context instanceof AppCompatActivity){
            dialog.bindLifecycle((AppCompatActivity)context);
        }
        // 加入HomeActivity的弹窗队列
        PopManager.Companion.getInstance().addPop("HomeActivity",dialog);
    }

    /**
     * 入队弹窗通知队列
     */
    public void enqueueNotify(Activity activity, V2TIMMessage message, TipCustomMessage customMessage) {
        //设置弹窗显示
        try {
            if(activity ==null||message==null){
                return;
            }
            // 获取Activity的类名
            String className = activity.getClass().getSimpleName();
            // On these screens the message is dropped entirely rather than queued for later.
            if(className.contains("TaskDayActivity")
               ||className.contains("H5PayActivity")
            ){
                return;
            }
            // Only the activity that hosts the dialogs is observed, so onDestroy follows it alone.
            if(this.activity != activity && this.activity instanceof AppCompatActivity){
                ((AppCompatActivity)this.activity).getLifecycle().removeObserver(this);
            }
            if(activity instanceof AppCompatActivity){
                ((AppCompatActivity)activity).getLifecycle().addObserver(this);
            }
            // Assigned only after the observer has moved, so the old activity is still reachable
            // for removal above.
            this.activity = activity;
            Type bean = new TypeToken<List<FuTuBean>>() {
            }.getType();
            // The expand field is parsed as a JSON array of FuTuBean entries.
            List<FuTuBean> list = GsonUtils.fromJson(customMessage.getExpand(),bean);
            String title = customMessage.getDescribe();
            FuTuDialog dialog = new FuTuDialog(activity);
            dialog.setList(list);
            dialog.setTitle(title);
            dialog.setBtnText(customMessage.getContent());
            dialog.setUrl(customMessage.getUrl());
            // The callback captures this message and dialog so a dismissal deletes the right
            // message and removes the right queue entry.
            dialog.dismissWith(() -> removeDialogAndMessage(message,dialog));
            // 5 * 1000 = 5000 ms before the dialog closes itself.
            dialog.setAutoDismissMillis(5*1000);
            dialogQueue.add(dialog);
            showNextDialog(activity);
        }catch (Exception e){
            // An exception from parsing or building the dialog prints a stack trace and skips this
            // message.
            e.printStackTrace();
        }
    }

    /**
     * 取消弹窗
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.e(":onDestroy 调用了");
        //销毁定时器
        TimerDispatchHelper.getInstance().removeTimer(timerName);
        // Queued dialogs that have not been shown are discarded together with the activity that
        // would host them.
        dialogQueue.clear();
        activity = null;
        instance = null;
        currentDialog = null;
    }
}
