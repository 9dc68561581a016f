/*
 * Drives the screen where a signed-in user edits their own profile: avatar, album, voice
 * signature, declaration, cover video, self-introduction, interview answers, interest lists and a
 * set of picker-based fields. onCreate attaches UserInfoPresenter and asks it for daily task data
 * and the profile. The presenter answers through the UserInfoView callbacks such as showProfile,
 * showDailyData, showUploadUrl and showUpdateResult, which fill the views and the fields that
 * mirror them. Single edits go to ProfileEditViewModel.saveUserInfo as small key/value maps, and
 * its result callback updates the completion degree and merges the saved values into
 * userProfileInfo. Sub-screens are started with request codes that onActivityResult matches,
 * sticky EventBus messages can open an editor directly, and leaving below full completion is held
 * back by a confirmation dialog.
 */
package com.zy.gamapp.ui.home.editprofile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.App;
import com.zy.gamapp.business.DailyWholeData;
import com.zy.gamapp.business.TaskItem;
import com.zy.gamapp.databinding.NewEditProfileDataBinding;
import com.zy.gamapp.dialogs.AddLabelPopWindow;
import com.zy.gamapp.dialogs.BirthDayPickerDialog;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.DoublePicker;
import com.zy.gamapp.dialogs.HobbyPickDialog;
import com.zy.gamapp.dialogs.InputDialog;
import com.zy.gamapp.dialogs.SinglePicker;
import com.zy.gamapp.dialogs.UploadHeadDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.MediaPlayerHelper;
import com.zy.gamapp.model.ProfileData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.zy.gamapp.model.responseBean.InterviewBean;
import com.zy.gamapp.model.responseBean.PhotoAlbumResponse;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.mine.covervideo.CoverVideoActivity;
import com.zy.gamapp.ui.mine.editInfo.EditInfoPagerAdapter;
import com.zy.gamapp.ui.mine.editInfo.EditInfoPickerDialog;
import com.zy.gamapp.ui.mine.editInfo.ProfileEditViewModel;
import com.zy.gamapp.ui.mine.editInfo.ProfileFieldFactory;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.MineHobbyItemView;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.ReviewFlagHelper;
import com.zy.gamlib.base.utils.StringEncodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.mvp.InterviewAdapter;
import app.mvp.UserInfoPresenter;
import app.mvp.UserInfoView;

import ui.EventMessage;

/**
 * The binding and presenter types come from BaseActivity; implementing UserInfoView is what lets
 * the presenter deliver profile, task, upload and update results back into this class.
 */
public class NewEditProfileActivity extends BaseActivity<NewEditProfileDataBinding, UserInfoPresenter> implements UserInfoView {

    public PhotoAlbumAdapter photoAlbumAdapter;
    public ProfileEditViewModel profileViewModel;
    public File imageFile;
    public UserProfileInfoResponse userProfileInfo;
    /**
     * Completion percentage, starting at 0 and set by showProfile, the ViewModel result callback
     * and showUpdateResult. onBackPressed compares it with 100 and onDestroy with 40, so while it
     * is still 0 before the profile arrives, back opens the exit dialog.
     */
    public double dataDegree;
    /**
     * Voice signature state kept as a string; only "1" counts as playable, and showProfile falls
     * back to "3" when the server sends an empty status.
     */
    public String voiceSignStatus = "3";
    public String voiceSignUrl;
    /**
     * Set to 1 by the ViewModel result callback once a saved map contained a nickname.
     */
    public int nickNameStatus;
    /**
     * -1 until showProfile copies the server value in.
     */
    public int headImgAuthStatus = -1;
    /**
     * -1 until loaded; a value of 2 makes showHeadImagePicker refuse with a toast.
     */
    public int realityAuthStatus = -1;
    public String headImgUrl;
    /**
     * Holds the plain nickname; each entry in the input popup overwrites it, and saveNickName
     * sends its encoded form.
     */
    public String nickName;
    /**
     * Last text submitted in the declaration dialog, which saveDeclaration encodes and sends;
     * declarationText below is the server value used to prefill that dialog.
     */
    public String declaration;
    public String declarationText;
    public int declarationStatus;
    /**
     * Set by playVoiceSignature and cleared by its completion listener and by stopVoicePlayback;
     * onClick reads it to choose between play and stop.
     */
    public boolean isVoicePlaying;
    /**
     * Image URL of the self-introduction, shown full screen by showSelfIntroImage.
     */
    public String introduceUrl;
    /**
     * -1 until loaded; 0 means the introduction is pending, which makes onClick refuse to open the
     * editor again.
     */
    public int introduceState = -1;
    /**
     * From the scrollHobby extra; when true showProfile scrolls to the movie row instead of using
     * scrollLocation.
     */
    public boolean scrollToHobby;
    /**
     * Percentage of the distance to the interview list that showProfile scrolls; 90 or more jumps
     * straight to the bottom.
     */
    public int scrollLocation;

    /**
     * Dialog references kept so onDestroy can dismiss and release them; the declaration and hobby
     * dialogs are replaced with new instances on each open.
     */
    public InputDialog inputDialog;
    public BirthDayPickerDialog birthDayPicker;
    public DoublePicker doublePicker;
    public SinglePicker singlePicker;
    public HobbyPickDialog hobbyPickDialog;
    public String tag = NewEditProfileActivity.class.getSimpleName();
    /**
     * The five interest lists are the single source for their rows: showHobbyPicker hands the same
     * instance to the dialog and rewrites it in place, and saveTagLists and saveFullProfile send
     * them as they are.
     */
    public List<String> hobbyList = new ArrayList<>();
    public List<String> sportList = new ArrayList<>();
    public List<String> foodList = new ArrayList<>();
    public List<String> musicList = new ArrayList<>();
    public List<String> movieList = new ArrayList<>();
    /**
     * Selected soul tags, filled by showProfile and by both picker save paths; while empty, the
     * tag item is offered in the guide picker.
     */
    public List<String> soulTagList = new ArrayList<>();
    public AnimationDrawable playAnimation;
    /**
     * Backing data for interviewAdapter; replaced by showProfile and by the interview screen's
     * result, shortened by deletes.
     */
    public List<InterviewBean.Interview> interviewList = new ArrayList<>();
    public InterviewAdapter interviewAdapter;
    public DeleteDialog deleteDialog;
    /**
     * The same instance PhotoAlbumAdapter renders, so refreshes clear and refill it and then
     * notify the adapter instead of assigning a new list.
     */
    public List<PhotoAlbumResponse.PhotoAlbum> photoAlbumList = new ArrayList<>();
    /**
     * null means no cover video; otherwise its status 0, 1 or 2 drives refreshCoverVideo and
     * openCoverVideo.
     */
    public UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo;
    /**
     * Caller tag from the source_in extra; the value "PreviewActivity" lets showProfile open the
     * guide picker without a click, and onDestroy forwards the tag in event 40.
     */
    public String sourceIn = "";
    /**
     * Length shown beside the voice play button as the number followed by a double quote, e.g. 15
     * becomes 15".
     */
    public long voiceDuration;


    /**
     * Carries only the source tag, which onCreate reads into sourceIn.
     */
    public static Intent buildIntent(Context context, String sourceIn) {
        Intent intent = new Intent(context, NewEditProfileActivity.class);
        intent.putExtra("source_in", sourceIn);
        return intent;
    }

    /**
     * Like buildIntent, but also sets scrollHobby so showProfile scrolls to the movie row once the
     * data has loaded.
     */
    public static Intent buildIntentScrollHobby(Context context, String sourceIn, boolean scrollHobby) {
        Intent intent = new Intent(context, NewEditProfileActivity.class);
        intent.putExtra("scrollHobby", scrollHobby);
        intent.putExtra("source_in", sourceIn);
        return intent;
    }

    /**
     * Carries no extras, so sourceIn ends up null and scrollToHobby false.
     */
    public static Intent buildSimpleIntent(Context context) {
        Intent intent = new Intent(context, NewEditProfileActivity.class);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_edit_profile;
    }

