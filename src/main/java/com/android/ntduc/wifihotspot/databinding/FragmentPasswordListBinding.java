/*
 * Declares the password list screen's fields, including nested bindings for two included layouts,
 * empty and scanned, plus the static inflate and bind entry points for fragment_password_list. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those hand the layout id to inflateInternal or the inherited bind, so the library creates the
 * concrete subclass and maps its views.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentPasswordListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView back;
    @NonNull
    public final FrameLayout bannerAds;
    @NonNull
    public final FrameLayout containerBannerAds;
    /**
     * Holds a binding object for an included layout rather than a view; the included layout's own
     * views are reached through it.
     */
    @NonNull
    public final ListWifiEmptyBinding empty;
    @NonNull
    public final ListWifiBinding scanned;
    @NonNull
    public final TextView title;

    /**
     * Parameters after _localFieldCount are in alphabetical field order, matching the argument
     * order FragmentPasswordListBindingImpl passes.
     */
    public FragmentPasswordListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView back, FrameLayout bannerAds,
            FrameLayout containerBannerAds, ListWifiEmptyBinding empty, ListWifiBinding scanned,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bannerAds = bannerAds;
        this.containerBannerAds = containerBannerAds;
        this.empty = empty;
        this.scanned = scanned;
        this.title = title;
    }

  @NonNull
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPasswordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordListBinding>inflateInternal(inflater, R.layout.fragment_password_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return ViewDataBinding.<FragmentPasswordListBinding>inflateInternal(inflater, R.layout.fragment_password_list, null, false, component);
  }

  @Deprecated
  public static FragmentPasswordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the subclass by layout id; the cast assumes the view was inflated
    // from fragment_password_list.
    return (FragmentPasswordListBinding)bind(component, view, R.layout.fragment_password_list);
  }
}
