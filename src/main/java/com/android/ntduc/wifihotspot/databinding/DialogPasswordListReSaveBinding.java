/*
 * Holds the five views of the password re-save dialog: the title, the password input layout with
 * its edit text, an error label, and the save card. Callers use the inflate methods to create the
 * layout or bind to wrap one that exists already. Both paths hand off to ViewDataBinding, which
 * builds the concrete class that finds the views by id. The overloads without a component argument
 * use the default binding component.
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
 * Typed view holder for R.layout.dialog_password_list_re_save.
 */
public abstract class DialogPasswordListReSaveBinding extends ViewDataBinding {
  /**
   * The TextInputLayout that wraps edtPassword.
   */
  @NonNull
  public final TextInputLayout containerEdtPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialCardView save;

  @NonNull
  public final TextView title;

  /**
   * Views come in alphabetical field order: containerEdtPassword, edtPassword, error, save, title.
   */
  public DialogPasswordListReSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout containerEdtPassword,
      TextInputEditText edtPassword,
      TextView error,
      MaterialCardView save,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEdtPassword = containerEdtPassword;
    this.edtPassword = edtPassword;
    this.error = error;
    this.save = save;
    this.title = title;
  }

  @NonNull
  public static DialogPasswordListReSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordListReSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPasswordListReSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_password_list_re_save and returns the binding of its root.
    return ViewDataBinding.<DialogPasswordListReSaveBinding>inflateInternal(inflater, R.layout.dialog_password_list_re_save, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPasswordListReSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view starts detached and has no parent layout parameters.
    return ViewDataBinding.<DialogPasswordListReSaveBinding>inflateInternal(inflater, R.layout.dialog_password_list_re_save, null, false, component);
  }

  public static DialogPasswordListReSaveBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogPasswordListReSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout id, so the returned binding can be downcast safely.
    return (DialogPasswordListReSaveBinding)bind(component, view, R.layout.dialog_password_list_re_save);
  }
}
