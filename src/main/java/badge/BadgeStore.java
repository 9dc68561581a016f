package badge;

import com.blankj.utilcode.util.SPUtils;

/** Whether the user has medals not seen yet, as the session check reports it. */
public final class BadgeStore {
    private BadgeStore() {
    }

    public static void setNewFlag(boolean isNew) {
        SPUtils.getInstance().put("sp_badge_new_flag", isNew);
    }
}
