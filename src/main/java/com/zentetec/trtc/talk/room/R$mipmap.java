/*
 * Holds int constants that identify image resources, so other code can pass a constant to resource
 * lookups instead of a name string. The fields are compile-time constants, so Java copies their
 * values into every class that reads them, and a changed value only reaches those classes after
 * they are rebuilt. Every value here begins with 0x7f10, which keeps this group apart from the
 * other holders, whose values begin with 0x7f11 and 0x7f16.
 */
package com.zentetec.trtc.talk.room;

/**
 * Final with a private constructor, so it cannot be subclassed and serves only as a namespace for
 * its static fields.
 */
public final class R$mipmap {
    /**
     * Values rise in declaration order but are not contiguous: this one is 0x7f100000 and the next
     * is 0x7f100004. No identifier can be derived from another by adding an offset, so always use
     * the named constant.
     */
    public static final int base_lib_default_page_empty = 0x7f100000;
    /**
     * The seven bg_sound_effect_thumb constants happen to run consecutively from 0x7f100004 to
     * 0x7f10000a, but nothing guarantees that this adjacency holds, so they are not a usable index
     * range.
     */
    public static final int bg_sound_effect_thumb_hall = 0x7f100004;
    public static final int bg_sound_effect_thumb_ktv = 0x7f100005;
    public static final int bg_sound_effect_thumb_original = 0x7f100006;
    public static final int bg_sound_effect_thumb_pop = 0x7f100007;
    public static final int bg_sound_effect_thumb_rock = 0x7f100008;
    public static final int bg_sound_effect_thumb_small_room = 0x7f100009;
    public static final int bg_sound_effect_thumb_studio = 0x7f10000a;
    public static final int gam_switch_btn_close = 0x7f10000b;
    public static final int gam_switch_btn_open = 0x7f10000c;
    public static final int ic_back_black = 0x7f10000d;
    public static final int ic_camera_easy = 0x7f10000f;
    public static final int ic_close_gray = 0x7f100010;
    public static final int ic_controller_easy_photos = 0x7f100011;
    public static final int ic_delete_easy_photos = 0x7f100013;
    public static final int ic_down_arrows = 0x7f100019;
    public static final int ic_editor_easy_photos = 0x7f10001a;
    public static final int ic_mirror_easy_photos = 0x7f100025;
    /**
     * This constant and zentetec_ic_party_invite_take_on_seat share a suffix but hold different
     * values (0x7f100028 and 0x7f1003df), so swapping one for the other changes which entry is
     * loaded.
     */
    public static final int ic_party_invite_take_on_seat = 0x7f100028;
    public static final int ic_party_karaoke_normal = 0x7f100029;
    public static final int ic_party_karaoke_selected = 0x7f10002b;
    public static final int ic_rotate_easy_photos = 0x7f100037;
    public static final int ic_singing_karaoke = 0x7f100039;
    public static final int ic_singing_more_control = 0x7f10003a;
    public static final int ic_singing_playing = 0x7f10003b;
    public static final int ic_up_arrows = 0x7f10003c;
    /**
     * The jump from 0x7f10003c to 0x7f100172 is the widest gap. Values stay unique throughout, so
     * a switch over these constants compiles without duplicate labels.
     */
    public static final int icon_voice_room_player_empty = 0x7f100172;
    public static final int zentetec_bg_family_gift_notify = 0x7f10018c;
    public static final int zentetec_bg_seat_info = 0x7f100198;
    public static final int zentetec_common_default_noble_seat_empty = 0x7f1001b4;
    public static final int zentetec_common_default_seat_empty = 0x7f1001b5;
    /**
     * The lock constant and its _copy variant are adjacent but distinct (0x7f1001b6 and
     * 0x7f1001b7).
     */
    public static final int zentetec_common_default_seat_lock = 0x7f1001b6;
    public static final int zentetec_common_default_seat_lock_copy = 0x7f1001b7;
    public static final int zentetec_default_head = 0x7f1001bf;
    public static final int zentetec_ic_agree_right = 0x7f1001d3;
    public static final int zentetec_ic_apply_view = 0x7f1001de;
    public static final int zentetec_ic_btn_disagree = 0x7f100209;
    public static final int zentetec_ic_close_white = 0x7f100233;
    public static final int zentetec_ic_fancy_icon = 0x7f10029e;
    public static final int zentetec_ic_frame_warning = 0x7f1002cc;
    public static final int zentetec_ic_gender_famale_pink = 0x7f1002d3;
    public static final int zentetec_ic_gender_male_blue = 0x7f1002d5;
    public static final int zentetec_ic_gift_send_btn = 0x7f1002da;
    public static final int zentetec_ic_man_default_head = 0x7f100396;
    public static final int zentetec_ic_man_small = 0x7f100398;
    public static final int zentetec_ic_minimize = 0x7f1003a6;
    public static final int zentetec_ic_net_poor = 0x7f1003bf;
    public static final int zentetec_ic_party_edit = 0x7f1003d9;
    /**
     * The three eixt_menu constants hold consecutive values 0x7f1003da to 0x7f1003dc. Code refers
     * to them by these exact names, so renaming one breaks those references.
     */
    public static final int zentetec_ic_party_eixt_menu1 = 0x7f1003da;
    public static final int zentetec_ic_party_eixt_menu2 = 0x7f1003db;
    public static final int zentetec_ic_party_eixt_menu3 = 0x7f1003dc;
    public static final int zentetec_ic_party_faq = 0x7f1003dd;
    public static final int zentetec_ic_party_invite_take_on_seat = 0x7f1003df;
    public static final int zentetec_ic_party_msg = 0x7f1003e0;
    public static final int zentetec_ic_party_share = 0x7f1003e1;
    public static final int zentetec_ic_permission_tip = 0x7f1003e8;
    public static final int zentetec_ic_recent_party_like = 0x7f10040e;
    public static final int zentetec_ic_recent_party_unlike = 0x7f10040f;
    public static final int zentetec_ic_room_badge = 0x7f100425;
    public static final int zentetec_ic_room_more_menu = 0x7f100428;
    public static final int zentetec_ic_sing_pitch_minus = 0x7f100444;
    public static final int zentetec_ic_sing_pitch_plus = 0x7f100445;
    public static final int zentetec_ic_turn_off_btn = 0x7f100465;
    public static final int zentetec_ic_voice_seat_default = 0x7f1004b1;
    public static final int zentetec_ic_women_small = 0x7f1004c9;
    /**
     * The per-rank sets are uneven. Avatar frames and effect backgrounds exist for duke, earl,
     * emperor, king, marquis and viscount. Danmu backgrounds exist only for duke, emperor, king
     * and marquis. Baron and knight have only plain icon constants, so a rank-to-constant mapping
     * has nothing to return for the missing combinations.
     */
    public static final int zentetec_noble_icon_avatar_frame_duke = 0x7f10051e;
    public static final int zentetec_noble_icon_avatar_frame_earl = 0x7f10051f;
    public static final int zentetec_noble_icon_avatar_frame_emperor = 0x7f100520;
    public static final int zentetec_noble_icon_avatar_frame_king = 0x7f100521;
    public static final int zentetec_noble_icon_avatar_frame_marquis = 0x7f100522;
    public static final int zentetec_noble_icon_avatar_frame_viscount = 0x7f100523;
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
    public static final int zentetec_noble_icon_bg_text_view = 0x7f100530;
    public static final int zentetec_noble_icon_duke = 0x7f10053b;
    public static final int zentetec_noble_icon_earl = 0x7f10053c;
    public static final int zentetec_noble_icon_emperor = 0x7f10053d;
    public static final int zentetec_noble_icon_king = 0x7f10054f;
    public static final int zentetec_noble_icon_knight = 0x7f100550;
    public static final int zentetec_noble_icon_marquis = 0x7f100553;
    public static final int zentetec_noble_icon_viscount = 0x7f10056a;
    /**
     * Several names below reorder the same words, such as room_mxunta_ic_disable_img and
     * view_icon_mxunta_ic_disable, and each holds its own value, so a near match in name is still
     * a different entry.
     */
    public static final int zentetec_room_disable_mxunta_ic_img = 0x7f100579;
    public static final int zentetec_room_icon_mythical_damage_rank = 0x7f10057a;
    public static final int zentetec_room_icon_mythical_hall = 0x7f10057b;
    public static final int zentetec_room_icon_mythical_record = 0x7f10057c;
    public static final int zentetec_room_icon_mythical_strategy = 0x7f10057d;
    public static final int zentetec_room_monter1 = 0x7f10057e;
    public static final int zentetec_room_mxunta_ic_disable_img = 0x7f10057f;
    public static final int zentetec_room_mxunta_ic_enable_img = 0x7f100580;
    public static final int zentetec_room_zentetec_view_icon_gitf_value = 0x7f100581;
    public static final int zentetec_talk_chat_icon_seat_gift = 0x7f100588;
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
     * Prevents instantiation, since no other constructor is declared.
     */
    private R$mipmap() {}
}
