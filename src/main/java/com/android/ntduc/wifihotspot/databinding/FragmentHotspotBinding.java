/*
 * Declares typed fields for the eighteen views of the fragment_hotspot layout on top of
 * ViewDataBinding, plus static factories that inflate or bind it. The views are grouped by type
 * into frame containers, constraint-layout sections, text labels, an image view and a card. Public
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads. Those
 * pass R.layout.fragment_hotspot to ViewDataBinding, and its mapper creates the subclass
 * registered for that id. That subclass finds each view and hands it to the constructor, where
 * every reference is assigned once and stays final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: callers always get an instance of the registered subclass from inflate or bind, never
 * by calling the constructor directly.
 */
public abstract class FragmentHotspotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBattery;

  @NonNull
  public final FrameLayout actionDataLimit;

  @NonNull
  public final FrameLayout actionTimer;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final FrameLayout containerNativeAds;

  /**
   * dataBattery, dataLimit, hotspot and timer are all ConstraintLayout, so they are
   * interchangeable at compile time.
   */
  @NonNull
  public final ConstraintLayout dataBattery;

  @NonNull
  public final ConstraintLayout dataLimit;

  @NonNull
  public final TextView descriptionBattery;

  @NonNull
  public final TextView descriptionDataLimit;

  @NonNull
  public final TextView descriptionHotspot;

  @NonNull
  public final TextView descriptionTimer;

  @NonNull
  public final ConstraintLayout hotspot;

  /**
   * A plain ImageView, so it has no built-in checked state; any change in how it looks goes
   * through this reference.
   */
  @NonNull
  public final ImageView switchHotspot;

  @NonNull
  public final ConstraintLayout timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtActionBattery;

  @NonNull
  public final TextView txtActionDataLimit;

  @NonNull
  public final TextView txtActionTimer;

  /**
   * The eighteen views arrive in field-name order. Long runs share a type, such as actionBattery,
   * actionDataLimit and actionTimer as FrameLayout, or the five description and title TextViews. A
   * subclass passing two of them in swapped positions would still compile, so the order must match
   * the names exactly.
   */
  public FragmentHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBattery, FrameLayout actionDataLimit, FrameLayout actionTimer,
      MaterialCardView back, FrameLayout containerNativeAds, ConstraintLayout dataBattery,
      ConstraintLayout dataLimit, TextView descriptionBattery, TextView descriptionDataLimit,
      TextView descriptionHotspot, TextView descriptionTimer, ConstraintLayout hotspot,
      ImageView switchHotspot, ConstraintLayout timer, TextView title, TextView txtActionBattery,
      TextView txtActionDataLimit, TextView txtActionTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBattery = actionBattery;
    this.actionDataLimit = actionDataLimit;
    this.actionTimer = actionTimer;
    this.back = back;
    this.containerNativeAds = containerNativeAds;
    this.dataBattery = dataBattery;
    this.dataLimit = dataLimit;
    this.descriptionBattery = descriptionBattery;
    this.descriptionDataLimit = descriptionDataLimit;
    this.descriptionHotspot = descriptionHotspot;
    this.descriptionTimer = descriptionTimer;
    this.hotspot = hotspot;
    this.switchHotspot = switchHotspot;
    this.timer = timer;
    this.title = title;
    this.txtActionBattery = txtActionBattery;
    this.txtActionDataLimit = txtActionDataLimit;
    this.txtActionTimer = txtActionTimer;
  }

  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches when attachToRoot is true; the default component may be null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotspotBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_hotspot hierarchy for the mapper to return
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path ends here or in the next overload, so the layout id is named only
    // in these two places and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotspot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotspot, null, false, component);
  }

  @Deprecated
  public static FragmentHotspotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for
    // R.layout.fragment_hotspot.
    return (FragmentHotspotBinding)bind(component, view, R.layout.fragment_hotspot);
  }
}
