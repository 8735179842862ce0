/*
 * Holds typed, final references to nine views of the fragment_speed_test layout: three cards,
 * three text views, a frame layout, an image view and a Lottie animation view. It also provides
 * the static entry points that inflate or attach a binding for this layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind in the base lookup
 * by layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * fields are assigned once, in the constructor, from views a subclass has already located.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for R.layout.fragment_speed_test.
 */
public abstract class FragmentSpeedTestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final FrameLayout containerNativeAds;

  @NonNull
  public final ImageView icRetry;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView numberDownload;

  @NonNull
  public final TextView numberUpload;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final MaterialCardView start;

  @NonNull
  public final TextView txtStart;

  /**
   * The nine views follow the base arguments in alphabetical field order, and each is stored
   * unchanged in the field of the same position. Swapping two arguments of the same type would
   * silently put one widget in the other's field.
   */
  public FragmentSpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView back,
      FrameLayout containerNativeAds,
      ImageView icRetry,
      LottieAnimationView loading,
      TextView numberDownload,
      TextView numberUpload,
      MaterialCardView premium,
      MaterialCardView start,
      TextView txtStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.containerNativeAds = containerNativeAds;
    this.icRetry = icRetry;
    this.loading = loading;
    this.numberDownload = numberDownload;
    this.numberUpload = numberUpload;
    this.premium = premium;
    this.start = start;
    this.txtStart = txtStart;
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated view to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument narrows the result; the narrowing is unchecked, hence the
    // suppression.
    return ViewDataBinding.<FragmentSpeedTestBinding>inflateInternal(inflater, R.layout.fragment_speed_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedTestBinding>inflateInternal(inflater, R.layout.fragment_speed_test, null, false, component);
  }

  public static FragmentSpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it.
    return (FragmentSpeedTestBinding)bind(component, view, R.layout.fragment_speed_test);
  }
}
