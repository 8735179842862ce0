/*
 * Routes clicks for ScanQRResultFragment. Each instance keeps the fragment and a fixed id, and
 * onClick forwards the view to one of two static handlers.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.scanqrresult;

import android.view.View;

// Dispatches a click to the fragment handler selected by id.
public final class ScanQRResultClickListener implements android.view.View.OnClickListener{
  public final ScanQRResultFragment fragment;

  public final int id;

  public ScanQRResultClickListener(ScanQRResultFragment scanQRResultFragment, int id) {
    this.id = id;
    this.fragment = scanQRResultFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Id 0 selects onFirstClick. Any other value, such as 1 or -1, goes to onSecondClick.
    switch (this.id) {
      case 0:
        ScanQRResultFragment.onFirstClick(this.fragment, view);
        return;
      default:
        ScanQRResultFragment.onSecondClick(this.fragment, view);
        return;
    }
  }
}
