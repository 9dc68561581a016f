/*
 * Holds int constants for three XML resources, skipping value 0x7f160001.
 */
package com.zentetec.trtc.talk.room;

public final class R$xml {
    public static final int download_files_public = 0x7f160000;
    public static final int network_security_config = 0x7f160002;
    public static final int util_code_provider_paths = 0x7f160003;

    private R$xml() {}
}
