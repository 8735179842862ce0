/*
 * Click listener shared by the two buttons of ChangeWifiPermissionDialog. switchId 0 calls the
 * primary-button handler and any other value calls the secondary one, each with the dialog and the
 * clicked view.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog;

import android.view.View;

public final class ChangeWifiPermissionClickListener
  implements View.OnClickListener
{
  public final int switchId;
  public final ChangeWifiPermissionDialog dialog;
  @Override
  public final void onClick(View v)
  {
    switch (this.switchId)
    {
      default:
        ChangeWifiPermissionDialog.onSecondaryButtonClick(this.dialog, v);
        break;
      case 0:
        ChangeWifiPermissionDialog.onPrimaryButtonClick(this.dialog, v);
        break;
    }
  }
  public ChangeWifiPermissionClickListener(ChangeWifiPermissionDialog dialog, int switchId){
    this.switchId = switchId;
    this.dialog = dialog;
  }
}
