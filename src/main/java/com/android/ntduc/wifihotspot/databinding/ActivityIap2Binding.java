/*
 * Exposes typed, final references to eighteen named views of the activity_iap2 layout. These are
 * the title and description texts, the yearly and lifetime items with their description and price
 * texts, the continue card and its text, the free-trial price, term and text lines, and the back
 * card. Callers get an instance from the inflate overloads, which create the view tree, or from
 * the bind overloads, which wrap a view that already holds this layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Those call
 * the ViewDataBinding helpers with R.layout.activity_iap2 and cast the result to this type.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityIap2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView continueCV;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayoutCompat lifetimeItem;

  /**
   * In the subclass this is the layout's root view, while every other field comes from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView priceFreeTrial;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final AppCompatTextView txtLifetimeDescription;

  @NonNull
  public final AppCompatTextView txtLifetimePrice;

  @NonNull
  public final AppCompatTextView txtYearlyDescription;

  @NonNull
  public final AppCompatTextView txtYearlyPrice;

  @NonNull
  public final LinearLayoutCompat yearlyItem;

  @NonNull
  public final ConstraintLayout yearlyLayout;

  /**
   * Parameters follow the fields' alphabetical order, not layout order. A subclass must pass each
   * view in the matching position, because several parameters share a type, such as the five
   * AppCompatTextViews. A swap would compile but bind the wrong view.
   */
  public ActivityIap2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView back, LinearLayout content, CardView continueCV, TextView description,
      LinearLayoutCompat lifetimeItem, ConstraintLayout main, TextView priceFreeTrial,
      LinearLayoutCompat priceLayout, TextView term, TextView text, TextView title,
      AppCompatTextView txtContinue, AppCompatTextView txtLifetimeDescription,
      AppCompatTextView txtLifetimePrice, AppCompatTextView txtYearlyDescription,
      AppCompatTextView txtYearlyPrice, LinearLayoutCompat yearlyItem, ConstraintLayout yearlyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.continueCV = continueCV;
    this.description = description;
    this.lifetimeItem = lifetimeItem;
    this.main = main;
    this.priceFreeTrial = priceFreeTrial;
    this.priceLayout = priceLayout;
    this.term = term;
    this.text = text;
    this.title = title;
    this.txtContinue = txtContinue;
    this.txtLifetimeDescription = txtLifetimeDescription;
    this.txtLifetimePrice = txtLifetimePrice;
    this.txtYearlyDescription = txtYearlyDescription;
    this.txtYearlyPrice = txtYearlyPrice;
    this.yearlyItem = yearlyItem;
    this.yearlyLayout = yearlyLayout;
  }

  @NonNull
  public static ActivityIap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply the deprecated overload's extra
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityIap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root when true. root may be null, and then nothing is
    // attached.
    return ViewDataBinding.<ActivityIap2Binding>inflateInternal(inflater, R.layout.activity_iap2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityIap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityIap2Binding>inflateInternal(inflater, R.layout.activity_iap2, null, false, component);
  }

  public static ActivityIap2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityIap2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed should be the root of an inflated activity_iap2 layout, so that the binding
    // returned for it is of this type.
    return (ActivityIap2Binding)bind(component, view, R.layout.activity_iap2);
  }
}
