/*
 * Holds the four views of the Wi-Fi password dialog layout: the connect card, the password input
 * layout, its edit text, and the title. Callers inflate the layout or bind to an existing view
 * through the static methods. ViewDataBinding then creates the concrete class, which looks up each
 * view by id and sets these final fields. The forms that take no component argument use the
 * default binding component.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view holder for R.layout.dialog_password_wifi.
 */
public abstract class DialogPasswordWifiBinding extends ViewDataBinding {
  /**
   * The card that serves as the connect control.
   */
  @NonNull
  public final MaterialCardView connect;

  @NonNull
  public final TextInputLayout containerEdtPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow alphabetical field order (connect, containerEdtPassword, edtPassword,
   * title), and the subclass must pass its views in that order.
   */
  public DialogPasswordWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView connect,
      TextInputLayout containerEdtPassword,
      TextInputEditText edtPassword,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.containerEdtPassword = containerEdtPassword;
    this.edtPassword = edtPassword;
    this.title = title;
  }

  @NonNull
  public static DialogPasswordWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPasswordWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_password_wifi and returns the binding of its root view.
    return ViewDataBinding.<DialogPasswordWifiBinding>inflateInternal(inflater, R.layout.dialog_password_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPasswordWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied.
    return ViewDataBinding.<DialogPasswordWifiBinding>inflateInternal(inflater, R.layout.dialog_password_wifi, null, false, component);
  }

  public static DialogPasswordWifiBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogPasswordWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding comes from a lookup keyed by this layout id, which matches this type.
    return (DialogPasswordWifiBinding)bind(component, view, R.layout.dialog_password_wifi);
  }
}
