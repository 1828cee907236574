/*
 * Runs a staged Wi-Fi security scan display. A rudder image spins three times, with
 * ScanAnimationListener attached. startScanTimer starts a Timer that ticks every 100 ms on a
 * background thread and posts ScanProgressRunnable to the UI thread. That runnable advances the
 * progress bar and scanProgress. At ticks 1, 25, 50 and 75 it completes the previous step and
 * starts the next spinner, and at 100 it finishes the activity. onDestroy cancels the timer.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.mirror.listeners.BackClickListener;
import app.mirror.listeners.ScanAnimationListener;

import com.dinuscxj.progressbar.CircleProgressBar;

import java.util.Timer;
import java.util.TimerTask;

public class WifiSecurityActivity extends Activity {

    public Animation anim;

    public ImageView rudderImage, processImage, processImage1, processImage2, processImage3, okImage, okImage1, okImage2, okImage3;

    public LinearLayout scanBar, scanBar1, scanBar2, scanBar3, mainScanBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_wifi_security);


        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);

        // This one slide-in animation object is shared by all three bars revealed during the scan.
        anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_in_right);

        progressBar = (CircleProgressBar) findViewById(R.id.solid_progress);


        scanBar = (LinearLayout) findViewById(R.id.bar_scan);
        scanBar1 = (LinearLayout) findViewById(R.id.bar_scan1);
        // Only the first scan bar is visible at the start. Bars 1 to 3 appear one at a time as
        // scanProgress reaches 25, 50 and 75.
        scanBar1.setVisibility(View.GONE);
        scanBar2 = (LinearLayout) findViewById(R.id.bar_scan2);
        scanBar2.setVisibility(View.GONE);
        scanBar3 = (LinearLayout) findViewById(R.id.bar_scan3);
        scanBar3.setVisibility(View.GONE);

        mainScanBar = (LinearLayout) findViewById(R.id.main_bar_scan);
        mainScanBar.setVisibility(View.GONE);

        rudderImage = (ImageView) findViewById(R.id.im_rudder);

        processImage = (ImageView) findViewById(R.id.image_process);
        okImage = (ImageView) findViewById(R.id.image_ok);
        // Each step first shows its spinning process image, and its ok image replaces it when the
        // step completes.
        okImage.setVisibility(View.GONE);

        processImage1 = (ImageView) findViewById(R.id.image_process1);
        okImage1 = (ImageView) findViewById(R.id.image_ok1);
        okImage1.setVisibility(View.GONE);

        processImage2 = (ImageView) findViewById(R.id.image_process2);
        okImage2 = (ImageView) findViewById(R.id.image_ok2);
        okImage2.setVisibility(View.GONE);

        processImage3 = (ImageView) findViewById(R.id.image_process3);
        okImage3 = (ImageView) findViewById(R.id.image_ok3);
        okImage3.setVisibility(View.GONE);

        backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setOnClickListener(new BackClickListener(this));


        // Spins the rudder about its own centre at 1500 ms per turn. The linear interpolator keeps
        // the speed even. Repeat count 2 means three turns, about 4.5 s in all, before the
        // listener's end callback.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(1500);

        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setRepeatCount(2);


        rotateAnimation.setAnimationListener(new ScanAnimationListener(this));


        rudderImage.startAnimation(rotateAnimation);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    /**
     * Counts ticks since the timer started. It is incremented in ScanProgressRunnable on the UI
     * thread.
     */
    public int scanProgress = 0;
    public ImageButton backButton;

    /**
     * Spins the process image for steps 1 to 4, which are processImage to processImage3. Each spin
     * is 1000 ms with 10 repeats, so up to 11 s. Any other step number returns without starting
     * anything.
     */
    public void startStepAnimation(int i) {

        ImageView imageView = null;
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(10);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        if (i == 1) {
            imageView = processImage;
        } else if (i == 2) {
            imageView = processImage1;
        } else if (i == 3) {
            imageView = processImage2;
        } else if (i == 4) {
            imageView = processImage3;
        } else {
            return;
        }
        imageView.startAnimation(rotateAnimation);
    }

    public CircleProgressBar progressBar;

    /**
     * The first tick comes after 1000 ms, then one every 100 ms. scanProgress reaches 100 about
     * 1000 + 99 × 100 = 10900 ms after this call.
     */
    public void startScanTimer() {
        scanTimer = new Timer();
        scanTimer.schedule(new ScanTimerTask(), 1000, 100);
    }


    public class ScanTimerTask extends TimerTask {
        public ScanTimerTask() {
        }

        @Override
        public void run() {
            // A TimerTask runs on the Timer's own thread, so the view changes are handed to the UI
            // thread.
            runOnUiThread(new ScanProgressRunnable(this));
        }
    }

    public class ScanProgressRunnable implements Runnable {

        public ScanProgressRunnable(ScanTimerTask scanTimerTask) {


        }

        @Override
        public void run() {
            // The bar and scanProgress both grow by one per tick, so they stay equal if the bar
            // starts at 0.
            progressBar.setProgress(progressBar.getProgress() + 1);
            scanProgress++;

            int scanStep = 0;

            // Only exact counts act, and each is hit once because scanProgress only grows. Tick 1
            // starts step 1's spinner. Ticks 25 and 50 stop the current spinner, colour its bar,
            // swap in its ok image, then reveal and slide in the next bar.
            if (scanProgress == 1) {
                scanStep = 1;
            } else if (scanProgress == 25) {
                processImage.clearAnimation();
                scanBar.setBackgroundColor(Color.parseColor("#55b3e5"));
                processImage.setVisibility(View.GONE);
                okImage.setVisibility(View.VISIBLE);
                scanBar1.setVisibility(View.VISIBLE);
                scanBar1.startAnimation(anim);
                scanStep = 2;
            } else if (scanProgress == 50) {
                processImage1.clearAnimation();
                scanBar1.setBackgroundColor(Color.parseColor("#55b3e5"));
                processImage1.setVisibility(View.GONE);
                okImage1.setVisibility(View.VISIBLE);
                scanBar2.setVisibility(View.VISIBLE);
                scanBar2.startAnimation(anim);
                scanStep = 3;
            } else if (scanProgress == 75) {
                scanBar2.setBackgroundColor(Color.parseColor("#55b3e5"));
                processImage2.setVisibility(View.GONE);
                okImage2.setVisibility(View.VISIBLE);
                scanBar3.setVisibility(View.VISIBLE);
                scanBar3.startAnimation(anim);
                scanStep = 4;
            } else if (scanProgress == 100) {
                scanBar3.setBackgroundColor(Color.parseColor("#55b3e5"));
                processImage3.setVisibility(View.GONE);
                okImage3.setVisibility(View.VISIBLE);
                finish();
                scanStep = 5;
            }
            // Steps 1 to 4 start the matching spinner. 0 means no milestone and 5 means finished,
            // so neither starts one.
            if (scanStep > 0 && scanStep < 5) {
                startStepAnimation(scanStep);
            }
        }
    }

    /**
     * Does nothing if startScanTimer never ran. Timer.cancel drops any scheduled ticks, but a tick
     * already running may still post its runnable.
     */
    public void cancelTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
        }
    }

    public boolean scanning;
    public Timer scanTimer;

    public WifiManager wifiManager;

}
