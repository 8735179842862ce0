/*
 * Exposes three views of activity_language as final fields and creates the binding either by
 * inflating or from an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind ends in ViewDataBinding.bind;
 * ActivityLanguageBindingImpl looks the views up and passes them to the constructor.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ntduc.wifihotspot.R;

/**
 * Typed view holder for R.layout.activity_language.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it stays fixed for the binding's
   * life.
   */
  @NonNull
  public final FrameLayout containerNativeAds;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RecyclerView rcv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views arrive
   * already looked up.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerNativeAds,
      ImageView imgDone,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNativeAds = containerNativeAds;
    this.imgDone = imgDone;
    this.rcv = rcv;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; a given root also supplies layout
   * params.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree is unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component are marked deprecated; the plain ones pass the default
   * component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_language layout rather than inflating
   * one.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
