/*
 * Groups fixed integer identifier constants in a final class that cannot be instantiated.
 */
package androidx.fragment;

public final class R$id {

  public static final int fragment_container_view_tag = 2131362940;

  public static final int special_effects_controller_view_tag = 2131365315;

  public static final int visible_removing_fragment_view_tag = 2131366683;

  /**
   * Private, so the constants are only reached statically.
   */
  private R$id() {}
}
