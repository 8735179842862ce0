/*
 * Exposes the cancel and setting buttons of the dialog_change_wifi_permission layout and offers
 * factories to inflate or bind it. The public overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads. Those give
 * R.layout.dialog_change_wifi_permission to ViewDataBinding, which creates the concrete binding.
 * The constructor sets both final fields once.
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
 * Typed view holder for R.layout.dialog_change_wifi_permission.
 */
public abstract class DialogChangeWifiPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button setting;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * zero when it has none.
   */
  public DialogChangeWifiPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.setting = setting;
  }

  /**
   * Attaches to root only if attachToRoot is true, and uses the default binding component.
   */
  @NonNull
  public static DialogChangeWifiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root, for
   * example in a dialog.
   */
  @NonNull
  public static DialogChangeWifiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload; the layout id decides which binding type
   * is returned.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogChangeWifiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeWifiPermissionBinding>inflateInternal(inflater, R.layout.dialog_change_wifi_permission, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogChangeWifiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeWifiPermissionBinding>inflateInternal(inflater, R.layout.dialog_change_wifi_permission, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_change_wifi_permission rather than
   * inflating a new tree.
   */
  public static DialogChangeWifiPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogChangeWifiPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the id-based lookup to this type.
    return (DialogChangeWifiPermissionBinding)bind(component, view, R.layout.dialog_change_wifi_permission);
  }
}
