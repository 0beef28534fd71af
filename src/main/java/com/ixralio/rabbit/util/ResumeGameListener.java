/*
 * Dialog button handler: sets the shared GameView state back to playing, unless that state is
 * dialog.
 */
package com.ixralio.rabbit.util;

import android.content.DialogInterface;

import com.ixralio.rabbit.GameMode;
import com.ixralio.rabbit.GameView;

class ResumeGameListener implements DialogInterface.OnClickListener {
    ResumeGameListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (GameView.state != GameMode.dialog) {
            GameView.state = GameMode.playing;
        }
    }
}
