/*
 * Dialog button handler that opens SplashActivity with a "from" extra of "setting".
 */
package com.ixralio.rabbit.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixralio.rabbit.SplashActivity;

class ToSplashListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    ToSplashListener(Activity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, SplashActivity.class);
        intent.putExtra("from", "setting");
        this.activity.startActivity(intent);
        // Finishing after the start removes this activity from the back stack, so back does not
        // return to it.
        this.activity.finish();
    }
}
