// Stand-in for com.meizu.cloud.pushsdk.platform.message.RegisterStatus of Meizu push (a registration
// result); the push service never sends one here.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
}
