/*
 * Declares the mipmap resource IDs of this package as int constants that any Android API taking a
 * resource ID can accept, such as Resources.getDrawable or an image view's setImageResource. Each
 * value uses the usual 0xPPTTEEEE layout. The top byte 0x7f is the package byte for an app's own
 * resources, 0x10 is the type byte shared by the constants here, and the low 16 bits are an entry
 * index. Entry indices start at 0x000 on the first field and reach 0x59c on the last, in
 * declaration order. Nothing here holds state or needs calls in a set order; code only reads the
 * constants.
 */
package com.zy.gamapp;

/**
 * Final, with a private constructor and only static members, so no instance or subclass can exist
 * and the class is read only as R$mipmap.name. Each field is a constant variable in the Java
 * sense: static, final, primitive and set from a literal. javac therefore copies the number into
 * every class that reads it, and such a class keeps the old number until it is recompiled. The
 * same property lets these fields serve as case labels in a switch.
 */
public final class R$mipmap {
  /**
   * Worked decode of the first value: 0x7f100000 splits into package 0x7f, type 0x10 and entry
   * 0x0000, so this is index 0. As a Java int it equals 127 * 16777216 + 16 * 65536 = 2131755008.
   * The top bit of 0x7f is clear, so each value here is a positive int. The name leads the list
   * because the 'a' in base_ sorts before the 'g' in bg_.
   */
  public static final int base_lib_default_page_empty = 0x7f100000;

  /**
   * bg_fate_man (0x001) precedes bg_fate_women (0x002) because the names agree through bg_fate_
   * and 'm' sorts before 'w'. No other bg_fate_ name exists here, so nothing falls between the
   * pair.
   */
  public static final int bg_fate_man = 0x7f100001;

  public static final int bg_fate_women = 0x7f100002;

  /**
   * bg_live_seek_bar_light takes index 3 between the fate pair and the sound-effect run, because
   * "live" falls between "fate" and "sound" by first letter.
   */
  public static final int bg_live_seek_bar_light = 0x7f100003;

  /**
   * The seven bg_sound_effect_thumb_ entries take indices 4 through 10 (0x004 to 0x00a). They
   * follow the character order of the final word: hall, ktv, original, pop, rock, small_room,
   * studio. small_room precedes studio because 'm' sorts before 't' after the shared 's'. An
   * offset computed from 0x7f100004 would depend on this order, while reading the named field does
   * not.
   */
  public static final int bg_sound_effect_thumb_hall = 0x7f100004;

  public static final int bg_sound_effect_thumb_ktv = 0x7f100005;

  public static final int bg_sound_effect_thumb_original = 0x7f100006;

  public static final int bg_sound_effect_thumb_pop = 0x7f100007;

  public static final int bg_sound_effect_thumb_rock = 0x7f100008;

  public static final int bg_sound_effect_thumb_small_room = 0x7f100009;

  public static final int bg_sound_effect_thumb_studio = 0x7f10000a;

  /**
   * gam_switch_btn_close takes index 11 (0x00b) and gam_switch_btn_open takes index 12 (0x00c),
   * since 'c' sorts before 'o'. gam_ follows bg_ by first letter, so the pair lands right after
   * the sound-effect run that ends at 0x00a.
   */
  public static final int gam_switch_btn_close = 0x7f10000b;

  public static final int gam_switch_btn_open = 0x7f10000c;

  /**
   * The ic_ run opens here at index 13 (0x00d) and closes with ic_up_arrows at index 60 (0x03c). A
   * shared suffix does not make entries adjacent. The five *_easy_photos names sit at 0x011,
   * 0x013, 0x01a, 0x025 and 0x037, spread apart by their first words controller, delete, editor,
   * mirror and rotate.
   */
  public static final int ic_back_black = 0x7f10000d;

  public static final int ic_bg_home_fate = 0x7f10000e;

  public static final int ic_camera_easy = 0x7f10000f;

  public static final int ic_close_gray = 0x7f100010;

  public static final int ic_controller_easy_photos = 0x7f100011;

  public static final int ic_daliy_reword = 0x7f100012;

  public static final int ic_delete_easy_photos = 0x7f100013;

  /**
   * The four ic_detail_ names (charm_level, fans_level, real, rich_level) occupy 0x014 to 0x017.
   * real precedes rich_level because, after the shared 'r', 'e' sorts before 'i'.
   */
  public static final int ic_detail_charm_level = 0x7f100014;

  public static final int ic_detail_fans_level = 0x7f100015;

  public static final int ic_detail_real = 0x7f100016;

  public static final int ic_detail_rich_level = 0x7f100017;

  /**
   * ic_details_video (0x018) comes after each ic_detail_ name because, past the shared "detail",
   * '_' (0x5F) sorts before 's' (0x73). Where a name lands depends only on the characters it
   * shares with its neighbours.
   */
  public static final int ic_details_video = 0x7f100018;

  public static final int ic_down_arrows = 0x7f100019;

  public static final int ic_editor_easy_photos = 0x7f10001a;

  public static final int ic_giftwall_user_card = 0x7f10001b;

  public static final int ic_hot_fire = 0x7f10001c;

  /**
   * ic_icon (0x01d) and ic_id (0x01e) split at their third character, "ico" against "id", and 'c'
   * sorts before 'd'. The underscore after ic keeps ic_icon inside the ic_ run, well ahead of the
   * icon_ names.
   */
  public static final int ic_icon = 0x7f10001d;

  public static final int ic_id = 0x7f10001e;

  public static final int ic_main_video_nor = 0x7f10001f;

  /**
   * ic_match_card_guide (0x020) follows ic_main_video_nor (0x01f) because "mai" sorts before
   * "mat". ic_main_video_nor is a separate resource from zentetec_ic_main_zentetec_video_nor at
   * 0x393; a similar stem under another prefix has its own ID.
   */
  public static final int ic_match_card_guide = 0x7f100020;

  public static final int ic_medal_wall = 0x7f100021;

  public static final int ic_medalwall_arrow = 0x7f100022;

  public static final int ic_medalwall_user_card = 0x7f100023;

  public static final int ic_mine_vip_bg = 0x7f100024;

  public static final int ic_mirror_easy_photos = 0x7f100025;

  public static final int ic_near_vip = 0x7f100026;

  public static final int ic_paipai_result_title_arrow = 0x7f100027;

  /**
   * ic_party_invite_take_on_seat (0x028) and zentetec_ic_party_invite_take_on_seat (0x3df) match
   * in every character after their prefixes, yet they are different resources 0x3df - 0x028 = 951
   * IDs apart. Using one in place of the other makes the platform resolve a different entry.
   */
  public static final int ic_party_invite_take_on_seat = 0x7f100028;

  /**
   * In the karaoke quartet a bare name sorts before its _v2 form, as a prefix sorts first, and
   * normal sorts before selected because 'n' < 's'. That gives normal 0x029, normal_v2 0x02a,
   * selected 0x02b and selected_v2 0x02c.
   */
  public static final int ic_party_karaoke_normal = 0x7f100029;

  public static final int ic_party_karaoke_normal_v2 = 0x7f10002a;

  public static final int ic_party_karaoke_selected = 0x7f10002b;

  public static final int ic_party_karaoke_selected_v2 = 0x7f10002c;

  /**
   * The multi, mythical and paipai entries exist only in _v2 form, each as a normal/selected pair:
   * 0x02d/0x02e, 0x02f/0x030 and 0x031/0x032. multi precedes mythical because 'u' sorts before
   * 'y', and both precede paipai by first letter.
   */
  public static final int ic_party_multi_normal_v2 = 0x7f10002d;

  public static final int ic_party_multi_selected_v2 = 0x7f10002e;

  public static final int ic_party_mythical_normal_v2 = 0x7f10002f;

  public static final int ic_party_mythical_selected_v2 = 0x7f100030;

  public static final int ic_party_paipai_normal_v2 = 0x7f100031;

  public static final int ic_party_paipai_selected_v2 = 0x7f100032;

  public static final int ic_push_dynamic = 0x7f100033;

  /**
   * ic_real (0x034) is its own entry, distinct from ic_detail_real at 0x016 and zentetec_ic_real
   * at 0x409; each of the three names resolves to a different ID.
   */
  public static final int ic_real = 0x7f100034;

  public static final int ic_recharge_faq = 0x7f100035;

  /**
   * ic_room_emoji (0x036) and zentetec_ic_room_emoji (0x427) share a stem but not an ID. The entry
   * index follows the whole name, prefix included.
   */
  public static final int ic_room_emoji = 0x7f100036;

  public static final int ic_rotate_easy_photos = 0x7f100037;

  /**
   * ic_sign_in_top2 (0x038) precedes ic_singing_karaoke (0x039) because "sig" sorts before "sin".
   * The three ic_singing_ names then follow as karaoke, more_control and playing at 0x039 to
   * 0x03b.
   */
  public static final int ic_sign_in_top2 = 0x7f100038;

  public static final int ic_singing_karaoke = 0x7f100039;

  public static final int ic_singing_more_control = 0x7f10003a;

  public static final int ic_singing_playing = 0x7f10003b;

  /**
   * ic_up_arrows closes the ic_ run at index 60 (0x03c), and index 61 opens the icon_ names. Its
   * counterpart ic_down_arrows sits far away at 0x019, since 'd' and 'u' are far apart in the
   * order.
   */
  public static final int ic_up_arrows = 0x7f10003c;

  /**
   * '_' (0x5F) sorts before 'o' (0x6F), so all ic_ names end before the first icon_ name begins.
   * The same rule places every zentetec_ic_ entry before zentetec_icon_about.
   */
  public static final int icon_beauty_box_angle_close_checked = 0x7f10003d;

  /**
   * Each icon_beauty_box_ feature here takes four consecutive IDs in the order close_checked,
   * close_normal, open_checked, open_normal, because "close" sorts before "open" and "checked"
   * before "normal". For angle that is 0x03d, 0x03e, 0x03f and 0x040, and the next feature,
   * brow_height, begins at 0x041.
   */
  public static final int icon_beauty_box_angle_close_normal = 0x7f10003e;

  public static final int icon_beauty_box_angle_open_checked = 0x7f10003f;

  public static final int icon_beauty_box_angle_open_normal = 0x7f100040;

  /**
   * The three brow_ features sort by their second word (height, space, thick) and begin at 0x041,
   * 0x045 and 0x049. They sit four apart because each holds four variants.
   */
  public static final int icon_beauty_box_brow_height_close_checked = 0x7f100041;

  public static final int icon_beauty_box_brow_height_close_normal = 0x7f100042;

  public static final int icon_beauty_box_brow_height_open_checked = 0x7f100043;

  public static final int icon_beauty_box_brow_height_open_normal = 0x7f100044;

  public static final int icon_beauty_box_brow_space_close_checked = 0x7f100045;

  public static final int icon_beauty_box_brow_space_close_normal = 0x7f100046;

  public static final int icon_beauty_box_brow_space_open_checked = 0x7f100047;

  public static final int icon_beauty_box_brow_space_open_normal = 0x7f100048;

  public static final int icon_beauty_box_brow_thick_close_checked = 0x7f100049;

  public static final int icon_beauty_box_brow_thick_close_normal = 0x7f10004a;

  public static final int icon_beauty_box_brow_thick_open_checked = 0x7f10004b;

  public static final int icon_beauty_box_brow_thick_open_normal = 0x7f10004c;

  /**
   * Worked offsets within one four-variant block: buffing starts at 0x04d, so close_normal is +1
   * (0x04e), open_checked is +2 (0x04f) and open_normal is +3 (0x050). This +0 to +3 pattern holds
   * only inside blocks whose four names are all present.
   */
  public static final int icon_beauty_box_buffing_close_checked = 0x7f10004d;

  public static final int icon_beauty_box_buffing_close_normal = 0x7f10004e;

  public static final int icon_beauty_box_buffing_open_checked = 0x7f10004f;

  public static final int icon_beauty_box_buffing_open_normal = 0x7f100050;

  /**
   * cheek_bones (0x051) precedes chin (0x055) because, after "ch", 'e' sorts before 'i'.
   */
  public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f100051;

  public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f100052;

  public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f100053;

  public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f100054;

  public static final int icon_beauty_box_chin_close_checked = 0x7f100055;

  public static final int icon_beauty_box_chin_close_normal = 0x7f100056;

  public static final int icon_beauty_box_chin_open_checked = 0x7f100057;

  public static final int icon_beauty_box_chin_open_normal = 0x7f100058;

  /**
   * clarity (0x059) precedes color (0x05d) because 'l' sorts before 'o' after the shared 'c'.
   */
  public static final int icon_beauty_box_clarity_close_checked = 0x7f100059;

  public static final int icon_beauty_box_clarity_close_normal = 0x7f10005a;

  public static final int icon_beauty_box_clarity_open_checked = 0x7f10005b;

  public static final int icon_beauty_box_clarity_open_normal = 0x7f10005c;

  public static final int icon_beauty_box_color_close_checked = 0x7f10005d;

  public static final int icon_beauty_box_color_close_normal = 0x7f10005e;

  public static final int icon_beauty_box_color_open_checked = 0x7f10005f;

  public static final int icon_beauty_box_color_open_normal = 0x7f100060;

  /**
   * dark_circles (0x061) precedes distance (0x065) because 'a' sorts before 'i'. Both sit ahead of
   * enlarge_eye_level by first letter.
   */
  public static final int icon_beauty_box_dark_circles_close_checked = 0x7f100061;

  public static final int icon_beauty_box_dark_circles_close_normal = 0x7f100062;

  public static final int icon_beauty_box_dark_circles_open_checked = 0x7f100063;

  public static final int icon_beauty_box_dark_circles_open_normal = 0x7f100064;

  public static final int icon_beauty_box_distance_close_checked = 0x7f100065;

  public static final int icon_beauty_box_distance_close_normal = 0x7f100066;

  public static final int icon_beauty_box_distance_open_checked = 0x7f100067;

  public static final int icon_beauty_box_distance_open_normal = 0x7f100068;

  /**
   * enlarge_eye_level starts at 0x069, ahead of the eye_ and eyes_ features. The order compares
   * the first differing character, 'n' in enlarge against 'y' in eye; the word eye inside the name
   * plays no part.
   */
  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f100069;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f10006a;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f10006b;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f10006c;

  public static final int icon_beauty_box_eye_height_close_checked = 0x7f10006d;

  public static final int icon_beauty_box_eye_height_close_normal = 0x7f10006e;

  public static final int icon_beauty_box_eye_height_open_checked = 0x7f10006f;

  public static final int icon_beauty_box_eye_height_open_normal = 0x7f100070;

  public static final int icon_beauty_box_eye_lid_close_checked = 0x7f100071;

  public static final int icon_beauty_box_eye_lid_close_normal = 0x7f100072;

  public static final int icon_beauty_box_eye_lid_open_checked = 0x7f100073;

  public static final int icon_beauty_box_eye_lid_open_normal = 0x7f100074;

  /**
   * eyes_bright (0x075) follows eye_height (0x06d) and eye_lid (0x071) because, after "eye", the
   * '_' in eye_ sorts before the 's' in eyes.
   */
  public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f100075;

  public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f100076;

  public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f100077;

  public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f100078;

  /**
   * The face_ features start at cheekthin_level 0x079, little 0x07d, narrow 0x081, short 0x085,
   * three 0x089 and v 0x08d, four apart each. v sorts last since 'v' follows 't'.
   */
  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f100079;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f10007a;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f10007b;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f10007c;

  public static final int icon_beauty_box_face_little_close_checked = 0x7f10007d;

  public static final int icon_beauty_box_face_little_close_normal = 0x7f10007e;

  public static final int icon_beauty_box_face_little_open_checked = 0x7f10007f;

  public static final int icon_beauty_box_face_little_open_normal = 0x7f100080;

  public static final int icon_beauty_box_face_narrow_close_checked = 0x7f100081;

  public static final int icon_beauty_box_face_narrow_close_normal = 0x7f100082;

  public static final int icon_beauty_box_face_narrow_open_checked = 0x7f100083;

  public static final int icon_beauty_box_face_narrow_open_normal = 0x7f100084;

  public static final int icon_beauty_box_face_short_close_checked = 0x7f100085;

  public static final int icon_beauty_box_face_short_close_normal = 0x7f100086;

  public static final int icon_beauty_box_face_short_open_checked = 0x7f100087;

  public static final int icon_beauty_box_face_short_open_normal = 0x7f100088;

  public static final int icon_beauty_box_face_three_close_checked = 0x7f100089;

  public static final int icon_beauty_box_face_three_close_normal = 0x7f10008a;

  public static final int icon_beauty_box_face_three_open_checked = 0x7f10008b;

  public static final int icon_beauty_box_face_three_open_normal = 0x7f10008c;

  public static final int icon_beauty_box_face_v_close_checked = 0x7f10008d;

  public static final int icon_beauty_box_face_v_close_normal = 0x7f10008e;

  public static final int icon_beauty_box_face_v_open_checked = 0x7f10008f;

  public static final int icon_beauty_box_face_v_open_normal = 0x7f100090;

  /**
   * forehead (0x091) follows the whole face_ block because "fa" sorts before "fo".
   */
  public static final int icon_beauty_box_forehead_close_checked = 0x7f100091;

  public static final int icon_beauty_box_forehead_close_normal = 0x7f100092;

  public static final int icon_beauty_box_forehead_open_checked = 0x7f100093;

  public static final int icon_beauty_box_forehead_open_normal = 0x7f100094;

  /**
   * lip_thick (0x095) precedes lower_jaw (0x099) because "li" sorts before "lo". This beauty-box
   * lip_ entry is unrelated in ID to the light_makeup lip_ series further down.
   */
  public static final int icon_beauty_box_lip_thick_close_checked = 0x7f100095;

  public static final int icon_beauty_box_lip_thick_close_normal = 0x7f100096;

  public static final int icon_beauty_box_lip_thick_open_checked = 0x7f100097;

  public static final int icon_beauty_box_lip_thick_open_normal = 0x7f100098;

  public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f100099;

  public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f10009a;

  public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f10009b;

  public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f10009c;

