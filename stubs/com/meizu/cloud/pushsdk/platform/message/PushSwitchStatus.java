// Stand-in for com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus of Meizu push (the push on/off
// state); the push service never sends one here.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
