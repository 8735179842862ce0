package com.android.ntduc.wifihotspot.ui.component.main.home.hotspot;

import android.view.View;

// Dispatches a click to the fragment handler selected by id.
public final class HotspotClickListener implements android.view.View.OnClickListener{
  public final HotspotFragment fragment;

  /**
   * Fixed at construction, so each listener instance always calls the same handler.
   */
  public final int id;

  public HotspotClickListener(HotspotFragment hotspotFragment, int id) {
    this.id = id;
    this.fragment = hotspotFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Ids 0 to 3 map to back, switch, timer and data limit; any other value, including negatives,
    // reaches onBatteryClick.
    switch (this.id) {
      case 0:
        HotspotFragment.onBackClick(this.fragment, view);
        return;
      case 1:
        HotspotFragment.onSwitchHotspotClick(this.fragment, view);
        return;
      case 2:
        HotspotFragment.onTimerClick(this.fragment, view);
        return;
      case 3:
        HotspotFragment.onDataLimitClick(this.fragment, view);
        return;
      default:
        HotspotFragment.onBatteryClick(this.fragment, view);
        return;
    }
  }
}
