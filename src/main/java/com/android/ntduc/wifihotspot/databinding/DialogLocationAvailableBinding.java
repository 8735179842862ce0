/*
 * Gives typed access to the cancel and setting buttons of the dialog_location_available layout and
 * supplies the static ways to obtain a binding for it. The inflate overloads inflate a fresh tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * the base class bind. Each passes R.layout.dialog_location_available, and shorter overloads fill
 * in DataBindingUtil.getDefaultComponent(). DialogLocationAvailableBindingImpl constructs
 * instances with the two buttons it located.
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
 * Typed view holder for R.layout.dialog_location_available.
 */
public abstract class DialogLocationAvailableBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button setting;

  /**
   * Hands the component, root and local field count to the base class before storing the buttons.
   * The buttons are final and are never replaced afterwards.
   */
  public DialogLocationAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.setting = setting;
  }

  @NonNull
  public static DialogLocationAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls inflate(inflater, default component), which calls
    // inflateInternal with a null parent and attachToRoot false. The caller places the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogLocationAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationAvailableBinding>inflateInternal(inflater, R.layout.dialog_location_available, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogLocationAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLocationAvailableBinding>inflateInternal(inflater, R.layout.dialog_location_available, null, false, component);
  }

  public static DialogLocationAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogLocationAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_location_available, reusing any binding recorded
    // on it, and casts the result to this type.
    return (DialogLocationAvailableBinding)bind(component, view, R.layout.dialog_location_available);
  }
}
