/*
 * Gives typed access to the back image and the finder frame of the activity_scan_qr layout, and
 * supplies factories that inflate or bind that layout. The two non-deprecated inflate overloads
 * and bind(View) each fill in DataBindingUtil's default component and forward to a deprecated
 * overload. Those deprecated overloads pass R.layout.activity_scan_qr to ViewDataBinding, which
 * builds the concrete binding. The fields are assigned once in the constructor and stay fixed.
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

import com.android.ntduc.wifihotspot.R;

/**
 * Typed view holder for R.layout.activity_scan_qr.
 */
public abstract class ActivityScanQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout viewFinder;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes zero.
   */
  public ActivityScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      FrameLayout viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.viewFinder = viewFinder;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true; root may be null when not
   * attaching.
   */
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so layout parameters from a parent are not applied and the caller must place
   * the root itself.
   */
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what makes the result an ActivityScanQrBinding; changing it would
    // yield a binding of another type and break the cast.
    return ViewDataBinding.<ActivityScanQrBinding>inflateInternal(inflater, R.layout.activity_scan_qr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrBinding>inflateInternal(inflater, R.layout.activity_scan_qr, null, false, component);
  }

  /**
   * For a view already inflated from activity_scan_qr, for example one set as an activity's
   * content view.
   */
  public static ActivityScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the id-based lookup to this layout's type.
    return (ActivityScanQrBinding)bind(component, view, R.layout.activity_scan_qr);
  }
}
