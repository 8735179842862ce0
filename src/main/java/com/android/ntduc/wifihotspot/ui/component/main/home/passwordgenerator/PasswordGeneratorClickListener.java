package com.android.ntduc.wifihotspot.ui.component.main.home.passwordgenerator;

import android.view.View;

// Dispatches a click to the fragment handler selected by id.
public final class PasswordGeneratorClickListener implements android.view.View.OnClickListener{
  /**
   * Holding the fragment keeps it reachable for as long as a view keeps this listener.
   */
  public final PasswordGeneratorFragment fragment;

  /**
   * Fixed at construction, so each listener instance always calls the same handler.
   */
  public final int id;

  public PasswordGeneratorClickListener(PasswordGeneratorFragment passwordGeneratorFragment, int id) {
    this.id = id;
    this.fragment = passwordGeneratorFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Ids 0 to 8 map to the first through ninth handlers in order; any other value, including
    // negatives, goes to onTenthClick. A new handler needs its own case ahead of default.
    switch (this.id) {
      case 0:
        PasswordGeneratorFragment.onFirstClick(this.fragment, view);
        return;
      case 1:
        PasswordGeneratorFragment.onSecondClick(this.fragment, view);
        return;
      case 2:
        PasswordGeneratorFragment.onThirdClick(this.fragment, view);
        return;
      case 3:
        PasswordGeneratorFragment.onFourthClick(this.fragment, view);
        return;
      case 4:
        PasswordGeneratorFragment.onFifthClick(this.fragment, view);
        return;
      case 5:
        PasswordGeneratorFragment.onSixthClick(this.fragment, view);
        return;
      case 6:
        PasswordGeneratorFragment.onSeventhClick(this.fragment, view);
        return;
      case 7:
        PasswordGeneratorFragment.onEighthClick(this.fragment, view);
        return;
      case 8:
        PasswordGeneratorFragment.onNinthClick(this.fragment, view);
        return;
      default:
        PasswordGeneratorFragment.onTenthClick(this.fragment, view);
        return;
    }
  }
}
