/*
 * Shows a user's profile details from a UserDetailResponse: intro text and picture, a row of
 * basic-info labels, soul tags, interest labels and a horizontal interview list. Data reaches the
 * fragment through setUserData, which either keeps it as the "data" argument or, once state is
 * saved, binds it directly. initData reads that argument back and hands it to bindUserData. Views
 * are looked up in onCreateView, and onViewCreated sets viewCreated and calls initData, so a
 * response given either before or after the view exists gets bound. bindUserData fills the views,
 * shows each section only when it has content, and uses isInfoEmpty to decide on the empty-state
 * layout.
 */
package com.zy.gamapp.ui.home.details;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.LabelData;
import com.zy.gamapp.model.responseBean.InterviewBean;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.ui.home.editprofile.NewEditProfileActivity;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.MyImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

import app.mvp.InterviewAdapter;

public class UserDetailInfoFragment extends Fragment {
    public TextView labelsTitle;
    public LabelsView soulTagLabels;
    public TextView hobbyTitle;
    public LabelsView hobbyLabels;
    public TextView interviewTitle;
    public RecyclerView interviewRecycler;
    public TextView introduceTitle;
    public TextView introduceContent;
    public ImageView introduceImage;
    public LabelsView infoLabels;
    public ImageView nullImage;
    public LinearLayout listNull;

    /**
     * Rebuilt by setupInterviewList on every bind; its data is the interviews list below.
     */
    public InterviewAdapter interviewAdapter;
    /**
     * The same list instance is handed to the adapter, so bindUserData refills it in place with
     * clear and addAll rather than replacing it.
     */
    public List<InterviewBean.Interview> interviews = new ArrayList<>();
    /**
     * Set on each bind from the base info and read by showIntroImage when the intro picture is
     * tapped.
     */
    public String introduceUrl;
    /**
     * Set true in onViewCreated and never reset in this class; setUserData checks it to decide
     * whether to bind at once.
     */
    public boolean viewCreated;

    public void setUserData(UserDetailResponse data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        
        // Once the fragment is added and its state saved, setArguments would throw
        // IllegalStateException, so the data is bound directly; otherwise it is stored as the
        // "data" argument, which the fragment manager keeps across recreation.
        if (isAdded() && isStateSaved()) {
            // 状态已保存时不能再设置 arguments，直接绑定数据
            bindUserData(data);
        } else {
            // 以 arguments 形式保存，由 initData 取出
            setArguments(args);
        }
        
        // 如果视图已经创建，立即绑定数据
        if (viewCreated) {
            // With the view already present, initData binds from the arguments right away; before
            // that point, onViewCreated calls initData itself.
            initData();
        }
    }


    /**
     * Creates a fresh adapter over the shared interviews list with a horizontal, non-reversed
     * layout; bindUserData calls this on every bind, so the recycler gets a new adapter each time.
     */
    public final void setupInterviewList() {
        interviewAdapter = new InterviewAdapter(R.layout.item_interview_detail);
        interviewAdapter.setAnimationEnable(true);
        interviewAdapter.setList(interviews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        interviewRecycler.setLayoutManager(layoutManager);
        interviewRecycler.setAdapter(interviewAdapter);
    }

    /**
     * Opens a full-screen viewer for the intro picture, using introduceImage as the source view
     * and introduceUrl as the image; the save button and page indicator are turned off for this
     * single image.
     */
    public final void showIntroImage() {
        MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());
        imageViewerPopupView.setSingleSrcView(introduceImage, introduceUrl);
        imageViewerPopupView.setImageLoader(new ImageViewerListener());
        imageViewerPopupView.isShowSaveButton(false);
        imageViewerPopupView.isShowIndicator(false);
        // The XPopup builder sets the navigation bar to the black color resource while the viewer
        // is open.
        new XPopup.Builder(getContext())
                .navigationBarColor(R.color.black)
                .asCustom(imageViewerPopupView)
                .show();
    }

