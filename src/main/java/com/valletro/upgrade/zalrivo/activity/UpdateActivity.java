/*
 * Shows an UpgradeDialog for the update result passed in the intent, and ties the activity's life
 * to the dialog. start() puts the result in as a parcelable extra, and onCreate reads it back and
 * shows the dialog. Dismissing the dialog finishes the activity.
 */
package com.valletro.upgrade.zalrivo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valletro.upgrade.zalrivo.upgrade.KnightsSelfUpdateResult;

import knights.dialog.UpgradeDialog;

/**
 * A see-through screen over the current one that shows the update result in an UpgradeDialog and
 * closes with it.
 */
public class UpdateActivity extends AppCompatActivity {
    private static final String EXTRA_RESULT = "current_result";

    public static void start(Context context, KnightsSelfUpdateResult data) {
        context.startActivity(new Intent(context, UpdateActivity.class).putExtra(EXTRA_RESULT, data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra this is null, and null is passed on to the dialog as it is.
        KnightsSelfUpdateResult result = getIntent().getParcelableExtra(EXTRA_RESULT);
        UpgradeDialog dialog = new UpgradeDialog(this, result);
        // Without this listener the activity would stay open after the dialog closes.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