    /**
     * Reuses a presenter that already exists; onAttach makes this activity the receiver of its
     * UserInfoView callbacks.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new UserInfoPresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * Wires views and listeners, starts the task and token requests, and fetches the profile whose
     * answer arrives in showProfile.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //编资料页
        PointReporter.INSTANCE.reportSimpleEventWithParams("editpage");
        // The ViewModel is scoped to this activity, so the same instance survives a configuration
        // change.
        profileViewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        initLabelItems();
        // The daily task answer feeds showDailyData, which reveals the reward hints.
        presenter.fetchDailyData(this);
        presenter.checkToken(this, App.ipLocation, 0);
        // Provisional gender from the local session; showProfile overwrites it from the server's
        // gender code.
        binding.genderItem.setRightText(UserInfo.getInstance().isMan() ? "男" : "女");
        binding.audioContainer.audioNameTv.setTextSize(12);

        // soulTagList is still empty here, so this hides the label view until showProfile fills
        // it.
        showLabels(binding.mylabelCl.myLabels, soulTagList);
        initPhotoAlbum();
        initInterviewList();
        // The cover video row is made visible only when the local session is not a man.
        if (!UserInfo.getInstance().isMan()) {
            binding.videoRl.setVisibility(View.VISIBLE);
        }

        // These extras are read before fetchProfile so that showProfile finds them set when the
        // response arrives.
        sourceIn = getIntent().getStringExtra("source_in");
        scrollToHobby = getIntent().getBooleanExtra("scrollHobby", false);
        scrollLocation = NumberUtils.toInt(getIntent().getStringExtra("scrollLocation"));
        // Hidden again by showProfile on success or by onError on failure.
        showLoading();
        presenter.fetchProfile(this);
        // A finger lift on the album RecyclerView without a scroll is forwarded as a click on the
        // surrounding row, which opens the album screen. Returning false leaves the touch to the
        // RecyclerView, so horizontal scrolling still works.
        binding.photoAlbumRcv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_UP while the list is idle marks a tap, not the end of a drag.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && binding.photoAlbumRcv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.photoAlbumRv.performClick();
                }
                return false;
            }
        });

        profileViewModel.setResultCallback(new Function2<Float, Map<String, ? extends Object>, Unit>() {
            // Receives the new completion degree and the map that was saved; a degree of 85.5
            // shows as 资料完成度85.5%.
            @Override
            public Unit invoke(Float degree, Map<String, ? extends Object> updateValue) {
                dataDegree = Double.valueOf(degree);
                binding.profileDegreeTv.setText("资料完成度" + degree + "%");
                // The self-introduction resends the whole user base of userProfileInfo, so each saved
                // value goes into it (the nickname and declaration below then replace their encoded form).
                new GsonBuilder().registerTypeAdapter(UserProfileInfoResponse.UserBaseBean.class, (InstanceCreator<Object>) type -> userProfileInfo.getUserBase())
                        .create().fromJson(new Gson().toJson(updateValue), UserProfileInfoResponse.UserBaseBean.class);
                // The saved map holds the encoded nickname, so after the merge the plain nickName
                // field is written back over it for display and for the data later passed to
                // IntroduceYourselfActivity.
                if (updateValue.containsKey("nickName")) {
                    nickNameStatus = 1;
                    binding.nicknameItem.setRightText(nickName);
                    userProfileInfo.getUserBase().setNickName(nickName);
                }
                // Same handling as the nickname: the plain declaration replaces the encoded one
                // and the status label is hidden.
                if (updateValue.containsKey("declaration")) {
                    declarationStatus = 1;
                    binding.declarationStatusTv.setVisibility(View.GONE);
                    binding.declarationTv.setText(declaration);
                    userProfileInfo.getUserBase().setDeclaration(declaration);
                }
                // A new head image is shown only when LoginChecker.isRealCertified() is true. Its auth
                // status is reset to 0 and the mask and status text are hidden.
                if (updateValue.containsKey("headImgUrl") && LoginChecker.isRealCertified()) {
                    // The saved map value is read back as a string, becomes the current avatar and
                    // is marked with auth status 0.
                    headImgUrl = updateValue.get("headImgUrl").toString();
                    headImgAuthStatus = 0;
                    binding.headMaskImg.setVisibility(View.GONE);
                    binding.headStatusTv.setVisibility(View.GONE);
                    ImageLoader2.loadCircleAvatar(NewEditProfileActivity.this, binding.headImg, headImgUrl);
                }


                // Function2 must return Unit; null is returned in its place.
                return null;
            }
        });
        // The head-photo tip is shown only when LoginChecker.isRealCertified() is true.
        if (LoginChecker.isRealCertified()) {
            binding.headTipTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("温馨提示：头像需上传本人照片！");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F5952F"));
            // Colors the last five characters of the tip orange.
            builder.setSpan(redSpan, builder.length() - 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.headTipTv.setText(builder);
        }

        // Any state the ViewModel posts hides the loading indicator, including the one
        // applyDeclaration shows.
        profileViewModel.getResultState().observe(this, headUrl -> hideLoading());

        // Every id listed here is routed through onClick, which first requires userProfileInfo to
        // be loaded.
        setClickListeners(new int[]{R.id.preview_btn, R.id.head_right_iv, R.id.head_img, R.id.head_rl, R.id.gallery_right_iv
                , R.id.declaration_right_iv, R.id.voice_rl, R.id.go_recording_tv, R.id.declaration_rl,
                R.id.photo_album_rv, R.id.play_audio_parent_rl, R.id.nickname_item, R.id.gender_item, R.id.birthday_item,
                R.id.profile_reward_tv, R.id.height_item, R.id.weight_item, R.id.purpose_item, R.id.emotion_state_item,
                R.id.appointment_opinion_item, R.id.education_item, R.id.video_rl, R.id.profession_item, R.id.income_item,
                R.id.hometown_item, R.id.living_situation_item, R.id.cohabitation_item, R.id.buy_hourse_item,
                R.id.buy_car_item, R.id.hobby_item, R.id.sport_item, R.id.food_item, R.id.music_item,
                R.id.movie_item, R.id.add_question_tv, R.id.mylabel_cl, R.id.introduce_yourself_cl, R.id.self_iv});

        // The toolbar button goes through onBackPressed so the completion check applies to it as
        // well.
        binding.backBtn.setOnClickListener(v -> {
            onBackClick(v);
        });

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Below 100, e.g. 95.0, back opens showExitConfirmDialog instead of leaving; only 100 or more
     * lets the activity close here.
     */
    @Override
    public void onBackPressed() {
        //资料未完成时挽留
        if (dataDegree < 100.0) {
            showExitConfirmDialog();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Most branches read userProfileInfo or fields filled from it, so clicks before the profile
     * arrives only show a loading toast. Request codes 10002 to 10005 started here are matched in
     * onActivityResult.
     */
    @Override
    public void onClick(View view) {
        if (userProfileInfo == null) {
            ToastUtil.toastShortMessage("正在加载数据");
            return;
        }
        switch (view.getId()) {
            case R.id.add_question_tv:
                // Answering interview questions needs a verified account; when ensureVerified
                // returns false nothing opens.
                if (!LoginChecker.ensureVerified(this)) {
                    return;
                }
                startActivityForResult(InterviewActivity.createIntent(this, interviewList), 10004);
                break;
            // Pattern shared by several fields: an empty value opens the guide picker with this
            // field first and the other incomplete fields after it, while a filled value opens the
            // single-field picker preset with the current text.
            case R.id.appointment_opinion_item: {
                String rightText = binding.appointmentOpinionItem.getRightText();
                EditInfoPagerAdapter.InfoItem item = ProfileFieldFactory.INSTANCE.createAppointmentItem(rightText);
                if (TextUtils.isEmpty(rightText)) {
                    showEditInfoPickerWithGuide(true, item);
                    break;
                }
                showEditInfoPicker(item);
                break;
            }
            case R.id.birthday_item:
                showBirthDayPicker();
                break;
            // Car, house, cohabitation, living and purpose always open the single-field picker,
            // even when empty; collectIncompleteItems never adds them to the guide list.
            case R.id.buy_car_item: {
                String rightText = binding.buyCarItem.getRightText();
                showEditInfoPicker(ProfileFieldFactory.INSTANCE.createBuyCarItem(rightText));
                break;
            }
            case R.id.buy_hourse_item: {
                String rightText = binding.buyHourseItem.getRightText();
                showEditInfoPicker(ProfileFieldFactory.INSTANCE.createBuyHouseItem(rightText));
                break;
            }
            case R.id.cohabitation_item: {
                String rightText = binding.cohabitationItem.getRightText();
                showEditInfoPicker(ProfileFieldFactory.INSTANCE.createCohabitationItem(rightText));
                break;
            }
            case R.id.declaration_right_iv:
            case R.id.declaration_rl:
                showDeclarationInput();
                break;
            case R.id.education_item: {
                String rightText = binding.educationItem.getRightText();
                EditInfoPagerAdapter.InfoItem item = ProfileFieldFactory.INSTANCE.createEducationItem(rightText);
                if (TextUtils.isEmpty(rightText)) {
                    showEditInfoPickerWithGuide(true, item);
                    break;
                }
                showEditInfoPicker(item);
                break;
            }
            case R.id.emotion_state_item: {
                String rightText = binding.emotionStateItem.getRightText();
                EditInfoPagerAdapter.InfoItem item = ProfileFieldFactory.INSTANCE.createEmotionalItem(rightText);
                if (TextUtils.isEmpty(rightText)) {
                    showEditInfoPickerWithGuide(true, item);
                    break;
                }
                showEditInfoPicker(item);
                break;
            }
            // Each interest row passes its title, the full option array from ProfileData, the
            // field list the dialog rewrites and the row to redraw.
            case R.id.food_item:
                showHobbyPicker("食物", Arrays.asList(ProfileData.foods), foodList, binding.foodItem);
                break;
            // The album screen reports changes back under request 10003.
            case R.id.gallery_right_iv:
            case R.id.photo_album_rcv:
            case R.id.photo_album_rv:
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                startActivityForResult(MyPhotoAlbumActivity.createIntent(this), 10003);
                break;
            case R.id.gender_item:
                ToastUtil.toastShortMessage("抱歉，性别不能修改");
                break;
            // The recording screen returns the new status, URL and duration under request 10002.
            case R.id.go_recording_tv:
            case R.id.voice_rl:
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                startActivityForResult(VoiceSignatureActivity.getStartIntent(this), 10002);
                break;
            case R.id.head_img:
            case R.id.head_right_iv:
            case R.id.head_rl:
                showHeadImagePicker();
                break;
            // Height and weight options are built from the gender code of the loaded profile.
            case R.id.height_item: {
                String rightText = binding.heightItem.getRightText();
                EditInfoPagerAdapter.InfoItem item = ProfileFieldFactory.INSTANCE.createHeightItem(userProfileInfo.getUserBase().getGender(), rightText);
                if (TextUtils.isEmpty(rightText)) {
                    showEditInfoPickerWithGuide(true, item);
                    break;
                }
                showEditInfoPicker(item);
                break;
            }
            case R.id.hobby_item:
                showHobbyPicker("爱好", Arrays.asList(ProfileData.hobbies), hobbyList, binding.hobbyItem);
                break;
            // Hometown text is two parts joined by a hyphen: "A-B" presets both parts, "A" presets
            // only the first, and three or more parts open the picker blank.
            case R.id.hometown_item: {
                String rightText = binding.hometownItem.getRightText();
                if (!StringUtils.isEmpty(rightText)) {
                    String[] parts = rightText.split("-");
                    if (parts.length == 1) {
                        showEditInfoPicker(ProfileFieldFactory.INSTANCE.createHometownItem(parts[0], ""));
                        break;
                    }
                    if (parts.length == 2) {
                        showEditInfoPicker(ProfileFieldFactory.INSTANCE.createHometownItem(parts[0], parts[1]));
                        break;
                    }
                    showEditInfoPicker(ProfileFieldFactory.INSTANCE.createHometownItem("", ""));
                    break;
                }
                showEditInfoPickerWithGuide(true, ProfileFieldFactory.INSTANCE.createHometownItem("", ""));
                break;
            }
            case R.id.income_item: {
                String rightText = binding.incomeItem.getRightText();
                EditInfoPagerAdapter.InfoItem item = ProfileFieldFactory.INSTANCE.createMonthlyIncomeItem(rightText);
                if (TextUtils.isEmpty(rightText)) {
                    showEditInfoPickerWithGuide(true, item);
                    break;
                }
                showEditInfoPicker(item);
                break;
            }
            // The introduction editor requires real-name verification, then certification, and is
            // refused while a previous introduction is pending (state 0).
            case R.id.introduce_yourself_cl:
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(this);
                    return;
                }
                if (!LoginChecker.isRealCertified()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(this);
                    return;
                }
                if (introduceState == 0) {
                    ToastUtil.toastShortMessage("自我介绍审核中,请等待审核");
                    return;
                }
                // IntroduceYourselfActivity receives the whole response, so the current avatar URL
                // is copied into it first.
                userProfileInfo.getUserBase().setHeadImgUrl(headImgUrl);
                startActivityForResult(IntroduceYourselfActivity.createIntent(this, userProfileInfo), 10005);
                break;
            case R.id.living_situation_item: {
                String rightText = binding.livingSituationItem.getRightText();
                showEditInfoPicker(ProfileFieldFactory.INSTANCE.createLivingItem(rightText));
                break;
            }
            case R.id.movie_item:
                showHobbyPicker("电影", Arrays.asList(ProfileData.movies), movieList, binding.movieItem);
                break;
            case R.id.music_item:
                showHobbyPicker("音乐", Arrays.asList(ProfileData.music), musicList, binding.musicItem);
                break;
            case R.id.mylabel_cl: {
                // Same soul tag item that collectIncompleteItems builds: type 2 with all tags from
                // the profile and the current selection.
                EditInfoPagerAdapter.InfoItem soulTagItem = new EditInfoPagerAdapter.InfoItem();
                soulTagItem.setWhichInfo("soulTag");
                soulTagItem.setType(2);
                soulTagItem.setManTitle("灵魂签章");
                soulTagItem.setSubTitle("选择属于自己的灵魂标签~");
                soulTagItem.setTags(userProfileInfo.getSoulTags());
                soulTagItem.setSelectTags(soulTagList);
                if (soulTagList.isEmpty()) {
                    showEditInfoPickerWithGuide(true, soulTagItem);
                    break;
                }
                showEditInfoPicker(soulTagItem);
                break;
            }
            case R.id.nickname_item:
                showNickNameInput(nickName);
                break;
            // Playback needs a logged-in user, an approved signature (status "1") and no ongoing
            // call, live stream or voice room; a tap while playing stops it instead.
            case R.id.play_audio_parent_rl:
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                if (!voiceSignStatus.equals("1")) {
                    return;
                }
                if (CallConfig.isSmallCalling) {
                    ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                    return;
                }
                if (LiveConstants.isInLive) {
                    ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
                    return;
                }
                if (Router.INSTANCE.isJoinTalkLiveRoom()) {
                    ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
                    return;
                }
                if (isVoicePlaying) {
                    stopVoicePlayback();
                    break;
                }
                playVoiceSignature(voiceSignUrl);
                break;
            case R.id.preview_btn:
                startActivity(ProfilePreviewActivity.createIntent(this));
                break;
            // Profession text uses the same hyphen split as hometown.
            case R.id.profession_item: {
                String rightText = binding.professionItem.getRightText();
                if (!StringUtils.isEmpty(rightText)) {
                    String[] parts = rightText.split("-");
                    if (parts.length == 1) {
                        showEditInfoPicker(ProfileFieldFactory.INSTANCE.createJobItem(parts[0], ""));
                        break;
                    }
                    if (parts.length == 2) {
                        showEditInfoPicker(ProfileFieldFactory.INSTANCE.createJobItem(parts[0], parts[1]));
                        break;
                    }
                    showEditInfoPicker(ProfileFieldFactory.INSTANCE.createJobItem("", ""));
                    break;
                }
                showEditInfoPickerWithGuide(true, ProfileFieldFactory.INSTANCE.createJobItem("", ""));
                break;
            }
            case R.id.purpose_item: {
                String rightText = binding.purposeItem.getRightText();
                showEditInfoPicker(ProfileFieldFactory.INSTANCE.createPurposeItem(rightText));
                break;
            }
            case R.id.self_iv:
                showSelfIntroImage();
                break;
            case R.id.sport_item:
                showHobbyPicker("运动", Arrays.asList(ProfileData.sports), sportList, binding.sportItem);
                break;
            // openCoverVideo adds a verification check on top of this login check.
            case R.id.video_rl:
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                openCoverVideo();
                break;
            case R.id.weight_item: {
                String rightText = binding.weightItem.getRightText();
                EditInfoPagerAdapter.InfoItem item = ProfileFieldFactory.INSTANCE.createWeightItem(userProfileInfo.getUserBase().getGender(), rightText);
                if (TextUtils.isEmpty(rightText)) {
                    showEditInfoPickerWithGuide(true, item);
                    break;
                }
                showEditInfoPicker(item);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 展示标签列表
     */
    public final void showLabels(LabelsView labelsView, List<String> list) {

        // A null or empty list hides the label view; the list is still passed to setLabels so
        // earlier labels are replaced.
        if (list == null || list.isEmpty()) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
        }
        labelsView.setLabels(list);

    }

    /**
     * The adapter keeps the photoAlbumList instance itself, which is why later refreshes mutate
     * that list and call notifyDataSetChanged.
     */
    public void initPhotoAlbum() {
        photoAlbumAdapter = new PhotoAlbumAdapter(photoAlbumList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.photoAlbumRcv.setLayoutManager(layoutManager);
        binding.photoAlbumRcv.setAdapter(photoAlbumAdapter);

    }

    /**
     * null shows the default cover with play icon, mask and status hidden; status 0 shows the
     * pending mask, 2 the rejected mask, and 1 the play icon.
     */
    public void refreshCoverVideo() {
        if (coverVideo == null) {
            ImageLoader2.loadImage(this, binding.goVideoIv, R.mipmap.zentetec_ic_vedio_default_cover);
            binding.videoPlayIv.setVisibility(View.GONE);
            binding.coverVideoMask.setVisibility(View.GONE);
            binding.coverVideoStatus.setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(this, binding.goVideoIv, coverVideo.getCoverUrl());
            if (coverVideo.getStatus() == 0) {
                binding.coverVideoMask.setVisibility(View.VISIBLE);
                binding.coverVideoStatus.setVisibility(View.VISIBLE);
                binding.videoPlayIv.setVisibility(View.GONE);
                binding.coverVideoStatus.setText("审核中");
            } else if (coverVideo.getStatus() == 2) {
                binding.coverVideoMask.setVisibility(View.VISIBLE);
                binding.coverVideoStatus.setVisibility(View.VISIBLE);
                binding.videoPlayIv.setVisibility(View.GONE);
                binding.coverVideoStatus.setText("审核不通过");
            } else if (coverVideo.getStatus() == 1) {
                binding.videoPlayIv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the title, a 12sp label text size and a per-category color and background for the five
     * interest rows.
     */
    public void initLabelItems() {
        binding.hobbyItem.setTvLeftText("爱好");
        binding.sportItem.setTvLeftText("运动");
        binding.movieItem.setTvLeftText("追剧");
        binding.musicItem.setTvLeftText("音乐");
        binding.foodItem.setTvLeftText("食物");
        binding.hobbyItem.setLableTextSize(ConvertUtils.sp2px(12));
        binding.sportItem.setLableTextSize(ConvertUtils.sp2px(12));
        binding.movieItem.setLableTextSize(ConvertUtils.sp2px(12));
        binding.musicItem.setLableTextSize(ConvertUtils.sp2px(12));
        binding.foodItem.setLableTextSize(ConvertUtils.sp2px(12));
        binding.hobbyItem.setLabelTextColor(R.color.hobby_txt);
        binding.hobbyItem.setLabelBackground(R.drawable.zentetec_bg_hobby_label);
        binding.sportItem.setLabelTextColor(R.color.sport_txt);
        binding.sportItem.setLabelBackground(R.drawable.zentetec_bg_sport_label);
        binding.foodItem.setLabelTextColor(R.color.food_txt);
        binding.foodItem.setLabelBackground(R.drawable.zentetec_bg_food_label);
        binding.musicItem.setLabelTextColor(R.color.music_txt);
        binding.musicItem.setLabelBackground(R.drawable.zentetec_bg_music_label);
        binding.movieItem.setLabelTextColor(R.color.movie_txt);
        binding.movieItem.setLabelBackground(R.drawable.zentetec_bg_movie_label);
    }

    /**
     * The vertical list shows interviewList; a row tap opens the interview screen and a child
     * click reaches the delete handler.
     */
    public final void initInterviewList() {
        interviewAdapter = new InterviewAdapter(R.layout.item_interview_answer);
        interviewAdapter.setList(interviewList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.interviewRcv.setLayoutManager(layoutManager);
        binding.interviewRcv.setAdapter(interviewAdapter);
        interviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onInterviewDeleteClick(adapter, view, position);
        });
        interviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            onInterviewItemClick(adapter, view, position);
        });
    }

    /**
     * Opens the same interview screen as the add button, with the full list, under request 10004.
     */
    private void onInterviewItemClick(BaseQuickAdapter adapter, View view, int position) {
        //去访问列表
        startActivityForResult(InterviewActivity.createIntent(this, interviewList), 10004);
    }

    /**
     * Only the delete_btn child reacts. The question id is sent to the server before the entry
     * leaves interviewList and the adapter data; onInterviewSubmitted then sends the full profile
     * once interviewList is empty.
     */
    private void onInterviewDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        //点击删除
        if (view.getId() == R.id.delete_btn) {
            //删除回答过的专访，传id
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("questionsId", interviewList.get(position).getQuestionId());
            presenter.submitInterview(this, map);
            interviewList.remove(position);
            interviewAdapter.getData().remove(position);
            interviewAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Fills every section from the server response and stores the values the click handlers and
     * savers read later; at the end it may open the guide picker and scrolls as the launch extras
     * ask.
     */
    @Override
    public void showProfile(UserProfileInfoResponse userProfileInfo) {
        hideLoading();
        this.userProfileInfo = userProfileInfo;
        //资料完成度
        dataDegree = userProfileInfo.getUserBase().getDataDegree();
        //头像
        headImgUrl = userProfileInfo.getUserBase().getHeadImgUrl();

        // The avatar is loaded as a circle straight from the server URL.
        ImageLoader2.loadCircleAvatar(this, binding.headImg, userProfileInfo.getUserBase().getHeadImgUrl());

        //照片集
        List<PhotoAlbumResponse.PhotoAlbum> photoAlbum = userProfileInfo.getUserAlbum();
        //头像认证和头像审核
        headImgAuthStatus = userProfileInfo.getHeadImgAuthStatus();
        // The avatar mask and status text are hidden below whatever these two statuses hold.
        realityAuthStatus = userProfileInfo.getRealityAuthStatus();

        binding.headMaskImg.setVisibility(View.GONE);
        binding.headStatusTv.setVisibility(View.GONE);

        //交友宣言
        declarationText = userProfileInfo.getUserBase().getDeclaration();
        // declarationText keeps this server value and prefills the declaration dialog.
        binding.declarationTv.setText(declarationText);


        //资料完成度
        float degree = userProfileInfo.getUserBase().getDataDegree();
        // The text is hidden at exactly 100 and shown otherwise, e.g. 72.5 shows 资料完成度72.5%.
        if (degree == 100) {
            binding.profileDegreeTv.setVisibility(View.GONE);
        } else {
            binding.profileDegreeTv.setVisibility(View.VISIBLE);
        }
        binding.profileDegreeTv.setText("资料完成度" + degree + "%");
        voiceSignUrl = userProfileInfo.getUserBase().getVoiceSignUrl();
        voiceDuration = userProfileInfo.getUserBase().getVoiceDuration();
        voiceSignStatus = userProfileInfo.getUserBase().getVoiceSignStatus();
        // An empty status is normalised to "3", which setVoiceSignState treats like any value
        // other than "1" and resets the voice view.
        if (TextUtils.isEmpty(userProfileInfo.getUserBase().getVoiceSignStatus())) {
            voiceSignStatus = "3";
            setVoiceSignState("3");
        } else {
            setVoiceSignState(userProfileInfo.getUserBase().getVoiceSignStatus());
        }

        //交友宣言的状态
        declarationStatus = userProfileInfo.getUserBase().getDeclarationStatus();
        binding.declarationStatusTv.setVisibility(View.GONE);

        // A null album leaves the current list untouched.
        if (photoAlbum != null) {
            photoAlbumList.clear();
            photoAlbumList.addAll(photoAlbum);
            photoAlbumAdapter.notifyDataSetChanged();
        }
        coverVideo = userProfileInfo.getUserBase().getUserCoverVideo();
        refreshCoverVideo();
        nickName = userProfileInfo.getUserBase().getNickName();
        //昵称
        binding.nicknameItem.setRightText(nickName);
        nickNameStatus = userProfileInfo.getUserBase().getNickNameStatus();
        // Gender code 2 shows as woman, any other code as man.
        binding.genderItem.setRightText(userProfileInfo.getUserBase().getGender() == 2 ? "女" : "男");

        binding.birthdayItem.setRightText(userProfileInfo.getUserBase().getBirthday());
        binding.heightItem.setRightText(userProfileInfo.getUserBase().getHighly());
        binding.purposeItem.setRightText(userProfileInfo.getUserBase().getPurpose());
        binding.weightItem.setRightText(userProfileInfo.getUserBase().getWeight());
        binding.emotionStateItem.setRightText(userProfileInfo.getUserBase().getEmotionalStatus());
        binding.appointmentOpinionItem.setRightText(userProfileInfo.getUserBase().getReceivingDate());
        binding.educationItem.setRightText(userProfileInfo.getUserBase().getEducationBackground());
        binding.professionItem.setRightText(userProfileInfo.getUserBase().getJob());
        binding.incomeItem.setRightText(userProfileInfo.getUserBase().getMonthlyIncome());
        binding.hometownItem.setRightText(userProfileInfo.getUserBase().getHomeAddress());
        binding.cohabitationItem.setRightText(userProfileInfo.getUserBase().getCohabitation());
        binding.livingSituationItem.setRightText(userProfileInfo.getUserBase().getLiving());
        binding.buyCarItem.setRightText(userProfileInfo.getUserBase().getBuyCar());
        binding.buyHourseItem.setRightText(userProfileInfo.getUserBase().getBuyHome());


        // A null tag list keeps the current selection and labels.
        List<String> soulTag = userProfileInfo.getUserBase().getSoulTag();
        if (soulTag != null) {
            soulTagList.clear();
            soulTagList.addAll(soulTag);
            showLabels(binding.mylabelCl.myLabels, soulTagList);
        }


        List<String> hobby = userProfileInfo.getUserBase().getHobby();
        if (hobby != null) {
            hobbyList.clear();
            hobbyList.addAll(hobby);
            binding.hobbyItem.setData(hobbyList);
        }
        // Visibility follows the field list, so when the server sends null the row still reflects
        // the earlier list.
        if (hobbyList.isEmpty()) {
            binding.hobbyItem.setRcvVisible(false);
        } else {
            binding.hobbyItem.setRcvVisible(true);
        }
        List<String> sport = userProfileInfo.getUserBase().getLikeMovement();

        if (sport != null) {
            sportList.clear();
            sportList.addAll(sport);
            binding.sportItem.setData(sportList);
        }
        if (sportList.isEmpty()) {
            binding.sportItem.setRcvVisible(false);
        } else {
            binding.sportItem.setRcvVisible(true);
        }

        // This local list shadows the field; the field is reached through this.foodList below.
        List<String> foodList = userProfileInfo.getUserBase().getLikeEat();

        if (foodList != null) {
            this.foodList.clear();
            this.foodList.addAll(foodList);
            binding.foodItem.setRcvVisible(true);
            binding.foodItem.setData(foodList);
        }
        if (this.foodList.isEmpty()) {
            binding.foodItem.setRcvVisible(false);
        } else {
            binding.foodItem.setRcvVisible(true);
        }
        List<String> musicList = userProfileInfo.getUserBase().getLikeMusic();

        if (musicList != null) {
            this.musicList.clear();
            this.musicList.addAll(musicList);
            binding.musicItem.setRcvVisible(true);
            binding.musicItem.setData(this.musicList);
        }
        if (this.musicList.isEmpty()) {
            binding.musicItem.setRcvVisible(false);
        } else {
            binding.musicItem.setRcvVisible(true);
        }

        List<String> movieList = userProfileInfo.getUserBase().getLikeMovie();

        if (movieList != null) {
            this.movieList.clear();
            this.movieList.addAll(movieList);
            binding.movieItem.setRcvVisible(true);
            binding.movieItem.setData(this.movieList);
        }
        if (this.movieList.isEmpty()) {
            binding.movieItem.setRcvVisible(false);
        } else {
            binding.movieItem.setRcvVisible(true);
        }

        // A null list keeps the current answers.
        List<InterviewBean.Interview> interviews = userProfileInfo.getUserInterviews();
        if (interviews != null) {
            interviewList.clear();
            interviewList.addAll(interviews);
            interviewAdapter.setList(interviewList);
            interviewAdapter.notifyDataSetChanged();
        }

        // Text and image of the introduction are set only when its content is non-empty.
        if (userProfileInfo.getUserBase() != null && !TextUtils.isEmpty(userProfileInfo.getUserBase().getIntroduceContent())) {
            binding.introduceYourselfTv.setText(userProfileInfo.getUserBase().getIntroduceContent());
            binding.selfIv.setVisibility(View.VISIBLE);
            introduceUrl = userProfileInfo.getUserBase().getIntroduceUrl();
            ImageLoader2.loadRoundedCenterCrop(this, introduceUrl, binding.selfIv, 8);
        }
        if (userProfileInfo.getUserBase() != null) {
            // State 0 shows the pending mask and 2 the rejected mask; when ReviewFlagHelper's flag
            // is set, the image and text are also replaced by a gray placeholder and a waiting
            // message.
            introduceState = userProfileInfo.getUserBase().getIntroduceState();
            if (userProfileInfo.getUserBase().getIntroduceState() == 0) {

                binding.introduceMaskIv.setVisibility(View.VISIBLE);
                binding.introduceStatusTv.setText("审核中");
                if (ReviewFlagHelper.INSTANCE.isInReview()) {
                    GlideKtxUtils.loadCornerImg(this, R.drawable.zentetec_bg_gray_warnning, binding.selfIv, 8);
                    binding.introduceYourselfTv.setText("内容审核中，请耐心等待");
                }
            } else if (userProfileInfo.getUserBase().getIntroduceState() == 2) {
                binding.introduceMaskIv.setVisibility(View.VISIBLE);
                binding.introduceStatusTv.setText("审核不通过");
                if (ReviewFlagHelper.INSTANCE.isInReview()) {
                    GlideKtxUtils.loadCornerImg(this, R.drawable.zentetec_bg_gray_warnning, binding.selfIv, 8);
                    binding.introduceYourselfTv.setText("内容审核中，请耐心等待");
                }
            } else {
                binding.introduceMaskIv.setVisibility(View.GONE);
                binding.introduceStatusTv.setText("");
            }
        }

        // Only the count matters here: more than one incomplete field plus a launch from
        // PreviewActivity asks for the guide without a click, which still needs a degree below 80
        // and the day's first showing.
        List<EditInfoPagerAdapter.InfoItem> list = new ArrayList<>();
        collectIncompleteItems(list, "");
        if (list.size() > 1 && !TextUtils.isEmpty(sourceIn) && "PreviewActivity".equals(sourceIn)) {
            showEditInfoPickerWithGuide(false, null);
        }


        // Scrolls by the movie row's current y in the window, moving that row toward the window
        // top.
        if (scrollToHobby) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.movieItem)[1]);
        } else {
            // scrollLocation is a percentage of the interview list's y; 90 or more jumps to the
            // bottom.
            if (scrollLocation >= 90) {
                binding.nestScroll.fullScroll(View.FOCUS_DOWN);
            } else {
                // Multiplying before dividing keeps integer precision, e.g. 50 with the list at y
                // 2000 scrolls by 1000 pixels, and 0 does not scroll.
                int scrollSingDis = scrollLocation * getLocationInWindow(binding.interviewRcv)[1] / 100;
                binding.nestScroll.smoothScrollBy(0, scrollSingDis);
            }
        }
    }

    /**
     * A reality auth status of 2 blocks avatar changes with a toast; otherwise the upload dialog
     * opens.
     */
    public final void showHeadImagePicker() {
        if (realityAuthStatus == 2) {
            ToastUtil.toastShortMessage("正在进行真人认证，请耐心等待审核完成");
            return;
        }
        new UploadHeadDialog(this).show();
    }

    /**
     * Opens the introduction image full screen from its thumbnail, without save button or page
     * indicator.
     */
    public final void showSelfIntroImage() {
        MyImageViewerPopupView imagePopup = new CustomImageViewerPopup(this);
        imagePopup.setSingleSrcView(binding.selfIv, introduceUrl);
        imagePopup.setImageLoader(new com.zy.gamapp.helper.ImageViewerListener());
        imagePopup.isShowSaveButton(false);
        imagePopup.isShowIndicator(false);
        new XPopup.Builder(this).navigationBarColor(R.color.black).asCustom(imagePopup).show();
    }

    /**
     * Returns true at most once per day per user: if the stored time is not today, or absent and
     * read as 0, it stores now and returns true; a second call the same day returns false, so each
     * call can use up that day's showing.
     */
    public final boolean shouldShowGuide() {
        long timeMillis = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_edit_info_retain_time", 0L);
        if (!TimeUtils.isToday(timeMillis)) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_edit_info_retain_time", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    public void showBirthDayPicker() {
        // A new picker is built only when none is showing, so repeated taps do not stack dialogs.
        if (null == birthDayPicker || !birthDayPicker.isShow()) {
            birthDayPicker = new BirthDayPickerDialog(this);
            birthDayPicker.setListener(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String birthday) {
                    // The chosen date is shown at once and saved under birthday.
                    binding.birthdayItem.setRightText(birthday);

                    //保存生日
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("birthday", birthday);
                    profileViewModel.saveUserInfo(map);
                    return null;
                }
            });
            String birth = binding.birthdayItem.getRightText();
            // The current text is split as year-month-day, e.g. "1995-06-12" gives 1995, 6 and 12,
            // and is used as the preset only when the computed age lies between 18 and 80;
            // otherwise the picker keeps its own defaults.
            if (!TextUtils.isEmpty(birth) && birth.contains("-")) {
                int age = DateTimeUtil.getIntAgeByBirthDay(birth);
                if (age <= 80 && age >= 18) {
                    String[] dateArray = birth.split("-");
                    birthDayPicker.setInitYear(Integer.parseInt(dateArray[0]));
                    birthDayPicker.setInitMonth(Integer.parseInt(dateArray[1]));
                    birthDayPicker.setInitDay(Integer.parseInt(dateArray[2]));
                }
            }
            new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(birthDayPicker).show();
        }
    }

