/*
 * Binds the error_wifi_info layout, a LinearLayout root holding three included sub-layouts, to
 * typed fields so callers reach each sub-layout through its own binding class. Both inflate
 * overloads end in bind, which looks the three children up by id in a fixed order, wraps each in
 * its binding, and throws with the resource name of the first one not found. An instance holds
 * nothing but the root and these three final references.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

public final class ErrorWifiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLocationAvailableBinding layoutLocationAvailable;

  @NonNull
  public final LayoutLocationPermissionBinding layoutLocationPermission;

  @NonNull
  public final LayoutWifiRequireBinding layoutWifiRequire;

  /**
   * Private, so instances come only from bind, which has already checked that none of the three
   * children is null.
   */
  private ErrorWifiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLocationAvailableBinding layoutLocationAvailable,
      @NonNull LayoutLocationPermissionBinding layoutLocationPermission,
      @NonNull LayoutWifiRequireBinding layoutWifiRequire) {
    this.rootView = rootView;
    this.layoutLocationAvailable = layoutLocationAvailable;
    this.layoutLocationPermission = layoutLocationPermission;
    this.layoutWifiRequire = layoutWifiRequire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, because
    // LayoutInflater.inflate with attach true returns the parent instead of the inflated view;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorWifiInfoBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names exactly the child
    // that was missing.
    int id;
    // Each lookup leaves this labeled block on null; only the path where all three children are
    // found reaches the return.
    missingId: {
      id = R.id.layout_location_available;
      View layoutLocationAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationAvailable == null) {
        break missingId;
      }
      LayoutLocationAvailableBinding binding_layoutLocationAvailable = LayoutLocationAvailableBinding.bind(layoutLocationAvailable);

      id = R.id.layout_location_permission;
      View layoutLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPermission == null) {
        break missingId;
      }
      LayoutLocationPermissionBinding binding_layoutLocationPermission = LayoutLocationPermissionBinding.bind(layoutLocationPermission);

      id = R.id.layout_wifi_require;
      View layoutWifiRequire = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiRequire == null) {
        break missingId;
      }
      LayoutWifiRequireBinding binding_layoutWifiRequire = LayoutWifiRequireBinding.bind(layoutWifiRequire);

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ErrorWifiInfoBinding((LinearLayout) rootView, binding_layoutLocationAvailable,
          binding_layoutLocationPermission, binding_layoutWifiRequire);
    }
    // For example, if only layout_wifi_require is absent, the first two lookups pass and the
    // message ends with that id's full name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
