/*
 * Exposes the copy button, the generate button and the close image of the
 * dialog_generate_pass_successfully layout, along with static factories for getting a binding. The
 * inflate overloads create a new view tree from that layout, while the bind overloads attach to a
 * tree that already exists. Every path reaches the base class with the same layout id, and
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * DialogGeneratePassSuccessfullyBindingImpl calls the constructor with the three views it found.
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
 * Typed view holder for R.layout.dialog_generate_pass_successfully.
 */
public abstract class DialogGeneratePassSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final ImageView imgClose;

  /**
   * The parameters run btnCopy, btnGenerate, imgClose. The subclass must pass the views in this
   * order whatever their binding slots are.
   */
  public DialogGeneratePassSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy,
      Button btnGenerate,
      ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnGenerate = btnGenerate;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogGeneratePassSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so behaviour matches that
    // overload apart from the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGeneratePassSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) calls inflate(inflater, default component), which calls
    // inflateInternal with parent null and attachToRoot false. The returned root therefore has no
    // parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGeneratePassSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_generate_pass_successfully and returns the binding
    // created for it, typed here as this class.
    return ViewDataBinding.<DialogGeneratePassSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_generate_pass_successfully, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGeneratePassSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGeneratePassSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_generate_pass_successfully, null, false, component);
  }

  public static DialogGeneratePassSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogGeneratePassSuccessfullyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts the
    // base class result to this type.
    return (DialogGeneratePassSuccessfullyBinding)bind(component, view, R.layout.dialog_generate_pass_successfully);
  }
}
