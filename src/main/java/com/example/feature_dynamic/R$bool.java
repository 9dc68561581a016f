/*
 * Holds integer identifiers with the 0x7f05 prefix for boolean resources, such as service-enable
 * defaults and all-caps flags. The fields hold only identifiers, not the true or false values
 * themselves.
 */
package com.example.feature_dynamic;

/** @noinspection all*/
public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;

  public static final int enable_system_alarm_service_default = 0x7f050003;

  public static final int enable_system_foreground_service_default = 0x7f050004;

  public static final int enable_system_job_service_default = 0x7f050005;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050006;

  public static final int workmanager_test_configuration = 0x7f050007;

  private R$bool() {
  }
}
