/*
 * Lets one push channel classify intents as push or revoke intents.
 */
package push;

import android.content.Intent;

public interface PushIntentFilter {

    //判断消息类型
    boolean isPushIntent(Intent intent);

    boolean isRevokeIntent(Intent intent);

    //当前对应的消息通道平台类型
    int getChannelType();
}
