package com.android.ntduc.wifihotspot.ui.component.main.home;

import android.view.View;

// Dispatches a click to the fragment handler selected by id.
public final class HomeClickListener implements android.view.View.OnClickListener{
  public final HomeFragment fragment;

  /**
   * Fixed at construction, so each listener instance always calls the same handler.
   */
  public final int id;

  public HomeClickListener(HomeFragment homeFragment, int id) {
    this.id = id;
    this.fragment = homeFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Ids 0 and 1 select their handlers; any other id, including negatives, goes to onSettingClick.
    switch (this.id) {
      case 0:
        HomeFragment.onPremiumClick(this.fragment, view);
        return;
      case 1:
        HomeFragment.onHotspotClick(this.fragment, view);
        return;
      default:
        HomeFragment.onSettingClick(this.fragment, view);
        return;
    }
  }
}
