/*
 * Holds typed references to six views of the activity_permission layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload ends in one of the deprecated variants, which take an explicit binding component
 * and give the layout id to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies the views through the constructor, so
 * the fields are final and fixed for the binding's lifetime.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for R.layout.activity_permission.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView allowDataUsage;

  @NonNull
  public final MaterialCardView allowLocation;

  @NonNull
  public final FrameLayout containerNativeAds;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView txtAllowDataUsage;

  @NonNull
  public final TextView txtAllowLocation;

  /**
   * Subclasses call this with the views they located in the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches; the concrete subclass passes zero.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView allowDataUsage,
      MaterialCardView allowLocation,
      FrameLayout containerNativeAds,
      TextView next,
      TextView txtAllowDataUsage,
      TextView txtAllowLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowDataUsage = allowDataUsage;
    this.allowLocation = allowLocation;
    this.containerNativeAds = containerNativeAds;
    this.next = next;
    this.txtAllowDataUsage = txtAllowDataUsage;
    this.txtAllowLocation = txtAllowLocation;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * window or hierarchy itself.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches this overload or the next one, and the layout id fixed here is what
   * ties the returned object to activity_permission.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_permission instead of inflating a
   * new one.
   */
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns the general binding type for whichever
    // layout id it is given.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