    /**
     * Every view field stays null until this runs on the inflated layout, so it must come before
     * any binding.
     */
    public final void __bindViews(View __rootView) {
        labelsTitle = __rootView.findViewById(R.id.my_labels_title);
        soulTagLabels = __rootView.findViewById(R.id.my_labels);
        hobbyTitle = __rootView.findViewById(R.id.my_hobby_title);
        hobbyLabels = __rootView.findViewById(R.id.my_hobby);
        interviewTitle = __rootView.findViewById(R.id.interview_title);
        interviewRecycler = __rootView.findViewById(R.id.interview_rcv);
        introduceTitle = __rootView.findViewById(R.id.introduce_title_tv);
        introduceContent = __rootView.findViewById(R.id.introduce_content_tv);
        introduceImage = __rootView.findViewById(R.id.introduce_iv);
        infoLabels = __rootView.findViewById(R.id.infoLabels);
        nullImage = __rootView.findViewById(R.id.null_image);
        listNull = __rootView.findViewById(R.id.list_null);
    }

    /**
     * Reads back the "data" argument written by setUserData; with no arguments nothing is bound
     * and the views keep their layout defaults.
     */
    public final void initData() {
        Bundle args = getArguments();
        if (args != null) {
            UserDetailResponse data = (UserDetailResponse) args.getSerializable("data");
            bindUserData(data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_details_info, container, false);
        __bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initData so that a later setUserData call knows it can bind straight away.
        viewCreated = true;
        initData();
        // The empty-state image leads to the profile editor.
        nullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditProfile(v);
            }
        });
    }

    /**
     * Sections start from the layout's visibility and are only ever switched to VISIBLE here, so a
     * section shown by an earlier bind stays shown after a later one.
     */
    public final void bindUserData(UserDetailResponse response) {
        // 检查数据是否为空
        if (isInfoEmpty(response) && (response.getUserInterviews() == null || response.getUserInterviews().isEmpty())) {
            // The empty state shows only when isInfoEmpty is true and the response has no
            // interviews; nothing in this class hides it again.
            listNull.setVisibility(View.VISIBLE);
        }
        // Must run before the interview list is refilled below, because that step calls setList
        // and notifyDataSetChanged on this adapter.
        setupInterviewList();

        // 设置介绍相关
        introduceUrl = response.getUserBaseInfo().getIntroduceUrl();
        
        // 设置介绍内容文字
        if (response.getUserBaseInfo() != null && !TextUtils.isEmpty(response.getUserBaseInfo().getIntroduceContent())) {
            // The intro title appears if either text or picture is present, since each of the two
            // blocks turns it on by itself.
            introduceTitle.setVisibility(View.VISIBLE);
            introduceContent.setVisibility(View.VISIBLE);
            introduceContent.setText(response.getUserBaseInfo().getIntroduceContent());
        }
        
        // 设置介绍图片
        if (response.getUserBaseInfo() != null && !TextUtils.isEmpty(response.getUserBaseInfo().getIntroduceUrl())) {
            introduceTitle.setVisibility(View.VISIBLE);
            introduceImage.setVisibility(View.VISIBLE);
            // Passes the fragment itself, the URL and the target view to the loader.
            GlideKtxUtils.loadImage(
                    UserDetailInfoFragment.this,
                    response.getUserBaseInfo().getIntroduceUrl(),
                    introduceImage
            );
        }

        // Keeps only the text after the first '-': "IT-Engineer" becomes "Engineer" and "A-B-C"
        // becomes "B-C"; a value without '-' is used whole.
        String job = response.getUserBaseInfo().getJob();
        if (!TextUtils.isEmpty(job) && job.contains("-")) {
            job = job.substring(job.indexOf("-") + 1, job.length());
        }
        // Labels are added in this fixed order, and TextUtils.isEmpty treats null as empty, so
        // each missing field is skipped; age, dating, hometown and cohabitation get a suffix or
        // prefix, while the rest are shown as stored.
        List<String> infoLabel = new ArrayList<>();
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getBirthday())) {
            // The result of DateUtils.getAge gets the 岁 suffix, so a result of 25 shows as "25岁".
            infoLabel.add(DateUtils.getAge(response.getUserBaseInfo().getBirthday()) + "岁");
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getHighly())) {
            infoLabel.add(response.getUserBaseInfo().getHighly());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getWeight())) {
            infoLabel.add(response.getUserBaseInfo().getWeight());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getPurpose())) {
            infoLabel.add(response.getUserBaseInfo().getPurpose());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getEmotionalStatus())) {
            infoLabel.add(response.getUserBaseInfo().getEmotionalStatus());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getReceivingDate())) {
            infoLabel.add("接受约会：" + response.getUserBaseInfo().getReceivingDate());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getEducationBackground())) {
            infoLabel.add(response.getUserBaseInfo().getEducationBackground());
        }
        if (!TextUtils.isEmpty(job)) {
            infoLabel.add(job);
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getMonthlyIncome())) {
            infoLabel.add(response.getUserBaseInfo().getMonthlyIncome());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getHomeAddress())) {
            infoLabel.add("家乡：" + response.getUserBaseInfo().getHomeAddress());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getLiving())) {
            infoLabel.add(response.getUserBaseInfo().getLiving());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getCohabitation())) {
            infoLabel.add("婚前同居：" + response.getUserBaseInfo().getCohabitation());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getBuyCar())) {
            infoLabel.add(response.getUserBaseInfo().getBuyCar());
        }
        if (!TextUtils.isEmpty(response.getUserBaseInfo().getBuyHome())) {
            infoLabel.add(response.getUserBaseInfo().getBuyHome());
        }
        infoLabels.setLabels(infoLabel);

        // Soul tags and their title are shown only for a non-null, non-empty list.
        List<String> soulTag = response.getUserBaseInfo().getSoulTag();
        if (soulTag != null && !soulTag.isEmpty()) {
            soulTagLabels.setLabels(soulTag);
            soulTagLabels.setVisibility(View.VISIBLE);
            labelsTitle.setVisibility(View.VISIBLE);
        }

        // Interest labels merge five lists in the order hobby, likeMovement, likeEat, likeMusic,
        // likeMovie; duplicates are kept, and each entry gets black text and the same rounded
        // background drawable.
        List<LabelData> labelData = new ArrayList<>();
        List<String> hobbies = response.getUserBaseInfo().getHobby();
        if (hobbies != null && !hobbies.isEmpty()) {
            for (int i = 0; i < hobbies.size(); i++) {
                labelData.add(new LabelData(hobbies.get(i), Color.parseColor("#000000"), R.drawable.xunta_bg_f6f6f6_radius10));
            }
        }
        List<String> likeMovement = response.getUserBaseInfo().getLikeMovement();
        if (likeMovement != null && !likeMovement.isEmpty()) {
            for (int i = 0; i < likeMovement.size(); i++) {
                labelData.add(new LabelData(likeMovement.get(i), Color.parseColor("#000000"), R.drawable.xunta_bg_f6f6f6_radius10));
            }
        }
        List<String> likeEat = response.getUserBaseInfo().getLikeEat();
        if (likeEat != null && !likeEat.isEmpty()) {
            for (int i = 0; i < likeEat.size(); i++) {
                labelData.add(new LabelData(likeEat.get(i), Color.parseColor("#000000"), R.drawable.xunta_bg_f6f6f6_radius10));
            }
        }
        List<String> likeMusic = response.getUserBaseInfo().getLikeMusic();
        if (likeMusic != null && !likeMusic.isEmpty()) {
            for (int i = 0; i < likeMusic.size(); i++) {
                labelData.add(new LabelData(likeMusic.get(i), Color.parseColor("#000000"), R.drawable.xunta_bg_f6f6f6_radius10));
            }
        }
        List<String> likeMovie = response.getUserBaseInfo().getLikeMovie();
        if (likeMovie != null && !likeMovie.isEmpty()) {
            for (int i = 0; i < likeMovie.size(); i++) {
                labelData.add(new LabelData(likeMovie.get(i), Color.parseColor("#000000"), R.drawable.xunta_bg_f6f6f6_radius10));
            }
        }

        // A null interview list leaves the previous contents in place, while an empty list clears
        // them.
        List<InterviewBean.Interview> arrayList = response.getUserInterviews();
        if (arrayList != null) {
            interviews.clear();
            interviews.addAll(arrayList);
            interviewAdapter.setList(interviews);
            interviewAdapter.notifyDataSetChanged();
        }
        // Visibility follows the shared list after the refill, so interviews from an earlier bind
        // still count when the new response has a null list.
        if (!interviews.isEmpty()) {
            interviewRecycler.setVisibility(View.VISIBLE);
            interviewTitle.setVisibility(View.VISIBLE);
        }
        // The title and labels appear when any of the five merged lists had entries.
        if (!labelData.isEmpty()) {
            hobbyLabels.setVisibility(View.VISIBLE);
            hobbyTitle.setVisibility(View.VISIBLE);
        }
        // The provider reads each label's text, color and background from its LabelData; getText
        // returns an empty string for a null item, while getBackground and getTextColor call into
        // the item directly.
        hobbyLabels.setLabels(labelData, new LabelsView.LabelProvider<LabelData>() {
            public int getTextSize(@Nullable TextView textView, int i, @Nullable LabelData data) {
                return 0;
            }

            @Override
            public CharSequence getText(TextView label, int position, LabelData data) {
                return data == null ? "" : data.getTitle();
            }

            public int getPaddingLeft(@Nullable TextView textView, int i, @Nullable LabelData data) {
                return 0;
            }

            public int getPaddingRight(@Nullable TextView textView, int i, @Nullable LabelData data) {
                return 0;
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

        // Re-registered on each bind; a tap opens the viewer for whatever introduceUrl holds at
        // that moment.
        introduceImage.setOnClickListener(this::onIntroImageClick);

    }

    /**
     * Returns true when the base info is null; otherwise it returns false as soon as any checked
     * string is non-empty or any listed list has entries, interviews included. The strings checked
     * are introduceUrl, the raw job and the fields used for info labels. The lists include tag and
     * likeTag, which bindUserData does not display. Intro text and soulTag are not checked.
     */
    public final boolean isInfoEmpty(UserDetailResponse detail) {
        UserBaseInfoBean base = detail.getUserBaseInfo();
        if (base == null) return true;

        // 收集所有列表字段
        List<String> tag = detail.getUserBaseInfo().getTag();
        List<String> likeTag = detail.getUserBaseInfo().getLikeTag();
        List<String> hobby = detail.getUserBaseInfo().getHobby();
        List<String> likeMovement = detail.getUserBaseInfo().getLikeMovement();
        List<String> likeEat = detail.getUserBaseInfo().getLikeEat();
        List<String> likeMusic = detail.getUserBaseInfo().getLikeMusic();
        List<String> likeMovie = detail.getUserBaseInfo().getLikeMovie();

        // 使用短路逻辑，一旦发现非空立即返回false
        return !(!TextUtils.isEmpty(detail.getUserBaseInfo().getIntroduceUrl())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getJob())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getBirthday())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getHighly())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getWeight())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getPurpose())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getEmotionalStatus())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getReceivingDate())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getEducationBackground())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getMonthlyIncome())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getHomeAddress())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getLiving())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getCohabitation())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getBuyCar())
                || !TextUtils.isEmpty(detail.getUserBaseInfo().getBuyHome())
                || (tag != null && !tag.isEmpty()) 
                || (likeTag != null && !likeTag.isEmpty()) 
                || (hobby != null && !hobby.isEmpty()) 
                || (likeMovement != null && !likeMovement.isEmpty()) 
                || (likeEat != null && !likeEat.isEmpty())
                || (likeMusic != null && !likeMusic.isEmpty()) 
                || (likeMovie != null && !likeMovie.isEmpty()) 
                || (detail.getUserInterviews() != null && !detail.getUserInterviews().isEmpty()));
    }


    /**
     * Handler for the empty-state image; it hands the context to
     * NewEditProfileActivity.buildSimpleIntent.
     */
    private void openEditProfile(View v) {
        NewEditProfileActivity.buildSimpleIntent(getContext());
    }

    /**
     * Returns a fragment with no arguments; nothing is bound until setUserData supplies a
     * response.
     */
    public static UserDetailInfoFragment newInstance() {
        return new UserDetailInfoFragment();
    }

    /**
     * Target of the method reference registered in bindUserData.
     */
    private void onIntroImageClick(View v){
        showIntroImage();
    }
}
