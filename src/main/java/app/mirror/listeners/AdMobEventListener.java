/*
 * Reloads the ad for the MainActivityNew it was built with whenever its base type calls a(); the
 * d() and e() callbacks do nothing.
 */
package app.mirror.listeners;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.MainActivityNew;

public class AdMobEventListener extends b.d.b.a.a.b_2 {
    public final MainActivityNew activity;

    public AdMobEventListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MainActivityNew.loadAd(activity);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
