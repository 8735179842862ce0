/*
 * Binds a LinearLayout root that must contain both a TextView with id description and a Button
 * with id setting. inflate attaches the view only on request and then calls bind. bind checks the
 * two children in turn and throws on the first one that is missing.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

/**
 * View binding for R.layout.layout_wifi_require.
 */
public final class LayoutWifiRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button setting;

  private LayoutWifiRequireBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull Button setting) {
    this.rootView = rootView;
    this.description = description;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the layout root is returned, and parent only sets layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_wifi_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiRequireBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id is overwritten before each one, so the error names the first
    // missing view. With both views absent, it reports description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast assumes a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutWifiRequireBinding((LinearLayout) rootView, description, setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
