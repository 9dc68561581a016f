/*
 * Shows a bottom popup with a vertical, divided list of hobby strings, some of them preselected,
 * and reports the chosen set when the user saves. Callers set the list, title, preselected values
 * and listeners before showing it. onCreate binds the layout, fills the toolbar and builds the
 * adapter. Save passes the adapter's selection to the listener and closes the popup. Any dismiss
 * resets the adapter to selectedHobbies, so choices that were not saved do not survive to the next
 * show.
 */
package com.zy.gamapp.dialogs;

import app.adapter.HobbyAdapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamapp.databinding.DialogHobbyPickBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.DismissListener;

public class HobbyPickDialog extends BottomPopupView {

    public final String tag = HobbyPickDialog.class.getSimpleName();

    public List<String> hobbyList;
    public OnHobbySelectedListener selectionListener;
    public DismissListener dismissListener;
    public HobbyAdapter hobbyAdapter;

    public String title;
    /**
     * Changed only through setHasSet. The adapter receives a fresh copy at setup and on every
     * dismiss, so changes made in the adapter never write back here.
     */
    public List<String> selectedHobbies = new ArrayList<>();
    public DialogHobbyPickBinding binding;

    @Override
    public int getMaxWidth() { return super.getMaxWidth(); }

    @Override
    public int getImplLayoutId() { return R.layout.dialog_hobby_pick; }

    public HobbyPickDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Runs after the parent's dismiss and puts the adapter's selection back to
        // selectedHobbies. A save does not update that list, so a later show still starts from the
        // last setHasSet values.
        super.dismiss();
        if (hobbyAdapter != null) {
            hobbyAdapter.clearSelection();
            hobbyAdapter.setSelected(new ArrayList<>(selectedHobbies));
            hobbyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs binding to be set already. hobbyList is read only here, so setList must be called
     * before the first show.
     */
    public final void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.hobbyRcv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.zentetec_bg_divider));
        binding.hobbyRcv.addItemDecoration(dividerItemDecoration);

        hobbyAdapter = new HobbyAdapter();
        hobbyAdapter.setList(hobbyList);
        hobbyAdapter.setSelected(new ArrayList<>(selectedHobbies));
        binding.hobbyRcv.setAdapter(hobbyAdapter);

        // The back icon closes without reporting anything; the menu text saves.
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> closePicker());
        binding.toolBar.toolbarTvMenu.setOnClickListener(v -> saveSelection());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the container view inside the inflated layout. This has to happen before
        // setupToolbar and initView, which both use binding.
        binding = DialogHobbyPickBinding.bind(getRootView().findViewById(R.id.container));
        setupToolbar();
        initView();
    }

    public final void setupToolbar(){
        // An empty or null title leaves the layout's default title in place.
        if (!TextUtils.isEmpty(title)) {
            binding.toolBar.toolbarTitle.setText(title);
        }
        binding.toolBar.toolbarTvMenu.setText("保存");
        binding.toolBar.toolbarTvMenu.setTextColor(Color.parseColor("#F7406B"));
    }

    public void setHasSet(List<String> list) {
        // A null list is ignored. Otherwise the contents are copied, and they reach the adapter
        // only at setup or on the next dismiss.
        if (list != null) {
            selectedHobbies.clear();
            selectedHobbies.addAll(list);
        }
    }

    public void saveSelection() {
        // The listener receives the selection first, then the dismiss callback runs, then the
        // selection is cleared and the popup closes. During that close, dismiss restores
        // selectedHobbies into the adapter.
        if (selectionListener != null) {
            selectionListener.onHobbySelected(hobbyAdapter.getSelected());
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        hobbyAdapter.clearSelection();
        dismiss();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<String> list) {
        hobbyList = list;
    }

    public void closePicker() {
        dismiss();
    }

    public void setOnHobbyListener(OnHobbySelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnDismissCallback(DismissListener listener) {
        dismissListener = listener;
    }

    public interface OnHobbySelectedListener {
        void onHobbySelected(List<String> selected);
    }
}
