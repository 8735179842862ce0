/*
 * Dispatches a click to one of six static SettingFragment handlers, selected by an id set when the
 * listener is built. The fragment reference is stored with the id, and both are handed to the
 * chosen handler with the clicked view.
 */
package com.android.ntduc.wifihotspot.ui.component.main.setting;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int clickId;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingFragment settingFragment = this.fragment;
        // Ids 0 to 4 map to language, rate, share, privacy policy and feedback in that order. Any
        // other id, such as 5 or 12, triggers the premium handler, so changing the order here
        // changes what existing buttons do.
        switch (this.clickId) {
            case 0:
                SettingFragment.onLanguageClick(settingFragment, view);
                return;
            case 1:
                SettingFragment.onRateClick(settingFragment, view);
                return;
            case 2:
                SettingFragment.onShareClick(settingFragment, view);
                return;
            case 3:
                SettingFragment.onPrivacyPolicyClick(settingFragment, view);
                return;
            case 4:
                SettingFragment.onFeedbackClick(settingFragment, view);
                return;
            default:
                SettingFragment.onPremiumClick(settingFragment, view);
                return;
        }
    }
}
