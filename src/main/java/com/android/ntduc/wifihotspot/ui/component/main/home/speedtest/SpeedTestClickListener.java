package com.android.ntduc.wifihotspot.ui.component.main.home.speedtest;

import android.view.View;

/**
 * One listener class serves the fragment's buttons; clickId, fixed at construction, picks the
 * handler.
 */
public final class SpeedTestClickListener implements View.OnClickListener {
    public final int clickId;
    public final SpeedTestFragment fragment;

    public SpeedTestClickListener(SpeedTestFragment speedTestFragment, int i) {
        this.clickId = i;
        this.fragment = speedTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickId;
        SpeedTestFragment speedTestFragment = this.fragment;
        switch (i) {
            case 0:
                SpeedTestFragment.onBackClick(speedTestFragment, view);
                return;
            // Every id other than 0 starts the test, so a new button needs its own case.
            default:
                SpeedTestFragment.onStartTestClick(speedTestFragment, view);
                return;
        }
    }
}
