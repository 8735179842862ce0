/*
 * Forwards a click to one of IAP2Activity's static handlers, picked by the actionId fixed at
 * construction. One listener class can then serve the back, yearly, lifetime and continue
 * controls. The captured activity and the clicked view are passed to whichever handler is chosen.
 * For example, id 1 calls onYearlyItemClick.
 */
package com.android.ntduc.wifihotspot.ui.component.iap;

import android.view.View;

public final class IAP2ClickHandler implements View.OnClickListener {
    public final int actionId;
    public final IAP2Activity activity;

    public IAP2ClickHandler(IAP2Activity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IAP2Activity activity = this.activity;
        // Any actionId other than 0, 1 or 2 falls to the default branch, so negative or larger ids
        // run the onContinueClick handler.
        switch (this.actionId) {
            case 0:
                IAP2Activity.onBackClick(activity, view);
                return;
            case 1:
                IAP2Activity.onYearlyItemClick(activity, view);
                return;
            case 2:
                IAP2Activity.onLifetimeItemClick(activity, view);
                return;
            default:
                IAP2Activity.onContinueClick(activity, view);
                return;
        }
    }
}
