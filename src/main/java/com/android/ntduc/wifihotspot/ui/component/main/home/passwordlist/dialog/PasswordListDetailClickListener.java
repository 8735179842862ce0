/*
 * Routes clicks for PasswordListDetailDialog. Each instance holds the dialog and a fixed id, and
 * onClick passes the clicked view to one of the dialog's two static handlers.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.dialog;

import android.view.View;

// Dispatches a click to the dialog handler selected by id.
public final class PasswordListDetailClickListener implements android.view.View.OnClickListener{
  public final PasswordListDetailDialog dialog;

  public final int id;

  public PasswordListDetailClickListener(PasswordListDetailDialog passwordListDetailDialog, int id) {
    this.id = id;
    this.dialog = passwordListDetailDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only id 0 reaches onFirstClick. Every other id, negatives included, falls through to
    // onSecondClick.
    switch (this.id) {
      case 0:
        PasswordListDetailDialog.onFirstClick(this.dialog, view);
        return;
      default:
        PasswordListDetailDialog.onSecondClick(this.dialog, view);
        return;
    }
  }
}
