/*
 * Event contract for a push channel, covering messages, push-id delivery and removal, the push
 * switch, registration and subscription status, and the notification lifecycle. The status
 * parameters and notification messages are types from the Meizu push SDK.
 */
package push;

import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public interface PushCallback {

    /**
     * Receives the message id and message text together with a Context.
     */
    public void onMessageReceived(Context context, String id, String message);

    public void onPushStateChanged(Context context, boolean pushSwitch);

    public void onPushIdReceived(Context context, String pushId);

    /**
     * The status callbacks each receive the SDK's status object for their operation.
     */
    public void onRegisterStatus(Context context, RegisterStatus status);

    public void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public void onPushSwitchStatus(Context context, PushSwitchStatus status);

    public void onSubAliasStatus(Context context, SubAliasStatus status);

    public void onSubTagsStatus(Context context, SubTagsStatus status);

    public void onUnRegisterReceived(Context context, String id);

    public void onPushIdRemoved(Context context, String id);

    /**
     * The only method without a Context; it receives the SDK's notification builder.
     */
    public void onBuildNotification(PushNotificationBuilder builder);

    /**
     * Arrival, click and deletion of a notification each receive the same MzPushMessage type.
     */
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage);

    public void onNotificationClicked(Context context, MzPushMessage  mzPushMessage);

    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage);

}
