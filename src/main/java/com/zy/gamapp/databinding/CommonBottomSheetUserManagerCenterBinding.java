/*
 * Gives typed, non-null references to the views of the common_bottom_sheet_user_manager_center
 * layout. An instance can only be obtained through inflate or bind. Both inflate forms create the
 * view tree and pass its root to bind. bind finds 42 required descendants by id in a fixed order,
 * wraps the bannerContainer subtree in its own nested binding, and hands everything to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so every public field of a returned binding is
 * non-null. The object holds only these references and keeps no other state.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.gamapp.family.LockableNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, which
 * only bind calls. The references therefore stay tied to the one view tree passed to bind for the
 * binding's whole life. It implements ViewBinding and narrows getRoot to LinearLayout.
 */
public final class CommonBottomSheetUserManagerCenterBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to LinearLayout only when it
     * builds the instance, after all lookups have passed. A layout whose root is another class
     * therefore fails with ClassCastException, and only once every child was found.
     */
    private final LinearLayout rootView;

    /**
     * Holds the nested binding built from the view with id bannerContainer, not that view itself.
     * Callers reach the banner subtree through this object's own fields.
     */
    public final RecyclerviewPlazaItemBannerBinding bannerContainer;

    /**
     * Found by id dateContainer. Like every public field, it is a descendant of rootView, never
     * rootView itself, because findChildViewById searches only the root's children and their
     * subtrees.
     */
    public final LinearLayout dateContainer;

    /**
     * bind looks this view up from the root, not from inside dateContainer, so it resolves
     * wherever the layout places it under the root.
     */
    public final AppCompatTextView dateTv;

    /**
     * familyDataIndicator and indicatorIv are separate AppCompatImageView fields under different
     * ids. The binding does not relate them, and each must exist for bind to succeed.
     */
    public final AppCompatImageView familyDataIndicator;

    /**
     * ConstraintLayout for id familyManagerCenterDataContainer. It is exposed separately from the
     * family text views, and the binding does not depend on where those sit in the tree.
     */
    public final ConstraintLayout familyManagerCenterDataContainer;

    /**
     * familyMaxUpActiveTv through familyWeekContrastTv are seven AppCompatTextView lookups. Each
     * is found and cast on its own, so one missing id stops bind at that name even when the rest
     * are present.
     */
    public final AppCompatTextView familyMaxUpActiveTv;

    /**
     * Lookup order in bind is alphabetical by field name. If familyOwnerActiveTv and a later id
     * such as viewPager are both missing, the error names familyOwnerActiveTv only.
     */
    public final AppCompatTextView familyOwnerActiveTv;

    /**
     * Label and value views come as separate fields, such as familyOwnerLabel and familyOwnerTv,
     * each needing its own id in the layout.
     */
    public final AppCompatTextView familyOwnerLabel;

    public final AppCompatTextView familyOwnerTv;

    public final AppCompatTextView familyWeekActiveLabel;

    public final AppCompatTextView familyWeekActiveTv;

    /**
     * Twelfth lookup in bind, so a missing familyWeekContrastTv is reported only after the eleven
     * earlier lookups have succeeded.
     */
    public final AppCompatTextView familyWeekContrastTv;

    /**
     * Typed as LinearLayoutCompat rather than the framework LinearLayout. The cast in bind needs
     * that class or a subclass in the layout; otherwise it throws ClassCastException instead of
     * the missing-view error.
     */
    public final LinearLayoutCompat familyWeekDataContainer;

    /**
     * First of five triples (gift, newJoin, online, quit, speaker) sharing the suffixes
     * DiffValueTv, Tv and ValueTv. Each is a separate text view lookup, so the layout must define
     * all fifteen ids or bind throws.
     */
    public final AppCompatTextView giftNumsDiffValueTv;

    /**
     * Within each triple, bind looks up DiffValueTv, then Tv, then ValueTv. This follows
     * alphabetical order, not any on-screen order, so missing ids are reported in that sequence.
     */
    public final AppCompatTextView giftNumsTv;

    public final AppCompatTextView giftNumsValueTv;

    /**
     * guideContainer and familyWeekDataContainer are the only two LinearLayoutCompat lookups.
     * dateContainer is a framework LinearLayout.
     */
    public final LinearLayoutCompat guideContainer;

    /**
     * The field, the constructor parameter and R.id.howToUpgradleIcon all use this exact spelling,
     * and the layout id must match it for the lookup to succeed.
     */
    public final AppCompatImageView howToUpgradleIcon;

    public final AppCompatImageView indicatorIv;

    /**
     * line0Container to line4Container are five separate ConstraintLayout lookups, taken in
     * numeric order. They are not held in an array, so code that iterates them must list the five
     * fields itself.
     */
    public final ConstraintLayout line0Container;

    public final ConstraintLayout line1Container;

    public final ConstraintLayout line2Container;

    public final ConstraintLayout line3Container;

    public final ConstraintLayout line4Container;

    /**
     * AppCompatTextView for id managerCenter. It is a different lookup from
     * familyManagerCenterDataContainer, which is a ConstraintLayout.
     */
    public final AppCompatTextView managerCenter;

    /**
     * Typed as the project's LockableNestedScrollView, so the layout must declare that class for
     * id nestScroller. A view of any other class there fails the cast in bind.
     */
    public final LockableNestedScrollView nestScroller;

    /**
     * The newJoin, online, quit and speaker triples follow the same three-field pattern as the
     * gift group, each with its own three ids.
     */
    public final AppCompatTextView newJoinNumsDiffValueTv;

    public final AppCompatTextView newJoinNumsTv;

    public final AppCompatTextView newJoinNumsValueTv;

    public final AppCompatTextView onlineNumsDiffValueTv;

    public final AppCompatTextView onlineNumsTv;

    public final AppCompatTextView onlineNumsValueTv;

    /**
     * Single text view that falls between the online and quit groups in lookup order. If it is
     * missing, bind stops after 32 successful lookups.
     */
    public final AppCompatTextView overviewTv;

    public final AppCompatTextView quitNumsDiffValueTv;

    public final AppCompatTextView quitNumsTv;

    public final AppCompatTextView quitNumsValueTv;

    public final AppCompatTextView speakerNumsDiffValueTv;

    public final AppCompatTextView speakerNumsTv;

    public final AppCompatTextView speakerNumsValueTv;

    /**
     * StateLayout from the drake statelayout library. The binding only holds the reference and
     * sets no state on it.
     */
    public final StateLayout stateLayout;

    /**
     * Nothing here connects tabLayout to viewPager. The binding only holds both references, so any
     * syncing between tabs and pages has to be set up outside this class.
     */
    public final TabLayout tabLayout;

    /**
     * Last lookup in bind, so its absence is reported only after all 41 other views were found.
     */
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to build an instance. It relies on bind to pass non-null,
     * correctly typed views and copies each argument into the same-named field without checks.
     * Argument order must match the call in bind exactly: many neighbouring parameters share the
     * AppCompatTextView type, so a swap would compile but bind the wrong views.
     */
    private CommonBottomSheetUserManagerCenterBinding(LinearLayout rootView,
                                                      RecyclerviewPlazaItemBannerBinding bannerContainer,
                                                      LinearLayout dateContainer, AppCompatTextView dateTv,
                                                      AppCompatImageView familyDataIndicator,
                                                      ConstraintLayout familyManagerCenterDataContainer,
                                                      AppCompatTextView familyMaxUpActiveTv,
                                                      AppCompatTextView familyOwnerActiveTv,
                                                      AppCompatTextView familyOwnerLabel,
                                                      AppCompatTextView familyOwnerTv,
                                                      AppCompatTextView familyWeekActiveLabel,
                                                      AppCompatTextView familyWeekActiveTv,
                                                      AppCompatTextView familyWeekContrastTv,
                                                      LinearLayoutCompat familyWeekDataContainer,
                                                      AppCompatTextView giftNumsDiffValueTv,
                                                      AppCompatTextView giftNumsTv,
                                                      AppCompatTextView giftNumsValueTv,
                                                      LinearLayoutCompat guideContainer,
                                                      AppCompatImageView howToUpgradleIcon,
                                                      AppCompatImageView indicatorIv,
                                                      ConstraintLayout line0Container,
                                                      ConstraintLayout line1Container,
                                                      ConstraintLayout line2Container,
                                                      ConstraintLayout line3Container,
                                                      ConstraintLayout line4Container,
                                                      AppCompatTextView managerCenter,
                                                      LockableNestedScrollView nestScroller,
                                                      AppCompatTextView newJoinNumsDiffValueTv,
                                                      AppCompatTextView newJoinNumsTv,
                                                      AppCompatTextView newJoinNumsValueTv,
                                                      AppCompatTextView onlineNumsDiffValueTv,
                                                      AppCompatTextView onlineNumsTv,
                                                      AppCompatTextView onlineNumsValueTv,
                                                      AppCompatTextView overviewTv,
                                                      AppCompatTextView quitNumsDiffValueTv,
                                                      AppCompatTextView quitNumsTv,
                                                      AppCompatTextView quitNumsValueTv,
                                                      AppCompatTextView speakerNumsDiffValueTv,
                                                      AppCompatTextView speakerNumsTv,
                                                      AppCompatTextView speakerNumsValueTv,
                                                      StateLayout stateLayout, TabLayout tabLayout,
                                                      ViewPager2 viewPager) {
        // rootView is kept private and exposed only through getRoot.
        this.rootView = rootView;
        // Stores the nested banner binding object, which bind builds before any other lookup.
        this.bannerContainer = bannerContainer;
        this.dateContainer = dateContainer;
        this.dateTv = dateTv;
        this.familyDataIndicator = familyDataIndicator;
        this.familyManagerCenterDataContainer = familyManagerCenterDataContainer;
        this.familyMaxUpActiveTv = familyMaxUpActiveTv;
        this.familyOwnerActiveTv = familyOwnerActiveTv;
        this.familyOwnerLabel = familyOwnerLabel;
        this.familyOwnerTv = familyOwnerTv;
        this.familyWeekActiveLabel = familyWeekActiveLabel;
        this.familyWeekActiveTv = familyWeekActiveTv;
        this.familyWeekContrastTv = familyWeekContrastTv;
        this.familyWeekDataContainer = familyWeekDataContainer;
        this.giftNumsDiffValueTv = giftNumsDiffValueTv;
        this.giftNumsTv = giftNumsTv;
        this.giftNumsValueTv = giftNumsValueTv;
        this.guideContainer = guideContainer;
        this.howToUpgradleIcon = howToUpgradleIcon;
        this.indicatorIv = indicatorIv;
        this.line0Container = line0Container;
        this.line1Container = line1Container;
        this.line2Container = line2Container;
        this.line3Container = line3Container;
        this.line4Container = line4Container;
        this.managerCenter = managerCenter;
        // nestScroller keeps its project-specific type, so its own methods are callable without a
        // cast.
        this.nestScroller = nestScroller;
        this.newJoinNumsDiffValueTv = newJoinNumsDiffValueTv;
        this.newJoinNumsTv = newJoinNumsTv;
        this.newJoinNumsValueTv = newJoinNumsValueTv;
        this.onlineNumsDiffValueTv = onlineNumsDiffValueTv;
        this.onlineNumsTv = onlineNumsTv;
        this.onlineNumsValueTv = onlineNumsValueTv;
        this.overviewTv = overviewTv;
        this.quitNumsDiffValueTv = quitNumsDiffValueTv;
        this.quitNumsTv = quitNumsTv;
        this.quitNumsValueTv = quitNumsValueTv;
        this.speakerNumsDiffValueTv = speakerNumsDiffValueTv;
        this.speakerNumsTv = speakerNumsTv;
        this.speakerNumsValueTv = speakerNumsValueTv;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use it
     * as one without a cast. It is the same object that was passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout attributes therefore produce no
     * LayoutParams until the view is added somewhere. Use the three-argument form when a parent is
     * known.
     */
    public static CommonBottomSheetUserManagerCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater.inflate and adds the view itself afterwards. parent is
     * used only to build the root's LayoutParams unless attachToParent is true. With
     * attachToParent true, a null parent fails at addView with NullPointerException.
     */
    public static CommonBottomSheetUserManagerCenterBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater create LayoutParams of
        // parent's type from the root's layout attributes. It also makes inflate return the new
        // root rather than parent.
        View root = inflater.inflate(R.layout.common_bottom_sheet_user_manager_center, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the new root is already
            // a child of parent.
            parent.addView(root);
        }
        // bind checks the tree and may throw. The binding it returns wraps the root that was just
        // inflated.
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated tree of this layout. rootView must be a
     * LinearLayout whose descendants include every required id. Otherwise this throws
     * NullPointerException for the first missing id, or ClassCastException for a view of the wrong
     * class. It works from the root's children down, because findChildViewById does not check
     * rootView itself.
     */
    public static CommonBottomSheetUserManagerCenterBinding bind(View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        // Lookups run alphabetically by id name, from bannerContainer first to viewPager last, 42
        // in all.
        id = R.id.bannerContainer;
        // Kept as a plain View because it is wrapped, not cast. findChildViewById returns null
        // here when no descendant has the id, and also when rootView is not a ViewGroup.
        View bannerContainer = ViewBindings.findChildViewById(rootView, id);
        // If bannerContainer is missing, control skips every nested block and reaches the throw
        // with id still equal to R.id.bannerContainer.
        if (bannerContainer != null) {
            // The banner subtree goes to its own binding class before the outer lookups continue,
            // so that class's bind runs first.
            RecyclerviewPlazaItemBannerBinding binding_bannerContainer = RecyclerviewPlazaItemBannerBinding
                    .bind(bannerContainer);
            id = R.id.dateContainer;
            LinearLayout dateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            // Each null check guards the rest of the chain. When dateContainer is absent, id
            // already holds R.id.dateContainer and dateTv is never searched. The message is
            // Missing required view with ID: followed by the package-qualified name ending in
            // :id/dateContainer.
            if (dateContainer != null) {
                id = R.id.dateTv;
                // The cast applies to whatever view carries this id. A view of an unrelated class
                // here throws ClassCastException, which is not caught and bypasses the
                // missing-view message.
                AppCompatTextView dateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (dateTv != null) {
                    id = R.id.familyDataIndicator;
                    AppCompatImageView familyDataIndicator = (AppCompatImageView) ViewBindings
                            .findChildViewById(rootView, id);
                    // Fourth check in the chain. Reaching it means the banner, dateContainer and
                    // dateTv were all found.
                    if (familyDataIndicator != null) {
                        id = R.id.familyManagerCenterDataContainer;
                        ConstraintLayout familyManagerCenterDataContainer = (ConstraintLayout) ViewBindings
                                .findChildViewById(rootView, id);
                        // As at every step, a null here ends the chain. Nothing found so far is
                        // kept or returned, so a partial binding never escapes bind.
                        if (familyManagerCenterDataContainer != null) {
                            id = R.id.familyMaxUpActiveTv;
                            AppCompatTextView familyMaxUpActiveTv = (AppCompatTextView) ViewBindings
                                    .findChildViewById(rootView, id);
                            if (familyMaxUpActiveTv != null) {
                                id = R.id.familyOwnerActiveTv;
                                AppCompatTextView familyOwnerActiveTv = (AppCompatTextView) ViewBindings
                                        .findChildViewById(rootView, id);
                                // Passing this check means six views plus the banner are found.
                                // The remaining family text views follow in alphabetical order.
                                if (familyOwnerActiveTv != null) {
                                    id = R.id.familyOwnerLabel;
                                    AppCompatTextView familyOwnerLabel = (AppCompatTextView) ViewBindings
                                            .findChildViewById(rootView, id);
                                    if (familyOwnerLabel != null) {
                                        id = R.id.familyOwnerTv;
                                        AppCompatTextView familyOwnerTv = (AppCompatTextView) ViewBindings
                                                .findChildViewById(rootView, id);
                                        if (familyOwnerTv != null) {
                                            id = R.id.familyWeekActiveLabel;
                                            AppCompatTextView familyWeekActiveLabel = (AppCompatTextView) ViewBindings
                                                    .findChildViewById(rootView, id);
                                            if (familyWeekActiveLabel != null) {
                                                id = R.id.familyWeekActiveTv;
                                                AppCompatTextView familyWeekActiveTv = (AppCompatTextView) ViewBindings
                                                        .findChildViewById(rootView, id);
                                                if (familyWeekActiveTv != null) {
                                                    id = R.id.familyWeekContrastTv;
                                                    AppCompatTextView familyWeekContrastTv = (AppCompatTextView) ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    // Twelve lookups have succeeded once this check
                                                    // passes. The next one switches from text views to a
                                                    // LinearLayoutCompat container.
                                                    if (familyWeekContrastTv != null) {
                                                        id = R.id.familyWeekDataContainer;
                                                        LinearLayoutCompat familyWeekDataContainer = (LinearLayoutCompat) ViewBindings
                                                                .findChildViewById(rootView, id);
                                                        if (familyWeekDataContainer != null) {
                                                            id = R.id.giftNumsDiffValueTv;
                                                            AppCompatTextView giftNumsDiffValueTv = (AppCompatTextView) ViewBindings
                                                                    .findChildViewById(rootView, id);
                                                            // The gift group starts with the DiffValueTv id,
                                                            // since alphabetical order puts Diff before the
                                                            // plain Tv and ValueTv ids.
                                                            if (giftNumsDiffValueTv != null) {
                                                                id = R.id.giftNumsTv;
                                                                AppCompatTextView giftNumsTv = (AppCompatTextView) ViewBindings
                                                                        .findChildViewById(rootView, id);
                                                                if (giftNumsTv != null) {
                                                                    id = R.id.giftNumsValueTv;
                                                                    AppCompatTextView giftNumsValueTv = (AppCompatTextView) ViewBindings
                                                                            .findChildViewById(rootView, id);
                                                                    // All three gift views are found. The same
                                                                    // three-step pattern repeats for newJoin, online,
                                                                    // quit and speaker further down.
                                                                    if (giftNumsValueTv != null) {
                                                                        id = R.id.guideContainer;
                                                                        LinearLayoutCompat guideContainer = (LinearLayoutCompat) ViewBindings
                                                                                .findChildViewById(rootView, id);
                                                                        if (guideContainer != null) {
                                                                            id = R.id.howToUpgradleIcon;
                                                                            AppCompatImageView howToUpgradleIcon = (AppCompatImageView) ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                            // Found only under this exact id spelling, which the
                                                                            // layout must use as well.
                                                                            if (howToUpgradleIcon != null) {
                                                                                id = R.id.indicatorIv;
                                                                                AppCompatImageView indicatorIv = (AppCompatImageView) ViewBindings
                                                                                        .findChildViewById(rootView, id);
                                                                                if (indicatorIv != null) {
                                                                                    id = R.id.line0Container;
                                                                                    ConstraintLayout line0Container = (ConstraintLayout) ViewBindings
                                                                                            .findChildViewById(rootView, id);
                                                                                    // line0Container through line4Container are checked
                                                                                    // in numeric order. With only line3Container
                                                                                    // missing, the message names line3Container after
                                                                                    // line0 to line2 were found.
                                                                                    if (line0Container != null) {
                                                                                        id = R.id.line1Container;
                                                                                        ConstraintLayout line1Container = (ConstraintLayout) ViewBindings
                                                                                                .findChildViewById(rootView, id);
                                                                                        if (line1Container != null) {
                                                                                            id = R.id.line2Container;
                                                                                            ConstraintLayout line2Container = (ConstraintLayout) ViewBindings
                                                                                                    .findChildViewById(rootView, id);
                                                                                            if (line2Container != null) {
                                                                                                id = R.id.line3Container;
                                                                                                ConstraintLayout line3Container = (ConstraintLayout) ViewBindings
                                                                                                        .findChildViewById(rootView, id);
                                                                                                if (line3Container != null) {
                                                                                                    id = R.id.line4Container;
                                                                                                    ConstraintLayout line4Container = (ConstraintLayout) ViewBindings
                                                                                                            .findChildViewById(rootView, id);
                                                                                                    if (line4Container != null) {
                                                                                                        id = R.id.managerCenter;
                                                                                                        AppCompatTextView managerCenter = (AppCompatTextView) ViewBindings
                                                                                                                .findChildViewById(rootView, id);
                                                                                                        if (managerCenter != null) {
                                                                                                            id = R.id.nestScroller;
                                                                                                            // The cast ties the layout to the project's own
                                                                                                            // scroll view class for this id.
                                                                                                            LockableNestedScrollView nestScroller = (LockableNestedScrollView) ViewBindings
                                                                                                                    .findChildViewById(rootView, id);
                                                                                                            if (nestScroller != null) {
                                                                                                                id = R.id.newJoinNumsDiffValueTv;
                                                                                                                AppCompatTextView newJoinNumsDiffValueTv = (AppCompatTextView) ViewBindings
                                                                                                                        .findChildViewById(rootView, id);
                                                                                                                // Start of the newJoin triple. A missing
                                                                                                                // newJoinNumsDiffValueTv is reported before
                                                                                                                // newJoinNumsTv is searched.
                                                                                                                if (newJoinNumsDiffValueTv != null) {
                                                                                                                    id = R.id.newJoinNumsTv;
                                                                                                                    AppCompatTextView newJoinNumsTv = (AppCompatTextView) ViewBindings
                                                                                                                            .findChildViewById(rootView, id);
                                                                                                                    if (newJoinNumsTv != null) {
                                                                                                                        id = R.id.newJoinNumsValueTv;
                                                                                                                        AppCompatTextView newJoinNumsValueTv = (AppCompatTextView) ViewBindings
                                                                                                                                .findChildViewById(rootView, id);
                                                                                                                        if (newJoinNumsValueTv != null) {
                                                                                                                            id = R.id.onlineNumsDiffValueTv;
                                                                                                                            AppCompatTextView onlineNumsDiffValueTv = (AppCompatTextView) ViewBindings
                                                                                                                                    .findChildViewById(rootView, id);
                                                                                                                            // Online triple, checked in the same Diff, Tv, Value
                                                                                                                            // order as the gift and newJoin groups.
                                                                                                                            if (onlineNumsDiffValueTv != null) {
                                                                                                                                id = R.id.onlineNumsTv;
                                                                                                                                AppCompatTextView onlineNumsTv = (AppCompatTextView) ViewBindings
                                                                                                                                        .findChildViewById(rootView, id);
                                                                                                                                if (onlineNumsTv != null) {
                                                                                                                                    id = R.id.onlineNumsValueTv;
                                                                                                                                    AppCompatTextView onlineNumsValueTv = (AppCompatTextView) ViewBindings
                                                                                                                                            .findChildViewById(rootView, id);
                                                                                                                                    if (onlineNumsValueTv != null) {
                                                                                                                                        id = R.id.overviewTv;
                                                                                                                                        AppCompatTextView overviewTv = (AppCompatTextView) ViewBindings
                                                                                                                                                .findChildViewById(rootView, id);
                                                                                                                                        // overviewTv sits between the online and quit groups
                                                                                                                                        // only because of alphabetical order.
                                                                                                                                        if (overviewTv != null) {
                                                                                                                                            id = R.id.quitNumsDiffValueTv;
                                                                                                                                            AppCompatTextView quitNumsDiffValueTv = (AppCompatTextView) ViewBindings
                                                                                                                                                    .findChildViewById(rootView, id);
                                                                                                                                            if (quitNumsDiffValueTv != null) {
                                                                                                                                                id = R.id.quitNumsTv;
                                                                                                                                                AppCompatTextView quitNumsTv = (AppCompatTextView) ViewBindings
                                                                                                                                                        .findChildViewById(rootView, id);
                                                                                                                                                if (quitNumsTv != null) {
                                                                                                                                                    id = R.id.quitNumsValueTv;
                                                                                                                                                    AppCompatTextView quitNumsValueTv = (AppCompatTextView) ViewBindings
                                                                                                                                                            .findChildViewById(rootView, id);
                                                                                                                                                    // Quit triple complete. Only the speaker triple and
                                                                                                                                                    // the three container-type views remain.
                                                                                                                                                    if (quitNumsValueTv != null) {
                                                                                                                                                        id = R.id.speakerNumsDiffValueTv;
                                                                                                                                                        AppCompatTextView speakerNumsDiffValueTv = (AppCompatTextView) ViewBindings
                                                                                                                                                                .findChildViewById(rootView, id);
                                                                                                                                                        if (speakerNumsDiffValueTv != null) {
                                                                                                                                                            id = R.id.speakerNumsTv;
                                                                                                                                                            AppCompatTextView speakerNumsTv = (AppCompatTextView) ViewBindings
                                                                                                                                                                    .findChildViewById(rootView, id);
                                                                                                                                                            if (speakerNumsTv != null) {
                                                                                                                                                                id = R.id.speakerNumsValueTv;
                                                                                                                                                                AppCompatTextView speakerNumsValueTv = (AppCompatTextView) ViewBindings
                                                                                                                                                                        .findChildViewById(rootView, id);
                                                                                                                                                                // speakerNumsValueTv is the last text lookup. The
                                                                                                                                                                // remaining three are the StateLayout, the TabLayout
                                                                                                                                                                // and the ViewPager2.
                                                                                                                                                                if (speakerNumsValueTv != null) {
                                                                                                                                                                    id = R.id.stateLayout;
                                                                                                                                                                    StateLayout stateLayout = (StateLayout) ViewBindings
                                                                                                                                                                            .findChildViewById(rootView, id);
                                                                                                                                                                    if (stateLayout != null) {
                                                                                                                                                                        id = R.id.tabLayout;
                                                                                                                                                                        TabLayout tabLayout = (TabLayout) ViewBindings
                                                                                                                                                                                .findChildViewById(rootView, id);
                                                                                                                                                                        // tabLayout is required here even though the binding
                                                                                                                                                                        // never links it to viewPager.
                                                                                                                                                                        if (tabLayout != null) {
                                                                                                                                                                            id = R.id.viewPager;
                                                                                                                                                                            ViewPager2 viewPager = (ViewPager2) ViewBindings
                                                                                                                                                                                    .findChildViewById(rootView, id);
                                                                                                                                                                            // Control reaches the constructor call only when all
                                                                                                                                                                            // 42 lookups succeed. This is the only return in
                                                                                                                                                                            // bind.
                                                                                                                                                                            if (viewPager != null) {
                                                                                                                                                                                // Arguments follow the constructor's parameter order
                                                                                                                                                                                // exactly, and the nested banner binding is passed
                                                                                                                                                                                // rather than the raw view. rootView is cast to
                                                                                                                                                                                // LinearLayout here, after every lookup, so a wrong
                                                                                                                                                                                // root class shows up only once all children exist.
                                                                                                                                                                                return new CommonBottomSheetUserManagerCenterBinding(
                                                                                                                                                                                        (LinearLayout) rootView,
                                                                                                                                                                                        binding_bannerContainer,
                                                                                                                                                                                        dateContainer,
                                                                                                                                                                                        dateTv,
                                                                                                                                                                                        familyDataIndicator,
                                                                                                                                                                                        familyManagerCenterDataContainer,
                                                                                                                                                                                        familyMaxUpActiveTv,
                                                                                                                                                                                        familyOwnerActiveTv,
                                                                                                                                                                                        familyOwnerLabel,
                                                                                                                                                                                        familyOwnerTv,
                                                                                                                                                                                        familyWeekActiveLabel,
                                                                                                                                                                                        familyWeekActiveTv,
                                                                                                                                                                                        familyWeekContrastTv,
                                                                                                                                                                                        familyWeekDataContainer,
                                                                                                                                                                                        giftNumsDiffValueTv,
                                                                                                                                                                                        giftNumsTv,
                                                                                                                                                                                        giftNumsValueTv,
                                                                                                                                                                                        guideContainer,
                                                                                                                                                                                        howToUpgradleIcon,
                                                                                                                                                                                        indicatorIv,
                                                                                                                                                                                        line0Container,
                                                                                                                                                                                        line1Container,
                                                                                                                                                                                        line2Container,
                                                                                                                                                                                        line3Container,
                                                                                                                                                                                        line4Container,
                                                                                                                                                                                        managerCenter,
                                                                                                                                                                                        nestScroller,
                                                                                                                                                                                        newJoinNumsDiffValueTv,
                                                                                                                                                                                        newJoinNumsTv,
                                                                                                                                                                                        newJoinNumsValueTv,
                                                                                                                                                                                        onlineNumsDiffValueTv,
                                                                                                                                                                                        onlineNumsTv,
                                                                                                                                                                                        onlineNumsValueTv,
                                                                                                                                                                                        overviewTv,
                                                                                                                                                                                        quitNumsDiffValueTv,
                                                                                                                                                                                        quitNumsTv,
                                                                                                                                                                                        quitNumsValueTv,
                                                                                                                                                                                        speakerNumsDiffValueTv,
                                                                                                                                                                                        speakerNumsTv,
                                                                                                                                                                                        speakerNumsValueTv,
                                                                                                                                                                                        stateLayout,
                                                                                                                                                                                        tabLayout,
                                                                                                                                                                                        viewPager);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs. Whenever control gets here, id holds the last
        // id assigned, which is the one whose lookup returned null. getResourceName gives the
        // package:type/entry form, for example ending in id/tabLayout when only the tab layout is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException even though nothing was dereferenced.
        // It propagates out of both inflate forms, since neither catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