  /**
   * The mouth entries break the four-step layout. mouth_bones_close_normal takes 0x09d because
   * "mouth_b" sorts before "mouth_c", and mouth_close_checked, mouth_open_checked and
   * mouth_open_normal follow at 0x09e, 0x09f and 0x0a0. A base-plus-offset calculation here would
   * select a different name than its offset implies, so read the named field.
   */
  public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f10009d;

  public static final int icon_beauty_box_mouth_close_checked = 0x7f10009e;

  public static final int icon_beauty_box_mouth_open_checked = 0x7f10009f;

  public static final int icon_beauty_box_mouth_open_normal = 0x7f1000a0;

  /**
   * open_eyes is a feature name in its own right, so its block runs open_eyes_close_checked
   * through open_eyes_open_normal at 0x0a1 to 0x0a4. The leading open belongs to the feature, not
   * the variant, and 'o' places it after mouth.
   */
  public static final int icon_beauty_box_open_eyes_close_checked = 0x7f1000a1;

  public static final int icon_beauty_box_open_eyes_close_normal = 0x7f1000a2;

  public static final int icon_beauty_box_open_eyes_open_checked = 0x7f1000a3;

  public static final int icon_beauty_box_open_eyes_open_normal = 0x7f1000a4;

  /**
   * proboscis (0x0a5), red (0x0a9) and round_eye_level (0x0ad) follow letter order; red precedes
   * round because 'e' sorts before 'o'.
   */
  public static final int icon_beauty_box_proboscis_close_checked = 0x7f1000a5;

  public static final int icon_beauty_box_proboscis_close_normal = 0x7f1000a6;

  public static final int icon_beauty_box_proboscis_open_checked = 0x7f1000a7;

  public static final int icon_beauty_box_proboscis_open_normal = 0x7f1000a8;

  public static final int icon_beauty_box_red_close_checked = 0x7f1000a9;

  public static final int icon_beauty_box_red_close_normal = 0x7f1000aa;

  public static final int icon_beauty_box_red_open_checked = 0x7f1000ab;

  public static final int icon_beauty_box_red_open_normal = 0x7f1000ac;

  public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f1000ad;

  public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f1000ae;

  public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f1000af;

  public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f1000b0;

  /**
   * sharpen (0x0b1), shrinking (0x0b5) and smile (0x0b9) order as "sha" before "shr" before "sm".
   */
  public static final int icon_beauty_box_sharpen_close_checked = 0x7f1000b1;

  public static final int icon_beauty_box_sharpen_close_normal = 0x7f1000b2;

  public static final int icon_beauty_box_sharpen_open_checked = 0x7f1000b3;

  public static final int icon_beauty_box_sharpen_open_normal = 0x7f1000b4;

  public static final int icon_beauty_box_shrinking_close_checked = 0x7f1000b5;

  public static final int icon_beauty_box_shrinking_close_normal = 0x7f1000b6;

  public static final int icon_beauty_box_shrinking_open_checked = 0x7f1000b7;

  public static final int icon_beauty_box_shrinking_open_normal = 0x7f1000b8;

  public static final int icon_beauty_box_smile_close_checked = 0x7f1000b9;

  public static final int icon_beauty_box_smile_close_normal = 0x7f1000ba;

  public static final int icon_beauty_box_smile_open_checked = 0x7f1000bb;

  public static final int icon_beauty_box_smile_open_normal = 0x7f1000bc;

  /**
   * teeth (0x0bd) precedes thin_nose (0x0c1) because "te" sorts before "th". wrinkle follows at
   * 0x0c5, and its open_normal at 0x0c8 is the last box_ entry.
   */
  public static final int icon_beauty_box_teeth_close_checked = 0x7f1000bd;

  public static final int icon_beauty_box_teeth_close_normal = 0x7f1000be;

  public static final int icon_beauty_box_teeth_open_checked = 0x7f1000bf;

  public static final int icon_beauty_box_teeth_open_normal = 0x7f1000c0;

  public static final int icon_beauty_box_thin_nose_close_checked = 0x7f1000c1;

  public static final int icon_beauty_box_thin_nose_close_normal = 0x7f1000c2;

  public static final int icon_beauty_box_thin_nose_open_checked = 0x7f1000c3;

  public static final int icon_beauty_box_thin_nose_open_normal = 0x7f1000c4;

  public static final int icon_beauty_box_wrinkle_close_checked = 0x7f1000c5;

  public static final int icon_beauty_box_wrinkle_close_normal = 0x7f1000c6;

  public static final int icon_beauty_box_wrinkle_open_checked = 0x7f1000c7;

  public static final int icon_beauty_box_wrinkle_open_normal = 0x7f1000c8;

  /**
   * icon_beauty_face_contrast (index 201, 0x0c9) follows the last box_ entry at 0x0c8 because
   * "box" sorts before "face". It precedes the filter_ entries because "fa" sorts before "fi".
   */
  public static final int icon_beauty_face_contrast = 0x7f1000c9;

  /**
   * The six filter entries take 0x0ca to 0x0cf. cancel falls between bailiang_1 and fennen_1 by
   * first letter, so the filter_*_1 names are not contiguous. A loop over IDs from 0x0ca would
   * meet the cancel entry at 0x0cb.
   */
  public static final int icon_beauty_filter_bailiang_1 = 0x7f1000ca;

  public static final int icon_beauty_filter_cancel = 0x7f1000cb;

  public static final int icon_beauty_filter_fennen_1 = 0x7f1000cc;

  public static final int icon_beauty_filter_lengsediao_1 = 0x7f1000cd;

  public static final int icon_beauty_filter_natural_1 = 0x7f1000ce;

  public static final int icon_beauty_filter_texture_gray_1 = 0x7f1000cf;

  /**
   * icon_body_ follows icon_beauty_ ("be" before "bo") and keeps the four-variant layout. Its
   * features hip, little_head, shoulder, slimming, stovepipe, thin_leg and waist start at 0x0d0
   * plus four times their position. Waist, the seventh, therefore starts at 0x0d0 + 24 = 0x0e8 and
   * ends at 0x0eb.
   */
  public static final int icon_body_hip_close_checked = 0x7f1000d0;

  public static final int icon_body_hip_close_normal = 0x7f1000d1;

  public static final int icon_body_hip_open_checked = 0x7f1000d2;

  public static final int icon_body_hip_open_normal = 0x7f1000d3;

  public static final int icon_body_little_head_close_checked = 0x7f1000d4;

  public static final int icon_body_little_head_close_normal = 0x7f1000d5;

  public static final int icon_body_little_head_open_checked = 0x7f1000d6;

  public static final int icon_body_little_head_open_normal = 0x7f1000d7;

  public static final int icon_body_shoulder_close_checked = 0x7f1000d8;

  public static final int icon_body_shoulder_close_normal = 0x7f1000d9;

  public static final int icon_body_shoulder_open_checked = 0x7f1000da;

  public static final int icon_body_shoulder_open_normal = 0x7f1000db;

  public static final int icon_body_slimming_close_checked = 0x7f1000dc;

  public static final int icon_body_slimming_close_normal = 0x7f1000dd;

  public static final int icon_body_slimming_open_checked = 0x7f1000de;

  public static final int icon_body_slimming_open_normal = 0x7f1000df;

  public static final int icon_body_stovepipe_close_checked = 0x7f1000e0;

  public static final int icon_body_stovepipe_close_normal = 0x7f1000e1;

  public static final int icon_body_stovepipe_open_checked = 0x7f1000e2;

  public static final int icon_body_stovepipe_open_normal = 0x7f1000e3;

  public static final int icon_body_thin_leg_close_checked = 0x7f1000e4;

  public static final int icon_body_thin_leg_close_normal = 0x7f1000e5;

  public static final int icon_body_thin_leg_open_checked = 0x7f1000e6;

  public static final int icon_body_thin_leg_open_normal = 0x7f1000e7;

  public static final int icon_body_waist_close_checked = 0x7f1000e8;

  public static final int icon_body_waist_close_normal = 0x7f1000e9;

  public static final int icon_body_waist_open_checked = 0x7f1000ea;

  public static final int icon_body_waist_open_normal = 0x7f1000eb;

  /**
   * icon_control_none (0x0ec) and icon_control_recover (0x0ed) sit between body_ and light_ by
   * first letter. 0x0ed also serves as the base of the blush numbering below.
   */
  public static final int icon_control_none = 0x7f1000ec;

  public static final int icon_control_recover = 0x7f1000ed;

  /**
   * The blush names are zero-padded to two digits, so character order matches numeric order and
   * blush_n equals 0x0ed + n. blush_01 is 0x0ee, blush_09 is 0x0f6, blush_10 is 0x0f7, and
   * blush_24 is 0x0ed + 24 = 0x105 (decimal 261).
   */
  public static final int icon_light_makeup_blush_01 = 0x7f1000ee;

  public static final int icon_light_makeup_blush_02 = 0x7f1000ef;

  public static final int icon_light_makeup_blush_03 = 0x7f1000f0;

  public static final int icon_light_makeup_blush_04 = 0x7f1000f1;

  public static final int icon_light_makeup_blush_05 = 0x7f1000f2;

  public static final int icon_light_makeup_blush_06 = 0x7f1000f3;

  public static final int icon_light_makeup_blush_07 = 0x7f1000f4;

  public static final int icon_light_makeup_blush_08 = 0x7f1000f5;

  public static final int icon_light_makeup_blush_09 = 0x7f1000f6;

  public static final int icon_light_makeup_blush_10 = 0x7f1000f7;

  public static final int icon_light_makeup_blush_11 = 0x7f1000f8;

  public static final int icon_light_makeup_blush_12 = 0x7f1000f9;

  public static final int icon_light_makeup_blush_13 = 0x7f1000fa;

  public static final int icon_light_makeup_blush_14 = 0x7f1000fb;

  public static final int icon_light_makeup_blush_15 = 0x7f1000fc;

  public static final int icon_light_makeup_blush_16 = 0x7f1000fd;

  public static final int icon_light_makeup_blush_17 = 0x7f1000fe;

  public static final int icon_light_makeup_blush_18 = 0x7f1000ff;

  public static final int icon_light_makeup_blush_19 = 0x7f100100;

  public static final int icon_light_makeup_blush_20 = 0x7f100101;

  public static final int icon_light_makeup_blush_21 = 0x7f100102;

  public static final int icon_light_makeup_blush_22 = 0x7f100103;

  public static final int icon_light_makeup_blush_23 = 0x7f100104;

  public static final int icon_light_makeup_blush_24 = 0x7f100105;

  /**
   * boyfriend (0x106) and clear (0x107) separate the blush and eyebrow series, because "bl" sorts
   * before "bo" and 'c' falls between 'b' and 'e'.
   */
  public static final int icon_light_makeup_boyfriend = 0x7f100106;

  public static final int icon_light_makeup_clear = 0x7f100107;

  /**
   * eyebrow_01 through eyebrow_19 take 0x108 to 0x11a, so eyebrow_n is 0x107 + n; for n = 19 that
   * is 0x107 + 0x13 = 0x11a. The base 0x107 belongs to the clear entry just above, not to an
   * eyebrow.
   */
  public static final int icon_light_makeup_eyebrow_01 = 0x7f100108;

  public static final int icon_light_makeup_eyebrow_02 = 0x7f100109;

  public static final int icon_light_makeup_eyebrow_03 = 0x7f10010a;

  public static final int icon_light_makeup_eyebrow_04 = 0x7f10010b;

  public static final int icon_light_makeup_eyebrow_05 = 0x7f10010c;

  public static final int icon_light_makeup_eyebrow_06 = 0x7f10010d;

  public static final int icon_light_makeup_eyebrow_07 = 0x7f10010e;

  public static final int icon_light_makeup_eyebrow_08 = 0x7f10010f;

  public static final int icon_light_makeup_eyebrow_09 = 0x7f100110;

  public static final int icon_light_makeup_eyebrow_10 = 0x7f100111;

  public static final int icon_light_makeup_eyebrow_11 = 0x7f100112;

  public static final int icon_light_makeup_eyebrow_12 = 0x7f100113;

  public static final int icon_light_makeup_eyebrow_13 = 0x7f100114;

  public static final int icon_light_makeup_eyebrow_14 = 0x7f100115;

  public static final int icon_light_makeup_eyebrow_15 = 0x7f100116;

  public static final int icon_light_makeup_eyebrow_16 = 0x7f100117;

  public static final int icon_light_makeup_eyebrow_17 = 0x7f100118;

  public static final int icon_light_makeup_eyebrow_18 = 0x7f100119;

  public static final int icon_light_makeup_eyebrow_19 = 0x7f10011a;

  /**
   * The eye series order by the letters after "eye": brow, lash, liner, pupil, shadow, with lash
   * before liner because 'a' sorts before 'i'. eyelash_01 to eyelash_08 take 0x11b to 0x122, so
   * eyelash_n = 0x11a + n.
   */
  public static final int icon_light_makeup_eyelash_01 = 0x7f10011b;

  public static final int icon_light_makeup_eyelash_02 = 0x7f10011c;

  public static final int icon_light_makeup_eyelash_03 = 0x7f10011d;

  public static final int icon_light_makeup_eyelash_04 = 0x7f10011e;

  public static final int icon_light_makeup_eyelash_05 = 0x7f10011f;

  public static final int icon_light_makeup_eyelash_06 = 0x7f100120;

  public static final int icon_light_makeup_eyelash_07 = 0x7f100121;

  public static final int icon_light_makeup_eyelash_08 = 0x7f100122;

  /**
   * eyeliner_01 to eyeliner_08 take 0x123 to 0x12a, so eyeliner_n = 0x122 + n; eyeliner_08 gives
   * 0x122 + 8 = 0x12a.
   */
  public static final int icon_light_makeup_eyeliner_01 = 0x7f100123;

  public static final int icon_light_makeup_eyeliner_02 = 0x7f100124;

  public static final int icon_light_makeup_eyeliner_03 = 0x7f100125;

  public static final int icon_light_makeup_eyeliner_04 = 0x7f100126;

  public static final int icon_light_makeup_eyeliner_05 = 0x7f100127;

  public static final int icon_light_makeup_eyeliner_06 = 0x7f100128;

  public static final int icon_light_makeup_eyeliner_07 = 0x7f100129;

  public static final int icon_light_makeup_eyeliner_08 = 0x7f10012a;

  /**
   * eyepupil_01 to eyepupil_09 take 0x12b to 0x133, so eyepupil_n = 0x12a + n.
   */
  public static final int icon_light_makeup_eyepupil_01 = 0x7f10012b;

  public static final int icon_light_makeup_eyepupil_02 = 0x7f10012c;

  public static final int icon_light_makeup_eyepupil_03 = 0x7f10012d;

  public static final int icon_light_makeup_eyepupil_04 = 0x7f10012e;

  public static final int icon_light_makeup_eyepupil_05 = 0x7f10012f;

  public static final int icon_light_makeup_eyepupil_06 = 0x7f100130;

  public static final int icon_light_makeup_eyepupil_07 = 0x7f100131;

  public static final int icon_light_makeup_eyepupil_08 = 0x7f100132;

  public static final int icon_light_makeup_eyepupil_09 = 0x7f100133;

  /**
   * eyeshadow_01 to eyeshadow_22 take 0x134 to 0x149, so eyeshadow_n = 0x133 + n. eyeshadow_22 is
   * 0x133 + 0x16 = 0x149 (decimal 329).
   */
  public static final int icon_light_makeup_eyeshadow_01 = 0x7f100134;

  public static final int icon_light_makeup_eyeshadow_02 = 0x7f100135;

  public static final int icon_light_makeup_eyeshadow_03 = 0x7f100136;

  public static final int icon_light_makeup_eyeshadow_04 = 0x7f100137;

  public static final int icon_light_makeup_eyeshadow_05 = 0x7f100138;

  public static final int icon_light_makeup_eyeshadow_06 = 0x7f100139;

  public static final int icon_light_makeup_eyeshadow_07 = 0x7f10013a;

  public static final int icon_light_makeup_eyeshadow_08 = 0x7f10013b;

  public static final int icon_light_makeup_eyeshadow_09 = 0x7f10013c;

  public static final int icon_light_makeup_eyeshadow_10 = 0x7f10013d;

  public static final int icon_light_makeup_eyeshadow_11 = 0x7f10013e;

  public static final int icon_light_makeup_eyeshadow_12 = 0x7f10013f;

  public static final int icon_light_makeup_eyeshadow_13 = 0x7f100140;

  public static final int icon_light_makeup_eyeshadow_14 = 0x7f100141;

  public static final int icon_light_makeup_eyeshadow_15 = 0x7f100142;

  public static final int icon_light_makeup_eyeshadow_16 = 0x7f100143;

  public static final int icon_light_makeup_eyeshadow_17 = 0x7f100144;

  public static final int icon_light_makeup_eyeshadow_18 = 0x7f100145;

  public static final int icon_light_makeup_eyeshadow_19 = 0x7f100146;

  public static final int icon_light_makeup_eyeshadow_20 = 0x7f100147;

  public static final int icon_light_makeup_eyeshadow_21 = 0x7f100148;

  public static final int icon_light_makeup_eyeshadow_22 = 0x7f100149;

  /**
   * grapefruit (0x14a) sits between the eye series and lip_ because 'g' sorts after 'e' and before
   * 'l'.
   */
  public static final int icon_light_makeup_grapefruit = 0x7f10014a;

  /**
   * The lip suffixes jump from 03 to 10 and from 10 to 12, so no single base gives lip_n. lip_03
   * is 0x14d and lip_10 is 0x14e, adjacent by order. lip_12 through lip_22 then run 0x14f to
   * 0x159, where lip_n = 0x143 + n holds only for that range.
   */
  public static final int icon_light_makeup_lip_01 = 0x7f10014b;

  public static final int icon_light_makeup_lip_02 = 0x7f10014c;

  public static final int icon_light_makeup_lip_03 = 0x7f10014d;

  public static final int icon_light_makeup_lip_10 = 0x7f10014e;

  public static final int icon_light_makeup_lip_12 = 0x7f10014f;

  public static final int icon_light_makeup_lip_13 = 0x7f100150;

  public static final int icon_light_makeup_lip_14 = 0x7f100151;

  public static final int icon_light_makeup_lip_15 = 0x7f100152;

  public static final int icon_light_makeup_lip_16 = 0x7f100153;

