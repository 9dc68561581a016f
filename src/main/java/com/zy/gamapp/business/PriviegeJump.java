/*
 * Holds a privilege prompt and its jump data: an optional ActivePrivilegePrompt, an SVGA URL, a
 * jump type and target, and a task id. Each field is exposed through getters only, and nothing in
 * this class assigns them.
 */
package com.zy.gamapp.business;

/**
 * A privilege prompt and where it leads.
 */
public class PriviegeJump {
    private ActivePrivilegePrompt activePrivilegePrompt;
    private String svgaUrl;
    private String jumpType;
    private String jumpUrl;
    private String taskId0;

    public ActivePrivilegePrompt getActivePrivilegePrompt() {
        return activePrivilegePrompt;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTaskId0() {
        return taskId0;
    }

    /**
     * The nested prompt has text and a red-dot flag. Its content is the only field in this file
     * with a setter, so callers can replace the text while showRedDot stays read-only.
     */
    public static class ActivePrivilegePrompt {
        private String content;
        private boolean showRedDot;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean getShowRedDot() {
            return showRedDot;
        }
    }
}
