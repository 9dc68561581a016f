/*
 * Shows a user's profile on an editing screen and writes some edits back. On each
 * `onFragmentResume` the presenter reloads the profile. The response arrives in `showUserProfile`,
 * which caches it in `userProfile` and then fills the basic-info labels, declaration,
 * self-introduction, soul-tag and hobby labels, and the interview strip. Five views get debounced
 * click listeners that all lead to `onItemClick`, which picks an action by view id. Declaration
 * and soul-tag edits are sent through `ProfileEditViewModel.saveUserInfo` as key-value maps. The
 * tag picker reads `userProfile`, so it depends on a profile having been delivered first.
 */
package com.zy.gamapp.ui.home.editprofile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.ProfileUserDataBinding;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.dialogs.InputDialog;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.LabelData;
import com.zy.gamapp.model.responseBean.UserProfileInfoResponse;
import com.zy.gamapp.ui.mine.editInfo.EditInfoPagerAdapter;
import com.zy.gamapp.ui.mine.editInfo.EditInfoPickerDialog;
import com.zy.gamapp.ui.mine.editInfo.ProfileEditViewModel;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.mvp.InterviewAdapter;
import app.mvp.ProfilePresenter;
import app.mvp.ProfileUserView;

/**
 * 编辑资料-用户信息
 */
