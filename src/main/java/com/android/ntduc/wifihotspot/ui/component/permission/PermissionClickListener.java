/*
 * Sends clicks on the permission screen to one of two static handlers on PermissionActivity,
 * chosen by the action id given at construction.
 */
package com.android.ntduc.wifihotspot.ui.component.permission;

import android.view.View;

public final class PermissionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int actionId) {
        this.actionId = actionId;
        this.activity = permissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to onNextClicked; any other id, for example 1, goes to onAllowLocationClicked.
        switch (this.actionId) {
            case 0:
                PermissionActivity.onNextClicked(this.activity, view);
                return;
            default:
                PermissionActivity.onAllowLocationClicked(this.activity, view);
                return;
        }
    }
}
