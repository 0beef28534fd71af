/*
 * Stand-in for the ad SDK's interstitial (stubs/, see README). There is no ad server here, so every
 * load is answered as a network failure: a little later, on the main thread, as a real answer comes.
 * No ad is ever ready, and show() has nothing to show.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public static final long ANSWER_DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private final Runnable failedAnswer = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onFailedToReceiveAd(InterstitialAd.this, AdRequest.ErrorCode.NETWORK_ERROR);
            }
        }
    };

    public InterstitialAd(Activity activity, String adUnitId, boolean testing) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** A new load takes the place of one still pending. */
    public void loadAd(AdRequest request) {
        handler.removeCallbacks(failedAnswer);
        handler.postDelayed(failedAnswer, ANSWER_DELAY_MS);
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void stopLoading() {
        handler.removeCallbacks(failedAnswer);
    }
}