public class ProfileUserFragment extends BaseFragment<ProfileUserDataBinding, ProfilePresenter>
        implements ProfileUserView{

    /**
     * 自我介绍
     */
    public String introduceContent, introduceUrl;
    /**
     * Copied from the user base in `showBaseInfo`, and only when the profile has non-empty
     * introduction content.
     */
    public int introduceSyncMoment;
    /**
     * Starts at -1 and is overwritten only by a profile with introduction content, or set to 0
     * after a successful return from the introduction screen. `onItemClick` blocks opening that
     * screen while the value is 0.
     */
    public int introduceState = -1;
    // 交友宣言审核状态
    public int declarationStatus;

    /**
     * The last profile passed to `showUserProfile`, null before the first load. The soul-tag
     * picker, the introduction screen intent and `saveDeclaration` all read it.
     */
    public UserProfileInfoResponse userProfile;

    /**
     * Raw strings of each interest category. `showLabels` clears and refills them on every call,
     * and a null category from the server leaves its list empty.
     */
    public List<String> hobbyList = new ArrayList<>();
    public List<String> likeMovementList = new ArrayList<>();
    public List<String> likeEatList = new ArrayList<>();
    public List<String> likeMusicList = new ArrayList<>();
    public List<String> likeMovieList = new ArrayList<>();

    /**
     * Currently selected soul tags. `showLabels` refills it from the profile and `saveEditedInfo`
     * replaces it with the picker's result. The picker receives it as the preselected set.
     */
    public List<String> soulTagList = new ArrayList<>();

    /**
     * Kept so that `showDeclarationDialog` can refuse to open a second dialog while this one is
     * still showing.
     */
    public InputDialog declarationDialog;

    /**
     * Created in `onViewCreated` and scoped to this fragment. It carries the save requests for
     * edited fields.
     */
    public ProfileEditViewModel viewModel;


    /**
     * Stays null until a profile with at least one interview is shown. `onItemClick` then hands
     * its data, or null, to the interview screen.
     */
    public InterviewAdapter interviewAdapter;


    /**
     * A null or empty interview list hides the list and shows the placeholder text. Otherwise the
     * list is shown in a horizontal row.
     */
    public final void showInterviews(UserProfileInfoResponse info) {
        if (info.getUserInterviews() == null || info.getUserInterviews().isEmpty()) {
            dataBinding.interviewRcv.setVisibility(View.GONE);
            dataBinding.interviewTv.setVisibility(View.VISIBLE);
        } else {
            dataBinding.interviewRcv.setVisibility(View.VISIBLE);
            dataBinding.interviewTv.setVisibility(View.GONE);

            // Every call that has data builds a fresh adapter and layout manager, replacing the
            // ones from an earlier load.
            interviewAdapter = new InterviewAdapter(R.layout.item_interview_detail);
            interviewAdapter.setAnimationEnable(true);
            interviewAdapter.setList(info.getUserInterviews());

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            dataBinding.interviewRcv.setLayoutManager(layoutManager);
            dataBinding.interviewRcv.setAdapter(interviewAdapter);
        }
    }

    /**
     * The local `hobbyList` shadows the field of the same name. It merges all five categories into
     * one label row, in the order hobby, movement, eat, music, movie. `this.hobbyList` holds only
     * the hobby strings.
     */
    public void showLabels(UserProfileInfoResponse info) {
        //灵魂签章
        List<String> soulTags = info.getUserBase().getSoulTag();
        soulTagList.clear();
        // Null soul tags leave the list empty, so `showSoulTags` then shows only the add label.
        if (soulTags != null) soulTagList.addAll(soulTags);
        showSoulTags(soulTagList);

        info.getUserBase().getLikeTag();
        List<LabelData> hobbyList = new ArrayList<>();
        //兴趣爱好
        List<String> hobby = info.getUserBase().getHobby();
        // `this.` is needed here because the local list of `LabelData` has the same name as the
        // field.
        this.hobbyList.clear();
        if (hobby != null) this.hobbyList.addAll(hobby);
        if (hobby != null && !hobby.isEmpty()) {
            for (int i = 0; i < hobby.size(); i++) {
                hobbyList.add(new LabelData(hobby.get(i), Color.parseColor("#181818"),
                        R.drawable.xunta_bg_dialog_f7f7f7_r10));
            }
        }

        //喜欢的运动
        List<String> likeMovement = info.getUserBase().getLikeMovement();
        likeMovementList.clear();
        if (likeMovement != null) likeMovementList.addAll(likeMovement);
        if (likeMovement != null && !likeMovement.isEmpty()) {
            for (int i = 0; i < likeMovement.size(); i++) {
                hobbyList.add(new LabelData(likeMovement.get(i), Color.parseColor("#181818"),
                        R.drawable.xunta_bg_dialog_f7f7f7_r10));
            }
        }

        //喜欢的吃
        List<String> likeEat = info.getUserBase().getLikeEat();
        likeEatList.clear();
        if (likeEat != null) likeEatList.addAll(likeEat);
        if (likeEat != null && !likeEat.isEmpty()) {
            for (int i = 0; i < likeEat.size(); i++) {
                hobbyList.add(new LabelData(likeEat.get(i), Color.parseColor("#181818"),
                        R.drawable.xunta_bg_dialog_f7f7f7_r10));
            }
        }

        //喜欢的音乐
        List<String> likeMusic = info.getUserBase().getLikeMusic();
        likeMusicList.clear();
        if (likeMusic != null) likeMusicList.addAll(likeMusic);
        if (likeMusic != null && !likeMusic.isEmpty()) {
            for (int i = 0; i < likeMusic.size(); i++) {
                hobbyList.add(new LabelData(likeMusic.get(i), Color.parseColor("#181818"),
                        R.drawable.xunta_bg_dialog_f7f7f7_r10));
            }
        }

        //喜欢的电影
        List<String> likeMovie = info.getUserBase().getLikeMovie();
        likeMovieList.clear();
        if (likeMovie != null) likeMovieList.addAll(likeMovie);
        if (likeMovie != null && !likeMovie.isEmpty()) {
            for (int i = 0; i < likeMovie.size(); i++) {
                hobbyList.add(new LabelData(likeMovie.get(i), Color.parseColor("#181818"),
                        R.drawable.xunta_bg_dialog_f7f7f7_r10));
            }
        }

        // The add label appears only when the merged total is under 12. For example, 5 hobbies
        // plus 7 movies gives 12, so the row has no add label, and its click listener then never
        // opens the editor.
        if (hobbyList.size() < 12) {
            // The placeholder carries an icon, an icon position value and a 6dp icon padding.
            // These reach the view through the provider below, while ordinary labels leave them
            // unset.
            hobbyList.add(new LabelData("填选爱好", Color.parseColor("#99181818"),
                    R.drawable.xunta_bg_dialog_f7f7f7_r10, R.mipmap.zentetec_ic_add_label, 3,
                    AutoSizeUtils.dp2px(getContext(), 6)));
        }
        // The provider maps each `LabelData` field onto the matching attribute of the `TextView`
        // drawn for it.
        dataBinding.myHobby.setLabelData(hobbyList, new LabelsView.LabelProvider<LabelData>() {
            @Override
            public int getIconRes(TextView label, int position, LabelData data) {
                return data.getCompoundDrawable();
            }

            @Override
            public int getIconPosition(TextView label, int position, LabelData data) {
                return data.getDirection();
            }

            @Override
            public int getIconPadding(TextView label, int position, LabelData data) {
                return data.getDrawablePadding();
            }

            @Override
            public CharSequence getText(TextView label, int position, LabelData data) {
                return data.getTitle();
            }

            @Override
            public int getBackground(TextView label, int position, LabelData data) {
                return data.getBackground();
            }

            @Override
            public int getTextColor(TextView label, int position, LabelData data) {
                return data.getColor();
            }
        });
        // Only the placeholder reacts, and it is matched by its text. Any label whose text
        // contains the same phrase would also open the hobby section of the edit screen.
        dataBinding.myHobby.setOnLabelClickListener((label, data, position) -> {
            if (label.getText().toString().contains("填选爱好")) {
                startActivity(NewEditProfileActivity.buildIntentScrollHobby(getContext(), "PreviewActivity", true));
            }
        });
    }

    /**
     * Builds the basic-info labels in a fixed order and skips each empty field. The age label is
     * the only one that is always present. The method also sets up the declaration view and the
     * self-introduction area.
     */
    public final void showBaseInfo(UserProfileInfoResponse info) {
        // `onItemClick` reads this value, and 1 blocks editing the declaration.
        declarationStatus = info.getUserBase().getDeclarationStatus();
        String job = info.getUserBase().getJob();
        // Keeps only the text after the first "-". For example, "Tech-Engineer" becomes
        // "Engineer", and "A-B-C" becomes "B-C".
        if (!TextUtils.isEmpty(job) && job.contains("-")) {
            job = job.substring(job.indexOf("-") + 1, job.length());
        }
        List<String> labels = new ArrayList<>();
        // The age label depends on whether the birthday is non-empty.
        // With no birthday, "未知" is shown.
        if (!TextUtils.isEmpty(info.getUserBase().getBirthday())) {
            labels.add(DateUtils.getAge(info.getUserBase().getBirthday()) + "岁");
        } else {
            labels.add("未知");
        }
        if (!TextUtils.isEmpty(info.getUserBase().getHighly())) {
            labels.add(info.getUserBase().getHighly());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getWeight())) {
            labels.add(info.getUserBase().getWeight());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getPurpose())) {
            labels.add(info.getUserBase().getPurpose());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getEmotionalStatus())) {
            labels.add(info.getUserBase().getEmotionalStatus());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getReceivingDate())) {
            labels.add("接受约会：" + info.getUserBase().getReceivingDate());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getEducationBackground())) {
            labels.add(info.getUserBase().getEducationBackground());
        }
        if (!TextUtils.isEmpty(job)) {
            labels.add(job);
        }
        if (!TextUtils.isEmpty(info.getUserBase().getMonthlyIncome())) {
            labels.add(info.getUserBase().getMonthlyIncome());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getHomeAddress())) {
            labels.add("家乡：" + info.getUserBase().getHomeAddress());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getLiving())) {
            labels.add(info.getUserBase().getLiving());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getCohabitation())) {
            labels.add("婚前同居：" + info.getUserBase().getCohabitation());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getBuyCar())) {
            labels.add(info.getUserBase().getBuyCar());
        }
        if (!TextUtils.isEmpty(info.getUserBase().getBuyHome())) {
            labels.add(info.getUserBase().getBuyHome());
        }
        dataBinding.infoLabels.setLabels(labels);
        // A tap on any info label opens the full edit screen. The label and position are ignored.
        dataBinding.infoLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                startActivity(NewEditProfileActivity.buildIntent(getContext(), "PreviewActivity"));
            }
        });
        // With a declaration, the view shows plain text with no background, icon or padding.
        // Without one, a rounded background, a right arrow and 15dp by 19dp padding turn it into a
        // tappable prompt.
        if (info.getUserBase() != null && !TextUtils.isEmpty(info.getUserBase().getDeclaration())) {
            dataBinding.declarationTv.setBackground(null);
            dataBinding.declarationTv.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            dataBinding.declarationTv.setText(info.getUserBase().getDeclaration());
            dataBinding.declarationTv.setPadding(0, 0, 0, 0);
        } else {
            dataBinding.declarationTv.setBackgroundResource(R.drawable.zentetec_bg_user_profile_radius8);
            dataBinding.declarationTv.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, getResources().getDrawable(R.mipmap.zentetec_mine_right), null);
            dataBinding.declarationTv.setPadding(AutoSizeUtils.dp2px(getContext(), 15),
                    AutoSizeUtils.dp2px(getContext(), 19), AutoSizeUtils.dp2px(getContext(), 15),
                    AutoSizeUtils.dp2px(getContext(), 19));
        }
        // The `introduce*` fields change only when content is present. With no content they keep
        // their earlier values, and the photo and text views are left as they were.
        if (info.getUserBase() != null && !TextUtils.isEmpty(info.getUserBase().getIntroduceContent())) {
            introduceContent = info.getUserBase().getIntroduceContent();
            introduceUrl = info.getUserBase().getIntroduceUrl();
            introduceSyncMoment = info.getUserBase().getIntroduceSyncMoment();
            introduceState = info.getUserBase().getIntroduceState();
            // INVISIBLE hides the prompt but keeps its space, so the surrounding layout does not
            // shift.
            dataBinding.inductionSelfTv.setVisibility(View.INVISIBLE);
            dataBinding.inductionContentTv.setText(info.getUserBase().getIntroduceContent());
            dataBinding.myPhotoIv.setVisibility(View.VISIBLE);
            // Loads the introduction image center-cropped with a rounded-corner value of 8. This
            // is the source view that `showPhotoViewer` opens from.
            ImageLoader2.loadRoundedCenterCrop(getContext(), info.getUserBase().getIntroduceUrl(),
                    dataBinding.myPhotoIv, 8);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_user;
    }

    /**
     * Reuses an existing presenter if there is one. Attaching this fragment as the view is what
     * routes `showUserProfile` callbacks here.
     */
    @Override
    public void bindPresenter() {
        if (presenter == null) presenter = new ProfilePresenter();
        presenter.onAttach(this);
    }

    /**
     * `userProfile` is assigned before rendering, so the click listeners set up inside
     * `showLabels` already see the new profile.
     */
    @Override
    public void showUserProfile(UserProfileInfoResponse info) {
        userProfile = info;
        showBaseInfo(info);
        showLabels(info);
        showInterviews(info);
    }

    /**
     * Acts only on RESULT_OK with a non-null intent. Code 10005 matches the request sent when the
     * self-introduction screen opens. Setting `introduceState` to 0 makes later taps show the
     * under-review toast until a loaded profile with introduction content overwrites it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == getActivity().RESULT_OK && data != null) {
            if (requestCode == 10001) {

            } else if (requestCode == 10005) {
                introduceState = 0;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        //每次重新显示，重新请求个人信息接口
        presenter.loadUserProfile(this);
    }

    /**
     * The ViewModel and the click bindings both need the created view and a live fragment, so they
     * are set up here rather than in the constructor.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        __bindClicks(view);
    }

    /**
     * Passes no arguments. All content arrives later through the presenter.
     */
    public static ProfileUserFragment newInstance() {
        ProfileUserFragment fragment = new ProfileUserFragment();
        return fragment;
    }

    /**
     * The local `soulTagList` of `LabelData` shadows the field of `String`s. The add label appears
     * only when there are fewer than 6 tags, so 5 tags show an add label and 6 do not.
     */
    public final void showSoulTags(List<String> soulTags) {
        List<LabelData> soulTagList = new ArrayList<>();
        if (soulTags != null && !soulTags.isEmpty()) {
            for (int i = 0; i < soulTags.size(); i++) {
                soulTagList.add(new LabelData(soulTags.get(i), Color.parseColor("#181818"),
                        R.drawable.xunta_bg_dialog_f7f7f7_r10));
            }
        }
        if (soulTagList.size() < 6) {
            soulTagList.add(new LabelData("填选标签", Color.parseColor("#99181818"),
                    R.drawable.xunta_bg_dialog_f7f7f7_r10, R.mipmap.zentetec_ic_add_label, 3,
                    AutoSizeUtils.dp2px(getContext(), 6)));
        }
        dataBinding.myLabels.setLabelData(soulTagList, new LabelsView.LabelProvider<LabelData>() {
            @Override
            public int getIconRes(TextView label, int position, LabelData data) {
                return data.getCompoundDrawable();
            }

            @Override
            public int getIconPosition(TextView label, int position, LabelData data) {
                return data.getDirection();
            }

            @Override
            public int getIconPadding(TextView label, int position, LabelData data) {
                return data.getDrawablePadding();
            }

            @Override
            public CharSequence getText(TextView label, int position, LabelData data) {
                return data.getTitle();
            }

            @Override
            public int getBackground(TextView label, int position, LabelData data) {
                return data.getBackground();
            }

            @Override
            public int getTextColor(TextView label, int position, LabelData data) {
                return data.getColor();
            }
        });
        // A tap on the add label builds a single soulTag item of type 2. Its options come from all
        // soul tags in the profile, and its preselection comes from the current selection.
        dataBinding.myLabels.setOnLabelClickListener((label, data, position) -> {
            if (label.getText().toString().contains("填选标签")) {
                EditInfoPagerAdapter.InfoItem item = new EditInfoPagerAdapter.InfoItem();
                item.setWhichInfo("soulTag");
                item.setType(2);
                item.setManTitle("灵魂签章");
                item.setSubTitle("选择属于自己的灵魂标签~");
                item.setTags(userProfile.getSoulTags());
                // Inside the lambda, `this` is the fragment, so this is the `String` field and not
                // the local list of `LabelData` built above.
                item.setSelectTags(this.soulTagList);
                showEditPicker(item);
            }
        });
    }

    /**
     * Dispatches by view id. The declaration is blocked while under review (status 1). The
     * interview and introduction actions first require a login check. The introduction screen is
     * blocked while `introduceState` is 0.
     */
    public void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.declaration_tv:
                if (declarationStatus == 1) {
                    ToastUtil.toastShortMessage("交友宣言审核中");
                    return;
                }
                showDeclarationDialog();
                break;
            case R.id.interview_tv:
                if (!LoginChecker.checkLogin(getContext())) return;
                // Passes null to the interview screen when no profile with interviews has been
                // shown yet.
                startActivity(InterviewActivity.createIntent(getContext(), interviewAdapter == null ? null : interviewAdapter.getData()));
                break;
            case R.id.induction_self_tv:
            case R.id.induction_content_tv:
                if (!LoginChecker.checkLogin(getContext())) return;
                if (introduceState == 0) {
                    ToastUtil.toastShortMessage("自我介绍审核中,请等待审核");
                } else {
                    // Request code 10005 is the one `onActivityResult` checks to mark the
                    // introduction as pending review.
                    startActivityForResult(IntroduceYourselfActivity.createIntent(getContext(), userProfile), 10005);
                }
                break;
            case R.id.my_photo_iv:
                showPhotoViewer();
                break;
        }
    }

    /**
     * Prefills the dialog with whatever the declaration view currently shows. On submit the text
     * goes to `saveDeclaration`.
     */
    public void showDeclarationDialog() {
        if (declarationDialog != null && declarationDialog.isShowing()) {
            return;
        }
        declarationDialog = new InputDialog(getContext());
        declarationDialog.setInitialText(dataBinding.declarationTv.getText().toString());
        declarationDialog.setSubmitCallback(text -> {
            saveDeclaration(text);
        });
        declarationDialog.show();
    }

    /**
     * The view shows the new text even when no profile is loaded. In that case nothing is sent.
     * Otherwise the cached profile is updated too, so it matches the server request without
     * waiting for a reload.
     */
    private void saveDeclaration(String text) {
        dataBinding.declarationTv.setText(text);
        if (userProfile == null || userProfile.getUserBase() == null)
            return;
        userProfile.getUserBase().setDeclaration(text);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("declaration", text);
        viewModel.saveUserInfo(params);
    }

    public void onLoadingFinished() {
    }

    /**
     * Wraps each of the five views in a `DebouncedClickListener`. Each of these ids must match a
     * case in `onItemClick`, or its tap does nothing.
     */
    public final void __bindClicks(View rootView) {
        rootView.findViewById(R.id.declaration_tv).setOnClickListener(new DebouncedClickListener(this::onDeclarationClick));
        rootView.findViewById(R.id.induction_self_tv).setOnClickListener(new DebouncedClickListener(this::onInductionSelfClick));
        rootView.findViewById(R.id.interview_tv).setOnClickListener(new DebouncedClickListener(this::onInterviewClick));
        rootView.findViewById(R.id.induction_content_tv).setOnClickListener(new DebouncedClickListener(this::onInductionContentClick));
        rootView.findViewById(R.id.my_photo_iv).setOnClickListener(new DebouncedClickListener(this::onPhotoClick));
    }

    /**
     * The five handlers below only forward to `onItemClick`, which tells them apart by the clicked
     * view's id.
     */
    private void onDeclarationClick(View v) {
        onItemClick(v);
    }

    private void onInductionSelfClick(View v) {
        onItemClick(v);
    }

    private void onInterviewClick(View v) {
        onItemClick(v);
    }

    private void onInductionContentClick(View v) {
        onItemClick(v);
    }

    private void onPhotoClick(View v) {
        onItemClick(v);
    }

    /**
     * Opens a single-image viewer with no save button or indicator. It starts from the
     * introduction thumbnail and uses `introduceUrl` as the image source.
     */
    public final void showPhotoViewer() {
        MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());
        imageViewerPopupView.setSingleSrcView(dataBinding.myPhotoIv, introduceUrl);
        imageViewerPopupView.setImageLoader(new ImageViewerListener());
        imageViewerPopupView.isShowSaveButton(false);
        imageViewerPopupView.isShowIndicator(false);

        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(imageViewerPopupView)
                .show();
    }

    /**
     * Called back by the picker. For the key "soulTag" the whole tag list is sent; any other key
     * sends the single value. The soul-tag selection is replaced by `tagList` whatever the key.
     * The labels themselves are not redrawn here.
     */
    private void saveEditedInfo(String key, String value, List<String> tagList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (key.equals("soulTag")) {
            params.put(key, tagList);
        } else {
            params.put(key, value);
        }
        soulTagList.clear();
        soulTagList.addAll(tagList);
        viewModel.saveUserInfo(params);
    }

    /**
     * A null item is ignored. The picker shows just this one item with its guide mode turned off,
     * and it takes the gender from `userProfile`, so a profile must already be loaded.
     */
    public final void showEditPicker(EditInfoPagerAdapter.InfoItem item) {
        if (item == null) {
            return;
        }

        item.setGuide(false);

        EditInfoPickerDialog dialog = new EditInfoPickerDialog(getContext(), this::saveEditedInfo);
        dialog.setGender(userProfile.getUserBase().getGender());
        List<EditInfoPagerAdapter.InfoItem> items = new ArrayList<>();
        items.add(item);
        dialog.setDataList(items);
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog).show();
    }

}
