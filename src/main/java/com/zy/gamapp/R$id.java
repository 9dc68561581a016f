/*
 * Gives each of 466 view names a fixed int id, from ivWishType at 0x7f0a0744 to ll_view2 at
 * 0x7f0a0915. The class has no methods, no instance state and no call order to respect. Values
 * rise by exactly one per field and follow the ASCII order of the names, so every id is distinct
 * and the whole set is one unbroken range. Each field is a static final int with a literal
 * initializer, so Java treats it as a constant variable. Code that reads one gets the number built
 * in when it is compiled, and may use it as a switch case label.
 */
package com.zy.gamapp;

/**
 * Generated resource-id holder: static final int view-id constants, covering names from
 * ivWishType through ll_view2.
 */
public final class R$id {
  /**
   * First and lowest id of the range. In decimal 0x7f0a0744 is 2,131,363,652, which is below
   * Integer.MAX_VALUE (2,147,483,647), so this and every later id is a positive int and none is
   * zero or negative. A field's zero-based position in the class equals its value minus this one:
   * for example, iv_accept at 0x7f0a0746 sits at position 2.
   */
  public static final int ivWishType=0x7f0a0744;
  /**
   * ivX sorts before iv_accept because the order is by character code, not by letter. 'X' is 0x58
   * and '_' is 0x5F, so names with an uppercase letter right after iv come ahead of every iv_
   * name. A newly inserted name must follow this ASCII order to keep the values ascending.
   */
  public static final int ivX=0x7f0a0745;
  /**
   * Start of the iv_ run, from iv_accept at 0x7f0a0746 to iv_yellow at 0x7f0a081b. 0x81b minus
   * 0x746 is 0xd5, or 213, so the run holds 214 constants. Adding a name inside it while keeping
   * the one-step sequence would shift the value of every field after it, all the way to ll_view2.
   */
  public static final int iv_accept=0x7f0a0746;
  public static final int iv_advantage=0x7f0a0747;
  /**
   * Digit-suffixed names follow their base. iv_advantage at 0x7f0a0747 is followed at once by
   * iv_advantage_1 through iv_advantage_4 at 0x748 to 0x74b, because a shorter prefix sorts first.
   */
  public static final int iv_advantage_1=0x7f0a0748;
  public static final int iv_advantage_2=0x7f0a0749;
  public static final int iv_advantage_3=0x7f0a074a;
  public static final int iv_advantage_4=0x7f0a074b;
  public static final int iv_age=0x7f0a074c;
  public static final int iv_album_cover=0x7f0a074d;
  public static final int iv_album_items=0x7f0a074e;
  public static final int iv_anchor_head=0x7f0a074f;
  public static final int iv_anchor_leave=0x7f0a0750;
  public static final int iv_arrow_left=0x7f0a0751;
  public static final int iv_arrow_right=0x7f0a0752;
  public static final int iv_audience_1=0x7f0a0753;
  public static final int iv_audience_2=0x7f0a0754;
  public static final int iv_audience_3=0x7f0a0755;
  public static final int iv_audience_amount=0x7f0a0756;
  public static final int iv_avatar=0x7f0a0757;
  public static final int iv_back=0x7f0a0758;
  public static final int iv_badge=0x7f0a0759;
  public static final int iv_beauty_recover=0x7f0a075a;
  public static final int iv_bg=0x7f0a075b;
  /**
   * iv_bg, iv_bg1, iv_bg2 and iv_bg_frame run from 0x75b to 0x75e in that order. After the shared
   * prefix iv_bg, the digits '1' (0x31) and '2' (0x32) sort below '_' (0x5F), so the underscore
   * name comes last.
   */
  public static final int iv_bg1=0x7f0a075c;
  public static final int iv_bg2=0x7f0a075d;
  public static final int iv_bg_frame=0x7f0a075e;
  public static final int iv_black=0x7f0a075f;
  public static final int iv_blue=0x7f0a0760;
  public static final int iv_bottom_bg=0x7f0a0761;
  public static final int iv_bottom_center=0x7f0a0762;
  public static final int iv_bottom_left=0x7f0a0763;
  public static final int iv_bottom_right=0x7f0a0764;
  public static final int iv_broad_apply=0x7f0a0765;
  public static final int iv_broad_rule=0x7f0a0766;
  public static final int iv_center_hall=0x7f0a0767;
  public static final int iv_city_select=0x7f0a0768;
  public static final int iv_clear=0x7f0a0769;
  public static final int iv_clear_unread=0x7f0a076a;
  /**
   * iv_close (0x7f0a076b) and iv_close_float_window (0x7f0a076c) are two distinct constants one
   * apart. As ints they compare unequal, so a switch or if that tests one does not match the
   * other.
   */
  public static final int iv_close=0x7f0a076b;
  public static final int iv_close_float_window=0x7f0a076c;
  public static final int iv_code=0x7f0a076d;
  public static final int iv_comment=0x7f0a076e;
  public static final int iv_compare=0x7f0a076f;
  public static final int iv_control=0x7f0a0770;
  public static final int iv_copy=0x7f0a0771;
  public static final int iv_corner=0x7f0a0772;
  public static final int iv_cost_card=0x7f0a0773;
  public static final int iv_cyan=0x7f0a0774;
  public static final int iv_delete=0x7f0a0775;
  public static final int iv_diamond=0x7f0a0776;
  public static final int iv_dot=0x7f0a0777;
  public static final int iv_dress_icon=0x7f0a0778;
  public static final int iv_drill_icon=0x7f0a0779;
  public static final int iv_drill_image=0x7f0a077a;
  public static final int iv_drill_label=0x7f0a077b;
  public static final int iv_drill_level=0x7f0a077c;
  public static final int iv_drill_name=0x7f0a077d;
  public static final int iv_drill_small_icon=0x7f0a077e;
  public static final int iv_edit_icon=0x7f0a077f;
  public static final int iv_empty=0x7f0a0780;
  public static final int iv_event_bg=0x7f0a0781;
  public static final int iv_fate=0x7f0a0782;
  public static final int iv_filter=0x7f0a0783;
  public static final int iv_finishing_pk_bg=0x7f0a0784;
  public static final int iv_flip=0x7f0a0785;
  public static final int iv_four_star=0x7f0a0786;
  public static final int iv_galaxy_bg=0x7f0a0787;
  public static final int iv_get_reward=0x7f0a0788;
  public static final int iv_gift=0x7f0a0789;
  public static final int iv_gift1=0x7f0a078a;
  public static final int iv_gift2=0x7f0a078b;
  public static final int iv_gift_bg=0x7f0a078c;
  public static final int iv_gift_box=0x7f0a078d;
  public static final int iv_gift_get=0x7f0a078e;
  public static final int iv_gift_icon=0x7f0a078f;
  public static final int iv_go=0x7f0a0790;
  public static final int iv_go_right=0x7f0a0791;
  public static final int iv_grading_point=0x7f0a0792;
  public static final int iv_gray=0x7f0a0793;
  public static final int iv_green=0x7f0a0794;
  public static final int iv_guide_btn=0x7f0a0795;
  public static final int iv_guide_hand=0x7f0a0796;
  public static final int iv_hall_center=0x7f0a0797;
  public static final int iv_hall_far_left=0x7f0a0798;
  public static final int iv_hall_far_right=0x7f0a0799;
  public static final int iv_hall_left=0x7f0a079a;
  public static final int iv_hall_right=0x7f0a079b;
  public static final int iv_head=0x7f0a079c;
  public static final int iv_head_frame=0x7f0a079d;
  public static final int iv_head_v2=0x7f0a079e;
  public static final int iv_help=0x7f0a079f;
  /**
   * iv_image (0x7f0a07a1) and iv_img (0x7f0a07a2) are different fields with different values, not
   * aliases. Which spelling a caller uses decides which id it holds.
   */
  public static final int iv_icon=0x7f0a07a0;
  public static final int iv_image=0x7f0a07a1;
  public static final int iv_img=0x7f0a07a2;
  public static final int iv_invite=0x7f0a07a3;
  public static final int iv_item_avatar=0x7f0a07a4;
  public static final int iv_keepsake_bg=0x7f0a07a5;
  public static final int iv_keepsake_icon=0x7f0a07a6;
  public static final int iv_left=0x7f0a07a7;
  public static final int iv_left_circle=0x7f0a07a8;
  public static final int iv_left_drill_designation=0x7f0a07a9;
  public static final int iv_left_drill_small_icon=0x7f0a07aa;
  public static final int iv_left_frame=0x7f0a07ab;
  public static final int iv_left_hall=0x7f0a07ac;
  public static final int iv_left_head=0x7f0a07ad;
  public static final int iv_left_icon=0x7f0a07ae;
  public static final int iv_level=0x7f0a07af;
  public static final int iv_light=0x7f0a07b0;
  public static final int iv_like=0x7f0a07b1;
  public static final int iv_line=0x7f0a07b2;
  public static final int iv_loading_bg=0x7f0a07b3;
  public static final int iv_loading_center=0x7f0a07b4;
  public static final int iv_loading_webp=0x7f0a07b5;
  public static final int iv_location=0x7f0a07b6;
  public static final int iv_location_now=0x7f0a07b7;
  public static final int iv_long_photo=0x7f0a07b8;
  public static final int iv_love=0x7f0a07b9;
  public static final int iv_love_intention_back=0x7f0a07ba;
  public static final int iv_man=0x7f0a07bb;
  public static final int iv_man_head=0x7f0a07bc;
  public static final int iv_manager_mute=0x7f0a07bd;
  public static final int iv_medal=0x7f0a07be;
  public static final int iv_mirror=0x7f0a07bf;
  public static final int iv_money=0x7f0a07c0;
  public static final int iv_more=0x7f0a07c1;
  public static final int iv_msg_reward_icon=0x7f0a07c2;
  public static final int iv_my_avatar=0x7f0a07c3;
  public static final int iv_no=0x7f0a07c4;
  public static final int iv_no_location=0x7f0a07c5;
  public static final int iv_noble_icon=0x7f0a07c6;
  public static final int iv_notice=0x7f0a07c7;
  /**
   * iv_null holds 0x7f0a07c8, an ordinary non-zero id like its neighbors. Comparisons against it
   * behave like those against any other constant here.
   */
  public static final int iv_null=0x7f0a07c8;
  public static final int iv_official=0x7f0a07c9;
  public static final int iv_online=0x7f0a07ca;
  public static final int iv_open=0x7f0a07cb;
  public static final int iv_orange=0x7f0a07cc;
  public static final int iv_padding=0x7f0a07cd;
  public static final int iv_page_bg=0x7f0a07ce;
  public static final int iv_pay=0x7f0a07cf;
  public static final int iv_pay_user_head=0x7f0a07d0;
  public static final int iv_photo=0x7f0a07d1;
  public static final int iv_photo_view=0x7f0a07d2;
  public static final int iv_pk=0x7f0a07d3;
  public static final int iv_pk_layer=0x7f0a07d4;
  public static final int iv_play=0x7f0a07d5;
  public static final int iv_playing=0x7f0a07d6;
  public static final int iv_playmate_upgrade=0x7f0a07d7;
  public static final int iv_poster=0x7f0a07d8;
  public static final int iv_privilege_icon=0x7f0a07d9;
  public static final int iv_privilege_image=0x7f0a07da;
  public static final int iv_privilege_name=0x7f0a07db;
  public static final int iv_privilege_title=0x7f0a07dc;
  public static final int iv_progress_star=0x7f0a07dd;
  public static final int iv_purple=0x7f0a07de;
  public static final int iv_push_invite=0x7f0a07df;
  public static final int iv_question=0x7f0a07e0;
  public static final int iv_question_icon=0x7f0a07e1;
  public static final int iv_rank=0x7f0a07e2;
  public static final int iv_real=0x7f0a07e3;
  public static final int iv_real_person=0x7f0a07e4;
  public static final int iv_red=0x7f0a07e5;
  public static final int iv_refuse=0x7f0a07e6;
  public static final int iv_relation_operation=0x7f0a07e7;
  public static final int iv_replace=0x7f0a07e8;
  public static final int iv_reward_icon=0x7f0a07e9;
  public static final int iv_right=0x7f0a07ea;
  public static final int iv_right_circle=0x7f0a07eb;
  public static final int iv_right_drill_designation=0x7f0a07ec;
  public static final int iv_right_drill_small_icon=0x7f0a07ed;
  public static final int iv_right_frame=0x7f0a07ee;
  public static final int iv_right_hall=0x7f0a07ef;
  public static final int iv_right_head=0x7f0a07f0;
  public static final int iv_right_icon=0x7f0a07f1;
  public static final int iv_rotate=0x7f0a07f2;
  public static final int iv_search=0x7f0a07f3;
  public static final int iv_second_menu=0x7f0a07f4;
  public static final int iv_select=0x7f0a07f5;
  public static final int iv_selected=0x7f0a07f6;
  public static final int iv_selector=0x7f0a07f7;
  public static final int iv_send_user_icon=0x7f0a07f8;
  public static final int iv_sex_icon=0x7f0a07f9;
  public static final int iv_share=0x7f0a07fa;
  public static final int iv_show_panel=0x7f0a07fb;
  public static final int iv_sign_task=0x7f0a07fc;
  public static final int iv_sort=0x7f0a07fd;
  public static final int iv_stage_orbit=0x7f0a07fe;
  public static final int iv_stealth=0x7f0a07ff;
  /**
   * The value passes from 0x7f0a07ff on iv_stealth to 0x7f0a0800 here. This is only a hex carry:
   * the step is still exactly one, and nothing in the class treats 0x800 as a boundary.
   */
  public static final int iv_sub_tab_all=0x7f0a0800;
  public static final int iv_suit_bg=0x7f0a0801;
  public static final int iv_suit_gift=0x7f0a0802;
  public static final int iv_switch=0x7f0a0803;
  public static final int iv_tab_bg=0x7f0a0804;
  public static final int iv_tab_icon=0x7f0a0805;
  public static final int iv_tab_select=0x7f0a0806;
  public static final int iv_task_icon=0x7f0a0807;
  public static final int iv_tick_left=0x7f0a0808;
  public static final int iv_tick_right=0x7f0a0809;
  public static final int iv_title=0x7f0a080a;
  public static final int iv_title1=0x7f0a080b;
  public static final int iv_title2=0x7f0a080c;
  public static final int iv_top=0x7f0a080d;
  public static final int iv_top_hall=0x7f0a080e;
  public static final int iv_top_level_status=0x7f0a080f;
  public static final int iv_trophy=0x7f0a0810;
  public static final int iv_tv_bg_show=0x7f0a0811;
  public static final int iv_tv_wall_back=0x7f0a0812;
  public static final int iv_type=0x7f0a0813;
  public static final int iv_unit=0x7f0a0814;
  public static final int iv_video_small=0x7f0a0815;
  public static final int iv_vip=0x7f0a0816;
  public static final int iv_voice=0x7f0a0817;
  public static final int iv_voucher=0x7f0a0818;
  public static final int iv_white=0x7f0a0819;
  public static final int iv_women=0x7f0a081a;
  /**
   * Last iv_ constant, at 0x7f0a081b. The next value, 0x7f0a081c, goes to job_item, so no ids are
   * left unused between the iv_ group and the names that follow.
   */
  public static final int iv_yellow=0x7f0a081b;
  /**
   * From job_item on, the single counter carries across groups with no gaps. Names starting with j
   * come first, then k, then l, matching ASCII order.
   */
  public static final int job_item=0x7f0a081c;
  public static final int joinBtn=0x7f0a081d;
  public static final int joinGroup=0x7f0a081e;
  public static final int joinText=0x7f0a081f;
  public static final int jumpToBtn=0x7f0a0820;
  public static final int jumpToEnd=0x7f0a0821;
  public static final int jumpToStart=0x7f0a0822;
  public static final int karaokeJukeboxContainer=0x7f0a0823;
  public static final int karaokeSingingContainer=0x7f0a0824;
  public static final int kefu_phone_tv=0x7f0a0825;
  public static final int kefu_tv=0x7f0a0826;
  public static final int keyboard_fl=0x7f0a0827;
  /**
   * lLBuyNumber comes before labeled because, at the second character, uppercase 'L' (0x4C) sorts
   * below lowercase 'a' (0x61). It takes 0x7f0a0828, one above keyboard_fl.
   */
  public static final int lLBuyNumber=0x7f0a0828;
  public static final int labeled=0x7f0a0829;
  public static final int labels_rcv=0x7f0a082a;
  public static final int landlord_tv=0x7f0a082b;
  public static final int lastInfo=0x7f0a082c;
  public static final int last_sayhi_num_tv=0x7f0a082d;
  public static final int last_step=0x7f0a082e;
  public static final int lay_down=0x7f0a082f;
  /**
   * layout through layout_stats occupy 0x7f0a0830 to 0x7f0a085a, which is 43 constants (0x85a
   * minus 0x830 is 42). Within the group, the digit names layout1 to layout3 come first, then
   * camelCase names such as layoutBenefitPanel, then underscore names. This follows the character
   * codes '1' < 'B' < '_'.
   */
  public static final int layout=0x7f0a0830;
  public static final int layout1=0x7f0a0831;
  public static final int layout2=0x7f0a0832;
  public static final int layout3=0x7f0a0833;
  public static final int layoutBenefitPanel=0x7f0a0834;
  public static final int layoutIdTag=0x7f0a0835;
  public static final int layoutLevels=0x7f0a0836;
  public static final int layoutLucky=0x7f0a0837;
  public static final int layoutNewLevel=0x7f0a0838;
  public static final int layoutOldLevel=0x7f0a0839;
  public static final int layoutRecommendSongs=0x7f0a083a;
  public static final int layoutSet=0x7f0a083b;
  public static final int layoutStageCard=0x7f0a083c;
  public static final int layoutTextBenefit=0x7f0a083d;
  public static final int layoutVideoBenefit=0x7f0a083e;
  public static final int layoutVoiceBenefit=0x7f0a083f;
  /**
   * layout_actions, at 0x7f0a0840, is the first underscore name in the layout group. It lands 16
   * ids after layout only because 16 names, layout itself included, sort before it in the group.
   */
  public static final int layout_actions=0x7f0a0840;
  public static final int layout_aspect_ratio=0x7f0a0841;
  public static final int layout_badge=0x7f0a0842;
  public static final int layout_big_number=0x7f0a0843;
  public static final int layout_bottom_medals=0x7f0a0844;
  public static final int layout_capture=0x7f0a0845;
  public static final int layout_claim_button=0x7f0a0846;
  public static final int layout_count_badge=0x7f0a0847;
  public static final int layout_empty=0x7f0a0848;
  public static final int layout_empty_content=0x7f0a0849;
  public static final int layout_gallery_loading=0x7f0a084a;
  public static final int layout_hall_stage=0x7f0a084b;
  public static final int layout_hero_stage=0x7f0a084c;
  public static final int layout_orbit_center=0x7f0a084d;
  public static final int layout_orbit_left=0x7f0a084e;
  public static final int layout_orbit_right=0x7f0a084f;
  public static final int layout_orbit_stage=0x7f0a0850;
  public static final int layout_orbit_top=0x7f0a0851;
  public static final int layout_popup=0x7f0a0852;
  public static final int layout_progress_container=0x7f0a0853;
  public static final int layout_progress_panel=0x7f0a0854;
  public static final int layout_progress_track=0x7f0a0855;
  public static final int layout_rotate_wheel=0x7f0a0856;
  public static final int layout_scale_wheel=0x7f0a0857;
  public static final int layout_share=0x7f0a0858;
  public static final int layout_stardust=0x7f0a0859;
  public static final int layout_stats=0x7f0a085a;
  public static final int learn_others_tv=0x7f0a085b;
  /**
   * left through left_user_head span 0x85c to 0x86e. legacy then follows at 0x86f: after the
   * shared 'le', its 'g' sorts above the 'f' of left.
   */
  public static final int left=0x7f0a085c;
  public static final int leftAvatarFrame=0x7f0a085d;
  public static final int leftGiftLayout=0x7f0a085e;
  public static final int leftInfo=0x7f0a085f;
  /**
   * leftLabel (0x860) and leftLabelIcon (0x861) are separate from llLeftLabel, which sits much
   * later at 0x8c7. Names that look alike can be far apart in value.
   */
  public static final int leftLabel=0x7f0a0860;
  public static final int leftLabelIcon=0x7f0a0861;
  public static final int leftToRight=0x7f0a0862;
  public static final int left_center=0x7f0a0863;
  public static final int left_gift_description_tv=0x7f0a0864;
  public static final int left_gift_icon=0x7f0a0865;
  public static final int left_gift_value_tv=0x7f0a0866;
  public static final int left_guideline=0x7f0a0867;
  public static final int left_head=0x7f0a0868;
  public static final int left_head_frame=0x7f0a0869;
  public static final int left_head_iv=0x7f0a086a;
  public static final int left_icon_iv=0x7f0a086b;
  public static final int left_layout=0x7f0a086c;
  public static final int left_send_tv=0x7f0a086d;
  public static final int left_user_head=0x7f0a086e;
  public static final int legacy=0x7f0a086f;
  public static final int length_tv=0x7f0a0870;
  /**
   * level at 0x7f0a0871 is its own constant. levelTv (0x876) and level_tv (0x87b) are different
   * names and different ids, five apart, so the spelling used at a call site decides which id it
   * gets.
   */
  public static final int level=0x7f0a0871;
  public static final int levelBgIv=0x7f0a0872;
  public static final int levelIv=0x7f0a0873;
  public static final int levelSpace=0x7f0a0874;
  public static final int levelText=0x7f0a0875;
  public static final int levelTv=0x7f0a0876;
  public static final int level_des_rcv=0x7f0a0877;
  public static final int level_dis_tv=0x7f0a0878;
  public static final int level_indicator=0x7f0a0879;
  public static final int level_rl=0x7f0a087a;
  public static final int level_tv=0x7f0a087b;
  public static final int level_vp=0x7f0a087c;
  public static final int light_control_makeup=0x7f0a087d;
  public static final int likeBtn=0x7f0a087e;
  public static final int likeLiverRcv=0x7f0a087f;
  public static final int likeNum=0x7f0a0880;
  public static final int like_iv=0x7f0a0881;
  public static final int like_ll=0x7f0a0882;
  public static final int like_lv=0x7f0a0883;
  public static final int like_num_tv=0x7f0a0884;
  public static final int like_rcv=0x7f0a0885;
  public static final int like_rv=0x7f0a0886;
  public static final int lin_seek_bar=0x7f0a0887;
  /**
   * line, at 0x888, is followed by line0Container, then by pairs such as line1 and line1Container
   * up to line4Container, and only then by line5 and line6. Each lineN sorts before
   * lineNContainer, and '1' before '2', which gives one run from 0x888 to 0x893.
   */
  public static final int line=0x7f0a0888;
  public static final int line0Container=0x7f0a0889;
  public static final int line1=0x7f0a088a;
  public static final int line1Container=0x7f0a088b;
  public static final int line2=0x7f0a088c;
  public static final int line2Container=0x7f0a088d;
  public static final int line3=0x7f0a088e;
  public static final int line3Container=0x7f0a088f;
  public static final int line4=0x7f0a0890;
  public static final int line4Container=0x7f0a0891;
  public static final int line5=0x7f0a0892;
  public static final int line6=0x7f0a0893;
  public static final int lineView=0x7f0a0894;
  /**
   * linear, linearLayout and linearLayout2 to linearLayout4 take 0x895 to 0x899. linearLayout has
   * no digit and comes first, and no linearLayout1 is declared.
   */
  public static final int linear=0x7f0a0895;
  public static final int linearLayout=0x7f0a0896;
  public static final int linearLayout2=0x7f0a0897;
  public static final int linearLayout3=0x7f0a0898;
  public static final int linearLayout4=0x7f0a0899;
  public static final int link_btn=0x7f0a089a;
  public static final int listMode=0x7f0a089b;
  public static final int listView=0x7f0a089c;
  public static final int list_item=0x7f0a089d;
  /**
   * list_null and list_null_tv (0x89e, 0x89f) are ordinary positive ids like the rest. Only the
   * name, not the value, sets them apart.
   */
  public static final int list_null=0x7f0a089e;
  public static final int list_null_tv=0x7f0a089f;
  /**
   * liv_view (0x7f0a08a0) comes before liveGroup because, at the fourth character, '_' (0x5F)
   * sorts below lowercase 'e' (0x65). Elsewhere, '_' sorts above uppercase letters.
   */
  public static final int liv_view=0x7f0a08a0;
  public static final int liveGroup=0x7f0a08a1;
  public static final int liveLevelTv=0x7f0a08a2;
  public static final int liveLoopView=0x7f0a08a3;
  public static final int liveName=0x7f0a08a4;
  public static final int livePKPlayNameView=0x7f0a08a5;
  public static final int liveProgramLayout=0x7f0a08a6;
  public static final int liveRoomRcv=0x7f0a08a7;
  /**
   * liveSvga and liveSvga_v2 are consecutive (0x8a8, 0x8a9) and distinct, the same prefix-first
   * pattern as iv_head and iv_head_v2.
   */
  public static final int liveSvga=0x7f0a08a8;
  public static final int liveSvga_v2=0x7f0a08a9;
  public static final int liveTag=0x7f0a08aa;
  public static final int liveTimeLengthLl=0x7f0a08ab;
  public static final int liveTimeLengthTv=0x7f0a08ac;
  public static final int living_situation_item=0x7f0a08ad;
  /**
   * llActions through llWomenHi, 0x7f0a08ae to 0x7f0a08e0, are 51 camelCase names. All of them
   * come before every ll_ name because their third character is an uppercase letter, which sorts
   * below '_'.
   */
  public static final int llActions=0x7f0a08ae;
  /**
   * llAge (0x7f0a08af) and ll_age (0x7f0a08e1) spell the same word but are different fields, 50
   * ids apart (0x8e1 minus 0x8af is 0x32). The same holds for llView (0x8dc) and ll_view (0x913),
   * so swapping one naming style for the other changes the id.
   */
  public static final int llAge=0x7f0a08af;
  public static final int llAgreement=0x7f0a08b0;
  public static final int llAiInspirationGenerating=0x7f0a08b1;
  public static final int llAiInspirationRefresh=0x7f0a08b2;
  public static final int llAudio=0x7f0a08b3;
  public static final int llBuyVip=0x7f0a08b4;
  public static final int llCall=0x7f0a08b5;
  public static final int llCamera=0x7f0a08b6;
  public static final int llComment=0x7f0a08b7;
  public static final int llContent=0x7f0a08b8;
  public static final int llDynamic=0x7f0a08b9;
  public static final int llExp=0x7f0a08ba;
  public static final int llFanGroup=0x7f0a08bb;
  public static final int llFansGroupMember=0x7f0a08bc;
  public static final int llFansGroupPrivilege=0x7f0a08bd;
  public static final int llFansGroupTask=0x7f0a08be;
  public static final int llFooterInfo=0x7f0a08bf;
  public static final int llGift=0x7f0a08c0;
  public static final int llGiftGroup=0x7f0a08c1;
  public static final int llGiftNumber=0x7f0a08c2;
  public static final int llInfo=0x7f0a08c3;
  public static final int llInputAndAudio=0x7f0a08c4;
  public static final int llInteractiveTopics=0x7f0a08c5;
  public static final int llInteractiveTopicsItem=0x7f0a08c6;
  public static final int llLeftLabel=0x7f0a08c7;
  public static final int llLike=0x7f0a08c8;
  public static final int llLine=0x7f0a08c9;
  public static final int llMusic=0x7f0a08ca;
  public static final int llName=0x7f0a08cb;
  public static final int llNext=0x7f0a08cc;
  public static final int llOnline=0x7f0a08cd;
  public static final int llOpenFace=0x7f0a08ce;
  public static final int llPayWay=0x7f0a08cf;
  public static final int llQueueActions=0x7f0a08d0;
  public static final int llQuote=0x7f0a08d1;
  public static final int llReply=0x7f0a08d2;
  public static final int llReward=0x7f0a08d3;
  public static final int llRightLabel=0x7f0a08d4;
  public static final int llSayHi=0x7f0a08d5;
  public static final int llSelect=0x7f0a08d6;
  public static final int llService=0x7f0a08d7;
  public static final int llSongInfo=0x7f0a08d8;
  public static final int llTitle=0x7f0a08d9;
  public static final int llTitleBg=0x7f0a08da;
  public static final int llTitleContainer=0x7f0a08db;
  public static final int llView=0x7f0a08dc;
  public static final int llVoice=0x7f0a08dd;
  public static final int llVoiceSmall=0x7f0a08de;
  public static final int llWishList=0x7f0a08df;
  public static final int llWomenHi=0x7f0a08e0;
  /**
   * ll_age through ll_view2, 0x7f0a08e1 to 0x7f0a0915, are the 53 underscore names of the ll
   * group. With the 51 camelCase names, the group holds 104 constants.
   */
  public static final int ll_age=0x7f0a08e1;
  public static final int ll_anchor_live_audience_list=0x7f0a08e2;
  public static final int ll_appointment=0x7f0a08e3;
  public static final int ll_audience_live_audience_list=0x7f0a08e4;
  public static final int ll_background=0x7f0a08e5;
  public static final int ll_beauty=0x7f0a08e6;
  public static final int ll_bottom=0x7f0a08e7;
  public static final int ll_buy_car=0x7f0a08e8;
  public static final int ll_buy_house=0x7f0a08e9;
  public static final int ll_cohabitation=0x7f0a08ea;
  public static final int ll_color=0x7f0a08eb;
  public static final int ll_container=0x7f0a08ec;
  public static final int ll_content=0x7f0a08ed;
  public static final int ll_dialing=0x7f0a08ee;
  public static final int ll_dialog_bg=0x7f0a08ef;
  public static final int ll_dots=0x7f0a08f0;
  public static final int ll_double_buttons=0x7f0a08f1;
  public static final int ll_drill_entrance=0x7f0a08f2;
  public static final int ll_education=0x7f0a08f3;
  public static final int ll_emotion=0x7f0a08f4;
  public static final int ll_face_off=0x7f0a08f5;
  public static final int ll_fast_family_task_entry=0x7f0a08f6;
  public static final int ll_gift_face=0x7f0a08f7;
  public static final int ll_gift_root=0x7f0a08f8;
  public static final int ll_group_full=0x7f0a08f9;
  public static final int ll_hangup=0x7f0a08fa;
  public static final int ll_hello=0x7f0a08fb;
  public static final int ll_hi=0x7f0a08fc;
  public static final int ll_hometown=0x7f0a08fd;
  public static final int ll_income=0x7f0a08fe;
  public static final int ll_input_view=0x7f0a08ff;
  /**
   * ll_job lands on 0x7f0a0900 only because of where it sorts. 0x900 minus 0x744 is 444, its
   * zero-based position in the class.
   */
  public static final int ll_job=0x7f0a0900;
  public static final int ll_living=0x7f0a0901;
  public static final int ll_location=0x7f0a0902;
  public static final int ll_love=0x7f0a0903;
  public static final int ll_man=0x7f0a0904;
  public static final int ll_menu=0x7f0a0905;
  public static final int ll_money=0x7f0a0906;
  public static final int ll_mute=0x7f0a0907;
  public static final int ll_my_rank_item=0x7f0a0908;
  public static final int ll_outside_view=0x7f0a0909;
  public static final int ll_picker_view=0x7f0a090a;
  public static final int ll_privilege_entrance=0x7f0a090b;
  public static final int ll_purpose=0x7f0a090c;
  public static final int ll_root=0x7f0a090d;
  public static final int ll_space=0x7f0a090e;
  public static final int ll_tap=0x7f0a090f;
  public static final int ll_tip=0x7f0a0910;
  public static final int ll_title=0x7f0a0911;
  public static final int ll_video_off=0x7f0a0912;
  /**
   * ll_view, ll_view1 and ll_view2 show prefix-first ordering again. The bare name takes 0x913 and
   * the digit-suffixed names take the next two ids.
   */
  public static final int ll_view=0x7f0a0913;
  public static final int ll_view1=0x7f0a0914;
  /**
   * Last and highest id, 0x7f0a0915, which is 2,131,364,117 in decimal. It is 465 above
   * ivWishType, giving 466 fields. Because these are constant variables, a changed value here
   * reaches other classes only after they are recompiled, since their compiled code holds the
   * number rather than a reference to the field.
   */
  public static final int ll_view2=0x7f0a0915;
}
