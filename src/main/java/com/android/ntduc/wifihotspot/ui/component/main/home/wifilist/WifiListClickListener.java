/*
 * Sends a click to one of four static WifiListFragment handlers, chosen by an id fixed at
 * construction, passing the stored fragment and the clicked view along.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifilist;

import android.view.View;

public final class WifiListClickListener implements View.OnClickListener {
    public final int clickId;
    public final WifiListFragment fragment;

    public WifiListClickListener(WifiListFragment wifiListFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = wifiListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WifiListFragment wifiListFragment = this.fragment;
        // Ids 0, 1 and 2 have explicit branches; any other value, such as 3, 5 or -1, lands on the
        // premium handler. A new handler added as another case must use an id that was previously
        // reaching the default branch.
        switch (this.clickId) {
            case 0:
                WifiListFragment.onBackClick(wifiListFragment, view);
                return;
            case 1:
                WifiListFragment.onRequestLocationClick(wifiListFragment, view);
                return;
            case 2:
                WifiListFragment.onRequestPermissionClick(wifiListFragment, view);
                return;
            default:
                WifiListFragment.onPremiumClick(wifiListFragment, view);
                return;
        }
    }
}
