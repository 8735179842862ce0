package com.android.ntduc.wifihotspot.ui.component.main.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Dispatches an activity result to the fragment handler selected by id.
public final class HomeResultCallback implements ActivityResultCallback<ActivityResult>{
  public final HomeFragment fragment;

  /**
   * Fixed at construction, so each callback always calls the same handler.
   */
  public final int id;

  public HomeResultCallback(HomeFragment homeFragment, int id) {
    this.id = id;
    this.fragment = homeFragment;
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(ActivityResult result) {
    // Id 0 goes to onScanQrResult and every other id to onIapResult.
    switch (this.id) {
      case 0:
        HomeFragment.onScanQrResult(this.fragment, result);
        return;
      default:
        HomeFragment.onIapResult(this.fragment, result);
        return;
    }
  }
}
