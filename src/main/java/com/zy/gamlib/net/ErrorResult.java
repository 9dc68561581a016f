package com.zy.gamlib.net;

/** A failed request's code and message with the shared action for that code. */
public class ErrorResult {
    private final int code;
    private final String message;
    private final UnifiedErrorAction action;

    public ErrorResult(int code, String message, UnifiedErrorAction action) {
        this.code = code;
        this.message = message;
        this.action = action;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UnifiedErrorAction getAction() {
        return action;
    }
}
