/*
 * Exposes four views of activity_onboard as final fields: containerNativeAds, indicator, next and
 * vp. Inflation goes through ViewDataBinding.inflateInternal with that layout, and binding an
 * existing view goes through ViewDataBinding.bind; ActivityOnboardBindingImpl looks the views up
 * and hands them to the constructor.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.ntduc.wifihotspot.R;

/**
 * Typed view holder for R.layout.activity_onboard.
 */
public abstract class ActivityOnboardBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so each reference is fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final FrameLayout containerNativeAds;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The four views must arrive in this order; _localFieldCount is handed to ViewDataBinding as the
   * count of observed fields.
   */
  public ActivityOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerNativeAds,
      ImageView indicator,
      TextView next,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNativeAds = containerNativeAds;
    this.indicator = indicator;
    this.next = next;
    this.vp = vp;
  }

  /**
   * attachToRoot true adds the inflated tree to root; a non-null root also provides layout params.
   */
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the other component-taking overloads are deprecated; the others pass
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_onboard layout.
   */
  public static ActivityOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardBinding)bind(component, view, R.layout.activity_onboard);
  }
}
