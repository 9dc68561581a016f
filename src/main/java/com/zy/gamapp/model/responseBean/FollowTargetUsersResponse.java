/*
 * Carries a response of target user ids plus a session type, and offers the ids as a set for quick
 * membership checks.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which of the asked users the user follows.
 */
public class FollowTargetUsersResponse extends BaseResponse<FollowTargetUsersResponse> {
    private String sessionType;
    private List<String> targetUserIds;

    public String getSessionType() {
        return sessionType;
    }

    public List<String> getTargetUserIds() {
        return targetUserIds;
    }

    /**
     * Builds a fresh HashSet on each call, so ids a, a, b give two entries; a null list yields an
     * empty immutable set, not null.
     */
    public Set<String> targetUserIdSet() {
        return targetUserIds == null ? Collections.emptySet() : new HashSet<>(targetUserIds);
    }
}
