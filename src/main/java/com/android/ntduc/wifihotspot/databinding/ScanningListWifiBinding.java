/*
 * Maps the scanning_list_wifi layout onto typed fields for a ConstraintLayout root. inflate
 * creates the views and hands the root to bind, which looks up twelve children by id in a fixed
 * order. Eight are kept as plain views. The four with ids wifi_1 to wifi_4 are each wrapped in an
 * ItemWifiScanningBinding built from the found view. The first lookup that returns null stops
 * bind, and the id it was looking for is reported in a NullPointerException.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.ntduc.wifihotspot.R;

public final class ScanningListWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemWifi1;

  @NonNull
  public final LinearLayout itemWifi2;

  @NonNull
  public final LinearLayout scanCompleted;

  /**
   * Typed as a LottieAnimationView, so the view with id scanning must be of that class or bind
   * fails with a cast error.
   */
  @NonNull
  public final LottieAnimationView scanning;

  @NonNull
  public final TextView titleWifi1;

  @NonNull
  public final TextView titleWifi2;

  @NonNull
  public final TextView txtNumberScanCompleted;

  @NonNull
  public final TextView txtScanning;

  /**
   * wifi1 to wifi4 share one nested binding type; each instance reads its fields from a different
   * found view.
   */
  @NonNull
  public final ItemWifiScanningBinding wifi1;

  @NonNull
  public final ItemWifiScanningBinding wifi2;

  @NonNull
  public final ItemWifiScanningBinding wifi3;

  @NonNull
  public final ItemWifiScanningBinding wifi4;

  private ScanningListWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemWifi1, @NonNull LinearLayout itemWifi2,
      @NonNull LinearLayout scanCompleted, @NonNull LottieAnimationView scanning,
      @NonNull TextView titleWifi1, @NonNull TextView titleWifi2,
      @NonNull TextView txtNumberScanCompleted, @NonNull TextView txtScanning,
      @NonNull ItemWifiScanningBinding wifi1, @NonNull ItemWifiScanningBinding wifi2,
      @NonNull ItemWifiScanningBinding wifi3, @NonNull ItemWifiScanningBinding wifi4) {
    this.rootView = rootView;
    this.itemWifi1 = itemWifi1;
    this.itemWifi2 = itemWifi2;
    this.scanCompleted = scanCompleted;
    this.scanning = scanning;
    this.titleWifi1 = titleWifi1;
    this.titleWifi2 = titleWifi2;
    this.txtNumberScanCompleted = txtNumberScanCompleted;
    this.txtScanning = txtScanning;
    this.wifi1 = wifi1;
    this.wifi2 = wifi2;
    this.wifi3 = wifi3;
    this.wifi4 = wifi4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningListWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningListWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.scanning_list_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningListWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_wifi_1;
      // findChildViewById returns its result typed to match the variable, so a view of another
      // class under this id throws ClassCastException rather than reaching the missing-view path.
      LinearLayout itemWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (itemWifi1 == null) {
        break missingId;
      }

      id = R.id.item_wifi_2;
      LinearLayout itemWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (itemWifi2 == null) {
        break missingId;
      }

      id = R.id.scan_completed;
      LinearLayout scanCompleted = ViewBindings.findChildViewById(rootView, id);
      if (scanCompleted == null) {
        break missingId;
      }

      id = R.id.scanning;
      LottieAnimationView scanning = ViewBindings.findChildViewById(rootView, id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.title_wifi_1;
      TextView titleWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (titleWifi1 == null) {
        break missingId;
      }

      id = R.id.title_wifi_2;
      TextView titleWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (titleWifi2 == null) {
        break missingId;
      }

      id = R.id.txt_number_scan_completed;
      TextView txtNumberScanCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberScanCompleted == null) {
        break missingId;
      }

      id = R.id.txt_scanning;
      TextView txtScanning = ViewBindings.findChildViewById(rootView, id);
      if (txtScanning == null) {
        break missingId;
      }

      id = R.id.wifi_1;
      View wifi1 = ViewBindings.findChildViewById(rootView, id);
      if (wifi1 == null) {
        break missingId;
      }
      // The nested bind only runs after the null check, so it always gets a real view.
      ItemWifiScanningBinding binding_wifi1 = ItemWifiScanningBinding.bind(wifi1);

      id = R.id.wifi_2;
      View wifi2 = ViewBindings.findChildViewById(rootView, id);
      if (wifi2 == null) {
        break missingId;
      }
      ItemWifiScanningBinding binding_wifi2 = ItemWifiScanningBinding.bind(wifi2);

      id = R.id.wifi_3;
      View wifi3 = ViewBindings.findChildViewById(rootView, id);
      if (wifi3 == null) {
        break missingId;
      }
      ItemWifiScanningBinding binding_wifi3 = ItemWifiScanningBinding.bind(wifi3);

      id = R.id.wifi_4;
      View wifi4 = ViewBindings.findChildViewById(rootView, id);
      if (wifi4 == null) {
        break missingId;
      }
      ItemWifiScanningBinding binding_wifi4 = ItemWifiScanningBinding.bind(wifi4);

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ScanningListWifiBinding((ConstraintLayout) rootView, itemWifi1, itemWifi2,
          scanCompleted, scanning, titleWifi1, titleWifi2, txtNumberScanCompleted, txtScanning,
          binding_wifi1, binding_wifi2, binding_wifi3, binding_wifi4);
    }
    // Only the first missing id in lookup order is reported. If scanning and wifi_4 were both
    // absent, the message would name scanning, since it is checked fourth and wifi_4 last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
