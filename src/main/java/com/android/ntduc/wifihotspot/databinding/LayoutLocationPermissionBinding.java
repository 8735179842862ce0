/*
 * Binds a LinearLayout root that must contain a Button with id grant. inflate creates the view and
 * attaches it only on request, then passes it to bind. bind fails with the resource name of grant
 * if that button is absent.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

/**
 * View binding for R.layout.layout_location_permission.
 */
public final class LayoutLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button grant;

  private LayoutLocationPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button grant) {
    this.rootView = rootView;
    this.grant = grant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root. The parent only shapes layout
    // params, and with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.layout_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The break target shares one error path among lookups, and the id variable records which
    // lookup failed.
    missingId: {
      id = R.id.grant;
      Button grant = ViewBindings.findChildViewById(rootView, id);
      if (grant == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException.
      return new LayoutLocationPermissionBinding((LinearLayout) rootView, grant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
