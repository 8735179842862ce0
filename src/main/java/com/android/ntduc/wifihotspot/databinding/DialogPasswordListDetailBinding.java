/*
 * Holds the eight views of the saved-password detail dialog layout: the connect card, the copy and
 * quality icons, and five text views. The static inflate and bind methods route through
 * ViewDataBinding, which creates the concrete class that finds each view by id. They also decide
 * whether the new view is attached to a parent. The public fields are final and fixed at
 * construction, so they keep pointing at the same views for the binding's lifetime.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for R.layout.dialog_password_list_detail.
 */
public abstract class DialogPasswordListDetailBinding extends ViewDataBinding {
  /**
   * The card that holds the txtConnect label.
   */
  @NonNull
  public final MaterialCardView connect;

  @NonNull
  public final ImageView copyPassword;

  @NonNull
  public final ImageView icQuality;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWifi;

  /**
   * Parameters follow alphabetical order of the field names, not their position in the layout. The
   * subclass relies on this order when it picks array slots.
   */
  public DialogPasswordListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView connect,
      ImageView copyPassword,
      ImageView icQuality,
      TextView txtConnect,
      TextView txtPassword,
      TextView txtQuality,
      TextView txtTitle,
      TextView txtWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.copyPassword = copyPassword;
    this.icQuality = icQuality;
    this.txtConnect = txtConnect;
    this.txtPassword = txtPassword;
    this.txtQuality = txtQuality;
    this.txtTitle = txtTitle;
    this.txtWifi = txtWifi;
  }

  @NonNull
  public static DialogPasswordListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root affects layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPasswordListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding of its root, cast to this
    // type.
    return ViewDataBinding.<DialogPasswordListDetailBinding>inflateInternal(inflater, R.layout.dialog_password_list_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPasswordListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, any layout parameters on the root in the XML are not applied.
    return ViewDataBinding.<DialogPasswordListDetailBinding>inflateInternal(inflater, R.layout.dialog_password_list_detail, null, false, component);
  }

  public static DialogPasswordListDetailBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogPasswordListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so the returned binding is this type's implementation.
    return (DialogPasswordListDetailBinding)bind(component, view, R.layout.dialog_password_list_detail);
  }
}