  public static final int icon_light_makeup_lip_17 = 0x7f100154;

  public static final int icon_light_makeup_lip_18 = 0x7f100155;

  public static final int icon_light_makeup_lip_19 = 0x7f100156;

  public static final int icon_light_makeup_lip_20 = 0x7f100157;

  public static final int icon_light_makeup_lip_21 = 0x7f100158;

  public static final int icon_light_makeup_lip_22 = 0x7f100159;

  /**
   * peachblossom (0x15a) follows the lip_ series because 'l' sorts before 'p'. It is the last
   * icon_light_makeup_ entry.
   */
  public static final int icon_light_makeup_peachblossom = 0x7f10015a;

  /**
   * icon_live_camera_change (0x15b) follows the whole light_makeup block because "lig" sorts
   * before "liv". It precedes makeup_combination since 'l' sorts before 'm'.
   */
  public static final int icon_live_camera_change = 0x7f10015b;

  /**
   * The eighteen makeup_combination entries run from 0x15c to 0x16d in the character order of the
   * style word, age first and warm_winter last. red_maple precedes rose because 'e' sorts before
   * 'o'.
   */
  public static final int icon_makeup_combination_age = 0x7f10015c;

  public static final int icon_makeup_combination_bored_cat = 0x7f10015d;

  public static final int icon_makeup_combination_charming = 0x7f10015e;

  public static final int icon_makeup_combination_daisy = 0x7f10015f;

  public static final int icon_makeup_combination_early_autumn = 0x7f100160;

  public static final int icon_makeup_combination_girl = 0x7f100161;

  public static final int icon_makeup_combination_harbour_wind = 0x7f100162;

  public static final int icon_makeup_combination_mermaid = 0x7f100163;

  public static final int icon_makeup_combination_neighbor_girl = 0x7f100164;

  public static final int icon_makeup_combination_occident = 0x7f100165;

  public static final int icon_makeup_combination_paper_cranes = 0x7f100166;

  public static final int icon_makeup_combination_purple_rhyme = 0x7f100167;

  public static final int icon_makeup_combination_red_maple = 0x7f100168;

  public static final int icon_makeup_combination_rose = 0x7f100169;

  public static final int icon_makeup_combination_sexy = 0x7f10016a;

  public static final int icon_makeup_combination_supermodel = 0x7f10016b;

  public static final int icon_makeup_combination_sweet = 0x7f10016c;

  public static final int icon_makeup_combination_warm_winter = 0x7f10016d;

  /**
   * The sticker entries run cat_sparks 0x16e, fashi 0x16f, sdlr 0x170 and sdlu 0x171; sdlr
   * precedes sdlu because 'r' sorts before 'u'.
   */
  public static final int icon_sticker_cat_sparks = 0x7f10016e;

  public static final int icon_sticker_fashi = 0x7f10016f;

  public static final int icon_sticker_sdlr = 0x7f100170;

  public static final int icon_sticker_sdlu = 0x7f100171;

  /**
   * icon_voice_room_player_empty (0x172) is the last icon_ entry, placed after sticker since 's'
   * sorts before 'v'.
   */
  public static final int icon_voice_room_player_empty = 0x7f100172;

  /**
   * lxlianren_mine_quick_task (0x173, decimal 371), mine_security_center and visitors_icon_fire
   * each stand alone between icon_ and wbcf_, ordered by their first letters l, m and v.
   */
  public static final int lxlianren_mine_quick_task = 0x7f100173;

  public static final int mine_security_center = 0x7f100174;

  public static final int visitors_icon_fire = 0x7f100175;

  /**
   * The wbcf_ entries take 0x176 to 0x17c. wbcf_protocal_b (0x179) sorts before the protocol_
   * names because, after "protoc", 'a' sorts before 'o'. The spelling sets the position, so each
   * name must be used exactly as written.
   */
  public static final int wbcf_back = 0x7f100176;

  public static final int wbcf_change_camera_facing = 0x7f100177;

  public static final int wbcf_permission_icon = 0x7f100178;

  public static final int wbcf_protocal_b = 0x7f100179;

  public static final int wbcf_protocol_checked_b = 0x7f10017a;

  /**
   * protocol_triangel (0x17b) falls between protocol_checked_b (0x17a) and protocol_uncheck_b
   * (0x17c) because 'c' < 't' < 'u'.
   */
  public static final int wbcf_protocol_triangel = 0x7f10017b;

  public static final int wbcf_protocol_uncheck_b = 0x7f10017c;

  /**
   * The xun_ entries take 0x17d to 0x182, with xun_bg_ ahead of xun_ic_. Within xun_ic_ the order
   * is paipai_datetime, say_hi, say_private, seat_vip, vurtal_seat, and say_ precedes seat_ since
   * 'a' sorts before 'e'.
   */
  public static final int xun_bg_mythical_dialog_record_window = 0x7f10017d;

  public static final int xun_ic_paipai_datetime = 0x7f10017e;

  /**
   * xun_ic_say_hi (0x17f) and zentetec_ic_say_hi (0x42a) are separate entries; the prefix alone
   * moves the second one 683 IDs later.
   */
  public static final int xun_ic_say_hi = 0x7f10017f;

  public static final int xun_ic_say_private = 0x7f100180;

  public static final int xun_ic_seat_vip = 0x7f100181;

  public static final int xun_ic_vurtal_seat = 0x7f100182;

  /**
   * The zentetec_ names start here at index 387 (0x183) and continue to the last field at 0x59c.
   * Inside that span, subgroups follow the second word, so anchor, back, beauty, bg and business
   * come before ic_ and icon_.
   */
  public static final int zentetec_anchor_up_level_bg = 0x7f100183;

  /**
   * back_white (0x184), back_white_copy (0x185) and back_white_family_plaza (0x186) show the
   * prefix rule: the bare name comes first, then its extensions in order of the next word, 'c'
   * before 'f'.
   */
  public static final int zentetec_back_white = 0x7f100184;

  public static final int zentetec_back_white_copy = 0x7f100185;

  public static final int zentetec_back_white_family_plaza = 0x7f100186;

  public static final int zentetec_beauty_reset = 0x7f100187;

  /**
   * The zentetec_bg_ names take 0x188 to 0x19d. bg_back_user precedes bg_box_auto_get_reward by
   * "ba" against "bo". charge_giftbag (0x18a) precedes charge_giftbag2 (0x18b) because the shorter
   * name is a prefix of the longer.
   */
  public static final int zentetec_bg_back_user = 0x7f100188;

  public static final int zentetec_bg_box_auto_get_reward = 0x7f100189;

  public static final int zentetec_bg_charge_giftbag = 0x7f10018a;

  public static final int zentetec_bg_charge_giftbag2 = 0x7f10018b;

  public static final int zentetec_bg_family_gift_notify = 0x7f10018c;

  public static final int zentetec_bg_family_rank_bottom_sheet = 0x7f10018d;

  public static final int zentetec_bg_intimacy_dialog = 0x7f10018e;

  public static final int zentetec_bg_love_story_detail = 0x7f10018f;

  public static final int zentetec_bg_mine_top = 0x7f100190;

  /**
   * mythical_dialog_window (0x191) precedes the four mythical_tab_ entries (0x192 to 0x195) since
   * 'd' sorts before 't'. The tabs order damage, personal, record, room, with record before room
   * because 'e' sorts before 'o'.
   */
  public static final int zentetec_bg_mythical_dialog_window = 0x7f100191;

  public static final int zentetec_bg_mythical_tab_damage_selected = 0x7f100192;

  public static final int zentetec_bg_mythical_tab_personal_selected = 0x7f100193;

  public static final int zentetec_bg_mythical_tab_record_selected = 0x7f100194;

  public static final int zentetec_bg_mythical_tab_room_selected = 0x7f100195;

  public static final int zentetec_bg_recharge_bag_item = 0x7f100196;

  public static final int zentetec_bg_register_gift_bag_title = 0x7f100197;

  public static final int zentetec_bg_seat_info = 0x7f100198;

  public static final int zentetec_bg_today_fate = 0x7f100199;

  public static final int zentetec_bg_user_msg = 0x7f10019a;

  public static final int zentetec_bg_user_new = 0x7f10019b;

  public static final int zentetec_bg_user_new_bottom = 0x7f10019c;

  public static final int zentetec_bg_vip_top = 0x7f10019d;

  /**
   * The business_nobility_ names follow spelling. baron is at 0x19e, the three bg_ names take
   * 0x19f to 0x1a1, and duke, earl, emperor, king, knight, marquis and viscount take 0x1a2 to
   * 0x1a8. A loop that steps by one from baron passes through the bg_ entries.
   */
  public static final int zentetec_business_nobility_baron = 0x7f10019e;

  public static final int zentetec_business_nobility_bg_header = 0x7f10019f;

  public static final int zentetec_business_nobility_bg_header_decoration = 0x7f1001a0;

  public static final int zentetec_business_nobility_bg_img = 0x7f1001a1;

  public static final int zentetec_business_nobility_duke = 0x7f1001a2;

  public static final int zentetec_business_nobility_earl = 0x7f1001a3;

  public static final int zentetec_business_nobility_emperor = 0x7f1001a4;

  public static final int zentetec_business_nobility_king = 0x7f1001a5;

  public static final int zentetec_business_nobility_knight = 0x7f1001a6;

  public static final int zentetec_business_nobility_marquis = 0x7f1001a7;

  public static final int zentetec_business_nobility_viscount = 0x7f1001a8;

  public static final int zentetec_charm_bg = 0x7f1001a9;

  /**
   * chat_ic_gender_female (0x1aa) precedes chat_ic_gender_male (0x1ab) because 'f' sorts before
   * 'm'. real_auth (0x1ac) follows since "gender" sorts before "real".
   */
  public static final int zentetec_chat_ic_gender_female = 0x7f1001aa;

  public static final int zentetec_chat_ic_gender_male = 0x7f1001ab;

  public static final int zentetec_chat_ic_real_auth = 0x7f1001ac;

  public static final int zentetec_chat_subsily_item_bg = 0x7f1001ad;

  /**
   * The chat_user_info_ names order card_background, dec_icon, more_right and more_up (0x1ae to
   * 0x1b1); more_right precedes more_up because 'r' sorts before 'u'.
   */
  public static final int zentetec_chat_user_info_card_background = 0x7f1001ae;

  public static final int zentetec_chat_user_info_dec_icon = 0x7f1001af;

  public static final int zentetec_chat_user_info_more_right = 0x7f1001b0;

  public static final int zentetec_chat_user_info_more_up = 0x7f1001b1;

  /**
   * zentetec_close (0x1b2) precedes zentetec_close_friends_bg (0x1b3) by the prefix rule. Both are
   * separate from zentetec_ic_close at 0x22d.
   */
  public static final int zentetec_close = 0x7f1001b2;

  public static final int zentetec_close_friends_bg = 0x7f1001b3;

  /**
   * noble_seat_empty (0x1b4) precedes seat_empty (0x1b5), seat_lock (0x1b6) and seat_lock_copy
   * (0x1b7) because 'n' sorts before 's'. The bare seat_lock then precedes its _copy extension.
   */
  public static final int zentetec_common_default_noble_seat_empty = 0x7f1001b4;

  public static final int zentetec_common_default_seat_empty = 0x7f1001b5;

  public static final int zentetec_common_default_seat_lock = 0x7f1001b6;

  public static final int zentetec_common_default_seat_lock_copy = 0x7f1001b7;

  /**
   * dailysign_selected_item (0x1b8) precedes the dailytask_ names because 's' sorts before 't'.
   * Within dailytask_, icon_sign (0x1bc) comes before icon_sign_selected (0x1bd) by the prefix
   * rule.
   */
  public static final int zentetec_dailysign_selected_item = 0x7f1001b8;

  public static final int zentetec_dailytask_bg = 0x7f1001b9;

  public static final int zentetec_dailytask_finish = 0x7f1001ba;

  public static final int zentetec_dailytask_get_reward = 0x7f1001bb;

  public static final int zentetec_dailytask_icon_sign = 0x7f1001bc;

  public static final int zentetec_dailytask_icon_sign_selected = 0x7f1001bd;

  public static final int zentetec_dailytask_to_work = 0x7f1001be;

  public static final int zentetec_default_head = 0x7f1001bf;

  public static final int zentetec_delete = 0x7f1001c0;

  /**
   * family_avatar_level0 to level3 use single digits, so character order and numeric order agree
   * and level n is 0x1c1 + n; level3 gives 0x1c4.
   */
  public static final int zentetec_family_avatar_level0 = 0x7f1001c1;

  public static final int zentetec_family_avatar_level1 = 0x7f1001c2;

  public static final int zentetec_family_avatar_level2 = 0x7f1001c3;

  public static final int zentetec_family_avatar_level3 = 0x7f1001c4;

  public static final int zentetec_family_date_time_select = 0x7f1001c5;

  public static final int zentetec_family_ic_diamond_text = 0x7f1001c6;

  public static final int zentetec_family_item_bg = 0x7f1001c7;

  public static final int zentetec_family_reciprocal_gifts_bg = 0x7f1001c8;

  public static final int zentetec_family_reciprocal_gifts_btn = 0x7f1001c9;

  /**
   * female_charm (0x1ca) follows the family_ names because "fa" sorts before "fe".
   */
  public static final int zentetec_female_charm = 0x7f1001ca;

  public static final int zentetec_gift_mhdjstb = 0x7f1001cb;

  public static final int zentetec_head_default = 0x7f1001cc;

  public static final int zentetec_heart = 0x7f1001cd;

  public static final int zentetec_home_top = 0x7f1001ce;

  /**
   * The zentetec_ic_ subgroup opens here at 0x1cf (decimal 463) and runs to zentetec_ic_zhi_fu_bao
   * at 0x4d4 (decimal 1236). Two fields are adjacent only when no other name sorts between them.
   */
  public static final int zentetec_ic_add_label = 0x7f1001cf;

  public static final int zentetec_ic_add_pic = 0x7f1001d0;

  public static final int zentetec_ic_add_profile_photo = 0x7f1001d1;

  public static final int zentetec_ic_add_question = 0x7f1001d2;

  /**
   * agree_right (0x1d3) precedes agreement_check (0x1d4) because, after "agree", '_' (0x5F) sorts
   * before 'm' (0x6D). agreement_check and agreement_uncheck then order 'c' before 'u'.
   */
  public static final int zentetec_ic_agree_right = 0x7f1001d3;

  public static final int zentetec_ic_agreement_check = 0x7f1001d4;

  public static final int zentetec_ic_agreement_uncheck = 0x7f1001d5;

  public static final int zentetec_ic_ali_pay = 0x7f1001d6;

  public static final int zentetec_ic_all_member = 0x7f1001d7;

  /**
   * anchor_fans_group_guide (0x1d8), guide2 (0x1d9) and guide_btn (0x1da) show the bare name
   * first, then the digit suffix ahead of the underscore suffix, since '2' (0x32) sorts before '_'
   * (0x5F).
   */
  public static final int zentetec_ic_anchor_fans_group_guide = 0x7f1001d8;

  public static final int zentetec_ic_anchor_fans_group_guide2 = 0x7f1001d9;

  public static final int zentetec_ic_anchor_fans_group_guide_btn = 0x7f1001da;

  public static final int zentetec_ic_announcement_title = 0x7f1001db;

  public static final int zentetec_ic_apply_close = 0x7f1001dc;

  public static final int zentetec_ic_apply_open = 0x7f1001dd;

  public static final int zentetec_ic_apply_view = 0x7f1001de;

  public static final int zentetec_ic_arrow_head = 0x7f1001df;

  public static final int zentetec_ic_arrow_right_black = 0x7f1001e0;

  /**
   * Each auth_ item sits just before its _failed form because the bare name is a prefix of the
   * longer one: avatar 0x1e1 then 0x1e2, mobile 0x1e4 then 0x1e5, name 0x1e6 then 0x1e7.
   * auth_failed (0x1e3) lands between avatar and mobile by its own first letter.
   */
  public static final int zentetec_ic_auth_avatar = 0x7f1001e1;

  public static final int zentetec_ic_auth_avatar_failed = 0x7f1001e2;

  public static final int zentetec_ic_auth_failed = 0x7f1001e3;

  public static final int zentetec_ic_auth_mobile = 0x7f1001e4;

  public static final int zentetec_ic_auth_mobile_failed = 0x7f1001e5;

  public static final int zentetec_ic_auth_name = 0x7f1001e6;

  public static final int zentetec_ic_auth_name_failed = 0x7f1001e7;

  public static final int zentetec_ic_auth_right = 0x7f1001e8;

  /**
   * back_dark (0x1e9) precedes back_dark_v2 (0x1ea), then back_gold (0x1eb) and the back_user_
   * trio btn, checked and uncheck (0x1ec to 0x1ee), in letter order.
   */
  public static final int zentetec_ic_back_dark = 0x7f1001e9;

  public static final int zentetec_ic_back_dark_v2 = 0x7f1001ea;

  public static final int zentetec_ic_back_gold = 0x7f1001eb;

  public static final int zentetec_ic_back_user_btn = 0x7f1001ec;

  public static final int zentetec_ic_back_user_checked = 0x7f1001ed;

  public static final int zentetec_ic_back_user_uncheck = 0x7f1001ee;

  /**
   * backpack_night_null (0x1ef) comes before backpack_null (0x1f0) because, after "backpack_n",
   * 'i' sorts before 'u'. Both follow the back_ names since '_' sorts before 'p' after "back".
   */
  public static final int zentetec_ic_backpack_night_null = 0x7f1001ef;

  public static final int zentetec_ic_backpack_null = 0x7f1001f0;

  public static final int zentetec_ic_badge_common = 0x7f1001f1;

  public static final int zentetec_ic_beauty_num = 0x7f1001f2;

  /**
   * beginner_guide1 to guide7 take 0x1f3 to 0x1f9, so guide n = 0x1f2 + n. With single digits,
   * numeric and character order agree.
   */
  public static final int zentetec_ic_beginner_guide1 = 0x7f1001f3;

  public static final int zentetec_ic_beginner_guide2 = 0x7f1001f4;

  public static final int zentetec_ic_beginner_guide3 = 0x7f1001f5;

