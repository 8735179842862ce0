package com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice;

import android.view.View;

// Dispatches a click to the fragment handler selected by id.
public final class ConnectedDeviceClickListener implements android.view.View.OnClickListener{
  /**
   * Holding the fragment keeps it reachable for as long as a view keeps this listener.
   */
  public final ConnectedDeviceFragment fragment;

  public final int id;

  public ConnectedDeviceClickListener(ConnectedDeviceFragment connectedDeviceFragment, int id) {
    this.id = id;
    this.fragment = connectedDeviceFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Ids 0 to 3 map to back, premium, location setting and location permission; any other value,
    // including negatives, goes to onWifiSettingsClick.
    switch (this.id) {
      case 0:
        ConnectedDeviceFragment.onBackClick(this.fragment, view);
        return;
      case 1:
        ConnectedDeviceFragment.onPremiumClick(this.fragment, view);
        return;
      case 2:
        ConnectedDeviceFragment.onLocationSettingClick(this.fragment, view);
        return;
      case 3:
        ConnectedDeviceFragment.onLocationPermissionClick(this.fragment, view);
        return;
      default:
        ConnectedDeviceFragment.onWifiSettingsClick(this.fragment, view);
        return;
    }
  }
}
