/*
 * Reacts only to the dismissal of a MainActivityNew interstitial; every other callback is empty.
 */
package app.mirror.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.MainActivityNew;

public class MainActivityAdListener implements InterstitialAdListener {
    public final MainActivityNew activity;

    public MainActivityAdListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Starts loading the next interstitial at once, so one can be ready for a later showing.
        activity.interstitialAd.loadAd();
        // Drops any pending showAdRunnable so it won't fire after this ad was closed; adShown then
        // marks the ad as seen.
        activity.handler.removeCallbacks(activity.showAdRunnable);
        activity.adShown = true;

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
