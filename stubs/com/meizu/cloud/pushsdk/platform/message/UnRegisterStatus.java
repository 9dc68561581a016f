// Stand-in for com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus of Meizu push (an unregistration
// result); the push service never sends one here.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
