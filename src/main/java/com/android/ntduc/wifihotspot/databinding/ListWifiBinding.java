/*
 * Binds a FrameLayout root that must contain a RecyclerView with id rcv. inflate creates the view,
 * attaches it only on request, and passes it to bind. bind throws with the resource name of rcv if
 * it is missing.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

/**
 * View binding for R.layout.list_wifi.
 */
public final class ListWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  private ListWifiBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated FrameLayout itself comes back, with parent used only for
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWifiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared throw below, where id still holds rcv.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // This root is a FrameLayout, unlike the LinearLayout roots of the sibling bindings. Another
      // root type throws ClassCastException here.
      return new ListWifiBinding((FrameLayout) rootView, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
