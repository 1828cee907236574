/*
 * Handles the back click on WifiSecurityActivity: it ends the scan by clearing the scanning flag
 * and cancelling the timer, then closes the activity.
 */
package app.mirror.listeners;

import android.view.View;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.R;
import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.WifiSecurityActivity;

public class BackClickListener implements View.OnClickListener{
    public final WifiSecurityActivity activity;

    public BackClickListener(WifiSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scanning = false;
        activity.cancelTimer();
        activity.finish();
        // Must follow finish() to replace the default exit transition.
        activity.overridePendingTransition(R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_right);
    }
}
