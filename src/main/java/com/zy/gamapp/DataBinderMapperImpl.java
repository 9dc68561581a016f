/*
 * Maps each layout this module binds to the binding class built over its views, and maps tag
 * strings back to layout ids. getDataBinder turns a layout id into a number from 1 to 186 through
 * INTERNAL_LAYOUT_ID_LOOKUP. Its own switch handles 1 to 100 and hands 101 to 186 to
 * internalGetViewDataBinding1, and each case checks the root view's tag before it constructs a
 * binding. getLayoutId goes the other way through InnerLayoutIdLookup, convertBrIdToString reads
 * InnerBrLookup, and collectDependencies returns five further mappers. The tables are static,
 * filled once when their classes initialize and only read afterwards.
 */
package com.zy.gamapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ActivityBeautyBindingImpl;
import com.zy.gamapp.databinding.ActivityBindPhoneBindingImpl;
import com.zy.gamapp.databinding.ActivityPartyRoomSearchBindingImpl;
import com.zy.gamapp.databinding.ActivityWithdrawAgreementBindingImpl;
import com.zy.gamapp.databinding.BackpackDataBindingImpl;
import com.zy.gamapp.databinding.BindInviteDetailsDataBindingImpl;
import com.zy.gamapp.databinding.BindPhoneDataBindingImpl;
import com.zy.gamapp.databinding.BlacklistDataBindingImpl;
import com.zy.gamapp.databinding.BlindBoxDetailsDataBingImpl;
import com.zy.gamapp.databinding.BuyVipDataBindingImpl;
import com.zy.gamapp.databinding.CertificationBindingImpl;
import com.zy.gamapp.databinding.CharmLevelDataBindingImpl;
import com.zy.gamapp.databinding.CommentDataBindingImpl;
import com.zy.gamapp.databinding.DeleteAccountViewDataBindingImpl;
import com.zy.gamapp.databinding.DialogAddLabelBindingImpl;
import com.zy.gamapp.databinding.DialogAirdropBindingImpl;
import com.zy.gamapp.databinding.DialogAnchorLinkInviteBindingImpl;
import com.zy.gamapp.databinding.DialogConversationManageBindingImpl;
import com.zy.gamapp.databinding.DialogDeleteRecorderBindingImpl;
import com.zy.gamapp.databinding.DialogLinkActionBindingImpl;
import com.zy.gamapp.databinding.DialogLinkInviteBindingImpl;
import com.zy.gamapp.databinding.DialogLinkOtherUserBindingImpl;
import com.zy.gamapp.databinding.DialogLinkStyleSelectBindingImpl;
import com.zy.gamapp.databinding.DialogLinkUserBindingImpl;
import com.zy.gamapp.databinding.DialogLoverOpenBindingImpl;
import com.zy.gamapp.databinding.DialogRemarkNameImpl;
import com.zy.gamapp.databinding.DialogRenameBindingImpl;
import com.zy.gamapp.databinding.DialogShareLinkBindingImpl;
import com.zy.gamapp.databinding.DialogSharePosterBindingImpl;
import com.zy.gamapp.databinding.DialogSignOutSureBindingImpl;
import com.zy.gamapp.databinding.DialogVideoPriceBindingImpl;
import com.zy.gamapp.databinding.DynamicDetailDataBindingImpl;
import com.zy.gamapp.databinding.DynamicPublishDataBindingImpl;
import com.zy.gamapp.databinding.ExpenditureDetailsDataBindingImpl;
import com.zy.gamapp.databinding.FamilyCpInviteDialogBindingImpl;
import com.zy.gamapp.databinding.FansGiftDataViewBindingImpl;
import com.zy.gamapp.databinding.FollowAnchorDataBindingImpl;
import com.zy.gamapp.databinding.FragmentChangeBindPhoneBindingImpl;
import com.zy.gamapp.databinding.FragmentLiveCenterDataBindingImpl;
import com.zy.gamapp.databinding.GeneralSettingsDataBindingImpl;
import com.zy.gamapp.databinding.GiftCpDataBindingImpl;
import com.zy.gamapp.databinding.GiftDataViewBindingImpl;
import com.zy.gamapp.databinding.GiftDiamondDataBindingImpl;
import com.zy.gamapp.databinding.GreetPhotoViewDataBindingImpl;
import com.zy.gamapp.databinding.GuardListDataBindingViewImpl;
import com.zy.gamapp.databinding.IncomeManDataBindingImpl;
import com.zy.gamapp.databinding.IncomeQuestionDataBindingImpl;
import com.zy.gamapp.databinding.IncomeWomenDataBindingImpl;
import com.zy.gamapp.databinding.InterViewDataBingingImpl;
import com.zy.gamapp.databinding.IntroduceYourselfDataBidingImpl;
import com.zy.gamapp.databinding.ItemDetailRecordBindingImpl;
import com.zy.gamapp.databinding.ItemEmptyReportBindingImpl;
import com.zy.gamapp.databinding.ItemRechargeListBindingImpl;
import com.zy.gamapp.databinding.ItemRechargeListDialogBindingImpl;
import com.zy.gamapp.databinding.ItemReleaseNewsBindingImpl;
import com.zy.gamapp.databinding.ItemReportPhotoBindingImpl;
import com.zy.gamapp.databinding.ItemVideoCallMessageLayoutBindingImpl;
import com.zy.gamapp.databinding.ItemWithdrawLayoutBindingImpl;
import com.zy.gamapp.databinding.LayoutNextPageBindingImpl;
import com.zy.gamapp.databinding.LayoutTopTipBindingImpl;
import com.zy.gamapp.databinding.LiveGiftDataViewBindingImpl;
import com.zy.gamapp.databinding.LiveUserCardDataBindingImpl;
import com.zy.gamapp.databinding.LiveWatchGuideDataBindingImpl;
import com.zy.gamapp.databinding.LiveWishGiftDataBindingImpl;
import com.zy.gamapp.databinding.LoginActivityDataBindingImpl;
import com.zy.gamapp.databinding.LoginStyleDataBindingImpl;
import com.zy.gamapp.databinding.LoveStoryDataBindingImpl;
import com.zy.gamapp.databinding.LoveStoryDetailDataBindingImpl;
import com.zy.gamapp.databinding.LoveStoryFragmentDataBindingImpl;
import com.zy.gamapp.databinding.MatchFateDataBingImpl;
import com.zy.gamapp.databinding.MedalWallGiftBoxBindingImpl;
import com.zy.gamapp.databinding.MedalWallNewRecordBindingImpl;
import com.zy.gamapp.databinding.MedalWallRewardBoxBindingImpl;
import com.zy.gamapp.databinding.MedalWallShareBindingImpl;
import com.zy.gamapp.databinding.MedalWallTipsBindingImpl;
import com.zy.gamapp.databinding.MemorialDayDataBindingViewImpl;
import com.zy.gamapp.databinding.MessageReplyBindingImpl;
import com.zy.gamapp.databinding.MyPhotoAlbunViewDataBindingImpl;
import com.zy.gamapp.databinding.NewDynamicPublishDataBindingImpl;
import com.zy.gamapp.databinding.NewEditProfileDataBindingImpl;
import com.zy.gamapp.databinding.NewLoveStoryStepOneDataBindingImpl;
import com.zy.gamapp.databinding.NewLoveStoryStepTwoDataBindingImpl;
import com.zy.gamapp.databinding.NewMyDynamicDataBindingImpl;
import com.zy.gamapp.databinding.NewUserDataBingImpl;
import com.zy.gamapp.databinding.OnlyImageDataBindingImpl;
import com.zy.gamapp.databinding.PerfectViewBingImpl;
import com.zy.gamapp.databinding.PermissionSettingDataBindingImpl;
import com.zy.gamapp.databinding.PhoneCodeViewBingImpl;
import com.zy.gamapp.databinding.PhoneVerifyCodeDataBindingImpl;
import com.zy.gamapp.databinding.PhotoPreviewDataBindingImpl;
import com.zy.gamapp.databinding.PrivacySettingsDataBindingImpl;
import com.zy.gamapp.databinding.ProfilePreviewDataBindingImpl;
import com.zy.gamapp.databinding.RechargeDiamondDataBindingImpl;
import com.zy.gamapp.databinding.RechargeGiftBagDataBindingImpl;
import com.zy.gamapp.databinding.ReleaseNewsDataBindingImpl;
import com.zy.gamapp.databinding.RichLevelDataBindingImpl;
import com.zy.gamapp.databinding.SettingDataBindingImpl;
import com.zy.gamapp.databinding.SuggestViewBindingImpl;
import com.zy.gamapp.databinding.TRTCVoiceCallDataBindingImpl;
import com.zy.gamapp.databinding.ToolBarBindingImpl;
import com.zy.gamapp.databinding.VerifiedDataBindingImpl;
import com.zy.gamapp.databinding.ViewCallMoneyCountdownBindingImpl;
import com.zy.gamapp.databinding.VipKnapsackDataBindingImpl;
import com.zy.gamapp.databinding.VipPrivilegeBindingImpl;
import com.zy.gamapp.databinding.WithDrawDetailDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree before a layout can bind. The first is the number its R.layout value
 * gets in INTERNAL_LAYOUT_ID_LOOKUP. The second is the case with that number, in the switch that
 * covers it (1 to 100 here, 101 to 186 in internalGetViewDataBinding1). The third is the tag
 * string inside that case, which must also be a key in InnerLayoutIdLookup. Adding or renaming a
 * layout means editing all three, and a mismatch only shows at run time, as a null binding or an
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates the R.layout values into the numbers 1 to 186 used as case labels.
   * SparseIntArray.get returns 0 for an absent key, which is why no layout is given 0 and
   * getDataBinder tests for a value above 0. Keys are kept sorted and found by binary search, so a
   * lookup among 186 entries takes about eight comparisons (2 to the 8th is 256). The capacity of
   * 186 equals the number of puts below, so filling the array needs no regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

  static {
    // Numbers run from 1 upward in the alphabetical order of the layout names, but the code only
    // needs each number to be positive, unique and equal to the label of the case that handles it.
    // The numbers are compared with case labels and stored nowhere else. Renumbering therefore
    // works only if every affected case label moves with it, and across the 100/101 boundary the
    // case must also move to the other switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_leave, 2);
    // Worked path: a view inflated from activity_beauty reaches getDataBinder with
    // R.layout.activity_beauty. This entry yields 3, and case 3 compares the tag with
    // "layout/activity_beauty_0". On a match it builds an ActivityBeautyBindingImpl over that
    // view, and on any other tag it throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code_apply, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, 8);
    // Layout names and binding class names follow no single rule. Number 9 leads to
    // TRTCVideoCallDataBindingImpl and the next entry, 10, to TRTCVoiceCallDataBindingImpl. The
    // class for a layout has to be read from its case, not inferred from the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_video, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_voice, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_word, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_manager, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_video_layout, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crystal_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_image_preview, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_notify_center, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_publish, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_video_details, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenditure_details, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fate_match, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_setting, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_diamond_introduction, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_audio, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_edit, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_photo, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_list, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_question, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce_youself, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_layout, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_story, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_story_detail, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_man_income, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memorial_day, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_reply, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo_album, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_dynamic_publish, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_edit_profile, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_love_story_step_one, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_love_story_step_two, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_my_dynamic, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_notification, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_room_search, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_person_data, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verify_code, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos_preview, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_preview, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_diamond, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_news, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_messege, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_day, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thrid_verified, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_center, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tx_user_detail, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unread_message, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video_details, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video_list, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_signature, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_like, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_agreement, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_women_income, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_label, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_airdrop, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_airdrop_details, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_link_invite, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_user_charge, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_alipay, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bling_box_details, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_money, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_notify, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_quick_greet, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_user_info, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversation_manage, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_recorder, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drill_privilege, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drill_privilege_calculate_rule, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_send_gift, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_cp_invite, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge_bag, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gif_emoji_search, 99);
    // Number 100 is the last one handled inside getDataBinder itself. A layout given any number
    // from 101 up must have its case in internalGetViewDataBinding1, or that method ends at its
    // final return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_action, 100);
    // First entry whose number, 101, is resolved by internalGetViewDataBinding1 rather than by the
    // switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_invite, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_other_user, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_style_select, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_user, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_anchor_level, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_recharge, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_task_pick, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_user_card, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lover_open, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_man_quick_greet, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medal_wall_giftbox, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medal_wall_new_record, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medal_wall_reward_box, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medal_wall_tip, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medalwall_share, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_only_image, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tip, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_greet, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_gift_bag, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_protocol, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_gift_bag, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remark_name, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_link, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_poster, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_success, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_out_sure, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_live_tip, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_price, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_privilege, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_guide, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_matcher_fate, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_sign_in, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_today_fate, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_record, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_bind_phone, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charm_level, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compliance, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_notify_center, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_recommend, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_gift_list, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fate, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_friends, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_cp, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_person, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_gift_list, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_manager, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_wish_gift_list, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love_story, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_men_home, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_dynamic, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_user, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rich_level, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details_dynamic, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_video_list, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_knapsack, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_record, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_report, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_person_image, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_person_video, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list_dialog, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_news, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_photo, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_call_message_layout, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_layout, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_page, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_tip, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_other_login_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_user_popup, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_record_audio, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showlive_follow_anchor_dialog, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, 185);
    // Last and highest number, 186, which equals both the capacity given to this array and the
    // size given to InnerLayoutIdLookup. A new layout would take 187, and the case, the reverse
    // table and those two sizes would need to change with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_money_countdown, 186);
  }

  /**
   * Returns the binding for a single root view, or null when the layout id is not in this mapper's
   * table. The layout id decides which binding class is wanted, and the view's tag confirms that
   * the view came from that layout. There are three non-success outcomes: null for an unknown id,
   * a RuntimeException for a view without a tag, and an IllegalArgumentException for a tag naming
   * another layout. The component argument goes unchanged into the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id absent from the table comes back as 0 here. That includes the ids of layouts handled
    // by the mappers in collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tests against 0, the absent-key value. For an unknown id the method skips the tag check
    // entirely and reaches the final return null, so a view without a tag is an error only for
    // layouts listed in this class.
    if(localizedLayoutId > 0) {
      // The tag is read once. The case that runs compares it, and for numbers above 100 it is
      // handed on to internalGetViewDataBinding1 without being read again.
      final Object tag = view.getTag();
      // Rejecting null before the switch lets each case assume a tag is present. Each case's
      // equals test would simply return false on null, so this check is what gives a missing tag
      // its own message instead of the invalid-tag one.
      if(tag == null) {
        // A RuntimeException here, against the IllegalArgumentException in the cases, lets a
        // caller tell a view with no tag at all from one whose tag names a different layout.
        throw new RuntimeException("view must have a tag");
      }
      // Covers numbers 1 to 100. Every case either returns a new binding or throws, so control
      // leaves this switch only when the number is above 100.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a tag of any type can be compared. A
          // non-String tag, or a String with another value, fails the test and reaches the throw
          // below. The expected text is "layout/", then the layout name, then "_0", the same key
          // form InnerLayoutIdLookup uses.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding is built directly over the given view. The mapper neither inflates nor
            // keeps anything, so every successful call constructs a new object.
            return new AboutDataBindingImpl(component, view);
          }
          // Reached when the layout id says activity_about but the root view's tag says something
          // else, for example a view passed with another layout's id. The message echoes the
          // received tag, so a tag of "layout/activity_beauty_0" would produce a message ending in
          // Received: layout/activity_beauty_0.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_anchor_leave_0".equals(tag)) {
            return new AnchorLeaveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_leave is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_beauty_0".equals(tag)) {
            return new ActivityBeautyBindingImpl(component, view);
          }
          // Failure path worked through: the id is R.layout.activity_beauty (number 3) but the
          // view's tag is "layout/activity_bind_phone_0". The equals test fails and this line
          // throws, rather than returning null, so a caller cannot mistake the mismatch for an
          // unknown layout.
          throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_bind_invite_code_apply_0".equals(tag)) {
            // activity_bind_invite_code_apply, number 4, builds
            // BindInviteCodeApplyBindingDataImpl, while activity_bind_invite_details, number 5,
            // builds BindInviteDetailsDataBindingImpl. The two similarly named layouts use classes
            // with different suffix patterns.
            return new BindInviteCodeApplyBindingDataImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invite_code_apply is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_bind_invite_details_0".equals(tag)) {
            return new BindInviteDetailsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invite_details is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_blacklist_0".equals(tag)) {
            return new BlacklistDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new BuyVipDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_call_video_0".equals(tag)) {
            // The layout activity_call_video and the class TRTCVideoCallDataBindingImpl share no
            // name. The tag still uses the layout name, because tags and error messages are keyed
            // by layout, not by binding class.
            return new TRTCVideoCallDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_video is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_call_voice_0".equals(tag)) {
            return new TRTCVoiceCallDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_voice is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new CertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_common_word_0".equals(tag)) {
            // Another case where the class name does not echo the layout: activity_common_word,
            // number 12, yields GreetWordsDataBindingImpl.
            return new GreetWordsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_word is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_conversation_manager_0".equals(tag)) {
            return new ConversationManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_manager is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_cover_video_layout_0".equals(tag)) {
            return new CoverVideoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cover_video_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_crystal_detail_0".equals(tag)) {
            return new CrystalDetailDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crystal_detail is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new DeleteAccountViewDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new DynamicDetailDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_dynamic_image_preview_0".equals(tag)) {
            return new DynamicImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_image_preview is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_dynamic_notify_center_0".equals(tag)) {
            return new DynamicNotifyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_notify_center is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_dynamic_publish_0".equals(tag)) {
            return new DynamicPublishDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_dynamic_video_details_0".equals(tag)) {
            // activity_dynamic_video_details, number 21, builds DynamicVideoDetailsDataBingImpl.
            // Class names are used as they are spelled, and each constructor call here must name
            // its class exactly.
            return new DynamicVideoDetailsDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_video_details is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_expenditure_details_0".equals(tag)) {
            return new ExpenditureDetailsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expenditure_details is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_fate_match_0".equals(tag)) {
            // activity_fate_match (23) builds FateMatchActivityBindingImpl. The dialog layout
            // dialogs_matcher_fate (134) builds MatchFateDataBingImpl, and fragment_fate (150)
            // builds FateDataBindingImpl; each of the three is a separate class.
            return new FateMatchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fate_match is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_general_setting_0".equals(tag)) {
            return new GeneralSettingsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_gift_diamond_introduction_0".equals(tag)) {
            return new GiftDiamondDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_diamond_introduction is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_greet_audio_0".equals(tag)) {
            return new GreetAudioDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greet_audio is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_greet_edit_0".equals(tag)) {
            return new GreetEditDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greet_edit is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_greet_photo_0".equals(tag)) {
            return new GreetPhotoViewDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greet_photo is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_guard_list_0".equals(tag)) {
            return new GuardListDataBindingViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_income_question_0".equals(tag)) {
            return new IncomeQuestionDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_question is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_interview_0".equals(tag)) {
            return new InterViewDataBingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interview is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_introduce_youself_0".equals(tag)) {
            return new IntroduceYourselfDataBidingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce_youself is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_label_layout_0".equals(tag)) {
            // activity_label_layout, number 34, builds MineLabelDataBingImpl, so a search by
            // layout name will not find this class.
            return new MineLabelDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label_layout is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_level_0".equals(tag)) {
            return new LevelDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_like_0".equals(tag)) {
            // activity_like (36) builds MyLikeDataBindingImpl, while activity_who_like (77) builds
            // WhoLikeDataBindingImpl. The two layouts have separate cases and separate classes.
            return new MyLikeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_love_story_0".equals(tag)) {
            return new LoveStoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love_story is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_love_story_detail_0".equals(tag)) {
            return new LoveStoryDetailDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love_story_detail is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_man_income_0".equals(tag)) {
            // activity_man_income (39) and activity_women_income (80) build
            // IncomeManDataBindingImpl and IncomeWomenDataBindingImpl. Their cases sit far apart
            // because the numbers follow the alphabetical order of the layout names.
            return new IncomeManDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_man_income is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_memorial_day_0".equals(tag)) {
            return new MemorialDayDataBindingViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memorial_day is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_message_reply_0".equals(tag)) {
            return new MessageReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_reply is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_my_photo_album_0".equals(tag)) {
            return new MyPhotoAlbunViewDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_photo_album is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_new_dynamic_publish_0".equals(tag)) {
            return new NewDynamicPublishDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_dynamic_publish is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_new_edit_profile_0".equals(tag)) {
            return new NewEditProfileDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_edit_profile is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_new_login_0".equals(tag)) {
            // Number 45, activity_new_login, builds LoginActivityDataBindingImpl.
            // login_other_login_item, number 181, builds LoginStyleDataBindingImpl in
            // internalGetViewDataBinding1.
            return new LoginActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_new_love_story_step_one_0".equals(tag)) {
            return new NewLoveStoryStepOneDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_love_story_step_one is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_new_love_story_step_two_0".equals(tag)) {
            return new NewLoveStoryStepTwoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_love_story_step_two is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_new_my_dynamic_0".equals(tag)) {
            // activity_new_my_dynamic (48) builds NewMyDynamicDataBindingImpl, and
            // fragment_new_my_dynamic (163) builds MyDynamicDataBindingImpl. The similar layout
            // names lead to different classes in different switches.
            return new NewMyDynamicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_my_dynamic is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new NotificationDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_online_notification_0".equals(tag)) {
            return new OnlineNotificationDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_notification is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/activity_party_room_search_0".equals(tag)) {
            return new ActivityPartyRoomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_party_room_search is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_perfect_person_data_0".equals(tag)) {
            // activity_perfect_person_data, number 52, builds PerfectViewBingImpl, with the class
            // name used as spelled.
            return new PerfectViewBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_person_data is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_permission_setting_0".equals(tag)) {
            return new PermissionSettingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            // activity_phone_login (54) builds PhoneCodeViewBingImpl, while
            // activity_phone_verify_code (55) below builds PhoneVerifyCodeDataBindingImpl. They
            // are two classes despite the similar names.
            return new PhoneCodeViewBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_phone_verify_code_0".equals(tag)) {
            return new PhoneVerifyCodeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verify_code is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_photos_preview_0".equals(tag)) {
            return new PhotoPreviewDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photos_preview is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new PrivacySettingsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_profile_preview_0".equals(tag)) {
            return new ProfilePreviewDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_preview is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_recharge_diamond_0".equals(tag)) {
            return new RechargeDiamondDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_diamond is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_release_news_0".equals(tag)) {
            return new ReleaseNewsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_news is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ReportDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_suggest_0".equals(tag)) {
            return new SuggestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_system_messege_0".equals(tag)) {
            // The tag keeps the layout name exactly as spelled, activity_system_messege, even
            // though the class is SystemMessageDataBindingImpl. Matching is an exact string
            // comparison, so any change to that layout name must be mirrored here and in
            // InnerLayoutIdLookup.
            return new SystemMessageDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_messege is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_task_day_0".equals(tag)) {
            return new TaskDayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_day is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_thrid_verified_0".equals(tag)) {
            // activity_thrid_verified, number 67, builds VerifiedDataBindingImpl. The layout
            // spelling appears identically in the tag, in the error message and in
            // InnerLayoutIdLookup.
            return new VerifiedDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thrid_verified is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_topic_center_0".equals(tag)) {
            return new TopicCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_center is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new TopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_tx_user_detail_0".equals(tag)) {
            // activity_tx_user_detail, number 70, builds TXUserDetailDataBindingImpl.
            return new TXUserDetailDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tx_user_detail is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_unread_message_0".equals(tag)) {
            return new UnreadMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unread_message is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_user_video_details_0".equals(tag)) {
            return new UserVideoDetailsDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_video_details is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_user_video_list_0".equals(tag)) {
            return new UserVideoListDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_video_list is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_video_details_0".equals(tag)) {
            // activity_video_details (74) builds VideoDetailsViewBingImpl.
            // activity_user_video_details (72) builds UserVideoDetailsDataBingImpl, and
            // activity_dynamic_video_details (21) builds DynamicVideoDetailsDataBingImpl; each
            // layout has its own class.
            return new VideoDetailsViewBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_visitors_0".equals(tag)) {
            return new VisitorsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_voice_signature_0".equals(tag)) {
            return new VoiceSignatureDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_signature is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_who_like_0".equals(tag)) {
            return new WhoLikeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_like is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_withdraw_agreement_0".equals(tag)) {
            return new ActivityWithdrawAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_agreement is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new WithDrawDetailDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_women_income_0".equals(tag)) {
            return new IncomeWomenDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_women_income is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/dialog_add_label_0".equals(tag)) {
            return new DialogAddLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_label is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_airdrop_0".equals(tag)) {
            return new DialogAirdropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_airdrop is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/dialog_airdrop_details_0".equals(tag)) {
            return new DialogAirdropDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_airdrop_details is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_anchor_link_invite_0".equals(tag)) {
            return new DialogAnchorLinkInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anchor_link_invite is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_back_user_charge_0".equals(tag)) {
            // dialog_back_user_charge, number 85, builds BackUserChargeDialogBindingImpl; the word
            // order of the class name differs from the layout name.
            return new BackUserChargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back_user_charge is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_bind_alipay_0".equals(tag)) {
            return new DialogBindAliPayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_alipay is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_bling_box_details_0".equals(tag)) {
            // The layout is spelled dialog_bling_box_details and its class
            // BlindBoxDetailsDataBingImpl. The tag and the error text use the layout spelling, and
            // the constructor call uses the class spelling.
            return new BlindBoxDetailsDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bling_box_details is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_call_money_0".equals(tag)) {
            return new CallMoneyDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_money is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_call_notify_0".equals(tag)) {
            return new CallNotifyDialogDataBingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_notify is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_chat_quick_greet_0".equals(tag)) {
            // dialog_chat_quick_greet (90) builds ChatGreetDataBindingImpl. The other quick-greet
            // layouts, dialog_man_quick_greet (110) and dialog_quick_greet (120), are handled in
            // internalGetViewDataBinding1 with their own classes.
            return new ChatGreetDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_quick_greet is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/dialog_chat_user_info_0".equals(tag)) {
            return new DialogChatUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_user_info is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/dialog_conversation_manage_0".equals(tag)) {
            return new DialogConversationManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conversation_manage is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/dialog_delete_recorder_0".equals(tag)) {
            return new DialogDeleteRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_recorder is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/dialog_drill_privilege_0".equals(tag)) {
            // dialog_drill_privilege (94) builds PrivilegeDrillDialogBindingImpl, and
            // dialog_drill_privilege_calculate_rule (95) below builds
            // DrillCalculateRuleDialogBindingImpl.
            return new PrivilegeDrillDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drill_privilege is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/dialog_drill_privilege_calculate_rule_0".equals(tag)) {
            return new DrillCalculateRuleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drill_privilege_calculate_rule is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/dialog_dynamic_send_gift_0".equals(tag)) {
            return new DialogDynamicGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_send_gift is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/dialog_family_cp_invite_0".equals(tag)) {
            return new FamilyCpInviteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_cp_invite is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/dialog_first_charge_bag_0".equals(tag)) {
            return new FirstChargeBagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_charge_bag is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/dialog_gif_emoji_search_0".equals(tag)) {
            return new GifEmojiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gif_emoji_search is invalid. Received: " + tag);
        }
        // Last case of this switch. Like the others it ends in a return or a throw, so no number
        // from 1 to 100 gets past the switch.
        case  100: {
          if ("layout/dialog_link_action_0".equals(tag)) {
            return new DialogLinkActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_action is invalid. Received: " + tag);
        }
      }
      // Layouts numbered above 100 are resolved by the second lookup method.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Returned only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. For a known id control never
    // gets here: numbers up to 100 return or throw in the switch, and larger ones return from the
    // delegated call.
    return null;
  }

  /**
   * Continues getDataBinder's dispatch for numbers 101 to 186. It takes the already translated
   * number and the already read tag rather than the raw layout id and the view's tag. It does not
   * repeat the null-tag check, so a direct call with a null tag and a valid number throws the
   * invalid-tag exception, because the literal's equals returns false for null. The method is
   * public and final, so a subclass cannot replace it.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels here must start exactly where getDataBinder's switch stops, at 101, and run
    // to 186 with no gap. A number missing from both switches ends in a null binding even though
    // its layout id is in the table.
    switch(internalId) {
      // Worked path: R.layout.dialog_link_invite maps to 101, and getDataBinder's switch has no
      // case 101, so the call arrives here. If the tag is "layout/dialog_link_invite_0", the
      // result is a DialogLinkInviteBindingImpl.
      case  101: {
        if ("layout/dialog_link_invite_0".equals(tag)) {
          return new DialogLinkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_invite is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_link_other_user_0".equals(tag)) {
          return new DialogLinkOtherUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_other_user is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_link_style_select_0".equals(tag)) {
          return new DialogLinkStyleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_style_select is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_link_user_0".equals(tag)) {
          return new DialogLinkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_user is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_live_anchor_level_0".equals(tag)) {
          // dialog_live_anchor_level, number 105, builds AnchorLiveViewDataBingImpl, with the
          // class name used as spelled.
          return new AnchorLiveViewDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_anchor_level is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_live_recharge_0".equals(tag)) {
          // dialog_live_recharge, number 106, builds LiveChargeBagDialogBindingImpl, and
          // dialog_first_charge_bag (98) builds FirstChargeBagDialogBindingImpl. The two are
          // separate classes.
          return new LiveChargeBagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_recharge is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_live_task_pick_0".equals(tag)) {
          return new LiveTaskPickDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_task_pick is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_live_user_card_0".equals(tag)) {
          return new LiveUserCardDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_user_card is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_lover_open_0".equals(tag)) {
          return new DialogLoverOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lover_open is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_man_quick_greet_0".equals(tag)) {
          // dialog_man_quick_greet (110) builds GreetManDataBindingImpl, and dialog_quick_greet
          // (120) builds GreetDataBindingImpl. Together with case 90 there are three quick-greet
          // layouts and three classes.
          return new GreetManDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_man_quick_greet is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_medal_wall_giftbox_0".equals(tag)) {
          return new MedalWallGiftBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_wall_giftbox is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_medal_wall_new_record_0".equals(tag)) {
          return new MedalWallNewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_wall_new_record is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_medal_wall_reward_box_0".equals(tag)) {
          return new MedalWallRewardBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_wall_reward_box is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_medal_wall_tip_0".equals(tag)) {
          return new MedalWallTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_wall_tip is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_medalwall_share_0".equals(tag)) {
          return new MedalWallShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medalwall_share is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_notify_0".equals(tag)) {
          return new NotifyDialogDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_only_image_0".equals(tag)) {
          return new OnlyImageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_only_image is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_permission_tip_0".equals(tag)) {
          return new PermissionTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          // dialog_protocol (119) builds PrivacyBindingImpl, and dialog_recharge_protocol (122)
          // builds RechargePrivacyBindingImpl. Each protocol layout has its own class.
          return new PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_quick_greet_0".equals(tag)) {
          return new GreetDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_greet is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_recharge_gift_bag_0".equals(tag)) {
          return new RechargeGiftBagDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_gift_bag is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_recharge_protocol_0".equals(tag)) {
          return new RechargePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_protocol is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_register_gift_bag_0".equals(tag)) {
          // dialog_register_gift_bag, number 123, builds GiftBagDataBandingImpl, with the class
          // name used as spelled.
          return new GiftBagDataBandingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_gift_bag is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_remark_name_0".equals(tag)) {
          return new DialogRemarkNameImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remark_name is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_rename_0".equals(tag)) {
          return new DialogRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_share_link_0".equals(tag)) {
          return new DialogShareLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_link is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_share_poster_0".equals(tag)) {
          return new DialogSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_sign_in_success_0".equals(tag)) {
          // dialog_sign_in_success (128) builds SignInSuccessDialogBingImpl, and dialogs_sign_in
          // (135) builds SignInDataBingImpl. These are separate layouts with separate cases.
          return new SignInSuccessDialogBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_success is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_sign_out_sure_0".equals(tag)) {
          return new DialogSignOutSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_out_sure is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_start_live_tip_0".equals(tag)) {
          return new StartLiveTipDialogDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_start_live_tip is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_video_price_0".equals(tag)) {
          return new DialogVideoPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_price is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_vip_privilege_0".equals(tag)) {
          return new VipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_privilege is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_watch_guide_0".equals(tag)) {
          // dialog_watch_guide, number 133, builds LiveWatchGuideDataBindingImpl.
          return new LiveWatchGuideDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_guide is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialogs_matcher_fate_0".equals(tag)) {
          return new MatchFateDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogs_matcher_fate is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialogs_sign_in_0".equals(tag)) {
          return new SignInDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogs_sign_in is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialogs_today_fate_0".equals(tag)) {
          // dialogs_today_fate, number 136, builds TodayDataBingImpl.
          return new TodayDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogs_today_fate is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_backpack_0".equals(tag)) {
          return new BackpackDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backpack is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new BindPhoneDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_call_record_0".equals(tag)) {
          // fragment_call_record, number 139, builds CallRecordDataViewBindingImpl.
          return new CallRecordDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_record is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_change_bind_phone_0".equals(tag)) {
          return new FragmentChangeBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bind_phone is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_charm_level_0".equals(tag)) {
          return new CharmLevelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charm_level is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new CommentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_compliance_0".equals(tag)) {
          return new ComplianceDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compliance is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new ConversationFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new DynamicDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_dynamic_notify_center_0".equals(tag)) {
          return new DynamicNotifyCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_notify_center is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_dynamic_recommend_0".equals(tag)) {
          // fragment_dynamic_recommend (147) builds DynamicChildDataBindingImpl, while
          // fragment_dynamic (145) builds DynamicDataBindingImpl.
          return new DynamicChildDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_recommend is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FansDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_fans_gift_list_0".equals(tag)) {
          return new FansGiftDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_gift_list is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_fate_0".equals(tag)) {
          return new FateDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fate is invalid. Received: " + tag);
      }
      case  151: {
        if ("layout/fragment_follow_friends_0".equals(tag)) {
          return new FollowFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_friends is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_gift_cp_0".equals(tag)) {
          return new GiftCpDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_cp is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new GiftDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_home_new_person_0".equals(tag)) {
          return new NewPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new_person is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new LiveDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_live_gift_list_0".equals(tag)) {
          return new LiveGiftDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_gift_list is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          // fragment_live_list, number 157, builds FragmentLiveCenterDataBindingImpl, and
          // fragment_live (155) builds LiveDataBindingImpl.
          return new FragmentLiveCenterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_live_room_manager_0".equals(tag)) {
          return new LiveRoomManagerFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_manager is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_live_wish_gift_list_0".equals(tag)) {
          return new LiveWishGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_wish_gift_list is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_love_story_0".equals(tag)) {
          return new LoveStoryFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_love_story is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_men_home_0".equals(tag)) {
          return new MenHomeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_men_home is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_new_my_dynamic_0".equals(tag)) {
          return new MyDynamicDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_dynamic is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_profile_user_0".equals(tag)) {
          return new ProfileUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_user is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_rich_level_0".equals(tag)) {
          return new RichLevelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rich_level is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_user_details_dynamic_0".equals(tag)) {
          return new UserDetailsDynamicFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_details_dynamic is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_user_video_list_0".equals(tag)) {
          // fragment_user_video_list (167) builds FragmentVideoListDataBindingImpl, and
          // activity_user_video_list (73) builds UserVideoListDataBingImpl.
          return new FragmentVideoListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_video_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_vip_knapsack_0".equals(tag)) {
          return new VipKnapsackDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_knapsack is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_detail_record_0".equals(tag)) {
          return new ItemDetailRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_record is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_empty_report_0".equals(tag)) {
          return new ItemEmptyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_report is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_home_new_person_image_0".equals(tag)) {
          // The two item_home_new_person layouts map to unlike class names: the image layout (171)
          // builds ItemImageDataBindingImpl, and the video layout (172) builds
          // ItemUserSmallDataBindingImpl.
          return new ItemImageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_person_image is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_home_new_person_video_0".equals(tag)) {
          return new ItemUserSmallDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_person_video is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new ItemRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_recharge_list_dialog_0".equals(tag)) {
          return new ItemRechargeListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list_dialog is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_release_news_0".equals(tag)) {
          return new ItemReleaseNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_news is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_report_photo_0".equals(tag)) {
          return new ItemReportPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_photo is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_video_call_message_layout_0".equals(tag)) {
          return new ItemVideoCallMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_call_message_layout is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_withdraw_layout_0".equals(tag)) {
          return new ItemWithdrawLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_next_page_0".equals(tag)) {
          return new LayoutNextPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_page is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_top_tip_0".equals(tag)) {
          return new LayoutTopTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_tip is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/login_other_login_item_0".equals(tag)) {
          return new LoginStyleDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_other_login_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/new_user_popup_0".equals(tag)) {
          // new_user_popup, number 182, builds NewUserDataBingImpl.
          return new NewUserDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_user_popup is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/popup_record_audio_0".equals(tag)) {
          // popup_record_audio, number 183, builds RecordingPopDataBindingImpl.
          return new RecordingPopDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_record_audio is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/showlive_follow_anchor_dialog_0".equals(tag)) {
          // showlive_follow_anchor_dialog, number 184, builds FollowAnchorDataBindingImpl.
          return new FollowAnchorDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showlive_follow_anchor_dialog is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      // Highest label in either switch, 186, matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP.
      case  186: {
        if ("layout/view_call_money_countdown_0".equals(tag)) {
          return new ViewCallMoneyCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_money_countdown is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 186, which getDataBinder never passes. A direct call
    // with, say, 50 or 0 gets null here rather than an exception.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views, where the first view's tag is
   * the one checked. A null or empty array returns null before any lookup, an unknown id returns
   * null, and a known id whose first view has no tag throws a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an id absent from the table yields 0 and goes
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every id in the table, the method returns null once the tag
      // check has passed, so none of the 186 layouts gets a binding through the multi-view path of
      // this mapper.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given "layout/activity_beauty_0", it returns
   * R.layout.activity_beauty. Zero stands for unknown, the same sentinel the forward table uses,
   * so a caller can treat 0 as "not handled here" in both directions.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is read. HashMap.get(null) would also give null,
    // because no null key is ever put, so the early return changes nothing about the result.
    if (tag == null) {
      return 0;
    }
    // A tag that is not one of the 186 keys gives null from the map. That includes a correct
    // layout name without the "layout/" prefix or the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null becomes 0. Otherwise the Integer is unboxed, and it is unboxed only after the
    // conditional has taken the null case.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id into its name by reading InnerBrLookup. Only id 0 has an entry, which gives
   * "_all". Any other id, negative or positive, returns null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers this module's mapper lists. Each call builds a new list holding
   * five new mapper instances: the AndroidX base-adapters mapper, three from other library
   * packages and one from com.zy.gamlib. Layouts belonging to those mappers are not in
   * INTERNAL_LAYOUT_ID_LOOKUP, so this class's getDataBinder returns null for their ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 5 equals the number of adds below, so the list is filled without an
    // internal resize. A sixth dependency would still be accepted and would cause one resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list order is simply the order of these adds. Nothing in this class reads the list or
    // depends on its order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
    result.add(new com.zy.gamlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single table that convertBrIdToString reads, mapping numeric ids to names.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its one entry. SparseArray grows if more are put, but the static block puts only
     * one.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Zero is the only key, mapped to "_all", so convertBrIdToString returns null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout value. Its keys must be exactly the
   * strings the two switches compare against, and its values the same R.layout values keyed in
   * INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A requested size of 186 gives a HashMap table of 256 buckets, the next power of two. At the
     * default 0.75 load factor its resize threshold is 192. The 186 puts stay below 192, so the
     * map fills without rehashing, and only a 193rd entry would trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(186);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same text tested in that
      // layout's case. This key for activity_about must equal the string compared in case 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_anchor_leave_0", R.layout.activity_anchor_leave);
      // Worked example in reverse: getLayoutId("layout/activity_beauty_0") finds this entry and
      // returns R.layout.activity_beauty. INTERNAL_LAYOUT_ID_LOOKUP then maps that value to 3, the
      // case that accepts exactly this tag.
      sKeys.put("layout/activity_beauty_0", R.layout.activity_beauty);
      sKeys.put("layout/activity_bind_invite_code_apply_0", R.layout.activity_bind_invite_code_apply);
      sKeys.put("layout/activity_bind_invite_details_0", R.layout.activity_bind_invite_details);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_blacklist_0", R.layout.activity_blacklist);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_call_video_0", R.layout.activity_call_video);
      sKeys.put("layout/activity_call_voice_0", R.layout.activity_call_voice);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_common_word_0", R.layout.activity_common_word);
      sKeys.put("layout/activity_conversation_manager_0", R.layout.activity_conversation_manager);
      sKeys.put("layout/activity_cover_video_layout_0", R.layout.activity_cover_video_layout);
      sKeys.put("layout/activity_crystal_detail_0", R.layout.activity_crystal_detail);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_image_preview_0", R.layout.activity_dynamic_image_preview);
      sKeys.put("layout/activity_dynamic_notify_center_0", R.layout.activity_dynamic_notify_center);
      sKeys.put("layout/activity_dynamic_publish_0", R.layout.activity_dynamic_publish);
      sKeys.put("layout/activity_dynamic_video_details_0", R.layout.activity_dynamic_video_details);
      sKeys.put("layout/activity_expenditure_details_0", R.layout.activity_expenditure_details);
      sKeys.put("layout/activity_fate_match_0", R.layout.activity_fate_match);
      sKeys.put("layout/activity_general_setting_0", R.layout.activity_general_setting);
      sKeys.put("layout/activity_gift_diamond_introduction_0", R.layout.activity_gift_diamond_introduction);
      sKeys.put("layout/activity_greet_audio_0", R.layout.activity_greet_audio);
      sKeys.put("layout/activity_greet_edit_0", R.layout.activity_greet_edit);
      sKeys.put("layout/activity_greet_photo_0", R.layout.activity_greet_photo);
      sKeys.put("layout/activity_guard_list_0", R.layout.activity_guard_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_income_question_0", R.layout.activity_income_question);
      sKeys.put("layout/activity_interview_0", R.layout.activity_interview);
      sKeys.put("layout/activity_introduce_youself_0", R.layout.activity_introduce_youself);
      sKeys.put("layout/activity_label_layout_0", R.layout.activity_label_layout);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_like_0", R.layout.activity_like);
      sKeys.put("layout/activity_love_story_0", R.layout.activity_love_story);
      sKeys.put("layout/activity_love_story_detail_0", R.layout.activity_love_story_detail);
      sKeys.put("layout/activity_man_income_0", R.layout.activity_man_income);
      sKeys.put("layout/activity_memorial_day_0", R.layout.activity_memorial_day);
      sKeys.put("layout/activity_message_reply_0", R.layout.activity_message_reply);
      sKeys.put("layout/activity_my_photo_album_0", R.layout.activity_my_photo_album);
      sKeys.put("layout/activity_new_dynamic_publish_0", R.layout.activity_new_dynamic_publish);
      sKeys.put("layout/activity_new_edit_profile_0", R.layout.activity_new_edit_profile);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_new_love_story_step_one_0", R.layout.activity_new_love_story_step_one);
      sKeys.put("layout/activity_new_love_story_step_two_0", R.layout.activity_new_love_story_step_two);
      sKeys.put("layout/activity_new_my_dynamic_0", R.layout.activity_new_my_dynamic);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_online_notification_0", R.layout.activity_online_notification);
      sKeys.put("layout/activity_party_room_search_0", R.layout.activity_party_room_search);
      sKeys.put("layout/activity_perfect_person_data_0", R.layout.activity_perfect_person_data);
      sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_phone_verify_code_0", R.layout.activity_phone_verify_code);
      sKeys.put("layout/activity_photos_preview_0", R.layout.activity_photos_preview);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_profile_preview_0", R.layout.activity_profile_preview);
      sKeys.put("layout/activity_recharge_diamond_0", R.layout.activity_recharge_diamond);
      sKeys.put("layout/activity_release_news_0", R.layout.activity_release_news);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_suggest_0", R.layout.activity_suggest);
      sKeys.put("layout/activity_system_messege_0", R.layout.activity_system_messege);
      sKeys.put("layout/activity_task_day_0", R.layout.activity_task_day);
      sKeys.put("layout/activity_thrid_verified_0", R.layout.activity_thrid_verified);
      sKeys.put("layout/activity_topic_center_0", R.layout.activity_topic_center);
      sKeys.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      sKeys.put("layout/activity_tx_user_detail_0", R.layout.activity_tx_user_detail);
      sKeys.put("layout/activity_unread_message_0", R.layout.activity_unread_message);
      sKeys.put("layout/activity_user_video_details_0", R.layout.activity_user_video_details);
      sKeys.put("layout/activity_user_video_list_0", R.layout.activity_user_video_list);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/activity_visitors_0", R.layout.activity_visitors);
      sKeys.put("layout/activity_voice_signature_0", R.layout.activity_voice_signature);
      sKeys.put("layout/activity_who_like_0", R.layout.activity_who_like);
      sKeys.put("layout/activity_withdraw_agreement_0", R.layout.activity_withdraw_agreement);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      sKeys.put("layout/activity_women_income_0", R.layout.activity_women_income);
      sKeys.put("layout/dialog_add_label_0", R.layout.dialog_add_label);
      sKeys.put("layout/dialog_airdrop_0", R.layout.dialog_airdrop);
      sKeys.put("layout/dialog_airdrop_details_0", R.layout.dialog_airdrop_details);
      sKeys.put("layout/dialog_anchor_link_invite_0", R.layout.dialog_anchor_link_invite);
      sKeys.put("layout/dialog_back_user_charge_0", R.layout.dialog_back_user_charge);
      sKeys.put("layout/dialog_bind_alipay_0", R.layout.dialog_bind_alipay);
      sKeys.put("layout/dialog_bling_box_details_0", R.layout.dialog_bling_box_details);
      sKeys.put("layout/dialog_call_money_0", R.layout.dialog_call_money);
      sKeys.put("layout/dialog_call_notify_0", R.layout.dialog_call_notify);
      sKeys.put("layout/dialog_chat_quick_greet_0", R.layout.dialog_chat_quick_greet);
      sKeys.put("layout/dialog_chat_user_info_0", R.layout.dialog_chat_user_info);
      sKeys.put("layout/dialog_conversation_manage_0", R.layout.dialog_conversation_manage);
      sKeys.put("layout/dialog_delete_recorder_0", R.layout.dialog_delete_recorder);
      sKeys.put("layout/dialog_drill_privilege_0", R.layout.dialog_drill_privilege);
      sKeys.put("layout/dialog_drill_privilege_calculate_rule_0", R.layout.dialog_drill_privilege_calculate_rule);
      sKeys.put("layout/dialog_dynamic_send_gift_0", R.layout.dialog_dynamic_send_gift);
      sKeys.put("layout/dialog_family_cp_invite_0", R.layout.dialog_family_cp_invite);
      sKeys.put("layout/dialog_first_charge_bag_0", R.layout.dialog_first_charge_bag);
      sKeys.put("layout/dialog_gif_emoji_search_0", R.layout.dialog_gif_emoji_search);
      // The split between the two switches plays no part in this map. The keys for numbers 100 and
      // 101 sit side by side here, because the split affects only the forward dispatch.
      sKeys.put("layout/dialog_link_action_0", R.layout.dialog_link_action);
      sKeys.put("layout/dialog_link_invite_0", R.layout.dialog_link_invite);
      sKeys.put("layout/dialog_link_other_user_0", R.layout.dialog_link_other_user);
      sKeys.put("layout/dialog_link_style_select_0", R.layout.dialog_link_style_select);
      sKeys.put("layout/dialog_link_user_0", R.layout.dialog_link_user);
      sKeys.put("layout/dialog_live_anchor_level_0", R.layout.dialog_live_anchor_level);
      sKeys.put("layout/dialog_live_recharge_0", R.layout.dialog_live_recharge);
      sKeys.put("layout/dialog_live_task_pick_0", R.layout.dialog_live_task_pick);
      sKeys.put("layout/dialog_live_user_card_0", R.layout.dialog_live_user_card);
      sKeys.put("layout/dialog_lover_open_0", R.layout.dialog_lover_open);
      sKeys.put("layout/dialog_man_quick_greet_0", R.layout.dialog_man_quick_greet);
      sKeys.put("layout/dialog_medal_wall_giftbox_0", R.layout.dialog_medal_wall_giftbox);
      sKeys.put("layout/dialog_medal_wall_new_record_0", R.layout.dialog_medal_wall_new_record);
      sKeys.put("layout/dialog_medal_wall_reward_box_0", R.layout.dialog_medal_wall_reward_box);
      sKeys.put("layout/dialog_medal_wall_tip_0", R.layout.dialog_medal_wall_tip);
      sKeys.put("layout/dialog_medalwall_share_0", R.layout.dialog_medalwall_share);
      sKeys.put("layout/dialog_notify_0", R.layout.dialog_notify);
      sKeys.put("layout/dialog_only_image_0", R.layout.dialog_only_image);
      sKeys.put("layout/dialog_permission_tip_0", R.layout.dialog_permission_tip);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/dialog_quick_greet_0", R.layout.dialog_quick_greet);
      sKeys.put("layout/dialog_recharge_gift_bag_0", R.layout.dialog_recharge_gift_bag);
      sKeys.put("layout/dialog_recharge_protocol_0", R.layout.dialog_recharge_protocol);
      sKeys.put("layout/dialog_register_gift_bag_0", R.layout.dialog_register_gift_bag);
      sKeys.put("layout/dialog_remark_name_0", R.layout.dialog_remark_name);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_share_link_0", R.layout.dialog_share_link);
      sKeys.put("layout/dialog_share_poster_0", R.layout.dialog_share_poster);
      sKeys.put("layout/dialog_sign_in_success_0", R.layout.dialog_sign_in_success);
      sKeys.put("layout/dialog_sign_out_sure_0", R.layout.dialog_sign_out_sure);
      sKeys.put("layout/dialog_start_live_tip_0", R.layout.dialog_start_live_tip);
      sKeys.put("layout/dialog_video_price_0", R.layout.dialog_video_price);
      sKeys.put("layout/dialog_vip_privilege_0", R.layout.dialog_vip_privilege);
      sKeys.put("layout/dialog_watch_guide_0", R.layout.dialog_watch_guide);
      sKeys.put("layout/dialogs_matcher_fate_0", R.layout.dialogs_matcher_fate);
      sKeys.put("layout/dialogs_sign_in_0", R.layout.dialogs_sign_in);
      sKeys.put("layout/dialogs_today_fate_0", R.layout.dialogs_today_fate);
      sKeys.put("layout/fragment_backpack_0", R.layout.fragment_backpack);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_call_record_0", R.layout.fragment_call_record);
      sKeys.put("layout/fragment_change_bind_phone_0", R.layout.fragment_change_bind_phone);
      sKeys.put("layout/fragment_charm_level_0", R.layout.fragment_charm_level);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_compliance_0", R.layout.fragment_compliance);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_notify_center_0", R.layout.fragment_dynamic_notify_center);
      sKeys.put("layout/fragment_dynamic_recommend_0", R.layout.fragment_dynamic_recommend);
      sKeys.put("layout/fragment_fans_0", R.layout.fragment_fans);
      sKeys.put("layout/fragment_fans_gift_list_0", R.layout.fragment_fans_gift_list);
      sKeys.put("layout/fragment_fate_0", R.layout.fragment_fate);
      sKeys.put("layout/fragment_follow_friends_0", R.layout.fragment_follow_friends);
      sKeys.put("layout/fragment_gift_cp_0", R.layout.fragment_gift_cp);
      sKeys.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_home_new_person_0", R.layout.fragment_home_new_person);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_live_gift_list_0", R.layout.fragment_live_gift_list);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_live_room_manager_0", R.layout.fragment_live_room_manager);
      sKeys.put("layout/fragment_live_wish_gift_list_0", R.layout.fragment_live_wish_gift_list);
      sKeys.put("layout/fragment_love_story_0", R.layout.fragment_love_story);
      sKeys.put("layout/fragment_men_home_0", R.layout.fragment_men_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_my_dynamic_0", R.layout.fragment_new_my_dynamic);
      sKeys.put("layout/fragment_profile_user_0", R.layout.fragment_profile_user);
      sKeys.put("layout/fragment_rich_level_0", R.layout.fragment_rich_level);
      sKeys.put("layout/fragment_user_details_dynamic_0", R.layout.fragment_user_details_dynamic);
      sKeys.put("layout/fragment_user_video_list_0", R.layout.fragment_user_video_list);
      sKeys.put("layout/fragment_vip_knapsack_0", R.layout.fragment_vip_knapsack);
      sKeys.put("layout/item_detail_record_0", R.layout.item_detail_record);
      sKeys.put("layout/item_empty_report_0", R.layout.item_empty_report);
      sKeys.put("layout/item_home_new_person_image_0", R.layout.item_home_new_person_image);
      sKeys.put("layout/item_home_new_person_video_0", R.layout.item_home_new_person_video);
      sKeys.put("layout/item_recharge_list_0", R.layout.item_recharge_list);
      sKeys.put("layout/item_recharge_list_dialog_0", R.layout.item_recharge_list_dialog);
      sKeys.put("layout/item_release_news_0", R.layout.item_release_news);
      sKeys.put("layout/item_report_photo_0", R.layout.item_report_photo);
      sKeys.put("layout/item_video_call_message_layout_0", R.layout.item_video_call_message_layout);
      sKeys.put("layout/item_withdraw_layout_0", R.layout.item_withdraw_layout);
      sKeys.put("layout/layout_next_page_0", R.layout.layout_next_page);
      sKeys.put("layout/layout_top_tip_0", R.layout.layout_top_tip);
      sKeys.put("layout/login_other_login_item_0", R.layout.login_other_login_item);
      sKeys.put("layout/new_user_popup_0", R.layout.new_user_popup);
      sKeys.put("layout/popup_record_audio_0", R.layout.popup_record_audio);
      sKeys.put("layout/showlive_follow_anchor_dialog_0", R.layout.showlive_follow_anchor_dialog);
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
      // Final key. The number of puts here, 186, matches the forward table, its capacity and the
      // highest case label.
      sKeys.put("layout/view_call_money_countdown_0", R.layout.view_call_money_countdown);
    }
  }
}
