/*
 * Declares typed fields for the views of the fragment_connected_device layout on top of
 * ViewDataBinding, plus static factories that inflate or bind that layout. Each public overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * the layout id to ViewDataBinding. The data binding mapper then picks the concrete subclass
 * registered for that id, and that subclass finds the views and hands them to the constructor.
 * Every field is final and set once there.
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

public abstract class FragmentConnectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView back;

  /**
   * Included layouts are exposed as their own binding objects, not as raw views.
   */
  @NonNull
  public final ConnectedDeviceBinding connectedDevice;

  @NonNull
  public final ErrorWifiInfoBinding error;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views already found in the inflated tree; _localFieldCount is how many
   * observable fields it tracks, zero when the layout has no expressions.
   */
  public FragmentConnectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView back, ConnectedDeviceBinding connectedDevice, ErrorWifiInfoBinding error,
      FrameLayout nativeAds, MaterialCardView premium, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.connectedDevice = connectedDevice;
    this.error = error;
    this.nativeAds = nativeAds;
    this.premium = premium;
    this.title = title;
  }

  @NonNull
  public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; it must be the root of a fragment_connected_device
   * hierarchy.
   */
  public static FragmentConnectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_device, null, false, component);
  }

  @Deprecated
  public static FragmentConnectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for this layout id.
    return (FragmentConnectedDeviceBinding)bind(component, view, R.layout.fragment_connected_device);
  }
}