  public static final int zentetec_ic_beginner_guide4 = 0x7f1001f6;

  public static final int zentetec_ic_beginner_guide5 = 0x7f1001f7;

  public static final int zentetec_ic_beginner_guide6 = 0x7f1001f8;

  public static final int zentetec_ic_beginner_guide7 = 0x7f1001f9;

  /**
   * zentetec_ic_bg_ (0x1fa to 0x202) is a different run from zentetec_bg_ (0x188 to 0x19d); the
   * ic_ in the middle decides which run a name joins.
   */
  public static final int zentetec_ic_bg_family_recruit_item = 0x7f1001fa;

  public static final int zentetec_ic_bg_home_family = 0x7f1001fb;

  public static final int zentetec_ic_bg_home_invite = 0x7f1001fc;

  public static final int zentetec_ic_bg_home_kefu = 0x7f1001fd;

  public static final int zentetec_ic_bg_home_task = 0x7f1001fe;

  public static final int zentetec_ic_bg_live_room_gift_pavilion = 0x7f1001ff;

  public static final int zentetec_ic_bg_live_room_wish = 0x7f100200;

  public static final int zentetec_ic_bg_lucky_bag_progress = 0x7f100201;

  public static final int zentetec_ic_bg_paipai = 0x7f100202;

  public static final int zentetec_ic_bind_hongbao = 0x7f100203;

  public static final int zentetec_ic_blessing_empty = 0x7f100204;

  /**
   * bling_box (0x205), bling_box_bg1 (0x206) and bling_box_bg2 (0x207) stay together ahead of
   * bling_gift_get (0x208) because "box" sorts before "gift".
   */
  public static final int zentetec_ic_bling_box = 0x7f100205;

  public static final int zentetec_ic_bling_box_bg1 = 0x7f100206;

  public static final int zentetec_ic_bling_box_bg2 = 0x7f100207;

  public static final int zentetec_ic_bling_gift_get = 0x7f100208;

  public static final int zentetec_ic_btn_disagree = 0x7f100209;

  /**
   * buy_en (0x20a), buy_nor (0x20b), buy_vip (0x20c) and buy_vip_success_logo (0x20d) follow e, n,
   * v order, with the prefix rule placing the success_logo extension last.
   */
  public static final int zentetec_ic_buy_en = 0x7f10020a;

  public static final int zentetec_ic_buy_nor = 0x7f10020b;

  public static final int zentetec_ic_buy_vip = 0x7f10020c;

  public static final int zentetec_ic_buy_vip_success_logo = 0x7f10020d;

  /**
   * call_as_video (0x20e) precedes call_as_voice (0x20f) because, after "v", 'i' sorts before 'o'.
   * call_call (0x210) follows since "as" sorts before "ca".
   */
  public static final int zentetec_ic_call_as_video = 0x7f10020e;

  public static final int zentetec_ic_call_as_voice = 0x7f10020f;

  public static final int zentetec_ic_call_call = 0x7f100210;

  public static final int zentetec_ic_capture_cancel = 0x7f100211;

  public static final int zentetec_ic_capture_confirm = 0x7f100212;

  public static final int zentetec_ic_card_cp_icon = 0x7f100213;

  public static final int zentetec_ic_card_profile = 0x7f100214;

  public static final int zentetec_ic_certification_checking = 0x7f100215;

  public static final int zentetec_ic_certified = 0x7f100216;

  public static final int zentetec_ic_certify_light = 0x7f100217;

  public static final int zentetec_ic_change_example = 0x7f100218;

  public static final int zentetec_ic_change_voice_signature = 0x7f100219;

  /**
   * charge_bag_checked and charge_bag_uncheck (0x21a, 0x21b) and charge_diamond (0x21c) precede
   * charm_level (0x21d) because "charg" sorts before "charm".
   */
  public static final int zentetec_ic_charge_bag_checked = 0x7f10021a;

  public static final int zentetec_ic_charge_bag_uncheck = 0x7f10021b;

  public static final int zentetec_ic_charge_diamond = 0x7f10021c;

  public static final int zentetec_ic_charm_level = 0x7f10021d;

  /**
   * chat_card (0x21e) and chat_card1 (0x21f) follow the prefix rule, and chat_free (0x220) comes
   * next because "card" sorts before "free".
   */
  public static final int zentetec_ic_chat_card = 0x7f10021e;

  public static final int zentetec_ic_chat_card1 = 0x7f10021f;

  public static final int zentetec_ic_chat_free = 0x7f100220;

  public static final int zentetec_ic_chat_lock_call = 0x7f100221;

  public static final int zentetec_ic_chat_vip = 0x7f100222;

  public static final int zentetec_ic_chat_zentetec_video1 = 0x7f100223;

  public static final int zentetec_ic_chat_zentetec_video2 = 0x7f100224;

  public static final int zentetec_ic_check_red = 0x7f100225;

  /**
   * The four circle_ names interleave two pairs: checked 0x226, select 0x227, unchecked 0x228,
   * unselect 0x229. 'c' sorts before 's', and after "un" 'c' again sorts before 's', so checked
   * and unchecked are not neighbours.
   */
  public static final int zentetec_ic_circle_checked = 0x7f100226;

  public static final int zentetec_ic_circle_select = 0x7f100227;

  public static final int zentetec_ic_circle_unchecked = 0x7f100228;

  public static final int zentetec_ic_circle_unselect = 0x7f100229;

  public static final int zentetec_ic_clear_message_guide = 0x7f10022a;

  public static final int zentetec_ic_clear_unread = 0x7f10022b;

  public static final int zentetec_ic_clock = 0x7f10022c;

  /**
   * zentetec_ic_close opens a run that ends at close_white_circle (0x22d to 0x234). close_white
   * (0x233) sits just before close_white_circle by the prefix rule.
   */
  public static final int zentetec_ic_close = 0x7f10022d;

  public static final int zentetec_ic_close_black = 0x7f10022e;

  public static final int zentetec_ic_close_charge = 0x7f10022f;

  public static final int zentetec_ic_close_microphone_pre = 0x7f100230;

  public static final int zentetec_ic_close_sort = 0x7f100231;

  public static final int zentetec_ic_close_video = 0x7f100232;

  public static final int zentetec_ic_close_white = 0x7f100233;

  public static final int zentetec_ic_close_white_circle = 0x7f100234;

  public static final int zentetec_ic_comment_eyes = 0x7f100235;

  /**
   * The conversation_ names order checked, entry, task_status and unchecked (0x236 to 0x239) by
   * first letter c, e, t, u.
   */
  public static final int zentetec_ic_conversation_checked = 0x7f100236;

  public static final int zentetec_ic_conversation_entry = 0x7f100237;

  public static final int zentetec_ic_conversation_task_status = 0x7f100238;

  public static final int zentetec_ic_conversation_unchecked = 0x7f100239;

  public static final int zentetec_ic_copy = 0x7f10023a;

  public static final int zentetec_ic_countdown_close = 0x7f10023b;

  /**
   * countdown_close (0x23b) comes first since 'c' sorts before 'r'. countdown_recharge (0x23c)
   * precedes recharge1 to recharge4 (0x23d to 0x240), so recharge n = 0x23c + n.
   */
  public static final int zentetec_ic_countdown_recharge = 0x7f10023c;

  public static final int zentetec_ic_countdown_recharge1 = 0x7f10023d;

  public static final int zentetec_ic_countdown_recharge2 = 0x7f10023e;

  public static final int zentetec_ic_countdown_recharge3 = 0x7f10023f;

  public static final int zentetec_ic_countdown_recharge4 = 0x7f100240;

  /**
   * There is no zentetec_ic_couple1 here, so the series starts at couple2 (0x241). couple3 follows at
   * 0x242 because nothing else sorts between them.
   */
  public static final int zentetec_ic_couple2 = 0x7f100241;

  public static final int zentetec_ic_couple3 = 0x7f100242;

  /**
   * couple_days (0x243) follows couple3 (0x242) because the digit '3' (0x33) sorts before '_'
   * (0x5F). couple_star (0x244) then follows days by first letter.
   */
  public static final int zentetec_ic_couple_days = 0x7f100243;

  public static final int zentetec_ic_couple_star = 0x7f100244;

  public static final int zentetec_ic_cover_delete = 0x7f100245;

  public static final int zentetec_ic_cover_video_add = 0x7f100246;

  public static final int zentetec_ic_cover_video_play = 0x7f100247;

  public static final int zentetec_ic_cp_story_banner = 0x7f100248;

  /**
   * del (0x249) precedes delete (0x24a) as its prefix. delete in turn precedes
   * delete_account_check, delete_interview and delete_my_photo for the same reason.
   */
  public static final int zentetec_ic_del = 0x7f100249;

  public static final int zentetec_ic_delete = 0x7f10024a;

  public static final int zentetec_ic_delete_account_check = 0x7f10024b;

  public static final int zentetec_ic_delete_interview = 0x7f10024c;

  public static final int zentetec_ic_delete_my_photo = 0x7f10024d;

  /**
   * detail_man (0x24e), detail_women (0x24f) and detail_zentetec_real (0x250) come before
   * details_follow (0x251) because '_' sorts before 's' after "detail". details_follow_sel (0x252)
   * then follows its prefix directly.
   */
  public static final int zentetec_ic_detail_man = 0x7f10024e;

  public static final int zentetec_ic_detail_women = 0x7f10024f;

  public static final int zentetec_ic_detail_zentetec_real = 0x7f100250;

  public static final int zentetec_ic_details_follow = 0x7f100251;

  public static final int zentetec_ic_details_follow_sel = 0x7f100252;

  public static final int zentetec_ic_details_hi = 0x7f100253;

  public static final int zentetec_ic_details_msg = 0x7f100254;

  public static final int zentetec_ic_details_zentetec_video = 0x7f100255;

  public static final int zentetec_ic_diamond_blue = 0x7f100256;

  public static final int zentetec_ic_diamond_shortage = 0x7f100257;

  public static final int zentetec_ic_dynamic_arrow = 0x7f100258;

  /**
   * The dynamic_ names take 0x258 to 0x262. like (0x25b) precedes location (0x25c) since 'i' sorts
   * before 'o', and location precedes location_close (0x25d) by the prefix rule.
   */
  public static final int zentetec_ic_dynamic_checked = 0x7f100259;

  public static final int zentetec_ic_dynamic_hi = 0x7f10025a;

  public static final int zentetec_ic_dynamic_like = 0x7f10025b;

  public static final int zentetec_ic_dynamic_location = 0x7f10025c;

  public static final int zentetec_ic_dynamic_location_close = 0x7f10025d;

  public static final int zentetec_ic_dynamic_mask = 0x7f10025e;

  public static final int zentetec_ic_dynamic_photo = 0x7f10025f;

  public static final int zentetec_ic_dynamic_unchecked = 0x7f100260;

  public static final int zentetec_ic_dynamic_unlike = 0x7f100261;

  public static final int zentetec_ic_dynamic_zentetec_video = 0x7f100262;

  public static final int zentetec_ic_eclipse_avatar = 0x7f100263;

  public static final int zentetec_ic_edit_name = 0x7f100264;

  public static final int zentetec_ic_egg_tag = 0x7f100265;

  /**
   * emoj_keyboard (0x266) precedes emoji (0x267) because, after "emoj", '_' sorts before 'i'. The
   * emoji names then run emoji, emoji_copy, emoji_like, emoji_like_copy, emoji_recent,
   * emoji_search (0x267 to 0x26c).
   */
  public static final int zentetec_ic_emoj_keyboard = 0x7f100266;

  public static final int zentetec_ic_emoji = 0x7f100267;

  public static final int zentetec_ic_emoji_copy = 0x7f100268;

  public static final int zentetec_ic_emoji_like = 0x7f100269;

  public static final int zentetec_ic_emoji_like_copy = 0x7f10026a;

  public static final int zentetec_ic_emoji_recent = 0x7f10026b;

  public static final int zentetec_ic_emoji_search = 0x7f10026c;

  /**
   * The emoticon_ names order add_new, delete and down_arrow (0x26d to 0x26f); delete precedes
   * down_arrow because 'e' sorts before 'o'.
   */
  public static final int zentetec_ic_emoticon_add_new = 0x7f10026d;

  public static final int zentetec_ic_emoticon_delete = 0x7f10026e;

  public static final int zentetec_ic_emoticon_down_arrow = 0x7f10026f;

  public static final int zentetec_ic_empty_ablum = 0x7f100270;

  public static final int zentetec_ic_empty_guard_list = 0x7f100271;

  public static final int zentetec_ic_entrance_tips_bg = 0x7f100272;

  public static final int zentetec_ic_entrance_tips_disabled = 0x7f100273;

  public static final int zentetec_ic_entrance_tips_gift = 0x7f100274;

  public static final int zentetec_ic_entrance_tips_new_dress = 0x7f100275;

  public static final int zentetec_ic_exclusive_avatar_frame = 0x7f100276;

  public static final int zentetec_ic_exclusive_guard = 0x7f100277;

  public static final int zentetec_ic_exit_bg1 = 0x7f100278;

  public static final int zentetec_ic_exit_bg2 = 0x7f100279;

  public static final int zentetec_ic_face_scanner = 0x7f10027a;

  public static final int zentetec_ic_face_verify = 0x7f10027b;

  /**
   * zentetec_ic_family (0x27c) heads the family_ names. box (0x27d) precedes box_diamond (0x27e),
   * and data_box_light (0x27f) precedes the data_info_ names (0x280 to 0x284) because 'b' sorts
   * before 'i'.
   */
  public static final int zentetec_ic_family = 0x7f10027c;

  public static final int zentetec_ic_family_box = 0x7f10027d;

  public static final int zentetec_ic_family_box_diamond = 0x7f10027e;

  public static final int zentetec_ic_family_data_box_light = 0x7f10027f;

  public static final int zentetec_ic_family_data_info_active = 0x7f100280;

  public static final int zentetec_ic_family_data_info_age = 0x7f100281;

  public static final int zentetec_ic_family_data_info_box_gift = 0x7f100282;

  public static final int zentetec_ic_family_data_info_box_got = 0x7f100283;

  public static final int zentetec_ic_family_data_info_location = 0x7f100284;

  public static final int zentetec_ic_family_member_clear = 0x7f100285;

  /**
   * Entries are ordered by plain character comparison of their names, not by the number inside a
   * name. zentetec_ic_family_recruit_1 (0x286) comes first because it is a prefix of _10. Next come
   * _10 through _19 (0x287 to 0x290), and only then _2 (0x291), because '1' sorts before '2'.
   * Adjacent IDs here are neighbours by name, so recruit_1 + 1 is recruit_10, not recruit_2.
   */
  public static final int zentetec_ic_family_recruit_1 = 0x7f100286;

  public static final int zentetec_ic_family_recruit_10 = 0x7f100287;

  public static final int zentetec_ic_family_recruit_11 = 0x7f100288;

  public static final int zentetec_ic_family_recruit_12 = 0x7f100289;

  public static final int zentetec_ic_family_recruit_13 = 0x7f10028a;

  public static final int zentetec_ic_family_recruit_14 = 0x7f10028b;

  public static final int zentetec_ic_family_recruit_15 = 0x7f10028c;

  public static final int zentetec_ic_family_recruit_16 = 0x7f10028d;

  public static final int zentetec_ic_family_recruit_17 = 0x7f10028e;

  public static final int zentetec_ic_family_recruit_18 = 0x7f10028f;

  public static final int zentetec_ic_family_recruit_19 = 0x7f100290;

  public static final int zentetec_ic_family_recruit_2 = 0x7f100291;

  /**
   * recruit_20 (0x292) sits between recruit_2 (0x291) and recruit_3 (0x293). It extends recruit_2
   * by one character, so it sorts after that prefix but still before "recruit_3".
   */
  public static final int zentetec_ic_family_recruit_20 = 0x7f100292;

  public static final int zentetec_ic_family_recruit_3 = 0x7f100293;

  public static final int zentetec_ic_family_recruit_4 = 0x7f100294;

  public static final int zentetec_ic_family_recruit_5 = 0x7f100295;

  public static final int zentetec_ic_family_recruit_6 = 0x7f100296;

  public static final int zentetec_ic_family_recruit_7 = 0x7f100297;

  public static final int zentetec_ic_family_recruit_8 = 0x7f100298;

  public static final int zentetec_ic_family_recruit_9 = 0x7f100299;

  /**
   * recruit_btn (0x29a), recruit_reward (0x29b) and recruit_title (0x29c) follow recruit_9 (0x299)
   * because digits (0x30 to 0x39) sort before lowercase letters.
   */
  public static final int zentetec_ic_family_recruit_btn = 0x7f10029a;

  public static final int zentetec_ic_family_recruit_reward = 0x7f10029b;

  public static final int zentetec_ic_family_recruit_title = 0x7f10029c;

  public static final int zentetec_ic_family_search = 0x7f10029d;

  public static final int zentetec_ic_fancy_icon = 0x7f10029e;

  public static final int zentetec_ic_fans_bg = 0x7f10029f;

  /**
   * fans_group_border1 and border2 (0x2a0, 0x2a1) precede btn and btn2 (0x2a2, 0x2a3) because,
   * after 'b', 'o' sorts before 't'.
   */
  public static final int zentetec_ic_fans_group_border1 = 0x7f1002a0;

  public static final int zentetec_ic_fans_group_border2 = 0x7f1002a1;

  public static final int zentetec_ic_fans_group_btn = 0x7f1002a2;

  public static final int zentetec_ic_fans_group_btn2 = 0x7f1002a3;

  public static final int zentetec_ic_fans_group_content_bg = 0x7f1002a4;

  public static final int zentetec_ic_fans_group_list_null = 0x7f1002a5;

  public static final int zentetec_ic_fans_group_lock = 0x7f1002a6;

  public static final int zentetec_ic_fans_group_name_edit = 0x7f1002a7;

  /**
   * fans_group_privilege1 to privilege4 take 0x2a8 to 0x2ab, so privilege n = 0x2a7 + n, where
   * 0x2a7 is name_edit. wing1 and wing2 follow at 0x2ac and 0x2ad.
   */
  public static final int zentetec_ic_fans_group_privilege1 = 0x7f1002a8;

  public static final int zentetec_ic_fans_group_privilege2 = 0x7f1002a9;

