package com.android.ntduc.wifihotspot.ui.component.main.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Dispatches an activity result to the fragment handler selected by id.
public final class HomeResultCallback implements ActivityResultCallback{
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
  public final void onActivityResult(Object obj) {
    // Id 0 goes to onFirstResult and every other id to onSecondResult. The cast assumes an
    // ActivityResult, otherwise ClassCastException.
    switch (this.id) {
      case 0:
        HomeFragment.onFirstResult(this.fragment, (ActivityResult) obj);
        return;
      default:
        HomeFragment.onSecondResult(this.fragment, (ActivityResult) obj);
        return;
    }
  }
}
