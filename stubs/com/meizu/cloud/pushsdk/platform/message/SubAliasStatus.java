// Stand-in for com.meizu.cloud.pushsdk.platform.message.SubAliasStatus of Meizu push (an alias subscription
// result); the push service never sends one here.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
