package com.zy.gamapp.ui.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.SearchActivityBinding;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.family.SearchFamilyAdapter;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import app.adapter.UserSearchAdapter;
import chat.conversation.SearchPresenter;
import chat.conversation.SearchView;

/**
 * Searches users by nickname or id (or, opened for families, families by name); a user row opens
 * the profile, its message button the chat, a family row the family's home.
 */
public class SearchActivity extends BaseActivity<SearchActivityBinding, SearchPresenter> implements SearchView {
    private boolean family;
    private EditText searchEt;
    private final UserSearchAdapter userAdapter = new UserSearchAdapter();
    private final SearchFamilyAdapter familyAdapter = new SearchFamilyAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static void startForFamily(Context context, boolean family) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("family", family));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter();
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        family = getIntent().getBooleanExtra("family", false);
        View root = binding.getRoot();
        searchEt = root.findViewById(R.id.search_et);
        searchEt.setHint(family ? "搜索家族名称" : "搜索昵称/ID");
        RecyclerView recyclerView = root.findViewById(R.id.rv_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(family ? familyAdapter : userAdapter);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        root.findViewById(R.id.tv_search).setOnClickListener(v -> search());
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        userAdapter.setOnItemClickListener((adapter, view, position) ->
                NewUserDetailActivity.startUserDetailActivity(this, userAdapter.getItem(position).getUserId()));
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserBasesBean user = userAdapter.getItem(position);
            ChatActivity.startChat(this, 1, String.valueOf(user.getUserId()), user.getNickName());
        });
        // The family home belongs to the family screens; it is reached by name as the routing does.
        familyAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent().setClassName(this, "com.zy.gamapp.family.FamilyDataActivity")
                        .putExtra("extraCommon", familyAdapter.getItem(position).getId())));
    }

    private void search() {
        String keyWord = searchEt.getText().toString().trim();
        if (keyWord.isEmpty()) {
            showMessage("请输入搜索内容");
            return;
        }
        hideKeyboard();
        if (family) {
            presenter.searchFamilies(this, keyWord);
        } else {
            presenter.searchUsers(this, keyWord);
        }
    }

    @Override
    public void showSearchResults(List<UserBasesBean> results) {
        userAdapter.setList(results);
        if (results == null || results.isEmpty()) {
            userAdapter.setEmptyView(R.layout.item_empty_search);
        }
    }

    @Override
    public void showFamilies(List<Family> families) {
        familyAdapter.setList(families);
        if (families == null || families.isEmpty()) {
            familyAdapter.setEmptyView(R.layout.item_empty_search);
        }
    }

    @Override
    public void onAccountMissing() {
        showSearchResults(null);
    }
}
