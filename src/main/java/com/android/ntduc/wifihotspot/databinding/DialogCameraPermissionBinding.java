/*
 * Holds the allow and cancel buttons of the dialog_camera_permission layout and offers factories
 * that inflate or bind it. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones. Those give R.layout.dialog_camera_permission to ViewDataBinding, which
 * builds the concrete binding. The buttons are final fields set once by the constructor.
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
 * Typed view holder for R.layout.dialog_camera_permission.
 */
public abstract class DialogCameraPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button allow;

  @NonNull
  public final Button cancel;

  /**
   * The subclass gives zero as _localFieldCount, because this layout watches no observable fields.
   */
  public DialogCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allow,
      Button cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
    this.cancel = cancel;
  }

  /**
   * Uses the default component; the tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to install the returned root, for example as a
   * dialog's content view.
   */
  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id determines which binding type is created and returned.
    return ViewDataBinding.<DialogCameraPermissionBinding>inflateInternal(inflater, R.layout.dialog_camera_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<DialogCameraPermissionBinding>inflateInternal(inflater, R.layout.dialog_camera_permission, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from dialog_camera_permission instead of inflating again.
   */
  public static DialogCameraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogCameraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the id-based lookup to this layout's type.
    return (DialogCameraPermissionBinding)bind(component, view, R.layout.dialog_camera_permission);
  }
}
