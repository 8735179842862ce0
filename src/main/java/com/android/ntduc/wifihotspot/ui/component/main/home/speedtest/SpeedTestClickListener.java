/*
 * Routes a view click to one of two static handlers on SpeedTestFragment, chosen by the id fixed
 * at construction, so one listener class can serve several buttons of the same fragment.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.speedtest;

import android.view.View;

public final class SpeedTestClickListener implements View.OnClickListener {
    public final int clickId;
    public final SpeedTestFragment fragment;

    public SpeedTestClickListener(SpeedTestFragment speedTestFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = speedTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpeedTestFragment speedTestFragment = this.fragment;
        // Only id 0 reaches the back handler; every other id, for example 1 or 7, falls to the
        // start-test handler.
        switch (this.clickId) {
            case 0:
                SpeedTestFragment.onBackClick(speedTestFragment, view);
                return;
            default:
                SpeedTestFragment.onStartTestClick(speedTestFragment, view);
                return;
        }
    }
}
