/*
 * Shares one click-listener class across many screens: language, limit-hotspot and Wi-Fi list
 * items, the password list, the speed test and Wi-Fi info fragments, a Snackbar action, a survey
 * dialog and permission rationale dialogs. Each instance stores an actionId and two untyped
 * objects. On a click, onClick switches on the id, casts both objects to the types that id
 * expects, and forwards them with the clicked view to a static handler. The objects given at
 * construction must match the id, or the cast throws ClassCastException when the view is clicked.
 */
package com.android.ntduc.wifihotspot.ui.component.language.adapter;

import android.view.View;

import com.android.ntduc.wifihotspot.data.dto.hotspot.LimitHotspot;
import com.android.ntduc.wifihotspot.data.dto.language.Language;
import com.android.ntduc.wifihotspot.data.dto.wifi.WifiScan;
import com.android.ntduc.wifihotspot.databinding.FragmentSpeedTestBinding;
import com.android.ntduc.wifihotspot.databinding.FragmentWifiInfoBinding;
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.dialog.adapter.LimitHotspotAdapter;
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.adapter.PasswordListAdapter;
import com.android.ntduc.wifihotspot.ui.component.main.home.speedtest.SpeedTestFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo.WifiInfoFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.adapter.WifiListAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.survey.dialog.SurveyDialog;
import com.inmobi.media.X6;
import com.inmobi.media.y7;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.brinedor.proxads.databinding.DialogSurveyBinding;

public final class LanguageClickDispatcher implements View.OnClickListener {
    public final int actionId;
    /**
     * Cast per actionId. For ids 2 and 4 it holds the WifiScan item and the
     * FragmentWifiInfoBinding, with the owning adapter or fragment in payload instead.
     */
    public final Object target;
    /**
     * Second object, also cast per actionId. For example, id 0 needs a Language here and a
     * LanguageAdapter in target, while id 9 needs a ChainTask here and a RationaleDialogFragment
     * in target.
     */
    public final Object payload;

    public LanguageClickDispatcher(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Object payload = this.payload;
        Object target = this.target;
        // Ids 0 to 9 each have a case. 10 and every other value, negative ones included, go to the
        // default branch.
        switch (i) {
            case 0:
                LanguageAdapter.ItemUnselectedViewHolder.onItemClick((LanguageAdapter) target, (Language) payload, view);
                return;
            case 1:
                LimitHotspotAdapter.ItemViewHolder.selectHotspot((LimitHotspotAdapter) target, (LimitHotspot) payload, view);
                return;
            case 2:
                // The order is reversed here: target is cast to WifiScan and payload to
                // PasswordListAdapter, matching the handler's parameter order.
                PasswordListAdapter.WifiScanItemViewHolder.onItemClick((WifiScan) target, (PasswordListAdapter) payload, view);
                return;
            case 3:
                SpeedTestFragment.onViewClick((SpeedTestFragment) target, (FragmentSpeedTestBinding) payload, view);
                return;
            case 4:
                // Also reversed: the binding comes from target and the fragment from payload.
                WifiInfoFragment.onStartViewClick((FragmentWifiInfoBinding) target, (WifiInfoFragment) payload, view);
                return;
            case 5:
                WifiListAdapter.ItemViewHolder.handleItemClick((WifiListAdapter) target, (WifiScan) payload, view);
                return;
            case 6:
                Snackbar.a((Snackbar) target, (View.OnClickListener) payload, view);
                return;
            case 7:
                SurveyDialog.c((SurveyDialog) target, (DialogSurveyBinding) payload, view);
                return;
            case 8:
                y7.a((y7) target, (X6) payload, view);
                return;
            case 9:
                // Id 9 and the default branch both take a ChainTask payload but differ in the
                // dialog type: RationaleDialogFragment here and RationaleDialog below.
                PermissionBuilder.c((RationaleDialogFragment) target, (ChainTask) payload, view);
                return;
            default:
                PermissionBuilder.a((RationaleDialog) target, (ChainTask) payload, view);
                return;
        }
    }
}
