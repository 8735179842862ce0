/*
 * Gives typed access to the views of the fragment_wifi_list layout: header cards, a title, two ad
 * containers and four nested-layout bindings named scanning, scanned, empty and error. A concrete
 * subclass locates each view and passes it to the constructor, which stores it in a final field.
 * The static inflate and bind overloads all pass R.layout.fragment_wifi_list to the
 * ViewDataBinding helpers.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentWifiListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ListWifiEmptyBinding empty;

  /**
   * Typed as NeedLocationPermissionBinding, so callers reach the nested views through that
   * binding's fields. It is null when no view with R.id.error was found.
   */
  @NonNull
  public final NeedLocationPermissionBinding error;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final ListWifiBinding scanned;

  @NonNull
  public final ScanningListWifiBinding scanning;

  @NonNull
  public final TextView title;

  /**
   * The subclass calls this positionally, so the parameter order here must match its super call
   * exactly.
   */
  public FragmentWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView back, FrameLayout bannerAds, ListWifiEmptyBinding empty,
      NeedLocationPermissionBinding error, FrameLayout nativeAds, MaterialCardView premium,
      ListWifiBinding scanned, ScanningListWifiBinding scanning, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerAds = bannerAds;
    this.empty = empty;
    this.error = error;
    this.nativeAds = nativeAds;
    this.premium = premium;
    this.scanned = scanned;
    this.scanning = scanning;
    this.title = title;
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the registered default component, which may be null, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true. Otherwise parent serves
    // only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_wifi_list and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params.
    return ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, null, false, component);
  }

  public static FragmentWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_wifi_list.
    return (FragmentWifiListBinding)bind(component, view, R.layout.fragment_wifi_list);
  }
}
