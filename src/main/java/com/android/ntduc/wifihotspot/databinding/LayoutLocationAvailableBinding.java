/*
 * Wraps an inflated layout whose LinearLayout root must contain a Button with id setting. Both
 * inflate overloads end in bind, which finds that button or throws with the missing id's resource
 * name.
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
 * View binding for R.layout.layout_location_available.
 */
public final class LayoutLocationAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button setting;

  private LayoutLocationAvailableBinding(@NonNull LinearLayout rootView, @NonNull Button setting) {
    this.rootView = rootView;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the result is the layout root, with parent used only for layout
    // params. When attachToParent is true, parent must be non-null because it is added to by hand.
    View root = inflater.inflate(R.layout.layout_location_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationAvailableBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the shared throw below, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.setting;
      Button setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException.
      return new LayoutLocationAvailableBinding((LinearLayout) rootView, setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
