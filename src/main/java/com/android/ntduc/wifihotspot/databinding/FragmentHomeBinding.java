/*
 * Declares typed fields for the fifteen views of the fragment_home layout on top of
 * ViewDataBinding, plus static factories that inflate or bind it. The two-argument and
 * one-argument public overloads fill in DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass R.layout.fragment_home to ViewDataBinding, whose mapper creates
 * the registered subclass. That subclass looks up each view and passes it to the constructor. The
 * views include a Lottie animation, a shimmer placeholder, a RecyclerView and several frame
 * containers; all references are final and set once.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.ntduc.wifihotspot.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final FrameLayout containerNativeAds;

  @NonNull
  public final TextView descriptionHotspot;

  @NonNull
  public final MaterialCardView hotspot;

  /**
   * Lottie view; its animation is played, paused or changed through this reference.
   */
  @NonNull
  public final LottieAnimationView icHotspot;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialCardView settingCV;

  /**
   * Shimmer container from the Facebook shimmer library; its effect runs only while started
   * through this reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNativeLayout;

  @NonNull
  public final TextView titleHotspot;

  /**
   * Arguments follow field-name order, and several neighbours share a type, such as iv2 and iv3 or
   * the three MaterialCardView fields. A subclass that passes two of them in swapped order still
   * compiles, so the argument order must match the field names exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, FrameLayout bannerAds, FrameLayout containerNativeAds,
      TextView descriptionHotspot, MaterialCardView hotspot, LottieAnimationView icHotspot,
      ImageView iv2, ImageView iv3, FrameLayout nativeAds, MaterialCardView premium, RecyclerView rcv,
      ScrollView scroll, MaterialCardView settingCV, ShimmerFrameLayout shimmerNativeLayout,
      TextView titleHotspot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.bannerAds = bannerAds;
    this.containerNativeAds = containerNativeAds;
    this.descriptionHotspot = descriptionHotspot;
    this.hotspot = hotspot;
    this.icHotspot = icHotspot;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.nativeAds = nativeAds;
    this.premium = premium;
    this.rcv = rcv;
    this.scroll = scroll;
    this.settingCV = settingCV;
    this.shimmerNativeLayout = shimmerNativeLayout;
    this.titleHotspot = titleHotspot;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches when attachToRoot is true; the default component may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_home hierarchy for the mapper to produce
   * this binding.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path funnels into one of these two overloads, so the layout id appears
    // only here and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