    /**
     * Input is limited to 9 characters. Each entry overwrites nickName and dismissing always
     * saves, so closing without a change resends the current name.
     */
    public final void showNickNameInput(String txt) {
        AddLabelPopWindow popWindow = new AddLabelPopWindow(this);
        popWindow.setBtnText("修改");
        popWindow.setContent(txt);
        popWindow.setMaxLength(9);
        popWindow.setHintTxt("请输入昵称");
        popWindow.setAddLabelListener(new AddLabelPopWindow.AddLabelListener() {
            @Override
            public void onLabelAdded(String inputText) {
                nickName = inputText;
            }
        });
        popWindow.setOnDismissCallback(() -> {
            //保存昵称
            saveNickName();
        });
        new XPopup.Builder(this).autoOpenSoftInput(Boolean.TRUE)
                .asCustom(popWindow).show();
    }

    /**
     * The server receives the encoded nickname; the result callback restores the plain text for
     * display.
     */
    private void saveNickName() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("nickName", StringEncodeUtils.encode(nickName));
        profileViewModel.saveUserInfo(map);
    }

    /**
     * The confirm button, worded as continuing to edit, scrolls to the first missing item and
     * closes the dialog.
     */
    private void confirmExitEdit() {
        scrollToFirstIncomplete();
        deleteDialog.dismiss();
    }

    /**
     * The cancel button, worded as leaving, calls finish directly and so skips the completion
     * check in onBackPressed.
     */
    private void cancelExitEdit() {
        finish();
    }

    /**
     * Only "1" shows the play controls, duration and change option; "0", "2" and any other value
     * reset to the recording prompt.
     */
    public void setVoiceSignState(String state) {

        switch (state) {
            case "0":
                resetVoiceSignatureView();
                break;
            case "1":
                binding.audioContainer.recordIconIv.setVisibility(View.GONE);
                binding.audioContainer.playImg.setVisibility(View.VISIBLE);
                binding.audioContainer.stopImg.setVisibility(View.INVISIBLE);
                binding.audioContainer.playAnim.setVisibility(View.VISIBLE);
                // e.g. a duration of 12 shows 12".
                binding.audioContainer.audioNameTv.setText(voiceDuration + "\"");
                binding.voiceChangeIv.setVisibility(View.VISIBLE);
                binding.goRecordingTv.setText("换一个");
                binding.goRecordingTv.setTextColor(Color.parseColor("#141414"));
                binding.audioContainer.playAudioRl.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_pink_radius30));
                break;
            case "2":
                resetVoiceSignatureView();
                break;
            default:
                resetVoiceSignatureView();
                break;
        }
    }

    /**
     * A new dialog is built each time and prefilled with the server declaration; submitting
     * updates the view at once and dismissing saves whatever declaration holds.
     */
    public void showDeclarationInput() {
        if (inputDialog != null) {
            inputDialog = null;
        }
        inputDialog = new InputDialog(this);
        inputDialog.setInitialText(declarationText);
        inputDialog.setSubmitCallback(text -> {
            applyDeclaration(text);
        });
        inputDialog.setDismissListener(() -> saveDeclaration());
        inputDialog.show();
    }

    /**
     * Shows the text immediately and starts the loading indicator that the ViewModel state
     * observer or showUpdateResult later hides.
     */
    private void applyDeclaration(String text) {
        binding.declarationStatusTv.setVisibility(View.GONE);
        binding.declarationTv.setText(text);
        declaration = text;
        showLoading();
    }

    /**
     * Sends the encoded text; the result callback puts the plain declaration back into
     * userProfileInfo.
     */
    private void saveDeclaration() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("declaration", StringEncodeUtils.encode(declaration));
        profileViewModel.saveUserInfo(map);
    }

    /**
     * Flattens the grouped tasks and, for each known task id with status 1, shows its reward hint
     * as the task label followed by the reward name. Man and woman ids for the same task share one
     * view, and a later match overwrites an earlier one.
     */
    @Override
    public void showDailyData(DailyWholeData dailyData) {
        if (dailyData == null) return;
        if (dailyData.getGroupTask() == null) return;
        Collection<ArrayList<TaskItem>> values = dailyData.getGroupTask().values();
        // Null data, a null group map or no groups leave every reward hint hidden.
        if (values.isEmpty()) return;

        List<TaskItem> list = new ArrayList<>();
        for (ArrayList<TaskItem> taskItems : values) {
            for (TaskItem taskItem : taskItems) {
                list.add(taskItem);
            }
        }

        for (int i = 0; i < list.size(); i++) {
            TaskItem item = list.get(i);
            //头像
            if (item.getTaskId().equals("man_beginner_head_img_upload")) {
                if (item.getStatus() == 1) {
                    binding.headRewardTv.setText("上传头像 " + item.getRewardName());
                    binding.headRewardTv.setVisibility(View.VISIBLE);
                }
            }

            //上传3张照片
            if (item.getTaskId().equals("man_beginner_album_upload")) {
                if (item.getStatus() == 1) {
                    binding.galleryRewardTv.setText("上传3张照片 " + item.getRewardName());
                    binding.galleryRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //填写交友宣言
            if (item.getTaskId().equals("man_beginner_announcement")) {
                if (item.getStatus() == 1) {
                    binding.declarationRewardTv.setText("填写交友宣言 " + item.getRewardName());
                    binding.declarationRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //完成全部个人资料填写
            if (item.getTaskId().equals("man_beginner_complete_personal_profile")) {
                if (item.getStatus() == 1) {
                    binding.profileRewardTv.setText("完成全部个人资料填写 " + item.getRewardName());
                    binding.profileRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //选择3个以上兴趣爱好
            if (item.getTaskId().equals("man_beginner_interest")) {
                if (item.getStatus() == 1) {
                    binding.myhobbyRewardTv.setText("选择3个以上兴趣爱好 " + item.getRewardName());
                    binding.myhobbyRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //回答3个专访问题
            if (item.getTaskId().equals("man_beginner_interview")) {
                if (item.getStatus() == 1) {
                    binding.interviewRewardTv.setText("回答3个专访问题 " + item.getRewardName());
                    binding.interviewRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //完成自我介绍并通过审核
            if (item.getTaskId().equals("man_user_introduce")) {
                if (item.getStatus() == 1) {
                    binding.introduceYourselfRewardTv.setText("完成自我介绍并通过审核 " + item.getRewardName());
                    binding.introduceYourselfRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //上传3张照片
            if (item.getTaskId().equals("woman_beginner_album_upload")) {
                if (item.getStatus() == 1) {
                    binding.galleryRewardTv.setText("上传3张照片 " + item.getRewardName());
                    binding.galleryRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //填写交友宣言
            if (item.getTaskId().equals("woman_beginner_announcement")) {
                if (item.getStatus() == 1) {
                    binding.declarationRewardTv.setText("填写交友宣言 " + item.getRewardName());
                    binding.declarationRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //录制语音介绍并通过审核
            if (item.getTaskId().equals("woman_beginner_voice_signature")) {
                if (item.getStatus() == 1) {
                    binding.voiceRewardTv.setText("录制语音介绍并通过审核 " + item.getRewardName());
                    binding.voiceRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //完成全部个人资料填写
            if (item.getTaskId().equals("woman_beginner_complete_personal_profile")) {
                if (item.getStatus() == 1) {
                    binding.profileRewardTv.setText("完成全部个人资料填写 " + item.getRewardName());
                    binding.profileRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //选择3个以上兴趣爱好
            if (item.getTaskId().equals("woman_beginner_interest")) {
                if (item.getStatus() == 1) {
                    binding.myhobbyRewardTv.setText("选择3个以上兴趣爱好 " + item.getRewardName());
                    binding.myhobbyRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //回答3个专访问题
            if (item.getTaskId().equals("woman_beginner_interview")) {
                if (item.getStatus() == 1) {
                    binding.interviewRewardTv.setText("回答3个专访问题 " + item.getRewardName());
                    binding.interviewRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //录制封面视频并通过审核
            if (item.getTaskId().equals("woman_beginner_video_cover")) {
                if (item.getStatus() == 1) {
                    binding.videoRewardTv.setText("录制封面视频并通过审核 " + item.getRewardName());
                    binding.videoRewardTv.setVisibility(View.VISIBLE);
                }
            }
            //完成自我介绍并通过审核
            if (item.getTaskId().equals("woman_user_introduce")) {
                if (item.getStatus() == 1) {
                    binding.introduceYourselfRewardTv.setText("完成自我介绍并通过审核 " + item.getRewardName());
                    binding.introduceYourselfRewardTv.setVisibility(View.VISIBLE);
                }
            }
            if (item.getTaskId().equals("upload_birthday")) {
                if (item.getStatus() == 1) {
                    binding.birthReward.setText("填写生日 " + item.getRewardName());
                    binding.birthReward.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Hides any loading indicator and shows the presenter's message.
        hideLoading();
        ToastUtil.toastShortMessage(msg);
    }


    /**
     * Sticky delivery means a message posted before this activity registered is still handled once
     * it is registered. Code 135 opens the declaration dialog, 136 the cover video, 137 the avatar
     * picker and 166 the introduction editor.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 135) {
            showDeclarationInput();
        } else if (event.getCode() == 136) {
            openCoverVideo();
        } else if (event.getCode() == 137) {
            showHeadImagePicker();
        } else if (event.getCode() == 166) {
            // The click passes through the same checks as a tap; the scroll to the introduction
            // row runs 800 ms later.
            binding.introduceYourselfCl.performClick();
            binding.nestScroll.postDelayed(() -> {
                scrollToIntroduce();
            }, 800);
        }
    }

    private void scrollToIntroduce() {
        binding.nestScroll.smoothScrollTo(0, binding.introduceYourselfCl.getTop());
    }

    /**
     * Stops any voice playback and resets its controls each time the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopVoicePlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Shows at most three album cells. With fewer than three photos a trailing cell holds the add
     * icon, e.g. two photos give three cells with the add icon at position 2 and no photos give
     * only the add cell; with three or more only the first three photos appear.
     */
    public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
        public List<PhotoAlbumResponse.PhotoAlbum> photos;
        public Context context;

        /**
         * Keeps the given list reference, so changes to photoAlbumList show after a notify.
         */
        public PhotoAlbumAdapter(List<PhotoAlbumResponse.PhotoAlbum> photos, Context context) {
            this.photos = photos;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(PhotoViewHolder holder, int position) {
            if (photos == null) return;
            if (photos.size() < 3) {
                // A position equal to the photo count is the trailing add cell.
                if (position == photos.size()) {
                    ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, R.mipmap.zentetec_ic_add_profile_photo, holder.ivPhoto, AutoSizeUtils.dp2px(context, 5f));

                } else {
                    ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, photos.get(position).getImageUrl(), holder.ivPhoto, AutoSizeUtils.dp2px(context, 5f));
                    // State "1" clears mask and text, "2" shows pending, "3" rejected, and any
                    // other state clears only the text; the state must not be null, since a switch
                    // on a null String throws.
                    String status = photos.get(position).getVerifyState();
                    switch (status) {
                        case "1":
                            holder.ivMask.setVisibility(View.GONE);
                            holder.tvState.setText("");
                            break;
                        case "2":
                            holder.ivMask.setVisibility(View.VISIBLE);
                            if (ReviewFlagHelper.INSTANCE.isInReview()) {
                                ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, R.drawable.zentetec_bg_gray_warnning, holder.ivPhoto, AutoSizeUtils.dp2px(context, 5f));
                            }

                            holder.tvState.setText("审核中");
                            break;
                        case "3":
                            holder.ivMask.setVisibility(View.VISIBLE);
                            if (ReviewFlagHelper.INSTANCE.isInReview()) {
                                ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, R.drawable.zentetec_bg_gray_warnning, holder.ivPhoto, AutoSizeUtils.dp2px(context, 5f));
                            }

                            holder.tvState.setText("审核不通过");
                            break;
                        default:
                            holder.tvState.setText("");
                            break;
                    }
                }
            } else {
                // Same state handling as above for the three-or-more case.
                ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, photos.get(position).getImageUrl(), holder.ivPhoto, AutoSizeUtils.dp2px(context, 5f));
                String status = photos.get(position).getVerifyState();
                switch (status) {
                    case "1":
                        holder.ivMask.setVisibility(View.GONE);
                        holder.tvState.setText("");
                        break;
                    case "2":
                        holder.ivMask.setVisibility(View.VISIBLE);
                        if (ReviewFlagHelper.INSTANCE.isInReview()) {
                            ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, R.drawable.zentetec_bg_gray_warnning, holder.ivPhoto, AutoSizeUtils.dp2px(context, 5f));
                        }
                        holder.tvState.setText("审核中");
                        break;
                    case "3":
                        holder.ivMask.setVisibility(View.VISIBLE);
                        if (ReviewFlagHelper.INSTANCE.isInReview()) {
                            ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, R.drawable.zentetec_bg_gray_warnning, holder.ivPhoto, AutoSizeUtils.dp2px(context, 5f));
                        }
                        holder.tvState.setText("审核不通过");
                        break;
                    default:
                        holder.tvState.setText("");
                        break;
                }
            }
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo_album_rv, parent, false);
            return new PhotoViewHolder(view);
        }

        /**
         * Matches onBindViewHolder: the count plus one below three photos, otherwise exactly
         * three.
         */
        @Override
        public int getItemCount() {
            if (photos == null) return 0;
            if (photos.size() < 3) {
                return photos.size() + 1;
            } else if (photos.size() >= 3) {
                return 3;
            }
            return 0;
        }
    }

    /**
     * Hides loading, then reads dataDegree from the response data when present, e.g.
     * {"dataDegree":90.5} sets 90.5 and shows 资料完成度90.5%. The contains check skips parsing for
     * other payloads, a parse error only prints its stack trace, and an open declaration dialog is
     * closed last.
     */
    @Override
    public void showUpdateResult(BaseResponse result) {
        hideLoading();
        String resultStr = result.getData();
        if (!TextUtils.isEmpty(resultStr) && resultStr.contains("dataDegree")) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(resultStr);
                double newDataDegree = jsonObject.getDouble("dataDegree");
                dataDegree = newDataDegree;
                binding.profileDegreeTv.setText("资料完成度" + newDataDegree + "%");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (inputDialog != null) {
            inputDialog.dismiss();
        }

    }

    /**
     * Branches are matched on result code and request code; the RESULT_OK branches read data
     * without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.log(tag + "/onActivityResult requestCode " + requestCode + "   resultCode   " + resultCode);

        // A successful crop is compressed to a file and uploaded while the loading text is shown.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            /* 头像 */
            imageFile = MediaCompressor.compressToFile(this, UriUtils.uri2File(UCrop.getOutput(data)));
            showLoading("头像上传中");
            //请求服务器上传
            presenter.uploadImage(imageFile);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is recognised by its result code alone, whatever the request code.
            LogUtils.e("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        } else if (resultCode == RESULT_OK && requestCode == 10002) {
            /* 声音签名 */
            String status = data.getStringExtra("sign_status");
            // The recording screen's status, URL and duration replace the current ones, and the
            // voice view is redrawn from the status.
            voiceSignStatus = status;
            String signUrl = data.getStringExtra("sign_url");
            voiceDuration = data.getIntExtra("voice_duration", 0);

            voiceSignUrl = signUrl;
            setVoiceSignState(status);
        } else if (resultCode == RESULT_OK && requestCode == 10003) {
            // Without the change flag the album list is left as it is.
            if (!data.getBooleanExtra("album_has_change", false)) return;
            List<PhotoAlbumResponse.PhotoAlbum> albumList = (List<PhotoAlbumResponse.PhotoAlbum>) data.getSerializableExtra("album");
            photoAlbumList.clear();
            photoAlbumList.addAll(albumList);
            photoAlbumAdapter.notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 10004) {
            // Interview changes replace the list; the scroll to the bottom is posted so it runs
            // after the new rows are laid out.
            if (!data.getBooleanExtra("interview_has_change", false)) return;
            List<InterviewBean.Interview> serializableExtra = (List<InterviewBean.Interview>) data.getSerializableExtra("interview_data");
            if (serializableExtra == null) return;
            interviewList.clear();
            interviewList.addAll(serializableExtra);
            interviewAdapter.setList(interviewList);
            interviewAdapter.notifyDataSetChanged();
            binding.nestScroll.post(() -> scrollToInterview());
        } else if (resultCode == RESULT_OK && requestCode == 1003) {
            // The returned cover video replaces the current one; a missing extra leaves it null
            // and refreshCoverVideo shows the default cover.
            AppLogger.log(tag + "/coverVideo/" + coverVideo);
            coverVideo = (UserProfileInfoResponse.UserBaseBean.CoverVideo) data.getSerializableExtra("coverVideo");
            refreshCoverVideo();
            data.getBooleanExtra("cover_has_change", false);
        } else if (resultCode == RESULT_OK && requestCode == 10005) {
            // A submitted introduction is marked pending (0) right away, which blocks reopening
            // the editor and shows the pending mask.
            introduceState = 0;
            introduceUrl = data.getStringExtra("introduceUrl");
            String introduceContent = data.getStringExtra("introduceContent");
            if (!TextUtils.isEmpty(introduceContent)) {
                binding.introduceYourselfTv.setText(introduceContent);
                binding.selfIv.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(introduceUrl)) {
                GlideKtxUtils.loadCornerImg(this, introduceUrl, binding.selfIv, 8);
            }
            //显示审核中状态
            binding.introduceMaskIv.setVisibility(View.VISIBLE);
            binding.introduceStatusTv.setText("审核中");
            if (ReviewFlagHelper.INSTANCE.isInReview()) {
                GlideKtxUtils.loadCornerImg(this, R.drawable.zentetec_bg_gray_warnning, binding.selfIv, 8);
                binding.introduceYourselfTv.setText("内容审核中，请耐心等待");
            }
        }
    }

    private void scrollToInterview() {
        binding.nestScroll.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Needs verification; with no cover video the screen opens empty, a pending one (status 0)
     * only shows a toast, and any other status passes the current video to the screen.
     */
    public final void openCoverVideo() {
        if (!LoginChecker.ensureVerified(this)) {
            return;
        }
        if (coverVideo == null) {
            CoverVideoActivity.start(this, null);
        } else if (coverVideo.getStatus() == 0) {
            ToastUtil.toastShortMessage("封面视频审核中");
        } else {
            CoverVideoActivity.start(this, coverVideo);
        }

    }

    /**
     * Receives the uploaded avatar URL; a non-empty URL is saved through the ViewModel, whose
     * callback displays it when the user is certified, and an empty one only hides loading.
     */
    @Override
    public void showUploadUrl(String url) {
        hideLoading();
        if (!TextUtils.isEmpty(url)) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("headImgUrl", url);
            profileViewModel.saveUserInfo(map);
        }
    }

    /**
     * Sends the complete profile once the last interview answer has been removed.
     */
    @Override
    public void onInterviewSubmitted() {
        if (interviewList.isEmpty()) {
            saveFullProfile();
        }
    }

    @Override
    public void showUpdateError(String msg) {
        hideLoading();
        showMessage(msg);
    }

    /**
     * hasSet is the caller's own field list, so a selection clears and refills it in place; the
     * row gets a copy of the selection and is hidden when nothing is selected.
     */
    public void showHobbyPicker(String title, List<String> list, List<String> hasSet, MineHobbyItemView view) {
        if (null != hobbyPickDialog) {
            hobbyPickDialog = null;
        }
        hobbyPickDialog = new HobbyPickDialog(this);
        hobbyPickDialog.setTitle(title);
        hobbyPickDialog.setList(list);
        hobbyPickDialog.setHasSet(hasSet);
        hobbyPickDialog.setOnHobbyListener(new HobbyPickDialog.OnHobbySelectedListener() {
            @Override
            public void onHobbySelected(List<String> selectedList) {

                List<String> list = new ArrayList<>();
                list.addAll(selectedList);
                view.setRcvVisible(true);
                view.setData(list);
                hasSet.clear();
                hasSet.addAll(selectedList);
                if (hasSet.isEmpty()) {
                    view.setRcvVisible(false);
                }
            }
        });
        // Dismissing the dialog saves all five interest lists, whether or not the selection
        // changed.
        hobbyPickDialog.setOnDismissCallback(() -> saveTagLists());
        new XPopup.Builder(this).navigationBarColor(R.color.black).enableDrag(false).asCustom(hobbyPickDialog).show();
    }


    /**
     * 保存兴趣爱好
     */
    private void saveTagLists() {
        // All five lists go out together, so the server receives the full set even when only one
        // category was edited.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("hobby", hobbyList);
        map.put("likeMovement", sportList);
        map.put("likeEat", foodList);
        map.put("likeMusic", musicList);
        map.put("likeMovie", movieList);
        profileViewModel.saveUserInfo(map);


    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Recording prompt state: record icon shown, play, stop and animation hidden, and the button
     * asks to record.
     */
    public final void resetVoiceSignatureView() {
        binding.audioContainer.recordIconIv.setVisibility(View.VISIBLE);
        binding.audioContainer.playImg.setVisibility(View.INVISIBLE);
        binding.audioContainer.stopImg.setVisibility(View.INVISIBLE);
        binding.audioContainer.playAnim.setVisibility(View.GONE);
        binding.audioContainer.audioNameTv.setText("录制语音签名");
        binding.voiceChangeIv.setVisibility(View.GONE);
        binding.goRecordingTv.setText("去录制");
        binding.goRecordingTv.setTextColor(Color.parseColor("#99141414"));
        binding.audioContainer.playAudioRl.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_voice_signature_radius30));

    }

    /**
     * 播放声音签名
     */
    public final void playVoiceSignature(String signUrl) {
        // The completion listener restores the play icon and clears isVoicePlaying; the stop icon
        // and animation are switched on right after play is requested.
        MediaPlayerHelper.getInstance(this).play(signUrl, false, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.audioContainer.playImg.setVisibility(View.VISIBLE);
                binding.audioContainer.stopImg.setVisibility(View.INVISIBLE);
                stopVoicePlayAnim();
                isVoicePlaying = false;
            }
        }, null);
        binding.audioContainer.playImg.setVisibility(View.INVISIBLE);
        binding.audioContainer.stopImg.setVisibility(View.VISIBLE);
        startVoicePlayAnim();
        isVoicePlaying = true;
    }

    /**
     * The resource must be an animation-list drawable, because getDrawable is cast to
     * AnimationDrawable before start.
     */
    public void startVoicePlayAnim() {
        binding.audioContainer.playAnim.setImageResource(R.drawable.voice_play_anim);
        //动画
        playAnimation = (AnimationDrawable) binding.audioContainer.playAnim.getDrawable();
        playAnimation.start();
    }

    /**
     * Stops the animation only while it runs, then puts back the static icon.
     */
    public void stopVoicePlayAnim() {
        if (playAnimation != null && playAnimation.isRunning()) playAnimation.stop();
        binding.audioContainer.playAnim.setImageResource(R.drawable.zentetec_ic_voice_play_anim2);
    }

    /**
     * 停止播放声音签名
     */
    public final void stopVoicePlayback() {
        // Also runs from onPause when nothing plays; it then only restores the record or play icon
        // according to voiceSignStatus.
        MediaPlayerHelper.getInstance(this).stopPlayback();
        if (!voiceSignStatus.equals("1")) {
            binding.audioContainer.recordIconIv.setVisibility(View.VISIBLE);
        } else {
            binding.audioContainer.playImg.setVisibility(View.VISIBLE);
        }
        binding.audioContainer.stopImg.setVisibility(View.INVISIBLE);
        stopVoicePlayAnim();
        isVoicePlaying = false;
    }

    /**
     * 提交全部资料
     */
    public void saveFullProfile() {
        // Builds the whole user base from the views and lists rather than from userProfileInfo, so
        // it sends what the screen currently shows.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("headImgUrl", headImgUrl);
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("nickName", nickName);
        map.put("birthday", binding.birthdayItem.getRightText());
        map.put("declaration", binding.declarationTv.getText().toString());
        map.put("weight", binding.weightItem.getRightText());
        map.put("highly", binding.heightItem.getRightText());
        map.put("purpose", binding.purposeItem.getRightText());
        map.put("emotionalStatus", binding.emotionStateItem.getRightText());
        map.put("receivingDate", binding.appointmentOpinionItem.getRightText());
        map.put("educationBackground", binding.educationItem.getRightText());
        map.put("job", binding.professionItem.getRightText());
        map.put("monthlyIncome", binding.incomeItem.getRightText());
        map.put("homeAddress", binding.hometownItem.getRightText());
        map.put("living", binding.livingSituationItem.getRightText());
        map.put("cohabitation", binding.cohabitationItem.getRightText());
        map.put("buyHome", binding.buyHourseItem.getRightText());
        map.put("buyCar", binding.buyCarItem.getRightText());
        map.put("soulTag", soulTagList);
        map.put("likeMovement", sportList);
        map.put("likeMusic", musicList);
        map.put("likeEat", foodList);
        map.put("likeMovie", movieList);
        map.put("hobby", hobbyList);
        presenter.updateUserBase(this, map);
    }

    public final void showExitConfirmDialog() {

        // Returns early while the dialog is already showing, so repeated back presses do not stack
        // dialogs.
        if (null != deleteDialog && deleteDialog.isShow()) return;
        deleteDialog = new DeleteDialog(this);
        deleteDialog.setContent("继续完善未填资料，可获得更多更多奖励喔~");
        deleteDialog.setTitle("你还有奖励未领取");
        deleteDialog.setCancelTxt("退出编辑");
        deleteDialog.setSureTxt("继续编辑");
        deleteDialog.setCallBack(() -> confirmExitEdit());

        deleteDialog.setOnCancelCallBack(() -> cancelExitEdit());

        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (UserInfo.getInstance().isMan()) {
            // Men post event 40 with sourceIn; others post 75 only above 40 percent, e.g. 40.0
            // posts nothing and 40.5 posts it.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(40, sourceIn));
        } else {
            if (this.dataDegree > 40) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(75));
            }
        }
        profileViewModel.getResultState().removeObservers(this);

        // Event 12 is posted on every destroy, after which held dialogs are dismissed and
        // released.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(12));

        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        if (birthDayPicker != null) {
            birthDayPicker.dismiss();
        }
        if (doublePicker != null) {
            doublePicker.dismiss();
        }
        if (singlePicker != null) {
            singlePicker.dismiss();
        }
        if (hobbyPickDialog != null) {
            hobbyPickDialog.dismiss();
        }
        inputDialog = null;
        birthDayPicker = null;
        doublePicker = null;
        singlePicker = null;
        hobbyPickDialog = null;
    }

    /**
     * Holds the photo, mask and state text views of one album cell.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public ImageView ivMask;
        public TextView tvState;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.image_view);
            ivMask = (ImageView) itemView.findViewById(R.id.photo_album_mask);
            tvState = (TextView) itemView.findViewById(R.id.apply_state);

        }
    }

    /**
     * Scrolls to the first missing item in a fixed order: the five interest rows, then avatar,
     * album, voice, declaration and (for non-men) cover video, which all jump to the top, then the
     * picker fields from height to buy car. Does nothing before the profile is loaded or when
     * everything is filled.
     */
    public final void scrollToFirstIncomplete() {

        if (userProfileInfo == null || userProfileInfo.getUserBase() == null) return;

        if (hobbyList.isEmpty()) {
            // Scrolling by the row's y in the window brings that row toward the window top.
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.hobbyItem)[1]);
            return;
        }
        if (sportList.isEmpty()) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.sportItem)[1]);
            return;
        }

        if (foodList.isEmpty()) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.foodItem)[1]);
            return;
        }
        if (musicList.isEmpty()) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.musicItem)[1]);
            return;
        }
        if (movieList.isEmpty()) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.movieItem)[1]);
            return;
        }


        if (StringUtils.isEmpty(headImgUrl)) {
            binding.nestScroll.fullScroll(View.FOCUS_UP);
            return;
        }

        if (photoAlbumList.isEmpty()) {
            binding.nestScroll.fullScroll(View.FOCUS_UP);
            return;
        }

        if (StringUtils.isEmpty(voiceSignUrl)) {
            binding.nestScroll.fullScroll(View.FOCUS_UP);
            return;
        }
        if (StringUtils.isEmpty(binding.declarationTv.getText().toString())) {
            binding.nestScroll.fullScroll(View.FOCUS_UP);
            return;
        }

        if (coverVideo == null && !UserInfo.getInstance().isMan()) {
            binding.nestScroll.fullScroll(View.FOCUS_UP);
            return;
        }

        if (StringUtils.isEmpty(binding.heightItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.heightItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.weightItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.weightItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.emotionStateItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.emotionStateItem)[1]);
            return;
        }
        if (StringUtils.isEmpty(binding.appointmentOpinionItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.appointmentOpinionItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.educationItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.educationItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.professionItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.professionItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.incomeItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.incomeItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.hometownItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.hometownItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.purposeItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.purposeItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.livingSituationItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.livingSituationItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.cohabitationItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.cohabitationItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.buyHourseItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.buyHourseItem)[1]);
            return;
        }

        if (StringUtils.isEmpty(binding.buyCarItem.getRightText())) {
            binding.nestScroll.smoothScrollBy(0, getLocationInWindow(binding.buyCarItem)[1]);
        }


    }


    /**
     * 显示补全资料选择器
     *
     * @param isClick  是否由点击触发
     * @param pickItem 放在列表首位的字段，可为空
     */
    public final void showEditInfoPickerWithGuide(boolean isClick, EditInfoPagerAdapter.InfoItem pickItem) {
        // Clicks always open the dialog; otherwise it needs a degree below 80 and then the daily
        // check. shouldShowGuide runs only when the degree is low, so a high degree does not use
        // up the day's showing.
        boolean showDialog = false;

        // The degree comes from the loaded profile, not from dataDegree.
        boolean dataDegreeNotOk = userProfileInfo.getUserBase().getDataDegree() < 80;

        if (isClick) {
            showDialog = true;
        } else if (dataDegreeNotOk && shouldShowGuide()) {
            showDialog = true;
        }

        if (showDialog) {
            EditInfoPickerDialog dialog = new EditInfoPickerDialog(this, (key, displayText, selectedValues) -> {
                saveEditInfoFromPicker(key, displayText, selectedValues);
            });
            // The given item goes first and its key is excluded so the collected list does not
            // repeat it.
            String pickKey = "";
            List<EditInfoPagerAdapter.InfoItem> dataList = new ArrayList<>();
            if (pickItem != null) {
                dataList.add(pickItem);
                pickKey = pickItem.getWhichInfo();
            }

            dialog.setGender(userProfileInfo.getUserBase().getGender());
            collectIncompleteItems(dataList, pickKey);

            // With no given item and nothing incomplete, no dialog is shown.
            if (dataList.isEmpty()) {
                return;
            }

            dialog.setDataList(dataList);
            new XPopup.Builder(this)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(dialog)
                    .show();
        }


    }

    /**
     * 收集所有未填写的字段，添加到 pickDataList 中，跳过 pickItem 对应的字段
     */
    public final List<EditInfoPagerAdapter.InfoItem> collectIncompleteItems(List<EditInfoPagerAdapter.InfoItem> pickDataList, String pickItem) {

        // --- 单选问题 ---
        if (!Objects.equals(pickItem, "highly") && StringUtils.isEmpty(binding.heightItem.getRightText())) {
            // Each field whose row text is empty, apart from the key in pickItem, adds a blank
            // item in the order height, weight, emotional status, dating view, education, job,
            // income, hometown, then soul tags; purpose, living, cohabitation, house and car are
            // never collected.
            pickDataList.add(ProfileFieldFactory.INSTANCE.createHeightItem(userProfileInfo.getUserBase().getGender(), ""));
        }

        if (!Objects.equals(pickItem, "weight") && StringUtils.isEmpty(binding.weightItem.getRightText())) {
            pickDataList.add(ProfileFieldFactory.INSTANCE.createWeightItem(userProfileInfo.getUserBase().getGender(), ""));
        }

        if (!Objects.equals(pickItem, "emotionalStatus") && StringUtils.isEmpty(binding.emotionStateItem.getRightText())) {
            pickDataList.add(ProfileFieldFactory.INSTANCE.createEmotionalItem(""));
        }

        if (!Objects.equals(pickItem, "receivingDate") && StringUtils.isEmpty(binding.appointmentOpinionItem.getRightText())) {
            pickDataList.add(ProfileFieldFactory.INSTANCE.createAppointmentItem(""));
        }

        if (!Objects.equals(pickItem, "educationBackground") && StringUtils.isEmpty(binding.educationItem.getRightText())) {
            pickDataList.add(ProfileFieldFactory.INSTANCE.createEducationItem(""));
        }

        if (!Objects.equals(pickItem, "job") && StringUtils.isEmpty(binding.professionItem.getRightText())) {
            pickDataList.add(ProfileFieldFactory.INSTANCE.createJobItem("", ""));
        }

        if (!Objects.equals(pickItem, "monthlyIncome") && StringUtils.isEmpty(binding.incomeItem.getRightText())) {
            pickDataList.add(ProfileFieldFactory.INSTANCE.createMonthlyIncomeItem(""));
        }

        if (!Objects.equals(pickItem, "homeAddress") && StringUtils.isEmpty(binding.hometownItem.getRightText())) {
            pickDataList.add(ProfileFieldFactory.INSTANCE.createHometownItem("", ""));
        }

        // --- 多选问题（soulTag 为空才弹） ---
        if (!Objects.equals(pickItem, "soulTag") && soulTagList.isEmpty()) {
            // Soul tags join the list only while none are selected.
            EditInfoPagerAdapter.InfoItem soulTagItem = new EditInfoPagerAdapter.InfoItem();
            soulTagItem.setWhichInfo("soulTag");
            soulTagItem.setType(2);
            soulTagItem.setManTitle("灵魂签章");
            soulTagItem.setSubTitle("选择属于自己的灵魂标签~");
            soulTagItem.setTags(userProfileInfo.getSoulTags());
            soulTagItem.setSelectTags(soulTagList);
            pickDataList.add(soulTagItem);
        }

        // Returns the same list it was given, now extended.
        return pickDataList;
    }


    /**
     * 保存补全资料选择器的修改
     *
     * @param whichInfo     字段 key
     * @param displayText   显示的内容
     * @param selectedValue 灵魂标签选中的值
     */
    private void saveEditInfoFromPicker(String whichInfo, String displayText, List<String> selectedValue) {
        // Used by the guide picker: updates the row, keeps the selected tags for soulTag or the
        // display text for other keys, and saves that one key.
        updateItemByKey(whichInfo, displayText, selectedValue);
        ArrayMap<String, Object> updateMap = new ArrayMap<>();
        if (whichInfo.equals("soulTag")) {
            updateMap.put(whichInfo, selectedValue);
            soulTagList.clear();
            soulTagList.addAll(selectedValue);
        } else {
            updateMap.put(whichInfo, displayText);
        }
        profileViewModel.saveUserInfo(updateMap);
    }

    /**
     * 保存单个字段选择器的修改
     *
     * @param whichInfo     字段 key
     * @param displayText   显示的内容
     * @param selectedValue 灵魂标签选中的值
     */
    private void saveEditInfo(String whichInfo, String displayText, List<String> selectedValue) {
        // Used by the single-field picker, with the same steps as saveEditInfoFromPicker.
        updateItemByKey(whichInfo, displayText, selectedValue);
        ArrayMap<String, Object> updateMap = new ArrayMap<>();
        if (whichInfo.equals("soulTag")) {
            updateMap.put(whichInfo, selectedValue);
            soulTagList.clear();
            soulTagList.addAll(selectedValue);
        } else {
            updateMap.put(whichInfo, displayText);
        }
        profileViewModel.saveUserInfo(updateMap);
    }

    /**
     * 显示单个字段的编辑弹窗
     *
     * @param pickItem 字段数据
     */
    public final void showEditInfoPicker(EditInfoPagerAdapter.InfoItem pickItem) {

        // A null item is ignored; the guide flag is cleared so the dialog shows this field alone.
        if (pickItem == null) return;
        pickItem.setGuide(false);
        EditInfoPickerDialog dialog = new EditInfoPickerDialog(this, (key, displayText, selectedValues) -> {
            saveEditInfo(key, displayText, selectedValues);
        });
        dialog.setGender(userProfileInfo.getUserBase().getGender());
        List<EditInfoPagerAdapter.InfoItem> dataList = new ArrayList<>();
        dataList.add(pickItem);
        dialog.setDataList(dataList);

        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    /**
     * 根据 whichInfo 更新 UI 显示和内存中的 selectedValue
     */
    public final void updateItemByKey(String whichInfo, String displayText, List<String> selectedValue) {
        // Maps a field key to its row; soulTag also refreshes the tag list and labels when values
        // are given, and unknown keys change nothing.
        switch (whichInfo) {
            case "soulTag":
                if (selectedValue != null) {
                    soulTagList.clear();
                    soulTagList.addAll(selectedValue);
                    showLabels(binding.mylabelCl.myLabels, soulTagList);
                }
                break;
            case "homeAddress":
                binding.hometownItem.setRightText(displayText);
                break;
            case "buyCar":
                binding.buyCarItem.setRightText(displayText);
                break;
            case "educationBackground":
                binding.educationItem.setRightText(displayText);
                break;
            case "highly":
                binding.heightItem.setRightText(displayText);
                break;
            case "living":
                binding.livingSituationItem.setRightText(displayText);
                break;
            case "weight":
                binding.weightItem.setRightText(displayText);
                break;
            case "purpose":
                binding.purposeItem.setRightText(displayText);
                break;
            case "job":
                binding.professionItem.setRightText(displayText);
                break;
            case "buyHome":
                binding.buyHourseItem.setRightText(displayText);
                break;
            case "monthlyIncome":
                binding.incomeItem.setRightText(displayText);
                break;
            case "cohabitation":
                binding.cohabitationItem.setRightText(displayText);
                break;
            case "receivingDate":
                binding.appointmentOpinionItem.setRightText(displayText);
                break;
            case "emotionalStatus":
                binding.emotionStateItem.setRightText(displayText);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the view's x and y in the window as a two-element array.
     */
    public final int[] getLocationInWindow(View view) {
        int[] location = new int[2];//getLocationInwindow（）获取在当前窗体内的绝对坐标
        view.getLocationInWindow(location);
        return location;
    }


}
