/*
 * Holds the cancel and grant buttons of the dialog_location_permission layout and provides
 * factories that inflate that layout or bind a view already inflated from it. Inflating goes
 * through ViewDataBinding.inflateInternal and binding through the base class bind, both with
 * R.layout.dialog_location_permission. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogLocationPermissionBindingImpl creates the instances
 * and supplies the two buttons.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

/**
 * Typed view holder for R.layout.dialog_location_permission.
 */
public abstract class DialogLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button grant;

  /**
   * Passes the base arguments up first and then stores the buttons in the order given: cancel,
   * then grant.
   */
  public DialogLocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button grant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.grant = grant;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null only when attachToRoot is false,
    // since there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls inflate(inflater, default component), which calls
    // inflateInternal with parent null and attachToRoot false, returning a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_permission, null, false, component);
  }

  public static DialogLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogLocationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from dialog_location_permission and narrows
    // the base class result to this type.
    return (DialogLocationPermissionBinding)bind(component, view, R.layout.dialog_location_permission);
  }
}
