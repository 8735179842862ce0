/*
 * Binds a LinearLayout root that must contain an ImageView with id temp. inflate builds the view
 * and attaches it only when asked, and bind does the lookup. A missing child raises an error
 * naming the id's resource.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

/**
 * View binding for R.layout.layout_native_102_temp.
 */
public final class LayoutNative102TempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView temp;

  private LayoutNative102TempBinding(@NonNull LinearLayout rootView, @NonNull ImageView temp) {
    this.rootView = rootView;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative102TempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative102TempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, and parent only provides layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_native_102_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative102TempBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reaches the throw below, which names the id set just before the
    // failed lookup.
    missingId: {
      id = R.id.temp;
      ImageView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise ClassCastException is thrown.
      return new LayoutNative102TempBinding((LinearLayout) rootView, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
