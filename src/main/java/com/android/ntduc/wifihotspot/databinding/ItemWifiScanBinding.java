/*
 * Holds typed, final references to five views of the item_wifi_scan layout: a card, two image
 * views and two text views. It also provides the static entry points that inflate or attach a
 * binding for this layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind in the base lookup by layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The fields are assigned once, by the constructor,
 * from views a subclass has already resolved.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for R.layout.item_wifi_scan.
 */
public abstract class ItemWifiScanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView connect;

  @NonNull
  public final ImageView icQuality;

  @NonNull
  public final ImageView icSecurity;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtConnect;

  /**
   * The views follow the base arguments in alphabetical field order, and each is stored unchanged
   * in the field of the same position. The two ImageView and two TextView parameters share types,
   * so a swapped argument would still compile while mislabelling the views.
   */
  public ItemWifiScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView connect,
      ImageView icQuality,
      ImageView icSecurity,
      TextView title,
      TextView txtConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.icQuality = icQuality;
    this.icSecurity = icSecurity;
    this.title = title;
    this.txtConnect = txtConnect;
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated view to root;
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument narrows the inflated binding; the narrowing is unchecked, hence the
    // suppression.
    return ViewDataBinding.<ItemWifiScanBinding>inflateInternal(inflater, R.layout.item_wifi_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWifiScanBinding>inflateInternal(inflater, R.layout.item_wifi_scan, null, false, component);
  }

  public static ItemWifiScanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWifiScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (ItemWifiScanBinding)bind(component, view, R.layout.item_wifi_scan);
  }
}
