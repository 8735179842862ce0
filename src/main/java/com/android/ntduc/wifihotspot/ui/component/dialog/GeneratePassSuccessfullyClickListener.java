/*
 * Click listener shared by the buttons of GeneratePassSuccessfullyDialog. switchId 0 routes to the
 * primary-button handler, and every other value to the secondary handler, passing the dialog and
 * the view.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog;

import android.view.View;

public final class GeneratePassSuccessfullyClickListener
  implements View.OnClickListener
{
  public final int switchId;
  public final GeneratePassSuccessfullyDialog dialog;
  @Override
  public final void onClick(View v)
  {
    switch (this.switchId)
    {
      default:
        GeneratePassSuccessfullyDialog.onSecondaryButtonClick(this.dialog, v);
        break;
      case 0:
        GeneratePassSuccessfullyDialog.onPrimaryButtonClick(this.dialog, v);
        break;
    }
  }
  public GeneratePassSuccessfullyClickListener(GeneratePassSuccessfullyDialog dialog, int switchId){
    this.switchId = switchId;
    this.dialog = dialog;
  }
}
