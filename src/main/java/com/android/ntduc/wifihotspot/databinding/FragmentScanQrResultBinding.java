/*
 * Holds typed, final references to thirteen views of the fragment_scan_qr_result layout: cards,
 * image and text views, a linear layout and a frame layout. It also provides the static entry
 * points that inflate or attach a binding for this layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and every bind into the base lookup by
 * layout id. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). The constructor is the only place the fields are
 * assigned, from views a subclass has already located.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for R.layout.fragment_scan_qr_result.
 */
public abstract class FragmentScanQrResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final MaterialCardView connect;

  @NonNull
  public final LinearLayout containerTxtPassword;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView icQuality;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWifi;

  /**
   * The thirteen views come after the base arguments in alphabetical field order. Each is stored
   * unchanged in the field of the same position, so a subclass passing them in another order would
   * put a widget in the wrong field.
   */
  public FragmentScanQrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView back,
      MaterialCardView connect,
      LinearLayout containerTxtPassword,
      ImageView ic2,
      ImageView icQuality,
      FrameLayout nativeAds,
      MaterialCardView premium,
      TextView txt2,
      TextView txtConnect,
      TextView txtPassword,
      TextView txtQuality,
      TextView txtTitle,
      TextView txtWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.connect = connect;
    this.containerTxtPassword = containerTxtPassword;
    this.ic2 = ic2;
    this.icQuality = icQuality;
    this.nativeAds = nativeAds;
    this.premium = premium;
    this.txt2 = txt2;
    this.txtConnect = txtConnect;
    this.txtPassword = txtPassword;
    this.txtQuality = txtQuality;
    this.txtTitle = txtTitle;
    this.txtWifi = txtWifi;
  }

  @NonNull
  public static FragmentScanQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentScanQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument narrows the inflated binding to this class; that step is unchecked, hence
    // the suppression.
    return ViewDataBinding.<FragmentScanQrResultBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentScanQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrResultBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_result, null, false, component);
  }

  public static FragmentScanQrResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentScanQrResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentScanQrResultBinding)bind(component, view, R.layout.fragment_scan_qr_result);
  }
}
