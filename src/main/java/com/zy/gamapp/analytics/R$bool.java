/*
 * Lists IDs for boolean resources under the 0x7f05 high bits, contiguous from 0x7f050000 to
 * 0x7f050007; the true or false value itself is looked up through Android resources at run time,
 * not held in these integers.
 */
package com.zy.gamapp.analytics;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;
  public static final int enable_system_alarm_service_default = 0x7f050003;
  public static final int enable_system_foreground_service_default = 0x7f050004;
  public static final int enable_system_job_service_default = 0x7f050005;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050006;
  public static final int workmanager_test_configuration = 0x7f050007;

  private R$bool() {}
}
