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
    // Ids 0 to 8 map to the handlers in button order; any other value, including
    // negatives, goes to onCopyClick. A new handler needs its own case ahead of default.
    switch (this.id) {
      case 0:
        PasswordGeneratorFragment.onBackClick(this.fragment, view);
        return;
      case 1:
        PasswordGeneratorFragment.onPremiumClick(this.fragment, view);
        return;
      case 2:
        PasswordGeneratorFragment.onAddSizeClick(this.fragment, view);
        return;
      case 3:
        PasswordGeneratorFragment.onMinusSizeClick(this.fragment, view);
        return;
      case 4:
        PasswordGeneratorFragment.onUpperCaseClick(this.fragment, view);
        return;
      case 5:
        PasswordGeneratorFragment.onLowerCaseClick(this.fragment, view);
        return;
      case 6:
        PasswordGeneratorFragment.onNumbersClick(this.fragment, view);
        return;
      case 7:
        PasswordGeneratorFragment.onSymbolsClick(this.fragment, view);
        return;
      case 8:
        PasswordGeneratorFragment.onGenerateClick(this.fragment, view);
        return;
      default:
        PasswordGeneratorFragment.onCopyClick(this.fragment, view);
        return;
    }
  }
}
