/*
 * Maps the need_location_permission layout onto typed fields. inflate builds the view tree and
 * passes its root to bind, which finds two child views by id and wraps each in its own nested
 * binding. A missing child ends bind with a NullPointerException naming that id, so no partly
 * filled instance is ever returned.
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

public final class NeedLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLocationAvailableBinding layoutLocationAvailable;

  @NonNull
  public final LayoutLocationPermissionBinding layoutLocationPermission;

  private NeedLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLocationAvailableBinding layoutLocationAvailable,
      @NonNull LayoutLocationPermissionBinding layoutLocationPermission) {
    this.rootView = rootView;
    this.layoutLocationAvailable = layoutLocationAvailable;
    this.layoutLocationPermission = layoutLocationPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root for that parent while
    // attachment is left to the next line; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.need_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NeedLocationPermissionBinding((LinearLayout) rootView, binding_layoutLocationAvailable,
          binding_layoutLocationPermission);
    }
    // id still holds the value set before the failed lookup, so if both children are missing the
    // message names layout_location_available only, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
