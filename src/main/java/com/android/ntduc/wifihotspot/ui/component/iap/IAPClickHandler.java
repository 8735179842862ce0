/*
 * Forwards a click to one of IAPActivity's static handlers, picked by the actionId stored at
 * construction. This lets one listener class serve the back, free-trial, yearly and lifetime
 * controls. The stored activity and the clicked view go to the chosen handler. For example, id 2
 * calls onYearlyClick.
 */
package com.android.ntduc.wifihotspot.ui.component.iap;

import android.view.View;

public final class IAPClickHandler implements View.OnClickListener {
    public final int actionId;
    public final IAPActivity activity;

    public IAPClickHandler(IAPActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IAPActivity activity = this.activity;
        // Any actionId other than 0, 1 or 2 falls to the default branch, so negative or larger ids
        // run the onLifetimeClick handler.
        switch (this.actionId) {
            case 0:
                IAPActivity.onBackClick(activity, view);
                return;
            case 1:
                IAPActivity.onFreeTrialClick(activity, view);
                return;
            case 2:
                IAPActivity.onYearlyClick(activity, view);
                return;
            default:
                IAPActivity.onLifetimeClick(activity, view);
                return;
        }
    }
}
