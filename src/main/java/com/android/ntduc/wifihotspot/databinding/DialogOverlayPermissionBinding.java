/*
 * Exposes the Cancel and Setting buttons of the overlay-permission dialog layout as typed final
 * fields. The inflate overloads create the view tree from R.layout.dialog_overlay_permission, and
 * the bind overloads wrap a view that is already inflated. Both paths go through ViewDataBinding,
 * which builds the concrete subclass that looks up the views. The overloads without a component
 * argument pass the default component.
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
 * Typed view holder for R.layout.dialog_overlay_permission.
 */
public abstract class DialogOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button setting;

  /**
   * The parameter order is cancel then setting, and the subclass must pass its found views in that
   * same order.
   */
  public DialogOverlayPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.setting = setting;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and is not given the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, R.layout.dialog_overlay_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, R.layout.dialog_overlay_permission, null, false, component);
  }

  public static DialogOverlayPermissionBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding belongs to this layout id, which is why the downcast holds.
    return (DialogOverlayPermissionBinding)bind(component, view, R.layout.dialog_overlay_permission);
  }
}
