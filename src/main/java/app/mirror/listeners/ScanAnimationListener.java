/*
 * When the animation it listens to ends, starts the Wi-Fi scan on WifiSecurityActivity and swaps
 * the rudder image for the progress bar and the animated scan bar.
 */
package app.mirror.listeners;

import android.view.View;
import android.view.animation.Animation;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.WifiSecurityActivity;

public class ScanAnimationListener implements Animation.AnimationListener{
    public final WifiSecurityActivity activity;

    public ScanAnimationListener(WifiSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.wifiManager.startScan();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.rudderImage.setVisibility(View.GONE);
        activity.mainScanBar.setVisibility(View.VISIBLE);
        activity.mainScanBar.startAnimation(activity.anim);
        // The scanning flag and the timer are set last, after the views switch; BackClickListener
        // clears both to stop the scan.
        activity.scanning = true;
        activity.startScanTimer();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