  public static final int zentetec_ic_fans_group_privilege3 = 0x7f1002aa;

  public static final int zentetec_ic_fans_group_privilege4 = 0x7f1002ab;

  public static final int zentetec_ic_fans_group_wing1 = 0x7f1002ac;

  public static final int zentetec_ic_fans_group_wing2 = 0x7f1002ad;

  public static final int zentetec_ic_fans_name_status = 0x7f1002ae;

  public static final int zentetec_ic_fast_voice_play = 0x7f1002af;

  public static final int zentetec_ic_fast_voice_stop = 0x7f1002b0;

  /**
   * The fate_ names take 0x2b1 to 0x2c3. close, dialog and face order c, d, f, and face_off
   * (0x2b3) precedes face_on (0x2b4) since 'f' sorts before 'n'. match_state precedes the meeting_
   * names because 'a' sorts before 'e'.
   */
  public static final int zentetec_ic_fate_close = 0x7f1002b1;

  public static final int zentetec_ic_fate_dialog = 0x7f1002b2;

  public static final int zentetec_ic_fate_face_off = 0x7f1002b3;

  public static final int zentetec_ic_fate_face_on = 0x7f1002b4;

  public static final int zentetec_ic_fate_match_state = 0x7f1002b5;

  public static final int zentetec_ic_fate_meeting_dialog_bg = 0x7f1002b6;

  public static final int zentetec_ic_fate_meeting_location = 0x7f1002b7;

  public static final int zentetec_ic_fate_meeting_quota = 0x7f1002b8;

  public static final int zentetec_ic_fate_nor = 0x7f1002b9;

  /**
   * fate_red_bg (0x2ba) precedes fate_red_bg_open (0x2bb) by the prefix rule. red_close, red_open,
   * red_top and red_unit (0x2bc to 0x2bf) then follow letter order.
   */
  public static final int zentetec_ic_fate_red_bg = 0x7f1002ba;

  public static final int zentetec_ic_fate_red_bg_open = 0x7f1002bb;

  public static final int zentetec_ic_fate_red_close = 0x7f1002bc;

  public static final int zentetec_ic_fate_red_open = 0x7f1002bd;

  public static final int zentetec_ic_fate_red_top = 0x7f1002be;

  public static final int zentetec_ic_fate_red_unit = 0x7f1002bf;

  public static final int zentetec_ic_fate_select = 0x7f1002c0;

  public static final int zentetec_ic_fate_unselect = 0x7f1002c1;

  public static final int zentetec_ic_fate_voice_close = 0x7f1002c2;

  public static final int zentetec_ic_fate_voice_open = 0x7f1002c3;

  public static final int zentetec_ic_file = 0x7f1002c4;

  /**
   * first_charge (0x2c5), first_charge_bag1 (0x2c6), bag2 (0x2c7) and bag_btn (0x2c8) put the
   * digit suffixes ahead of the underscore suffix. The first_recharge_ names follow, as "ch" sorts
   * before "re".
   */
  public static final int zentetec_ic_first_charge = 0x7f1002c5;

  public static final int zentetec_ic_first_charge_bag1 = 0x7f1002c6;

  public static final int zentetec_ic_first_charge_bag2 = 0x7f1002c7;

  public static final int zentetec_ic_first_charge_bag_btn = 0x7f1002c8;

  public static final int zentetec_ic_first_recharge_pay_bg = 0x7f1002c9;

  public static final int zentetec_ic_first_recharge_tab = 0x7f1002ca;

  public static final int zentetec_ic_first_recharge_tab_bg = 0x7f1002cb;

  public static final int zentetec_ic_frame_warning = 0x7f1002cc;

  /**
   * free_tag (0x2cd) precedes free_tag1 (0x2ce) and free_tag2 (0x2cf) by the prefix rule; the
   * digits then order numerically.
   */
  public static final int zentetec_ic_free_tag = 0x7f1002cd;

  public static final int zentetec_ic_free_tag1 = 0x7f1002ce;

  public static final int zentetec_ic_free_tag2 = 0x7f1002cf;

  public static final int zentetec_ic_futu_bg = 0x7f1002d0;

  public static final int zentetec_ic_futu_btn = 0x7f1002d1;

  public static final int zentetec_ic_futu_name = 0x7f1002d2;

  /**
   * gender_famale_pink (0x2d3) precedes gender_female_pink (0x2d4) because "fa" sorts before "fe".
   * They are separate resources, so the exact spelling in use decides which ID is passed.
   */
  public static final int zentetec_ic_gender_famale_pink = 0x7f1002d3;

  public static final int zentetec_ic_gender_female_pink = 0x7f1002d4;

  public static final int zentetec_ic_gender_male_blue = 0x7f1002d5;

  public static final int zentetec_ic_general_certification = 0x7f1002d6;

  public static final int zentetec_ic_general_certification_man = 0x7f1002d7;

  /**
   * gift (0x2d8) heads gift_intimacies, gift_send_btn and gift_value_diamond (0x2d9 to 0x2db),
   * ordered i, s, v.
   */
  public static final int zentetec_ic_gift = 0x7f1002d8;

  public static final int zentetec_ic_gift_intimacies = 0x7f1002d9;

  public static final int zentetec_ic_gift_send_btn = 0x7f1002da;

  public static final int zentetec_ic_gift_value_diamond = 0x7f1002db;

  public static final int zentetec_ic_go_recorder = 0x7f1002dc;

  public static final int zentetec_ic_go_vip = 0x7f1002dd;

  public static final int zentetec_ic_goddess_logo = 0x7f1002de;

  /**
   * gratia_tag (0x2df), gratia_tag2 (0x2e0) and gratia_tag3 (0x2e1) follow the prefix rule; no
   * gratia_tag1 sits between the bare name and tag2.
   */
  public static final int zentetec_ic_gratia_tag = 0x7f1002df;

  public static final int zentetec_ic_gratia_tag2 = 0x7f1002e0;

  public static final int zentetec_ic_gratia_tag3 = 0x7f1002e1;

  /**
   * greet_head_check and greet_head_uncheck (0x2e2, 0x2e3), then greet_photo_example1 to 3 (0x2e4
   * to 0x2e6), then greet_suffix (0x2e7) follow the order head, photo, suffix.
   */
  public static final int zentetec_ic_greet_head_check = 0x7f1002e2;

  public static final int zentetec_ic_greet_head_uncheck = 0x7f1002e3;

  public static final int zentetec_ic_greet_photo_example1 = 0x7f1002e4;

  public static final int zentetec_ic_greet_photo_example2 = 0x7f1002e5;

  public static final int zentetec_ic_greet_photo_example3 = 0x7f1002e6;

  public static final int zentetec_ic_greet_suffix = 0x7f1002e7;

  public static final int zentetec_ic_guard_btn = 0x7f1002e8;

  /**
   * guard_cp1 to guard_cp9 take 0x2e9 to 0x2f1, so cp n = 0x2e8 + n, with 0x2e8 being guard_btn.
   * All nine suffixes are single digits, so numeric order holds.
   */
  public static final int zentetec_ic_guard_cp1 = 0x7f1002e9;

  public static final int zentetec_ic_guard_cp2 = 0x7f1002ea;

  public static final int zentetec_ic_guard_cp3 = 0x7f1002eb;

  public static final int zentetec_ic_guard_cp4 = 0x7f1002ec;

  public static final int zentetec_ic_guard_cp5 = 0x7f1002ed;

  public static final int zentetec_ic_guard_cp6 = 0x7f1002ee;

  public static final int zentetec_ic_guard_cp7 = 0x7f1002ef;

  public static final int zentetec_ic_guard_cp8 = 0x7f1002f0;

  public static final int zentetec_ic_guard_cp9 = 0x7f1002f1;

  public static final int zentetec_ic_guard_dialog_bg1 = 0x7f1002f2;

  public static final int zentetec_ic_guard_dialog_bg2 = 0x7f1002f3;

  public static final int zentetec_ic_guard_dialog_title = 0x7f1002f4;

  public static final int zentetec_ic_guard_expired_star = 0x7f1002f5;

  /**
   * guard_head_frame (0x2f6) precedes guard_head_frame2 (0x2f7) as its prefix. light_point and
   * love_star follow in letter order, "li" before "lo".
   */
  public static final int zentetec_ic_guard_head_frame = 0x7f1002f6;

  public static final int zentetec_ic_guard_head_frame2 = 0x7f1002f7;

  public static final int zentetec_ic_guard_light_point = 0x7f1002f8;

  public static final int zentetec_ic_guard_love_star = 0x7f1002f9;

  public static final int zentetec_ic_guard_privilege = 0x7f1002fa;

  /**
   * guard_privilege (0x2fa) precedes privilege_guide1 to guide3 (0x2fb to 0x2fd) by the prefix
   * rule. guard_renew (0x2fe) follows since 'p' sorts before 'r'.
   */
  public static final int zentetec_ic_guard_privilege_guide1 = 0x7f1002fb;

  public static final int zentetec_ic_guard_privilege_guide2 = 0x7f1002fc;

  public static final int zentetec_ic_guard_privilege_guide3 = 0x7f1002fd;

  public static final int zentetec_ic_guard_renew = 0x7f1002fe;

  /**
   * The guide_ names run men_bottom1..3 (0x2ff to 0x301), men_top1..3 (0x302 to 0x304), tip
   * (0x305), then women_bottom1..3 and women_top1..3 (0x306 to 0x30b). guide_tip lands between the
   * men and women sets because 't' falls between 'm' and 'w'.
   */
  public static final int zentetec_ic_guide_men_bottom1 = 0x7f1002ff;

  public static final int zentetec_ic_guide_men_bottom2 = 0x7f100300;

  public static final int zentetec_ic_guide_men_bottom3 = 0x7f100301;

  public static final int zentetec_ic_guide_men_top1 = 0x7f100302;

  public static final int zentetec_ic_guide_men_top2 = 0x7f100303;

  public static final int zentetec_ic_guide_men_top3 = 0x7f100304;

  public static final int zentetec_ic_guide_tip = 0x7f100305;

  public static final int zentetec_ic_guide_women_bottom1 = 0x7f100306;

  public static final int zentetec_ic_guide_women_bottom2 = 0x7f100307;

  public static final int zentetec_ic_guide_women_bottom3 = 0x7f100308;

  public static final int zentetec_ic_guide_women_top1 = 0x7f100309;

  public static final int zentetec_ic_guide_women_top2 = 0x7f10030a;

  public static final int zentetec_ic_guide_women_top3 = 0x7f10030b;

  public static final int zentetec_ic_head_mask = 0x7f10030c;

  public static final int zentetec_ic_head_selected = 0x7f10030d;

  public static final int zentetec_ic_head_unselect = 0x7f10030e;

  public static final int zentetec_ic_hi = 0x7f10030f;

  public static final int zentetec_ic_hobby_dis = 0x7f100310;

  public static final int zentetec_ic_hobby_selected = 0x7f100311;

  public static final int zentetec_ic_hobby_unselected = 0x7f100312;

  public static final int zentetec_ic_home_beauty_chat = 0x7f100313;

  public static final int zentetec_ic_home_beauty_diamond = 0x7f100314;

  public static final int zentetec_ic_home_beauty_video = 0x7f100315;

  public static final int zentetec_ic_home_checked = 0x7f100316;

  public static final int zentetec_ic_home_family = 0x7f100317;

  public static final int zentetec_ic_home_filter = 0x7f100318;

  public static final int zentetec_ic_home_filter_sel = 0x7f100319;

  public static final int zentetec_ic_home_invite = 0x7f10031a;

  public static final int zentetec_ic_home_kefu = 0x7f10031b;

  /**
   * The home_page_ names take 0x31c to 0x321: heart_beat_banner first, then the king_kong_ entries
   * customer, family, match, reward and voice_room in letter order.
   */
  public static final int zentetec_ic_home_page_heart_beat_banner = 0x7f10031c;

  public static final int zentetec_ic_home_page_king_kong_customer = 0x7f10031d;

  public static final int zentetec_ic_home_page_king_kong_family = 0x7f10031e;

  public static final int zentetec_ic_home_page_king_kong_match = 0x7f10031f;

  public static final int zentetec_ic_home_page_king_kong_reward = 0x7f100320;

  public static final int zentetec_ic_home_page_king_kong_voice_room = 0x7f100321;

  /**
   * home_recommend1 (0x322) is followed by home_recommend10 (0x323), and only then by recommend2
   * (0x324) through recommend9 (0x32b). For n from 2 to 9 the ID is 0x322 + n; recommend1 and
   * recommend10 fall outside that formula.
   */
  public static final int zentetec_ic_home_recommend1 = 0x7f100322;

  public static final int zentetec_ic_home_recommend10 = 0x7f100323;

  public static final int zentetec_ic_home_recommend2 = 0x7f100324;

  public static final int zentetec_ic_home_recommend3 = 0x7f100325;

  public static final int zentetec_ic_home_recommend4 = 0x7f100326;

  public static final int zentetec_ic_home_recommend5 = 0x7f100327;

  public static final int zentetec_ic_home_recommend6 = 0x7f100328;

  public static final int zentetec_ic_home_recommend7 = 0x7f100329;

  public static final int zentetec_ic_home_recommend8 = 0x7f10032a;

  public static final int zentetec_ic_home_recommend9 = 0x7f10032b;

  public static final int zentetec_ic_home_reward = 0x7f10032c;

  public static final int zentetec_ic_home_unchecked = 0x7f10032d;

  public static final int zentetec_ic_hongbao = 0x7f10032e;

  public static final int zentetec_ic_hongbao_obtain = 0x7f10032f;

  public static final int zentetec_ic_huawei_mobile = 0x7f100330;

  public static final int zentetec_ic_id_copy = 0x7f100331;

  public static final int zentetec_ic_image_delete = 0x7f100332;

  /**
   * income_bg (0x333) and income_faq (0x334) precede incoming_call (0x335) because, after
   * "income", '_' sorts before 'i'.
   */
  public static final int zentetec_ic_income_bg = 0x7f100333;

  public static final int zentetec_ic_income_faq = 0x7f100334;

  public static final int zentetec_ic_incoming_call = 0x7f100335;

  public static final int zentetec_ic_information_done = 0x7f100336;

  /**
   * interview_bg1 to interview_bg9 take 0x337 to 0x33f, so bg n = 0x336 + n; bg9 gives 0x336 + 9 =
   * 0x33f.
   */
  public static final int zentetec_ic_interview_bg1 = 0x7f100337;

  public static final int zentetec_ic_interview_bg2 = 0x7f100338;

  public static final int zentetec_ic_interview_bg3 = 0x7f100339;

  public static final int zentetec_ic_interview_bg4 = 0x7f10033a;

  public static final int zentetec_ic_interview_bg5 = 0x7f10033b;

  public static final int zentetec_ic_interview_bg6 = 0x7f10033c;

  public static final int zentetec_ic_interview_bg7 = 0x7f10033d;

  public static final int zentetec_ic_interview_bg8 = 0x7f10033e;

  public static final int zentetec_ic_interview_bg9 = 0x7f10033f;

  public static final int zentetec_ic_intimacy_achievement = 0x7f100340;

  public static final int zentetec_ic_intimacy_fqa = 0x7f100341;

  public static final int zentetec_ic_intimacy_lock = 0x7f100342;

  public static final int zentetec_ic_intimacy_love1 = 0x7f100343;

  public static final int zentetec_ic_intimacy_love2 = 0x7f100344;

  public static final int zentetec_ic_intimacy_love3 = 0x7f100345;

  public static final int zentetec_ic_invite = 0x7f100346;

  public static final int zentetec_ic_invite_take_seat_user_background = 0x7f100347;

  public static final int zentetec_ic_label_add = 0x7f100348;

  public static final int zentetec_ic_last_tag = 0x7f100349;

  public static final int zentetec_ic_level_checked = 0x7f10034a;

  public static final int zentetec_ic_level_tor = 0x7f10034b;

  /**
   * The like_ names run liver_living (0x34c), liver_parting (0x34d), nor (0x34e), nor_v2 (0x34f),
   * party (0x350) and pre (0x351). "li" sorts before "no", "pa" before "pr", and the bare nor
   * comes before its _v2 extension.
   */
  public static final int zentetec_ic_like_liver_living = 0x7f10034c;

  public static final int zentetec_ic_like_liver_parting = 0x7f10034d;

  public static final int zentetec_ic_like_nor = 0x7f10034e;

  public static final int zentetec_ic_like_nor_v2 = 0x7f10034f;

  public static final int zentetec_ic_like_party = 0x7f100350;

  public static final int zentetec_ic_like_pre = 0x7f100351;

  public static final int zentetec_ic_live_card_charm = 0x7f100352;

  public static final int zentetec_ic_live_checked = 0x7f100353;

  public static final int zentetec_ic_live_family_entry = 0x7f100354;

  public static final int zentetec_ic_live_family_invite_icon = 0x7f100355;

  public static final int zentetec_ic_live_fans_group_bg = 0x7f100356;

  /**
   * live_fans_group_trims1 to trims6 take 0x357 to 0x35c, so trims n = 0x356 + n, where 0x356 is
   * live_fans_group_bg. txt_underline (0x35d) follows since 'r' sorts before 'x'.
   */
  public static final int zentetec_ic_live_fans_group_trims1 = 0x7f100357;

  public static final int zentetec_ic_live_fans_group_trims2 = 0x7f100358;

  public static final int zentetec_ic_live_fans_group_trims3 = 0x7f100359;

  public static final int zentetec_ic_live_fans_group_trims4 = 0x7f10035a;

  public static final int zentetec_ic_live_fans_group_trims5 = 0x7f10035b;

  public static final int zentetec_ic_live_fans_group_trims6 = 0x7f10035c;

  public static final int zentetec_ic_live_fans_group_txt_underline = 0x7f10035d;

  public static final int zentetec_ic_live_link = 0x7f10035e;

  public static final int zentetec_ic_live_office_icon = 0x7f10035f;

  public static final int zentetec_ic_live_pk_icon = 0x7f100360;

  public static final int zentetec_ic_live_recharge_bag_bg = 0x7f100361;

  public static final int zentetec_ic_live_recharge_bag_gold = 0x7f100362;

