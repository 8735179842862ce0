/*
 * Binding for item_connected_device that exposes a single TextView, title. The inflate and bind
 * overloads pass R.layout.item_connected_device to the ViewDataBinding helpers, and the
 * no-component forms use the registered default component.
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

public abstract class ItemConnectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The concrete subclass supplies title positionally, after the base-class arguments.
   */
  public ItemConnectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true; parent otherwise just
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding inflateInternal makes for R.layout.item_connected_device, typed as this
    // class.
    return ViewDataBinding.<ItemConnectedDeviceBinding>inflateInternal(inflater, R.layout.item_connected_device, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConnectedDeviceBinding>inflateInternal(inflater, R.layout.item_connected_device, null, false, component);
  }

  public static ItemConnectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_connected_device.
    return (ItemConnectedDeviceBinding)bind(component, view, R.layout.item_connected_device);
  }
}
