package livelist;

import android.content.Context;

import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zy.gamapp.ui.live.LiveRoomHelper;

/** Opens a live room from a list of the live tab: the room of a row, or the room of an anchor by user id. */
public final class RoomNavigator {
    private RoomNavigator() {
    }

    /** Opens the room of the row (isFloat: the room comes back from its float window). */
    public static void enterRoom(Context context, RoomInfo info, boolean isFloat) {
        LiveRoomHelper.launchAudience(context, info, isFloat);
    }

    /** Opens the room of the anchor (an anchor's room id is their user id). */
    public static void enterRoomByUserId(Context context, String userId) {
        LiveRoomHelper.launchAudienceFrom(context, userId, LiveRoomHelper.ENTER_FROM_FOLLOW);
    }
}
