package com.zy.gamapp.ui.dynamic.loveStory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.databinding.NewLoveStoryStepOneDataBinding;

/** First step of publishing a love story; its layout holds no views yet, so the step shows the empty page. */
public class NewLoveStoryStepOneActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, NewLoveStoryStepOneActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NewLoveStoryStepOneDataBinding.inflate(getLayoutInflater()).getRoot());
    }
}
