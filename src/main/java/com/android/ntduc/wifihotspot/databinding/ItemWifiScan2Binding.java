/*
 * Abstract binding for the item_wifi_scan_2 layout, exposing seven views as final fields: an outer
 * card, a connect card with its text, quality and security icons, a title and a FrameLayout named
 * nativeAds. Static factories inflate the layout or bind an existing view. Those without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_wifi_scan_2 and cast to this type.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public abstract class ItemWifiScan2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewRoot;
    /**
     * connect is a card, while txtConnect is a separate TextView.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView connect;
    @NonNull
    public final ImageView icQuality;
    @NonNull
    public final ImageView icSecurity;
    @NonNull
    public final android.widget.FrameLayout nativeAds;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtConnect;

    /**
     * The subclass fills these from its slot array, whose numbering differs from this parameter
     * order, and passes 0 for localFieldCount.
     */
    public ItemWifiScan2Binding(Object bindingComponent, android.view.View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardViewRoot, com.google.android.material.card.MaterialCardView connect, ImageView icQuality, ImageView icSecurity, android.widget.FrameLayout nativeAds, TextView title, TextView txtConnect) {
        super(bindingComponent, root, localFieldCount);
        this.cardViewRoot = cardViewRoot;
        this.connect = connect;
        this.icQuality = icQuality;
        this.icSecurity = icSecurity;
        this.nativeAds = nativeAds;
        this.title = title;
        this.txtConnect = txtConnect;
    }

    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent, and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding bind(@NonNull android.view.View root) {
        // The cast assumes root came from item_wifi_scan_2.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false takes only layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Explicit-component variant reached from bind(View).
        return (com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding) bind(bindingComponent, root, R.layout.item_wifi_scan_2);
    }

    @Deprecated
    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_wifi_scan_2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attach false yield a detached view.
        return (com.android.ntduc.wifihotspot.databinding.ItemWifiScan2Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_wifi_scan_2, null, false, bindingComponent);
    }
}
