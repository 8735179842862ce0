/*
 * Forwards each click to NoConnectionDialog's static action handler and holds no state of its own.
 */
package com.android.ntduc.wifihotspot.ui.component.dialog;

import android.view.View;

public final class NoConnectionClickListener
  implements View.OnClickListener
{

  @Override
  public final void onClick(View v)
  {
    NoConnectionDialog.onActionClick(v);
  }
}
