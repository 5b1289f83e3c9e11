/*
 * Opens a match detail screen by naming MatchDetailFragment in the intent before handing over to
 * BaseActivity; start passes the match id as the "id" extra.
 */
package com.jaldavex.android.ui.quiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.ui.quiz.fragment.MatchDetailFragment;

public class MatchDetailActivity extends BaseActivity {

    public static void start(Context context, long matchId) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra("id", matchId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A fresh intent is set when none exists, so the extra below has an intent to go into.
        if (getIntent() == null) {
            setIntent(new Intent());
        }
        // Put in before super.onCreate, so the extra is already in the intent when BaseActivity's
        // onCreate runs.
        getIntent().putExtra("INTENT_FRAGMENT", MatchDetailFragment.class.getName());
        super.onCreate(savedInstanceState);
    }
}
