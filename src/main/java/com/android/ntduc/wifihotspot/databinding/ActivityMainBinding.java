/*
 * Exposes the bnv and container_banner_ads views of activity_main as final fields. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, and bind ends in
 * ViewDataBinding.bind; ActivityMainBindingImpl passes the looked-up views into the constructor.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed view holder for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor.
   */
  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final FrameLayout containerBannerAds;

  /**
   * ActivityMainBindingImpl must follow the parameter order, bnv then containerBannerAds;
   * _localFieldCount goes to ViewDataBinding as the observed-field count.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnv,
      FrameLayout containerBannerAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnv = bnv;
    this.containerBannerAds = containerBannerAds;
  }

  /**
   * With attachToRoot true, the tree is added to root; a given root also supplies layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the tree is unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Takes the root of an already inflated activity_main layout instead of inflating one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
