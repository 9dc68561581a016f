/*
 * Holds one menu resource ID, whose upper half 0x7f0f differs from the layout IDs' 0x7f0d.
 */
package com.zentetec.trtc.talk.room;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0f0004;

  private R$menu() {
  }
}
