/*
 * Shows a static income FAQ page whose only interaction is a back button.
 */
package com.zy.gamapp.ui.mine.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.IncomeQuestionDataBinding;
import com.zy.gamlib.base.BaseActivity;

public class IncomeQuestionActivity extends BaseActivity<IncomeQuestionDataBinding, IncomeQuestionPresenter> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_question;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new IncomeQuestionPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back button uses the normal back behaviour, so it also respects any back handling
        // the base activity adds.
        binding.backBtn.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Builds a plain intent with no extras, as used by the FAQ icon in IncomeManActivity.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, IncomeQuestionActivity.class);
        return intent;
    }
}
