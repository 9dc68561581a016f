// Stand-in for com.meizu.cloud.pushsdk.handler.MzPushMessage of Meizu push (a push message);
// the push service never sends one here.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
