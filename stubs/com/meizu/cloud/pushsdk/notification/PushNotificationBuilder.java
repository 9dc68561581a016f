// Stand-in for com.meizu.cloud.pushsdk.notification.PushNotificationBuilder of Meizu push (the notification
// a push message is shown with); the push service never sends one here.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
