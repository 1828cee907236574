/*
 * Interstitial ad listener for MainWifiActivity whose callbacks are all empty; the activity passed
 * to the constructor is not stored, so showing, closing or failing ads changes nothing here.
 */
package app.mirror.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.MainWifiActivity;

public class WifiAdListener implements InterstitialAdListener {
    public WifiAdListener(MainWifiActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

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
