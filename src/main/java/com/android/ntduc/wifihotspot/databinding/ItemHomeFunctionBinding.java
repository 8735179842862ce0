/*
 * Binding for item_home_function that exposes a card, an image and a title view and holds one
 * variable, item, of type HomeFunction. setItem is abstract, so the concrete binding decides how a
 * new item is stored and reaches the views, while getItem only reads the protected field. The
 * inflate and bind overloads pass R.layout.item_home_function to the ViewDataBinding helpers, and
 * the forms without a component use the registered default.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.android.ntduc.wifihotspot.data.dto.function.HomeFunction;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemHomeFunctionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @Bindable
  protected HomeFunction mItem;

  public ItemHomeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.title = title;
  }

  /**
   * Null is accepted. Storing the value and refreshing the card, image and title are left to the
   * implementation.
   */
  public abstract void setItem(@Nullable HomeFunction item);

  @Nullable
  public HomeFunction getItem() {
    // Returns the stored field as is, so it is null until something assigns it.
    return mItem;
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true; otherwise parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding inflateInternal makes for R.layout.item_home_function, typed as this
    // class.
    return ViewDataBinding.<ItemHomeFunctionBinding>inflateInternal(inflater, R.layout.item_home_function, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFunctionBinding>inflateInternal(inflater, R.layout.item_home_function, null, false, component);
  }

  public static ItemHomeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_home_function.
    return (ItemHomeFunctionBinding)bind(component, view, R.layout.item_home_function);
  }
}
