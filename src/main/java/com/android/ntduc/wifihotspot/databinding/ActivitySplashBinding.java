/*
 * Exposes four views of the activity_splash layout: a continue card, a Lottie loading animation, a
 * frame for native ads and a title text. It also offers factories to inflate or bind that layout.
 * The overloads without a component use DataBindingUtil's default one and delegate to the
 * deprecated overloads, which give R.layout.activity_splash to ViewDataBinding to create the
 * concrete binding. The constructor sets each final field once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for R.layout.activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final TextView txtSplashTitle;

  /**
   * The concrete subclass passes zero for _localFieldCount, because the layout observes no fields.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnContinue,
      LottieAnimationView loading,
      FrameLayout nativeAds,
      TextView txtSplashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.loading = loading;
    this.nativeAds = nativeAds;
    this.txtSplashTitle = txtSplashTitle;
  }

  /**
   * Inflates with the default component; the tree is added to root only if attachToRoot is true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment: the caller receives a detached tree and must install its root.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the three-argument inflate forwards to. The layout id fixes
   * which binding type comes back.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Same as above but always with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_splash rather than inflating a new
   * one.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the id-based lookup returns.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
