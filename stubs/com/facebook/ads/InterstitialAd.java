package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook-style interstitial. There is no ad service here: loading marks the ad
 * loaded, showing a loaded ad tells the listener it was displayed and then dismissed, as a person
 * closing it. No network, no content.
 */
public class InterstitialAd implements Ad {
  public final String placementId;
  public InterstitialAdListener listener;
  public boolean loaded;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  /**
   * The Facebook interstitial loads over the network and reports later through onAdLoaded or
   * onError; here it succeeds at once.
   */
  public void loadAd() {
    loaded = true;
    if (listener != null) {
      listener.onAdLoaded(this);
    }
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  public void destroy() {
    loaded = false;
    listener = null;
  }

  public boolean show() {
    if (!loaded) {
      return false;
    }
    loaded = false;
    if (listener != null) {
      listener.onInterstitialDisplayed(this);
      listener.onInterstitialDismissed(this);
    }
    return true;
  }
}
