/*
 * Holds typed, final references to three text views of the fragment_data_usage layout and the
 * static inflate and bind entry points that produce them. Inflation ends in
 * ViewDataBinding.inflateInternal with this layout id, and binding ends in the base lookup by
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). No overload
 * here takes only a LayoutInflater.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

/**
 * Typed view holder for R.layout.fragment_data_usage.
 */
public abstract class FragmentDataUsageBinding extends ViewDataBinding {
  @NonNull
  public final TextView grant;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtWifi;

  /**
   * A subclass supplies the views already found, and each argument goes to the field in the same
   * position, so argument order must match.
   */
  public FragmentDataUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grant,
      TextView txtMobile,
      TextView txtWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grant = grant;
    this.txtMobile = txtMobile;
    this.txtWifi = txtWifi;
  }

  @NonNull
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The narrowing to this type
    // is unchecked, hence the suppression.
    return ViewDataBinding.<FragmentDataUsageBinding>inflateInternal(inflater, R.layout.fragment_data_usage, root, attachToRoot, component);
  }

  public static FragmentDataUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentDataUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast narrows it.
    return (FragmentDataUsageBinding)bind(component, view, R.layout.fragment_data_usage);
  }
}