  public static final int zentetec_ic_live_recharge_bag_gold_r = 0x7f100363;

  public static final int zentetec_ic_live_recharge_bag_title = 0x7f100364;

  /**
   * live_room_img1 to img7 take 0x365 to 0x36b, so img n = 0x364 + n. 0x364 is
   * live_recharge_bag_title, which precedes them because "rec" sorts before "roo".
   */
  public static final int zentetec_ic_live_room_img1 = 0x7f100365;

  public static final int zentetec_ic_live_room_img2 = 0x7f100366;

  public static final int zentetec_ic_live_room_img3 = 0x7f100367;

  public static final int zentetec_ic_live_room_img4 = 0x7f100368;

  public static final int zentetec_ic_live_room_img5 = 0x7f100369;

  public static final int zentetec_ic_live_room_img6 = 0x7f10036a;

  public static final int zentetec_ic_live_room_img7 = 0x7f10036b;

  public static final int zentetec_ic_live_share_nor = 0x7f10036c;

  public static final int zentetec_ic_live_share_sel = 0x7f10036d;

  public static final int zentetec_ic_live_unchecked = 0x7f10036e;

  public static final int zentetec_ic_live_user_card_follow = 0x7f10036f;

  public static final int zentetec_ic_live_user_card_follow_sel = 0x7f100370;

  public static final int zentetec_ic_live_user_card_message = 0x7f100371;

  public static final int zentetec_ic_live_user_location = 0x7f100372;

  /**
   * living_img_board (0x373) follows the live_ names because, after "liv", 'e' sorts before 'i'.
   */
  public static final int zentetec_ic_living_img_board = 0x7f100373;

  /**
   * loading (0x374) heads loading_man, loading_small, loading_square and loading_women (0x375 to
   * 0x378). small precedes square because 'm' sorts before 'q'.
   */
  public static final int zentetec_ic_loading = 0x7f100374;

  public static final int zentetec_ic_loading_man = 0x7f100375;

  public static final int zentetec_ic_loading_small = 0x7f100376;

  public static final int zentetec_ic_loading_square = 0x7f100377;

  public static final int zentetec_ic_loading_women = 0x7f100378;

  public static final int zentetec_ic_location = 0x7f100379;

  public static final int zentetec_ic_location_color = 0x7f10037a;

  public static final int zentetec_ic_location_gray = 0x7f10037b;

  public static final int zentetec_ic_location_select = 0x7f10037c;

  public static final int zentetec_ic_lock_comment = 0x7f10037d;

  public static final int zentetec_ic_log = 0x7f10037e;

  public static final int zentetec_ic_login_logo = 0x7f10037f;

  public static final int zentetec_ic_login_phone = 0x7f100380;

  public static final int zentetec_ic_login_wechat = 0x7f100381;

  public static final int zentetec_ic_lottery_tag = 0x7f100382;

  public static final int zentetec_ic_love_notes = 0x7f100383;

  public static final int zentetec_ic_love_sign = 0x7f100384;

  public static final int zentetec_ic_love_status1 = 0x7f100385;

  public static final int zentetec_ic_love_status2 = 0x7f100386;

  public static final int zentetec_ic_love_status3 = 0x7f100387;

  public static final int zentetec_ic_love_status4 = 0x7f100388;

  /**
   * love_story_detail1 (0x389) and detail2 (0x38a) precede detail_arrow (0x38b) because digits
   * sort before '_'. btn1 and btn2 (0x38c, 0x38d) then precede head and title.
   */
  public static final int zentetec_ic_love_story_detail1 = 0x7f100389;

  public static final int zentetec_ic_love_story_detail2 = 0x7f10038a;

  public static final int zentetec_ic_love_story_detail_arrow = 0x7f10038b;

  public static final int zentetec_ic_love_story_detail_btn1 = 0x7f10038c;

  public static final int zentetec_ic_love_story_detail_btn2 = 0x7f10038d;

  public static final int zentetec_ic_love_story_detail_head = 0x7f10038e;

  public static final int zentetec_ic_love_story_detail_title = 0x7f10038f;

  /**
   * love_task_complete (0x390) and love_task_icon1 (0x391) precede lover_online (0x392) because,
   * after "love", '_' sorts before 'r'.
   */
  public static final int zentetec_ic_love_task_complete = 0x7f100390;

  public static final int zentetec_ic_love_task_icon1 = 0x7f100391;

  public static final int zentetec_ic_lover_online = 0x7f100392;

  public static final int zentetec_ic_main_zentetec_video_nor = 0x7f100393;

  /**
   * zentetec_ic_man_8 sorts before zentetec_ic_matcher1 because, after the shared "ma", 'n' comes before
   * 't'.
   */
  public static final int zentetec_ic_man_8 = 0x7f100394;

  /**
   * man_buy_vip_door (0x395) follows man_8 (0x394) because '8' (0x38) sorts before 'b'.
   * default_head, income_bg and small then follow in letter order.
   */
  public static final int zentetec_ic_man_buy_vip_door = 0x7f100395;

  public static final int zentetec_ic_man_default_head = 0x7f100396;

  public static final int zentetec_ic_man_income_bg = 0x7f100397;

  public static final int zentetec_ic_man_small = 0x7f100398;

  /**
   * matcher1 to matcher3 take 0x399 to 0x39b, so matcher n = 0x398 + n, with 0x398 being
   * man_small.
   */
  public static final int zentetec_ic_matcher1 = 0x7f100399;

  public static final int zentetec_ic_matcher2 = 0x7f10039a;

  public static final int zentetec_ic_matcher3 = 0x7f10039b;

  public static final int zentetec_ic_medal_default = 0x7f10039c;

  public static final int zentetec_ic_meizu_mobile = 0x7f10039d;

  public static final int zentetec_ic_memorial_clock = 0x7f10039e;

  public static final int zentetec_ic_memorial_day_top = 0x7f10039f;

  /**
   * men_5 (0x3a0) follows the memorial_ names because, after "me", 'm' sorts before 'n'. It has no
   * ID relation to women_5 at 0x4c5.
   */
  public static final int zentetec_ic_men_5 = 0x7f1003a0;

  public static final int zentetec_ic_mine_certification = 0x7f1003a1;

  public static final int zentetec_ic_mine_checked = 0x7f1003a2;

  public static final int zentetec_ic_mine_sign_tip = 0x7f1003a3;

  public static final int zentetec_ic_mine_sign_tip2 = 0x7f1003a4;

  public static final int zentetec_ic_mine_unchecked = 0x7f1003a5;

  public static final int zentetec_ic_minimize = 0x7f1003a6;

  public static final int zentetec_ic_missed_call = 0x7f1003a7;

  /**
   * missed_call (0x3a7) precedes missed_call_self (0x3a8) as its prefix, and both precede the
   * missing_ names because "misse" sorts before "missi".
   */
  public static final int zentetec_ic_missed_call_self = 0x7f1003a8;

  public static final int zentetec_ic_missing_nosign = 0x7f1003a9;

  public static final int zentetec_ic_missing_signed = 0x7f1003aa;

  public static final int zentetec_ic_more = 0x7f1003ab;

  public static final int zentetec_ic_my_dynamic_delete = 0x7f1003ac;

  public static final int zentetec_ic_my_photo_mask = 0x7f1003ad;

  /**
   * mythical_rank_1 to rank_3 take 0x3ae to 0x3b0, so rank n = 0x3ad + n.
   */
  public static final int zentetec_ic_mythical_rank_1 = 0x7f1003ae;

  public static final int zentetec_ic_mythical_rank_2 = 0x7f1003af;

  public static final int zentetec_ic_mythical_rank_3 = 0x7f1003b0;

  /**
   * The nine ne_ names (0x3b1 to 0x3b9) each end in _nor and sort by the word after ne_. They
   * precede near_family (0x3ba) because, after "ne", '_' (0x5F) sorts before 'a' (0x61).
   */
  public static final int zentetec_ic_ne_cheek_nor = 0x7f1003b1;

  public static final int zentetec_ic_ne_chin_nor = 0x7f1003b2;

  public static final int zentetec_ic_ne_eye_nor = 0x7f1003b3;

  public static final int zentetec_ic_ne_face_little_nor = 0x7f1003b4;

  public static final int zentetec_ic_ne_face_narrow_nor = 0x7f1003b5;

  public static final int zentetec_ic_ne_face_thin_nor = 0x7f1003b6;

  public static final int zentetec_ic_ne_mouth_nor = 0x7f1003b7;

  public static final int zentetec_ic_ne_nose_thin_nor = 0x7f1003b8;

  public static final int zentetec_ic_ne_smooth_nor = 0x7f1003b9;

  public static final int zentetec_ic_near_family = 0x7f1003ba;

  public static final int zentetec_ic_near_living = 0x7f1003bb;

  /**
   * near_living (0x3bb) precedes near_living_2 (0x3bc) as its prefix, and near_parting (0x3bd)
   * follows since 'l' sorts before 'p'.
   */
  public static final int zentetec_ic_near_living_2 = 0x7f1003bc;

  public static final int zentetec_ic_near_parting = 0x7f1003bd;

  /**
   * nearby_play (0x3be) follows near_parting (0x3bd) because, after "near", '_' sorts before 'b',
   * which puts each near_ name ahead of nearby_.
   */
  public static final int zentetec_ic_nearby_play = 0x7f1003be;

  public static final int zentetec_ic_net_poor = 0x7f1003bf;

  /**
   * new_comer_banner (0x3c0) and the other new_ names precede newcomer_tag (0x3c5), since '_'
   * sorts before 'c' after "new"; the underscore inside the word decides the position.
   */
  public static final int zentetec_ic_new_comer_banner = 0x7f1003c0;

  public static final int zentetec_ic_new_person_loading_man = 0x7f1003c1;

  public static final int zentetec_ic_new_person_loading_women = 0x7f1003c2;

  public static final int zentetec_ic_new_story_step_icon = 0x7f1003c3;

  public static final int zentetec_ic_new_user_bg = 0x7f1003c4;

  public static final int zentetec_ic_newcomer_tag = 0x7f1003c5;

  public static final int zentetec_ic_next_page = 0x7f1003c6;

  public static final int zentetec_ic_next_right = 0x7f1003c7;

  public static final int zentetec_ic_nickname_random = 0x7f1003c8;

  /**
   * The no_ names (0x3c9 to 0x3cd) precede nocheck_gray (0x3ce) because, after "no", '_' sorts
   * before 'c'.
   */
  public static final int zentetec_ic_no_disturb_left = 0x7f1003c9;

  public static final int zentetec_ic_no_message = 0x7f1003ca;

  public static final int zentetec_ic_no_pass = 0x7f1003cb;

  public static final int zentetec_ic_no_voice = 0x7f1003cc;

  public static final int zentetec_ic_no_word = 0x7f1003cd;

  public static final int zentetec_ic_nocheck_gray = 0x7f1003ce;

  public static final int zentetec_ic_official = 0x7f1003cf;

  public static final int zentetec_ic_online = 0x7f1003d0;

  public static final int zentetec_ic_online_left = 0x7f1003d1;

  public static final int zentetec_ic_open_comment = 0x7f1003d2;

  public static final int zentetec_ic_open_notification_close = 0x7f1003d3;

  public static final int zentetec_ic_open_speaker = 0x7f1003d4;

  public static final int zentetec_ic_open_speaker_pre = 0x7f1003d5;

  public static final int zentetec_ic_oppo_mobile = 0x7f1003d6;

  public static final int zentetec_ic_other_mobile = 0x7f1003d7;

  public static final int zentetec_ic_paipai_relationship_header = 0x7f1003d8;

  public static final int zentetec_ic_party_edit = 0x7f1003d9;

  /**
   * party_eixt_menu1 to menu3 take 0x3da to 0x3dc, so menu n = 0x3d9 + n, with 0x3d9 being
   * party_edit ("ed" before "ei").
   */
  public static final int zentetec_ic_party_eixt_menu1 = 0x7f1003da;

  public static final int zentetec_ic_party_eixt_menu2 = 0x7f1003db;

  public static final int zentetec_ic_party_eixt_menu3 = 0x7f1003dc;

  public static final int zentetec_ic_party_faq = 0x7f1003dd;

  public static final int zentetec_ic_party_img_board = 0x7f1003de;

  public static final int zentetec_ic_party_invite_take_on_seat = 0x7f1003df;

  public static final int zentetec_ic_party_msg = 0x7f1003e0;

  public static final int zentetec_ic_party_share = 0x7f1003e1;

  /**
   * party_type (0x3e2) precedes party_type_nor (0x3e3) and party_type_sel (0x3e4) by the prefix
   * rule; nor precedes sel because 'n' sorts before 's'.
   */
  public static final int zentetec_ic_party_type = 0x7f1003e2;

  public static final int zentetec_ic_party_type_nor = 0x7f1003e3;

  public static final int zentetec_ic_party_type_sel = 0x7f1003e4;

  public static final int zentetec_ic_pay_success = 0x7f1003e5;

  public static final int zentetec_ic_perfect_man = 0x7f1003e6;

  public static final int zentetec_ic_perfect_women = 0x7f1003e7;

  public static final int zentetec_ic_permission_tip = 0x7f1003e8;

  public static final int zentetec_ic_phone_model = 0x7f1003e9;

  public static final int zentetec_ic_photo_bottom_mask = 0x7f1003ea;

  /**
   * photo_example1 to photo_example4 take 0x3eb to 0x3ee, between photo_bottom_mask and
   * photo_top_mask, because 'b' < 'e' < 't'.
   */
  public static final int zentetec_ic_photo_example1 = 0x7f1003eb;

  public static final int zentetec_ic_photo_example2 = 0x7f1003ec;

  public static final int zentetec_ic_photo_example3 = 0x7f1003ed;

  public static final int zentetec_ic_photo_example4 = 0x7f1003ee;

  public static final int zentetec_ic_photo_top_mask = 0x7f1003ef;

  public static final int zentetec_ic_play_gray = 0x7f1003f0;

  public static final int zentetec_ic_play_home = 0x7f1003f1;

  public static final int zentetec_ic_play_red = 0x7f1003f2;

  public static final int zentetec_ic_popularity_faq = 0x7f1003f3;

  public static final int zentetec_ic_profile_medal = 0x7f1003f4;

  public static final int zentetec_ic_profile_notify2 = 0x7f1003f5;

  public static final int zentetec_ic_profile_tip = 0x7f1003f6;

  public static final int zentetec_ic_profile_voice_bg = 0x7f1003f7;

  public static final int zentetec_ic_profile_voice_play = 0x7f1003f8;

  public static final int zentetec_ic_profile_voice_record = 0x7f1003f9;

  public static final int zentetec_ic_profile_voice_stop = 0x7f1003fa;

  public static final int zentetec_ic_prop_call = 0x7f1003fb;

  public static final int zentetec_ic_prop_icon = 0x7f1003fc;

  /**
   * The publish_dynamic_ entries take 0x3fd to 0x404 in letter order: down, emoj, location, next,
   * photo, photo_down, up, zentetec_video. photo comes ahead of its photo_down extension.
   */
  public static final int zentetec_ic_publish_dynamic_down = 0x7f1003fd;

  public static final int zentetec_ic_publish_dynamic_emoj = 0x7f1003fe;

  public static final int zentetec_ic_publish_dynamic_location = 0x7f1003ff;

  public static final int zentetec_ic_publish_dynamic_next = 0x7f100400;

  public static final int zentetec_ic_publish_dynamic_photo = 0x7f100401;

  public static final int zentetec_ic_publish_dynamic_photo_down = 0x7f100402;

  public static final int zentetec_ic_publish_dynamic_up = 0x7f100403;

  public static final int zentetec_ic_publish_dynamic_zentetec_video = 0x7f100404;

  public static final int zentetec_ic_question = 0x7f100405;

  public static final int zentetec_ic_random_women = 0x7f100406;

  public static final int zentetec_ic_rank = 0x7f100407;

  public static final int zentetec_ic_re_recording = 0x7f100408;

  /**
   * real (0x409) heads real_new, real_person, real_small and real_v2 (0x40a to 0x40d), which
   * follow n, p, s, v order.
   */
  public static final int zentetec_ic_real = 0x7f100409;

  public static final int zentetec_ic_real_new = 0x7f10040a;

  public static final int zentetec_ic_real_person = 0x7f10040b;

  public static final int zentetec_ic_real_small = 0x7f10040c;

  public static final int zentetec_ic_real_v2 = 0x7f10040d;

  public static final int zentetec_ic_recent_party_like = 0x7f10040e;

  public static final int zentetec_ic_recent_party_unlike = 0x7f10040f;

  public static final int zentetec_ic_recharge = 0x7f100410;

  public static final int zentetec_ic_recharge_bag_bg = 0x7f100411;

  public static final int zentetec_ic_recharge_gift_bag = 0x7f100412;

  public static final int zentetec_ic_recharge_top_bg = 0x7f100413;

  /**
   * record_sign (0x414) and record_sign_applying (0x415) precede the recorder_ names, which
   * precede recording (0x419). "record_" sorts before "recorde" before "recordi", because '_' <
   * 'e' < 'i'.
   */
  public static final int zentetec_ic_record_sign = 0x7f100414;

  public static final int zentetec_ic_record_sign_applying = 0x7f100415;

  public static final int zentetec_ic_recorder_notice = 0x7f100416;

  public static final int zentetec_ic_recorder_play = 0x7f100417;

  public static final int zentetec_ic_recorder_stop = 0x7f100418;

  public static final int zentetec_ic_recording = 0x7f100419;

  public static final int zentetec_ic_recording_submit = 0x7f10041a;

  public static final int zentetec_ic_reward = 0x7f10041b;

  public static final int zentetec_ic_reward_txt_bg = 0x7f10041c;

  public static final int zentetec_ic_rich_level_bg = 0x7f10041d;

  /**
   * rich_level_bg (0x41d) precedes rich_seats1 to rich_seats3 (0x41e to 0x420) because 'l' sorts
   * before 's'; seats n = 0x41d + n.
   */
  public static final int zentetec_ic_rich_seats1 = 0x7f10041e;

  public static final int zentetec_ic_rich_seats2 = 0x7f10041f;

  public static final int zentetec_ic_rich_seats3 = 0x7f100420;

