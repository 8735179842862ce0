/*
 * Abstract binding for the item_limit_hotspot layout that exposes its card, line, selected icon
 * and title as final fields. Static factories inflate the layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate through ViewDataBinding.inflateInternal or bind with R.layout.item_limit_hotspot,
 * then cast to this type.
 */
package com.android.ntduc.wifihotspot.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public abstract class ItemLimitHotspotBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ImageView selected;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The subclass passes views in this parameter order from its slot array, which differs from
     * the slot numbering, and passes 0 as localFieldCount.
     */
    public ItemLimitHotspotBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.view.View line, android.widget.ImageView selected, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.line = line;
        this.selected = selected;
        this.title = title;
    }

    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The returned view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding bind(@NonNull android.view.View root) {
        // The delegate's cast assumes root was inflated from item_limit_hotspot.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Deprecated overload taking an explicit component; the public bind(View) routes here.
        return (com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding) bind(bindingComponent, root, R.layout.item_limit_hotspot);
    }

    @Deprecated
    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_limit_hotspot, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false leaves the view detached.
        return (com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_limit_hotspot, null, false, bindingComponent);
    }
}
