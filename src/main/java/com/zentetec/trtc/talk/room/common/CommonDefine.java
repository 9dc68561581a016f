package com.zentetec.trtc.talk.room.common;

/**
 * Common definitions of the room layer: the error codes its callbacks report and the extension
 * types the room engine hands out.
 */
public class CommonDefine {

    /** Result codes of the room engine and its server (values as the engine reports them). */
    public enum Error {
        SUCCESS(0),
        FAILED(-1),
        SDKAPPID_NOT_FOUND(-1000),
        INVALID_PARAMETER(-1001),
        SDK_NOT_INITIALIZED(-1002),
        OPERATION_INVALID_BEFORE_ENTER_ROOM(-2101),
        ROOM_ID_NOT_EXIST(100004),
        ALL_SEAT_OCCUPIED(100202),
        SEAT_OCCUPIED(100210);

        public final int value;

        Error(int value) {
            this.value = value;
        }
    }

    public enum ExtensionType {
        LIVE_LIST_MANAGER
    }

    /** The error for an engine result code; a code without its own entry is FAILED. */
    public static Error errorOf(int code) {
        for (Error error : Error.values()) {
            if (error.value == code) {
                return error;
            }
        }
        return Error.FAILED;
    }
}
