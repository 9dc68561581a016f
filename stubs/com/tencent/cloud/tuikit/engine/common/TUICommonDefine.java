// Stand-in for com.tencent.cloud.tuikit.engine.common.TUICommonDefine of the TUIRoomEngine SDK (needs
// native libraries): its error codes.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    public enum Error {
        SUCCESS(0),
        FAILED(-1),
        SDKAPPID_NOT_FOUND(-1000),
        INVALID_PARAMETER(-1001),
        SDK_NOT_INITIALIZED(-1002),
        OPERATION_INVALID_BEFORE_ENTER_ROOM(-2101);

        private final int value;

        Error(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
