/*
 * Holds one int constant identifying a plural-form resource.
 */
package com.zentetec.trtc.talk.room;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f110000;

    private R$plurals() {}
}
