// Stand-in for the TUICore (app fork) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tuicore.model;

public class LiveLinkBean implements java.io.Serializable {
    private String sessionId;
    private String sessionType;
    private long startTime;
    private java.util.List<LiveLinkMember> members;

    /** The link session in its JSON (the room attribute liveMicRecord); null for none or one that can't be read. */
    public static LiveLinkBean parse(String json) {
        if (json == null || json.isEmpty()) return null;
        try {
            return new com.google.gson.Gson().fromJson(json, LiveLinkBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A link between anchors (session type "anchor_link"). */
    public boolean isAnchorLink() {
        return "anchor_link".equals(sessionType);
    }

    /** A link of an audience member to the anchor (session type "audience_link"). */
    public boolean isAudienceLink() {
        return "audience_link".equals(sessionType);
    }

    /** Members still in the link (state 1). */
    public java.util.List<LiveLinkMember> activeMembers() {
        java.util.List<LiveLinkMember> out = new java.util.ArrayList<>();
        if (members != null) for (LiveLinkMember m : members) if (m != null && m.getState() == 1) out.add(m);
        return out;
    }

    /** Active members from other rooms than the one given. */
    public java.util.List<LiveLinkMember> remoteMembers(String roomId) {
        java.util.List<LiveLinkMember> out = new java.util.ArrayList<>();
        for (LiveLinkMember m : activeMembers()) if (roomId == null || !roomId.equals(m.getRoomId())) out.add(m);
        return out;
    }

    /** An anchor link with a session that includes the room and another one. */
    public boolean isValidAnchorLink(String roomId) {
        return isAnchorLink() && sessionId != null && !sessionId.isEmpty() && !remoteMembers(roomId).isEmpty()
                && remoteMembers(roomId).size() < activeMembers().size();
    }

    public boolean isValidAudienceLink() {
        return isAudienceLink() && sessionId != null && !sessionId.isEmpty() && !activeMembers().isEmpty();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public long getStartTime() {
        return startTime;
    }

    public java.util.List<LiveLinkMember> getMembers() {
        return members;
    }
}
