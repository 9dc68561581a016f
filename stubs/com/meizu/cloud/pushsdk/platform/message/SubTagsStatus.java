// Stand-in for com.meizu.cloud.pushsdk.platform.message.SubTagsStatus of Meizu push (a tag subscription
// result); the push service never sends one here.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
