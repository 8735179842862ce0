/*
 * Abstract binding for the item_language_unselected layout, publishing its icon and title views as
 * final fields. Static factories inflate the layout or bind a view already inflated from it.
 * Overloads without a component hand DataBindingUtil's default component to the deprecated
 * variants, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_language_unselected and cast the result to this type.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public abstract class ItemLanguageUnselectedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ic;
    @NonNull
    public final TextView title;

    /**
     * Views come from the subclass's mapped slots; localFieldCount counts observed fields, and
     * ItemLanguageUnselectedBindingImpl passes 0.
     */
    public ItemLanguageUnselectedBinding(Object bindingComponent, View root, int localFieldCount, ImageView ic, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.ic = ic;
        this.title = title;
    }

    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; when false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // The cast assumes root belongs to item_language_unselected.
        return (com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding) bind(bindingComponent, root, R.layout.item_language_unselected);
    }

    @Deprecated
    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_language_unselected, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag give a detached view.
        return (com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_language_unselected, null, false, bindingComponent);
    }
}
