/*
 * Maps a click to one of five static WifiInfoFragment handlers, chosen by an id fixed at
 * construction. The listener holds the fragment and forwards both it and the clicked view, so
 * handlers get the fragment explicitly instead of through an inner-class reference.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo;

import android.view.View;

public final class WifiInfoClickListener implements View.OnClickListener {
    public final int clickId;
    public final WifiInfoFragment fragment;

    public WifiInfoClickListener(WifiInfoFragment wifiInfoFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = wifiInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WifiInfoFragment wifiInfoFragment = this.fragment;
        // Ids 0 to 3 each have their own branch; any other value, whether 4, 9 or -1, goes to the
        // premium handler, so a wrong id opens premium instead of failing.
        switch (this.clickId) {
            case 0:
                WifiInfoFragment.onBackClick(wifiInfoFragment, view);
                return;
            case 1:
                WifiInfoFragment.onRequestLocationClick(wifiInfoFragment, view);
                return;
            case 2:
                WifiInfoFragment.onRequestPermissionsClick(wifiInfoFragment, view);
                return;
            case 3:
                WifiInfoFragment.onOpenWifiSettingsClick(wifiInfoFragment, view);
                return;
            default:
                WifiInfoFragment.onPremiumClick(wifiInfoFragment, view);
                return;
        }
    }
}
