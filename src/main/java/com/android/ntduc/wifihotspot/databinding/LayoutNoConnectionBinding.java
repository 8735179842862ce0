/*
 * Binds a LinearLayout root holding a TextView with id txt_error, exposed as txtError. inflate
 * creates the view and attaches it by hand if asked, then calls bind. bind throws with the id's
 * resource name when the text view is missing.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ntduc.wifihotspot.R;

/**
 * View binding for R.layout.layout_no_connection.
 */
public final class LayoutNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtError;

  private LayoutNoConnectionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated root itself is returned and parent only supplies layout
    // params. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the common error path, which turns the last tried id into its
    // resource name.
    missingId: {
      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root has another
      // type.
      return new LayoutNoConnectionBinding((LinearLayout) rootView, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