  public static final int zentetec_ic_right_arrow = 0x7f100421;

  public static final int zentetec_ic_right_head_example = 0x7f100422;

  public static final int zentetec_ic_right_more = 0x7f100423;

  public static final int zentetec_ic_ring = 0x7f100424;

  public static final int zentetec_ic_room_badge = 0x7f100425;

  public static final int zentetec_ic_room_dress = 0x7f100426;

  public static final int zentetec_ic_room_emoji = 0x7f100427;

  public static final int zentetec_ic_room_more_menu = 0x7f100428;

  public static final int zentetec_ic_same_city = 0x7f100429;

  /**
   * say_hi (0x42a) and say_private (0x42b) precede sayhello_float (0x42c) and sayhi (0x42d).
   * "say_" sorts before "sayh", and "sayhe" before "sayhi".
   */
  public static final int zentetec_ic_say_hi = 0x7f10042a;

  public static final int zentetec_ic_say_private = 0x7f10042b;

  public static final int zentetec_ic_sayhello_float = 0x7f10042c;

  public static final int zentetec_ic_sayhi = 0x7f10042d;

  /**
   * search (0x42e) heads search_id (0x42f) and search_userid (0x430) by the prefix rule.
   */
  public static final int zentetec_ic_search = 0x7f10042e;

  public static final int zentetec_ic_search_id = 0x7f10042f;

  public static final int zentetec_ic_search_userid = 0x7f100430;

  public static final int zentetec_ic_select_day = 0x7f100431;

  /**
   * share (0x432) heads the share_ names up to 0x43c. line_left and line_right sit together
   * between friend and link because "line" sorts before "link" ('e' < 'k').
   */
  public static final int zentetec_ic_share = 0x7f100432;

  public static final int zentetec_ic_share_download = 0x7f100433;

  public static final int zentetec_ic_share_dynamic = 0x7f100434;

  public static final int zentetec_ic_share_family = 0x7f100435;

  public static final int zentetec_ic_share_friend = 0x7f100436;

  public static final int zentetec_ic_share_line_left = 0x7f100437;

  public static final int zentetec_ic_share_line_right = 0x7f100438;

  public static final int zentetec_ic_share_link = 0x7f100439;

  public static final int zentetec_ic_share_qq = 0x7f10043a;

  public static final int zentetec_ic_share_space = 0x7f10043b;

  public static final int zentetec_ic_share_wechat = 0x7f10043c;

  /**
   * sign_close, sign_success, sign_success_icon_bg and sign_tag (0x43d to 0x440) precede signed
   * (0x441) because, after "sign", '_' sorts before 'e'.
   */
  public static final int zentetec_ic_sign_close = 0x7f10043d;

  public static final int zentetec_ic_sign_success = 0x7f10043e;

  public static final int zentetec_ic_sign_success_icon_bg = 0x7f10043f;

  public static final int zentetec_ic_sign_tag = 0x7f100440;

  public static final int zentetec_ic_signed = 0x7f100441;

  public static final int zentetec_ic_simple_chat_select = 0x7f100442;

  public static final int zentetec_ic_simple_chat_share_close = 0x7f100443;

  public static final int zentetec_ic_sing_pitch_minus = 0x7f100444;

  public static final int zentetec_ic_sing_pitch_plus = 0x7f100445;

  public static final int zentetec_ic_song_disable = 0x7f100446;

  public static final int zentetec_ic_song_enable = 0x7f100447;

  public static final int zentetec_ic_sort_bg = 0x7f100448;

  /**
   * A name that is a prefix of another sorts first. That puts zentetec_ic_sort_bg at 0x448 and
   * zentetec_ic_sort_bg_0 at 0x449.
   */
  public static final int zentetec_ic_sort_bg_0 = 0x7f100449;

  /**
   * sort_big (0x44a) follows sort_bg_0 (0x449) because "sort_bg" sorts before "sort_bi" ('g' <
   * 'i').
   */
  public static final int zentetec_ic_sort_big = 0x7f10044a;

  /**
   * sort_live_income (0x44b) precedes sort_liver (0x44c) because, after "sort_live", '_' sorts
   * before 'r'.
   */
  public static final int zentetec_ic_sort_live_income = 0x7f10044b;

  public static final int zentetec_ic_sort_liver = 0x7f10044c;

  public static final int zentetec_ic_sort_start_live = 0x7f10044d;

  public static final int zentetec_ic_squra = 0x7f10044e;

  /**
   * start (0x44f) heads start_live, start_party, start_recording and start_sign_recording (0x450
   * to 0x453) in letter order.
   */
  public static final int zentetec_ic_start = 0x7f10044f;

  public static final int zentetec_ic_start_live = 0x7f100450;

  public static final int zentetec_ic_start_party = 0x7f100451;

  public static final int zentetec_ic_start_recording = 0x7f100452;

  public static final int zentetec_ic_start_sign_recording = 0x7f100453;

  public static final int zentetec_ic_stealth_en = 0x7f100454;

  public static final int zentetec_ic_stealth_nor = 0x7f100455;

  public static final int zentetec_ic_stop_red = 0x7f100456;

  public static final int zentetec_ic_story_no_pass = 0x7f100457;

  public static final int zentetec_ic_story_wishes = 0x7f100458;

  public static final int zentetec_ic_take_photo_contour = 0x7f100459;

  /**
   * task_crystal (0x45a) precedes task_guide (0x45b), which heads task_guide_diamond,
   * task_guide_quartz and task_guide_top (0x45c to 0x45e) by the prefix rule.
   */
  public static final int zentetec_ic_task_crystal = 0x7f10045a;

  public static final int zentetec_ic_task_guide = 0x7f10045b;

  public static final int zentetec_ic_task_guide_diamond = 0x7f10045c;

  public static final int zentetec_ic_task_guide_quartz = 0x7f10045d;

  public static final int zentetec_ic_task_guide_top = 0x7f10045e;

  public static final int zentetec_ic_teen_mode_icon = 0x7f10045f;

  public static final int zentetec_ic_thank_btn = 0x7f100460;

  public static final int zentetec_ic_thank_guide = 0x7f100461;

  public static final int zentetec_ic_tip = 0x7f100462;

  public static final int zentetec_ic_tl_live_item_hot = 0x7f100463;

  public static final int zentetec_ic_today_fate_close = 0x7f100464;

  public static final int zentetec_ic_turn_off_btn = 0x7f100465;

  public static final int zentetec_ic_under_review = 0x7f100466;

  public static final int zentetec_ic_unqualified = 0x7f100467;

  /**
   * up_level1 to up_level8 take 0x468 to 0x46f, so level n = 0x467 + n, where 0x467 is
   * unqualified.
   */
  public static final int zentetec_ic_up_level1 = 0x7f100468;

  public static final int zentetec_ic_up_level2 = 0x7f100469;

  public static final int zentetec_ic_up_level3 = 0x7f10046a;

  public static final int zentetec_ic_up_level4 = 0x7f10046b;

  public static final int zentetec_ic_up_level5 = 0x7f10046c;

  public static final int zentetec_ic_up_level6 = 0x7f10046d;

  public static final int zentetec_ic_up_level7 = 0x7f10046e;

  public static final int zentetec_ic_up_level8 = 0x7f10046f;

  public static final int zentetec_ic_user_detail_back = 0x7f100470;

  public static final int zentetec_ic_user_detail_live_icon = 0x7f100471;

  public static final int zentetec_ic_user_detail_msg = 0x7f100472;

  public static final int zentetec_ic_user_search = 0x7f100473;

  public static final int zentetec_ic_using = 0x7f100474;

  /**
   * v_lucky_bag_open (0x475) precedes vedio_default_cover (0x476) because "v_" sorts before "ve".
   * vedio precedes the video_ names because "ved" sorts before "vid".
   */
  public static final int zentetec_ic_v_lucky_bag_open = 0x7f100475;

  public static final int zentetec_ic_vedio_default_cover = 0x7f100476;

  public static final int zentetec_ic_video_beauty = 0x7f100477;

  public static final int zentetec_ic_video_call = 0x7f100478;

  public static final int zentetec_ic_video_camera = 0x7f100479;

  public static final int zentetec_ic_video_card = 0x7f10047a;

  public static final int zentetec_ic_video_card2 = 0x7f10047b;

  public static final int zentetec_ic_video_cost = 0x7f10047c;

  public static final int zentetec_ic_video_face_close = 0x7f10047d;

  public static final int zentetec_ic_video_fate_bg1 = 0x7f10047e;

  public static final int zentetec_ic_video_fate_bg2 = 0x7f10047f;

  public static final int zentetec_ic_video_follow = 0x7f100480;

  public static final int zentetec_ic_video_interactive_topic = 0x7f100481;

  public static final int zentetec_ic_video_list = 0x7f100482;

  public static final int zentetec_ic_video_match = 0x7f100483;

  public static final int zentetec_ic_video_microphone = 0x7f100484;

  public static final int zentetec_ic_video_no_face = 0x7f100485;

  public static final int zentetec_ic_video_play_back = 0x7f100486;

  /**
   * The video_push_ names take 0x487 to 0x48f. call_nor and call_privacy follow btn, and tag1 and
   * tag2 precede title, as 'a' sorts before 'i'.
   */
  public static final int zentetec_ic_video_push_btn = 0x7f100487;

  public static final int zentetec_ic_video_push_call_nor = 0x7f100488;

  public static final int zentetec_ic_video_push_call_privacy = 0x7f100489;

  public static final int zentetec_ic_video_push_close = 0x7f10048a;

  public static final int zentetec_ic_video_push_hi = 0x7f10048b;

  public static final int zentetec_ic_video_push_next = 0x7f10048c;

  public static final int zentetec_ic_video_push_tag1 = 0x7f10048d;

  public static final int zentetec_ic_video_push_tag2 = 0x7f10048e;

  public static final int zentetec_ic_video_push_title = 0x7f10048f;

  public static final int zentetec_ic_video_send_msg = 0x7f100490;

  public static final int zentetec_ic_video_small = 0x7f100491;

  public static final int zentetec_ic_video_zentetec_real_person = 0x7f100492;

  public static final int zentetec_ic_video_yellow = 0x7f100493;

  /**
   * vip (0x494) heads vip_crown, vip_logo and vip_pay_type_sel (0x495 to 0x497), followed by the
   * privilege series.
   */
  public static final int zentetec_ic_vip = 0x7f100494;

  public static final int zentetec_ic_vip_crown = 0x7f100495;

  public static final int zentetec_ic_vip_logo = 0x7f100496;

  public static final int zentetec_ic_vip_pay_type_sel = 0x7f100497;

  /**
   * vip_privilege1 is 0x498, privilege10 to privilege17 take 0x499 to 0x4a0, and privilege2 to
   * privilege9 take 0x4a1 to 0x4a8. For n from 2 to 9 the ID is 0x49f + n; for n from 10 to 17 it
   * is 0x48f + n.
   */
  public static final int zentetec_ic_vip_privilege1 = 0x7f100498;

  public static final int zentetec_ic_vip_privilege10 = 0x7f100499;

  public static final int zentetec_ic_vip_privilege11 = 0x7f10049a;

  public static final int zentetec_ic_vip_privilege12 = 0x7f10049b;

  public static final int zentetec_ic_vip_privilege13 = 0x7f10049c;

  public static final int zentetec_ic_vip_privilege14 = 0x7f10049d;

  public static final int zentetec_ic_vip_privilege15 = 0x7f10049e;

  public static final int zentetec_ic_vip_privilege16 = 0x7f10049f;

  public static final int zentetec_ic_vip_privilege17 = 0x7f1004a0;

  public static final int zentetec_ic_vip_privilege2 = 0x7f1004a1;

  public static final int zentetec_ic_vip_privilege3 = 0x7f1004a2;

  public static final int zentetec_ic_vip_privilege4 = 0x7f1004a3;

  public static final int zentetec_ic_vip_privilege5 = 0x7f1004a4;

  public static final int zentetec_ic_vip_privilege6 = 0x7f1004a5;

  public static final int zentetec_ic_vip_privilege7 = 0x7f1004a6;

  public static final int zentetec_ic_vip_privilege8 = 0x7f1004a7;

  public static final int zentetec_ic_vip_privilege9 = 0x7f1004a8;

  /**
   * vip_sign_tip (0x4a9) follows privilege9 (0x4a8) because 'p' sorts before 's'.
   */
  public static final int zentetec_ic_vip_sign_tip = 0x7f1004a9;

  public static final int zentetec_ic_visitor_default = 0x7f1004aa;

  public static final int zentetec_ic_vivo_mobile = 0x7f1004ab;

  public static final int zentetec_ic_voice_analysis = 0x7f1004ac;

  public static final int zentetec_ic_voice_cost = 0x7f1004ad;

  public static final int zentetec_ic_voice_create = 0x7f1004ae;

  public static final int zentetec_ic_voice_play = 0x7f1004af;

  public static final int zentetec_ic_voice_room_tag1 = 0x7f1004b0;

  public static final int zentetec_ic_voice_seat_default = 0x7f1004b1;

  public static final int zentetec_ic_voice_sign_mask = 0x7f1004b2;

  /**
   * The voice_signature_ names take 0x4b3 to 0x4bc. like_en precedes like_nor, and record_tip
   * (0x4b8) precedes recording (0x4b9) because, after "record", '_' sorts before 'i'.
   */
  public static final int zentetec_ic_voice_signature_like_en = 0x7f1004b3;

  public static final int zentetec_ic_voice_signature_like_nor = 0x7f1004b4;

  public static final int zentetec_ic_voice_signature_play = 0x7f1004b5;

  public static final int zentetec_ic_voice_signature_publish = 0x7f1004b6;

  public static final int zentetec_ic_voice_signature_random_txt = 0x7f1004b7;

  public static final int zentetec_ic_voice_signature_record_tip = 0x7f1004b8;

  public static final int zentetec_ic_voice_signature_recording = 0x7f1004b9;

  public static final int zentetec_ic_voice_signature_review = 0x7f1004ba;

  public static final int zentetec_ic_voice_signature_stop = 0x7f1004bb;

  public static final int zentetec_ic_voice_signature_txt_bg = 0x7f1004bc;

  public static final int zentetec_ic_voice_stop = 0x7f1004bd;

  public static final int zentetec_ic_weixin = 0x7f1004be;

  /**
   * who_like (0x4bf) precedes who_liked (0x4c0) as its prefix.
   */
  public static final int zentetec_ic_who_like = 0x7f1004bf;

  public static final int zentetec_ic_who_liked = 0x7f1004c0;

  public static final int zentetec_ic_wing_left = 0x7f1004c1;

  public static final int zentetec_ic_wing_right = 0x7f1004c2;

  public static final int zentetec_ic_wish_donor_next = 0x7f1004c3;

  public static final int zentetec_ic_wish_line = 0x7f1004c4;

  /**
   * women_5 (0x4c5) and women_8 (0x4c6) precede women_buy_vip_door (0x4c7) because digits sort
   * before letters, matching the man_8 and man_buy_vip_door pair.
   */
  public static final int zentetec_ic_women_5 = 0x7f1004c5;

  public static final int zentetec_ic_women_8 = 0x7f1004c6;

  public static final int zentetec_ic_women_buy_vip_door = 0x7f1004c7;

  public static final int zentetec_ic_women_default_head = 0x7f1004c8;

  public static final int zentetec_ic_women_small = 0x7f1004c9;

  /**
   * wrong_head_example1 to example7 take 0x4ca to 0x4d0, so example n = 0x4c9 + n, with 0x4c9
   * being women_small.
   */
  public static final int zentetec_ic_wrong_head_example1 = 0x7f1004ca;

  public static final int zentetec_ic_wrong_head_example2 = 0x7f1004cb;

  public static final int zentetec_ic_wrong_head_example3 = 0x7f1004cc;

  public static final int zentetec_ic_wrong_head_example4 = 0x7f1004cd;

  public static final int zentetec_ic_wrong_head_example5 = 0x7f1004ce;

  public static final int zentetec_ic_wrong_head_example6 = 0x7f1004cf;

  public static final int zentetec_ic_wrong_head_example7 = 0x7f1004d0;

  public static final int zentetec_ic_xiaomi_mobile = 0x7f1004d1;

  /**
   * zentetec_ic_zentetec_real (0x4d2) precedes zentetec_ic_zentetec_real_v2 (0x4d3) as its prefix.
   * Both are separate from zentetec_ic_real at 0x409.
   */
  public static final int zentetec_ic_zentetec_real = 0x7f1004d2;

  public static final int zentetec_ic_zentetec_real_v2 = 0x7f1004d3;

  public static final int zentetec_ic_zhi_fu_bao = 0x7f1004d4;

  /**
   * zentetec_icon_about follows zentetec_ic_zhi_fu_bao for the same reason ic_ precedes icon_ higher up:
   * '_' sorts before 'o'.
   */
  public static final int zentetec_icon_about = 0x7f1004d5;

  public static final int zentetec_icon_agree = 0x7f1004d6;

  public static final int zentetec_icon_alipay = 0x7f1004d7;

  /**
   * icon_camera (0x4d8) heads camera_pink (0x4d9) and camera_white (0x4da); pink precedes white
   * because 'p' sorts before 'w'.
   */
  public static final int zentetec_icon_camera = 0x7f1004d8;

  public static final int zentetec_icon_camera_pink = 0x7f1004d9;

  public static final int zentetec_icon_camera_white = 0x7f1004da;

  /**
   * disagree, dress_entrance and drill_entrance (0x4db to 0x4dd) order as "di" before "dre" before
   * "dri".
   */
  public static final int zentetec_icon_disagree = 0x7f1004db;

  public static final int zentetec_icon_dress_entrance = 0x7f1004dc;

  public static final int zentetec_icon_drill_entrance = 0x7f1004dd;

  public static final int zentetec_icon_emoticon_plus_new = 0x7f1004de;

  public static final int zentetec_icon_emoticon_unselect = 0x7f1004df;

  /**
   * icon_gender_female (0x4e0) and icon_gender_male (0x4e1) are separate from
   * chat_ic_gender_female and chat_ic_gender_male at 0x1aa and 0x1ab.
   */
  public static final int zentetec_icon_gender_female = 0x7f1004e0;

