/*
 * Provides typed access to the RecyclerView and title text of the dialog_bottom_limit_hotspot
 * layout, with factories that inflate or bind it. The public overloads without a component supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.dialog_bottom_limit_hotspot to ViewDataBinding, which creates the concrete binding. The
 * two fields are final and set once by the constructor.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ntduc.wifihotspot.R;

/**
 * Typed view holder for R.layout.dialog_bottom_limit_hotspot.
 */
public abstract class DialogBottomLimitHotspotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes zero for _localFieldCount, since no observable fields are tracked for this
   * layout.
   */
  public DialogBottomLimitHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.title = title;
  }

  /**
   * root may be null when attachToRoot is false; the tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogBottomLimitHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree, so for a dialog the caller must set the returned root as the dialog's
   * content.
   */
  @NonNull
  public static DialogBottomLimitHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBottomLimitHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the base library instantiates.
    return ViewDataBinding.<DialogBottomLimitHotspotBinding>inflateInternal(inflater, R.layout.dialog_bottom_limit_hotspot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBottomLimitHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false.
    return ViewDataBinding.<DialogBottomLimitHotspotBinding>inflateInternal(inflater, R.layout.dialog_bottom_limit_hotspot, null, false, component);
  }

  /**
   * For a view already inflated from dialog_bottom_limit_hotspot, this wraps it instead of
   * creating a second tree.
   */
  public static DialogBottomLimitHotspotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogBottomLimitHotspotBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the id-based lookup returns to this type.
    return (DialogBottomLimitHotspotBinding)bind(component, view, R.layout.dialog_bottom_limit_hotspot);
  }
}
