/*
 * Static Android helpers: an exit dialog wired to the two listener classes, switches and a share
 * link built from the string b_2.a returns for a key, a plain-text score share, and a network
 * check.
 */
package com.ixralio.rabbit.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ixralio.rabbit.R;
import com.ixralio.rabbit.ScoreHud;
import com.ixralio.rabbit.ScoreStore;
import com.umeng.a.b_2;

public class AppUtils {

    /**
     * 退出游戏弹窗
     *
     * @param _activity
     */
    public static void showExitDialog(Activity _activity) {
        // Cancelable is false, so back cannot dismiss the dialog; the player picks continue
        // (ResumeGameListener) or main menu (ToSplashListener).
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(_activity);
        alertBuilder.setMessage(R.string.dialog_exit_info).setCancelable(false)
                .setNegativeButton(R.string.dialog_continue, new ResumeGameListener())
                .setPositiveButton(R.string.dialog_mainmenu, new ToSplashListener(_activity)).create().show();
    }

    public static boolean isDisabled() {
        return false;
    }

    //广告是否开关
    public static boolean isAdEnabled(Context context) {
        // A null or empty value counts as enabled; otherwise only "true", in any letter case,
        // enables it.
        b_2.c(context);
        String str = b_2.a(context, "isShowAD");
        if (TextUtils.isEmpty(str)) {
            return true;
        } else if ("true".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    //分享链接
    public static String getShareLink(Context context) {
        // A missing value or the literal "null" gives an empty string, so callers can append the
        // result as is.
        String linkStr = "";
        b_2.c(context);
        String str = b_2.a(context, "shareAddress");
        if (TextUtils.isEmpty(str)) {
            linkStr = "";
        } else if ("null".equalsIgnoreCase(str)) {
            linkStr = "";
        } else {
            linkStr = "点击下载：" + str;
        }
        return linkStr;
    }

    //是否有背景音乐
    public static boolean isBackMusicOn(Context context) {
        // Unlike isAdEnabled, a missing value here means off.
        b_2.c(context);
        String str = b_2.a(context, "isHasBackMusic");
        if (TextUtils.isEmpty(str)) {
            return false;
        } else if ("true".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    public static void shareScore(Context ctx) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The link part may be empty when getShareLink returns nothing.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "我正在玩拔萝卜，萌萌的兔兔拔萝卜，老少皆宜，我的最高成绩是：" + ScoreStore.getScore() + "分;我现在的等级是：" + ScoreHud.getRankTitle(ctx) + "，快来和我一决雌雄吧，吼吼，你肯定玩不过我，哈哈，不要崇拜我哦！！！！ " + AppUtils.getShareLink(ctx));
        ctx.startActivity(Intent.createChooser(shareIntent, "分享选择"));
    }

    //判断网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return ni != null && ni.isAvailable();
    }
}