  public static final int zentetec_icon_gender_male = 0x7f1004e1;

  public static final int zentetec_icon_gift_arrow = 0x7f1004e2;

  public static final int zentetec_icon_gift_send_text = 0x7f1004e3;

  public static final int zentetec_icon_go_forward = 0x7f1004e4;

  public static final int zentetec_icon_hot = 0x7f1004e5;

  /**
   * The icon_like_ names order food, movie, music, sport (0x4e6 to 0x4e9); movie precedes music
   * because 'o' sorts before 'u'.
   */
  public static final int zentetec_icon_like_food = 0x7f1004e6;

  public static final int zentetec_icon_like_movie = 0x7f1004e7;

  public static final int zentetec_icon_like_music = 0x7f1004e8;

  public static final int zentetec_icon_like_sport = 0x7f1004e9;

  /**
   * myhobby (0x4ea), mylabel (0x4eb) and mylike (0x4ec) order 'h' before 'l', then "myla" before
   * "myli".
   */
  public static final int zentetec_icon_myhobby = 0x7f1004ea;

  public static final int zentetec_icon_mylabel = 0x7f1004eb;

  public static final int zentetec_icon_mylike = 0x7f1004ec;

  public static final int zentetec_icon_noble_entrance = 0x7f1004ed;

  public static final int zentetec_icon_quetion_gold = 0x7f1004ee;

  public static final int zentetec_icon_task_boll_btn = 0x7f1004ef;

  public static final int zentetec_icon_task_entrance = 0x7f1004f0;

  public static final int zentetec_icon_tip = 0x7f1004f1;

  public static final int zentetec_icon_wechat_pay = 0x7f1004f2;

  /**
   * zentetec_image_119_demo (0x4f3) follows the icon_ names because "ic" sorts before "im". img_
   * names come next because "ima" sorts before "img".
   */
  public static final int zentetec_image_119_demo = 0x7f1004f3;

  public static final int zentetec_img_zentetec_video_close = 0x7f1004f4;

  public static final int zentetec_img_zentetec_video_open = 0x7f1004f5;

  public static final int zentetec_iv_follow = 0x7f1004f6;

  public static final int zentetec_iv_sign_in_top = 0x7f1004f7;

  public static final int zentetec_like_nor = 0x7f1004f8;

  public static final int zentetec_like_pre = 0x7f1004f9;

  public static final int zentetec_login_select_phone = 0x7f1004fa;

  public static final int zentetec_male_diamond = 0x7f1004fb;

  /**
   * map_map_base1 and map_map_base2 (0x4fc, 0x4fd) precede mapic_del_all (0x4fe) because, after
   * "map", '_' sorts before 'i'.
   */
  public static final int zentetec_map_map_base1 = 0x7f1004fc;

  public static final int zentetec_map_map_base2 = 0x7f1004fd;

  public static final int zentetec_mapic_del_all = 0x7f1004fe;

  /**
   * The zentetec_mine_ names take 0x4ff to 0x512. look_me_man precedes look_me_women, and say_hi,
   * seeme and setting order "sa" before "see" before "set".
   */
  public static final int zentetec_mine_authenticate = 0x7f1004ff;

  public static final int zentetec_mine_beauty = 0x7f100500;

  public static final int zentetec_mine_bind_invite_apply = 0x7f100501;

  public static final int zentetec_mine_bind_invite_code = 0x7f100502;

  public static final int zentetec_mine_customer_service = 0x7f100503;

  public static final int zentetec_mine_dress_up = 0x7f100504;

  public static final int zentetec_mine_edit_right = 0x7f100505;

  public static final int zentetec_mine_first_charge = 0x7f100506;

  public static final int zentetec_mine_goddess_privilege = 0x7f100507;

  public static final int zentetec_mine_guard = 0x7f100508;

  public static final int zentetec_mine_helper = 0x7f100509;

  public static final int zentetec_mine_look_me_man = 0x7f10050a;

  public static final int zentetec_mine_look_me_women = 0x7f10050b;

  public static final int zentetec_mine_medalwall = 0x7f10050c;

  public static final int zentetec_mine_myactivity = 0x7f10050d;

  public static final int zentetec_mine_right = 0x7f10050e;

  public static final int zentetec_mine_say_hi = 0x7f10050f;

  public static final int zentetec_mine_seeme = 0x7f100510;

  public static final int zentetec_mine_setting = 0x7f100511;

  public static final int zentetec_mine_task = 0x7f100512;

  /**
   * myself_auth_icon, name_auth_icon, new_user_title, nick_state and nick_state_edit (0x513 to
   * 0x517) follow letter order, and nick_state precedes its _edit extension.
   */
  public static final int zentetec_myself_auth_icon = 0x7f100513;

  public static final int zentetec_name_auth_icon = 0x7f100514;

  public static final int zentetec_new_user_title = 0x7f100515;

  public static final int zentetec_nick_state = 0x7f100516;

  public static final int zentetec_nick_state_edit = 0x7f100517;

  public static final int zentetec_noble_bg_pay_item = 0x7f100518;

  public static final int zentetec_noble_bg_setting = 0x7f100519;

  /**
   * Each noble_icon_ feature is followed directly by its _not_abtained form, for example
   * anti_harassment 0x51a then 0x51b and anti_kick 0x51c then 0x51d. A name sorts just before its
   * own extensions when no other name shares that prefix.
   */
  public static final int zentetec_noble_icon_anti_harassment = 0x7f10051a;

  public static final int zentetec_noble_icon_anti_harassment_not_abtained = 0x7f10051b;

  public static final int zentetec_noble_icon_anti_kick = 0x7f10051c;

  public static final int zentetec_noble_icon_anti_kick_not_abtained = 0x7f10051d;

  /**
   * The avatar_frame_ ranks duke, earl, emperor, king, marquis and viscount take 0x51e to 0x523 in
   * spelling order.
   */
  public static final int zentetec_noble_icon_avatar_frame_duke = 0x7f10051e;

  public static final int zentetec_noble_icon_avatar_frame_earl = 0x7f10051f;

  public static final int zentetec_noble_icon_avatar_frame_emperor = 0x7f100520;

  public static final int zentetec_noble_icon_avatar_frame_king = 0x7f100521;

  public static final int zentetec_noble_icon_avatar_frame_marquis = 0x7f100522;

  public static final int zentetec_noble_icon_avatar_frame_viscount = 0x7f100523;

  /**
   * noble_icon_baron (0x524) comes after avatar_frame_ and before the bg_ names, since "av" < "ba"
   * < "bg". The rank icons are scattered by spelling: duke at 0x53b, king 0x54f, knight 0x550,
   * marquis 0x553, viscount 0x56a.
   */
  public static final int zentetec_noble_icon_baron = 0x7f100524;

  public static final int zentetec_noble_icon_bg_danmu_duke = 0x7f100525;

  public static final int zentetec_noble_icon_bg_danmu_emperor = 0x7f100526;

  public static final int zentetec_noble_icon_bg_danmu_king = 0x7f100527;

  public static final int zentetec_noble_icon_bg_danmu_marquis = 0x7f100528;

  public static final int zentetec_noble_icon_bg_effect_duke = 0x7f100529;

  public static final int zentetec_noble_icon_bg_effect_earl = 0x7f10052a;

  public static final int zentetec_noble_icon_bg_effect_emperor = 0x7f10052b;

  public static final int zentetec_noble_icon_bg_effect_king = 0x7f10052c;

  public static final int zentetec_noble_icon_bg_effect_marquis = 0x7f10052d;

  public static final int zentetec_noble_icon_bg_effect_viscount = 0x7f10052e;

  public static final int zentetec_noble_icon_bg_recharge_header = 0x7f10052f;

  public static final int zentetec_noble_icon_bg_text_view = 0x7f100530;

  public static final int zentetec_noble_icon_chatting_bubble = 0x7f100531;

  public static final int zentetec_noble_icon_chatting_bubble_not_abtained = 0x7f100532;

  public static final int zentetec_noble_icon_customezied_gift = 0x7f100533;

  public static final int zentetec_noble_icon_customezied_gift_not_abtained = 0x7f100534;

  public static final int zentetec_noble_icon_customized_seat = 0x7f100535;

  public static final int zentetec_noble_icon_customized_seat_not_abtained = 0x7f100536;

  /**
   * danmu (0x537) and danmu_not_obtained (0x538) keep the same pairing as the other features even
   * though the suffix is spelled differently; the shared danmu prefix alone fixes their position.
   */
  public static final int zentetec_noble_icon_danmu = 0x7f100537;

  public static final int zentetec_noble_icon_danmu_not_obtained = 0x7f100538;

  public static final int zentetec_noble_icon_data_dress_up = 0x7f100539;

  public static final int zentetec_noble_icon_data_dress_up_not_abtained = 0x7f10053a;

  /**
   * noble_icon_duke (0x53b), earl (0x53c) and emperor (0x53d) precede entry (0x53e) because "emp"
   * sorts before "ent".
   */
  public static final int zentetec_noble_icon_duke = 0x7f10053b;

  public static final int zentetec_noble_icon_earl = 0x7f10053c;

  public static final int zentetec_noble_icon_emperor = 0x7f10053d;

  public static final int zentetec_noble_icon_entry = 0x7f10053e;

  public static final int zentetec_noble_icon_entry_notification_dress_up = 0x7f10053f;

  public static final int zentetec_noble_icon_entry_notification_dress_up_not_abtained = 0x7f100540;

  public static final int zentetec_noble_icon_exclusive_customer_service = 0x7f100541;

  public static final int zentetec_noble_icon_exclusive_customer_service_not_abtained = 0x7f100542;

  public static final int zentetec_noble_icon_exclusive_gift = 0x7f100543;

  public static final int zentetec_noble_icon_exclusive_gift_not_abtained = 0x7f100544;

  public static final int zentetec_noble_icon_exclusive_seat0 = 0x7f100545;

  public static final int zentetec_noble_icon_exclusive_seat0_not_abtained = 0x7f100546;

  public static final int zentetec_noble_icon_experience_card = 0x7f100547;

  public static final int zentetec_noble_icon_experience_card_not_abtained = 0x7f100548;

  public static final int zentetec_noble_icon_family_at = 0x7f100549;

  public static final int zentetec_noble_icon_family_at_not_abtained = 0x7f10054a;

  public static final int zentetec_noble_icon_frame = 0x7f10054b;

  public static final int zentetec_noble_icon_frame_not_abtained = 0x7f10054c;

  public static final int zentetec_noble_icon_invisible = 0x7f10054d;

  public static final int zentetec_noble_icon_invisible_not_abtained = 0x7f10054e;

  /**
   * noble_icon_king (0x54f) precedes noble_icon_knight (0x550) because, after 'k', 'i' sorts
   * before 'n'.
   */
  public static final int zentetec_noble_icon_king = 0x7f10054f;

  public static final int zentetec_noble_icon_knight = 0x7f100550;

  public static final int zentetec_noble_icon_live_stream_seat = 0x7f100551;

  public static final int zentetec_noble_icon_live_stream_seat_not_abtained = 0x7f100552;

  public static final int zentetec_noble_icon_marquis = 0x7f100553;

  public static final int zentetec_noble_icon_medal = 0x7f100554;

  public static final int zentetec_noble_icon_medal_not_abtained = 0x7f100555;

  public static final int zentetec_noble_icon_name_change_color = 0x7f100556;

  public static final int zentetec_noble_icon_name_change_color_not_abtained = 0x7f100557;

  public static final int zentetec_noble_icon_noble_right = 0x7f100558;

  public static final int zentetec_noble_icon_noble_setting = 0x7f100559;

  public static final int zentetec_noble_icon_not_banned = 0x7f10055a;

  public static final int zentetec_noble_icon_not_banned_not_abtained = 0x7f10055b;

  public static final int zentetec_noble_icon_online_broadcast = 0x7f10055c;

  public static final int zentetec_noble_icon_online_broadcast_not_abtained = 0x7f10055d;

  public static final int zentetec_noble_icon_open_broadcast = 0x7f10055e;

  public static final int zentetec_noble_icon_open_broadcast_not_abtained = 0x7f10055f;

  /**
   * open_btn_disable (0x560) follows open_broadcast_not_abtained (0x55f) because "open_br" sorts
   * before "open_bt".
   */
  public static final int zentetec_noble_icon_open_btn_disable = 0x7f100560;

  public static final int zentetec_noble_icon_quick_upgrade = 0x7f100561;

  public static final int zentetec_noble_icon_quick_upgrade_not_abtained = 0x7f100562;

  public static final int zentetec_noble_icon_redpacket_open = 0x7f100563;

  public static final int zentetec_noble_icon_redpacket_open_not_abtained = 0x7f100564;

  public static final int zentetec_noble_icon_right_open_btn = 0x7f100565;

  public static final int zentetec_noble_icon_right_pay = 0x7f100566;

  public static final int zentetec_noble_icon_trending = 0x7f100567;

  public static final int zentetec_noble_icon_trending_not_abtained = 0x7f100568;

  public static final int zentetec_noble_icon_vehcle = 0x7f100569;

  public static final int zentetec_noble_icon_viscount = 0x7f10056a;

  /**
   * noble_pay_select_bg (0x56b) follows the noble_icon_ names because "ic" sorts before "pa".
   */
  public static final int zentetec_noble_pay_select_bg = 0x7f10056b;

  public static final int zentetec_page_default_page = 0x7f10056c;

  public static final int zentetec_photo_auth_icon = 0x7f10056d;

  /**
   * real_women_certification_ex1 to ex4 take 0x56e to 0x571, so ex n = 0x56d + n.
   */
  public static final int zentetec_real_women_certification_ex1 = 0x7f10056e;

  public static final int zentetec_real_women_certification_ex2 = 0x7f10056f;

  public static final int zentetec_real_women_certification_ex3 = 0x7f100570;

  public static final int zentetec_real_women_certification_ex4 = 0x7f100571;

  /**
   * red_package_start_effect (0x572) precedes the red_packet_ names (0x573 to 0x576) because,
   * after "red_pack", 'a' sorts before 'e'. red_redpacket_bottom_bg (0x577) follows since "red_p"
   * sorts before "red_r".
   */
  public static final int zentetec_red_package_start_effect = 0x7f100572;

  public static final int zentetec_red_packet_banner_cover = 0x7f100573;

  public static final int zentetec_red_packet_default_down = 0x7f100574;

  public static final int zentetec_red_packet_diamond = 0x7f100575;

  public static final int zentetec_red_packet_ic = 0x7f100576;

  public static final int zentetec_red_redpacket_bottom_bg = 0x7f100577;

  public static final int zentetec_rich_bg = 0x7f100578;

  public static final int zentetec_room_disable_mxunta_ic_img = 0x7f100579;

  public static final int zentetec_room_icon_mythical_damage_rank = 0x7f10057a;

  public static final int zentetec_room_icon_mythical_hall = 0x7f10057b;

  public static final int zentetec_room_icon_mythical_record = 0x7f10057c;

  public static final int zentetec_room_icon_mythical_strategy = 0x7f10057d;

  /**
   * room_monter1 (0x57e) falls between room_icon_mythical_strategy and room_mxunta_ic_disable_img
   * because "mo" sorts before "mx".
   */
  public static final int zentetec_room_monter1 = 0x7f10057e;

  public static final int zentetec_room_mxunta_ic_disable_img = 0x7f10057f;

  public static final int zentetec_room_mxunta_ic_enable_img = 0x7f100580;

  public static final int zentetec_room_zentetec_view_icon_gitf_value = 0x7f100581;

  public static final int zentetec_safe_icon = 0x7f100582;

  public static final int zentetec_select_man = 0x7f100583;

  public static final int zentetec_select_women = 0x7f100584;

  /**
   * share_page1 to share_page3 take 0x585 to 0x587, so page n = 0x584 + n, where 0x584 is
   * select_women.
   */
  public static final int zentetec_share_page1 = 0x7f100585;

  public static final int zentetec_share_page2 = 0x7f100586;

  public static final int zentetec_share_page3 = 0x7f100587;

  public static final int zentetec_talk_chat_icon_seat_gift = 0x7f100588;

  public static final int zentetec_today_matcher_top = 0x7f100589;

  public static final int zentetec_upgradle_question = 0x7f10058a;

  public static final int zentetec_user_list_null = 0x7f10058b;

  /**
   * video_bg (0x58c) heads video_bg_bottom_big and video_bg_top (0x58d, 0x58e) by the prefix rule.
   * video_card, video_show_btn and video_small then follow in letter order.
   */
  public static final int zentetec_video_bg = 0x7f10058c;

  public static final int zentetec_video_bg_bottom_big = 0x7f10058d;

  public static final int zentetec_video_bg_top = 0x7f10058e;

  public static final int zentetec_video_card = 0x7f10058f;

  public static final int zentetec_video_show_btn = 0x7f100590;

  public static final int zentetec_video_small = 0x7f100591;

  /**
   * The zentetec_view_ names take 0x592 to 0x59a. view_icon_ entries precede view_room_ because
   * "ic" sorts before "ro".
   */
  public static final int zentetec_view_bg_talk_live_room = 0x7f100592;

  public static final int zentetec_view_icon_announcement = 0x7f100593;

  public static final int zentetec_view_icon_announcement_edit = 0x7f100594;

  public static final int zentetec_view_icon_default_avatar = 0x7f100595;

  public static final int zentetec_view_icon_family = 0x7f100596;

  public static final int zentetec_view_icon_mxunta_ic_disable = 0x7f100597;

  public static final int zentetec_view_icon_mxunta_ic_enable = 0x7f100598;

  public static final int zentetec_view_icon_online_member = 0x7f100599;

  public static final int zentetec_view_room_zentetec_ic_mxunta_ic_disable = 0x7f10059a;

  /**
   * zentetec_voice_card (0x59b) and zentetec_voice_small (0x59c, decimal 1436) close the table,
   * card first since 'c' sorts before 's'. As a full int the last value is 2131755008 + 1436 =
   * 2131756444.
   */
  public static final int zentetec_voice_card = 0x7f10059b;

  public static final int zentetec_voice_small = 0x7f10059c;

  /**
   * The private constructor stops code outside the class from creating an instance. All members
   * are static, so reading a constant never requires one.
   */
  private R$mipmap() {}
}
