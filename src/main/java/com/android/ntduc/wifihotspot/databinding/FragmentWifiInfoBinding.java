/*
 * Gives typed access to the views of the fragment_wifi_info layout and to the bindings of three
 * layouts nested in it. All static inflate and bind overloads pass R.layout.fragment_wifi_info to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The resulting concrete subclass finds
 * each view and hands it to the constructor, which stores it in a final field. A caller either
 * inflates a new view tree or binds one that is already inflated, then reads the fields, which
 * never change afterwards.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentWifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animFindWifiComplete;

  @NonNull
  public final LottieAnimationView animSearchingWifi;

  @NonNull
  public final LottieAnimationView animStartView;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final FrameLayout containerNativeAds;

  /**
   * Holds a nested layout's binding rather than a view. The subclass builds it from the view found
   * under R.id.error and passes null when no such view was found.
   */
  @NonNull
  public final ErrorWifiInfoBinding error;

  @NonNull
  public final LayoutNoConnectionBinding noConnectionLayout;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat searchingInfoWifiLayout;

  @NonNull
  public final ConstraintLayout startView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView txtIpWifi;

  @NonNull
  public final AppCompatTextView txtProgressSearching;

  @NonNull
  public final AppCompatTextView txtSignalWifi;

  /**
   * Built the same way as error, from the view under R.id.wifi_info, so it is null when that view
   * is absent.
   */
  @NonNull
  public final WifiInfoV130Binding wifiInfo;

  /**
   * The subclass calls this positionally, so parameter order must match its super call argument by
   * argument. _localFieldCount tells the base class how many observable fields it must track.
   */
  public FragmentWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animFindWifiComplete, LottieAnimationView animSearchingWifi,
      LottieAnimationView animStartView, MaterialCardView back, FrameLayout bannerAds,
      FrameLayout containerNativeAds, ErrorWifiInfoBinding error,
      LayoutNoConnectionBinding noConnectionLayout, MaterialCardView premium,
      NestedScrollView scrollView, LinearLayoutCompat searchingInfoWifiLayout,
      ConstraintLayout startView, TextView title, AppCompatTextView txtIpWifi,
      AppCompatTextView txtProgressSearching, AppCompatTextView txtSignalWifi,
      WifiInfoV130Binding wifiInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animFindWifiComplete = animFindWifiComplete;
    this.animSearchingWifi = animSearchingWifi;
    this.animStartView = animStartView;
    this.back = back;
    this.bannerAds = bannerAds;
    this.containerNativeAds = containerNativeAds;
    this.error = error;
    this.noConnectionLayout = noConnectionLayout;
    this.premium = premium;
    this.scrollView = scrollView;
    this.searchingInfoWifiLayout = searchingInfoWifiLayout;
    this.startView = startView;
    this.title = title;
    this.txtIpWifi = txtIpWifi;
    this.txtProgressSearching = txtProgressSearching;
    this.txtSignalWifi = txtSignalWifi;
    this.wifiInfo = wifiInfo;
  }

  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered as the default, which may be null. Routes to the
    // two-argument overload, so the tree is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is added to parent only when attachToParent is true. A non-null parent still
    // lets the inflater size the root from its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wifi_info and returns the binding made for that
    // tree, typed as this class.
    return ViewDataBinding.<FragmentWifiInfoBinding>inflateInternal(inflater, R.layout.fragment_wifi_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentWifiInfoBinding>inflateInternal(inflater, R.layout.fragment_wifi_info, null, false, component);
  }

  public static FragmentWifiInfoBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast therefore assumes the
    // view was inflated from R.layout.fragment_wifi_info.
    return (FragmentWifiInfoBinding)bind(component, view, R.layout.fragment_wifi_info);
  }
}
