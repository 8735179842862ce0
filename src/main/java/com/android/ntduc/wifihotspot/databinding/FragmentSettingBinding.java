/*
 * Holds typed, final references to eight views of the fragment_setting layout: six linear layouts,
 * one card and one text view. It also provides the static entry points that create or attach a
 * binding for this layout. Inflation ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind ends in the base lookup by layout id. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once, in the constructor, from views
 * a subclass has already found.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for R.layout.fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout termOfUses;

  @NonNull
  public final TextView versionName;

  /**
   * The eight views come after the base arguments in alphabetical field order, and each is stored
   * unchanged in the field of the same position. A subclass must keep that order or a widget lands
   * in the wrong field.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedback,
      LinearLayout language,
      MaterialCardView premium,
      LinearLayout privacyPolicy,
      LinearLayout rateApp,
      LinearLayout share,
      LinearLayout termOfUses,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.language = language;
    this.premium = premium;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.share = share;
    this.termOfUses = termOfUses;
    this.versionName = versionName;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated view to root; false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument narrows the inflated binding; the narrowing is unchecked, hence the
    // suppression.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
