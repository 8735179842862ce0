/*
 * Provides typed, final references to twenty-four views of the activity_iap layout. These include
 * the bg and ic images, the back card, the title and description, and a title, description and
 * price text for each of the yearly, lifetime and free-trial cards. It also covers
 * priceOldLifetime and the term and text lines. Instances come from the inflate overloads, which
 * build the tree from R.layout.activity_iap, or from the bind overloads, which wrap a view already
 * inflated from it. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call the ViewDataBinding helpers and cast
 * the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityIapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentBuy;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionFreeTrial;

  @NonNull
  public final TextView descriptionLifetime;

  @NonNull
  public final TextView descriptionYearly;

  @NonNull
  public final MaterialCardView freeTrial;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final MaterialCardView lifetime;

  /**
   * Unlike in activity_iap2, main here is not the root. The subclass keeps the root
   * NestedScrollView in a separate private field, and main is an inner ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout price;

  @NonNull
  public final TextView priceFreeTrial;

  @NonNull
  public final TextView priceLifetime;

  @NonNull
  public final TextView priceOldLifetime;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFreeTrial;

  @NonNull
  public final TextView titleLifetime;

  @NonNull
  public final TextView titleYearly;

  @NonNull
  public final MaterialCardView yearly;

  /**
   * Views arrive in alphabetical order of field name. Many share a type, with fourteen TextViews
   * and four MaterialCardViews, so a misplaced argument still compiles and binds the wrong view.
   */
  public ActivityIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView back, ImageView bg, LinearLayout content, LinearLayout contentBuy,
      TextView description, TextView descriptionFreeTrial, TextView descriptionLifetime,
      TextView descriptionYearly, MaterialCardView freeTrial, ImageView ic,
      MaterialCardView lifetime, ConstraintLayout main, LinearLayout price, TextView priceFreeTrial,
      TextView priceLifetime, TextView priceOldLifetime, TextView priceYearly, TextView term,
      TextView text, TextView title, TextView titleFreeTrial, TextView titleLifetime,
      TextView titleYearly, MaterialCardView yearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.content = content;
    this.contentBuy = contentBuy;
    this.description = description;
    this.descriptionFreeTrial = descriptionFreeTrial;
    this.descriptionLifetime = descriptionLifetime;
    this.descriptionYearly = descriptionYearly;
    this.freeTrial = freeTrial;
    this.ic = ic;
    this.lifetime = lifetime;
    this.main = main;
    this.price = price;
    this.priceFreeTrial = priceFreeTrial;
    this.priceLifetime = priceLifetime;
    this.priceOldLifetime = priceOldLifetime;
    this.priceYearly = priceYearly;
    this.term = term;
    this.text = text;
    this.title = title;
    this.titleFreeTrial = titleFreeTrial;
    this.titleLifetime = titleLifetime;
    this.titleYearly = titleYearly;
    this.yearly = yearly;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. This is the entry point to use when the caller has a
    // parent ViewGroup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params shape the inflated root, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the tree is returned unattached.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, null, false, component);
  }

  public static ActivityIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityIapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. view should be the root inflated from activity_iap so that the
    // binding found for it is of this type.
    return (ActivityIapBinding)bind(component, view, R.layout.activity_iap);
  }
}
