package com.ixralio.rabbit.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixralio.rabbit.SplashActivity;

/**
 * Holds the activity that showed the dialog. That activity opens the splash screen and finishes,
 * so Back does not return to it.
 */
class ToSplashListener implements DialogInterface.OnClickListener {
    private final Activity activity_splash;

    ToSplashListener(Activity _activity) {
        this.activity_splash = _activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity_splash, SplashActivity.class);
        intent.putExtra("from", "setting");
        this.activity_splash.startActivity(intent);
        this.activity_splash.finish();
    }
}
