/*
 * Holds the connect button and the close image of the dialog_no_connection layout, with static
 * factories that inflate the layout or bind an existing view from it. Inflating uses
 * ViewDataBinding.inflateInternal, binding uses the base class bind, and both pass
 * R.layout.dialog_no_connection. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogNoConnectionBindingImpl creates the instances and
 * supplies both views.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

/**
 * Typed view holder for R.layout.dialog_no_connection.
 */
public abstract class DialogNoConnectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageView imgClose;

  /**
   * Parameters come in the order btnConnect, imgClose. The subclass reads them from slots 2 and 1
   * to match that order.
   */
  public DialogNoConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect,
      ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the tree to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls inflate(inflater, default component), which calls
    // inflateInternal with parent null and attachToRoot false, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoConnectionBinding>inflateInternal(inflater, R.layout.dialog_no_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoConnectionBinding>inflateInternal(inflater, R.layout.dialog_no_connection, null, false, component);
  }

  public static DialogNoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogNoConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from dialog_no_connection and casts it
    // to this type.
    return (DialogNoConnectionBinding)bind(component, view, R.layout.dialog_no_connection);
  }
}
