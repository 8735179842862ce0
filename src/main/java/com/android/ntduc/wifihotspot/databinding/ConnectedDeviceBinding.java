/*
 * View binding for the connected_device layout. It holds the LinearLayout root and six child
 * views, including a RecyclerView and the address, name and connecting texts. Both inflate
 * overloads inflate without letting the inflater attach, then hand the tree to bind. bind looks up
 * every required child by id and fails with a descriptive exception if one is absent. Unlike the
 * data-binding classes in this package, it has no dirty state and no binding component.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

/**
 * View binding for R.layout.connected_device.
 */
public final class ConnectedDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressWifi;

  @NonNull
  public final LinearLayout connecting;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final TextView nameWifi;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView txtConnecting;

  private ConnectedDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView addressWifi, @NonNull LinearLayout connecting, @NonNull ImageView imgWifi, @NonNull TextView nameWifi, @NonNull RecyclerView rcv, @NonNull TextView txtConnecting) {
    this.rootView = rootView;
    this.addressWifi = addressWifi;
    this.connecting = connecting;
    this.imgWifi = imgWifi;
    this.nameWifi = nameWifi;
    this.rcv = rcv;
    this.txtConnecting = txtConnecting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the parent's layout parameters while
    // still letting bind run on the detached root. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.connected_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id of the last view searched for, so the message names the first one missing.
    missingId: {
      id = R.id.address_wifi;
      // Searches below rootView for the id and yields null when no such view is found; the other
      // lookups follow the same pattern in order.
      TextView addressWifi = ViewBindings.findChildViewById(rootView, id);
      if (addressWifi == null) {
        break missingId;
      }

      id = R.id.connecting;
      LinearLayout connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.name_wifi;
      TextView nameWifi = ViewBindings.findChildViewById(rootView, id);
      if (nameWifi == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.txt_connecting;
      TextView txtConnecting = ViewBindings.findChildViewById(rootView, id);
      if (txtConnecting == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // view is not a LinearLayout.
      return new ConnectedDeviceBinding((LinearLayout) rootView, addressWifi, connecting, imgWifi, nameWifi, rcv, txtConnecting);
    }
    // getResourceName gives the package-qualified name. For example, if rcv is missing, the
    // message ends with ":id/rcv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
