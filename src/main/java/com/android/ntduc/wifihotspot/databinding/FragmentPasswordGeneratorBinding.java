/*
 * Declares the view fields of the password generator screen and the static ways to get a binding
 * for fragment_password_generator. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with the layout id, and the data binding
 * library resolves the concrete subclass, such as FragmentPasswordGeneratorBindingImpl, from that
 * id. Each field is assigned once in the constructor and holds a view the subclass located by id.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so instances come only from a subclass such as FragmentPasswordGeneratorBindingImpl,
 * which passes the located views to this constructor.
 */
public abstract class FragmentPasswordGeneratorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView addSize;
    @NonNull
    public final MaterialCardView back;
    @NonNull
    public final FrameLayout containerNativeAds;
    @NonNull
    public final ImageView copyResult;
    @NonNull
    public final FrameLayout generate;
    @NonNull
    public final LinearLayout lowerCase;
    @NonNull
    public final MaterialCardView minusSize;
    @NonNull
    public final LinearLayout numbers;
    @NonNull
    public final MaterialCardView premium;
    @NonNull
    public final LinearLayout result;
    @NonNull
    public final LottieAnimationView scanning;
    @NonNull
    public final TextView size;
    @NonNull
    public final ImageView switchLowerCase;
    @NonNull
    public final ImageView switchNumbers;
    @NonNull
    public final ImageView switchSymbols;
    @NonNull
    public final ImageView switchUpperCase;
    @NonNull
    public final LinearLayout symbols;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtGenerate;
    @NonNull
    public final TextView txtResult;
    @NonNull
    public final LinearLayout upperCase;

    /**
     * Parameters after _localFieldCount are in alphabetical field order, from addSize to
     * upperCase; _localFieldCount is the number of observable fields the base class tracks, and
     * the subclass passes 0.
     */
    public FragmentPasswordGeneratorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView addSize, MaterialCardView back,
            FrameLayout containerNativeAds, ImageView copyResult, FrameLayout generate,
            LinearLayout lowerCase, MaterialCardView minusSize, LinearLayout numbers,
            MaterialCardView premium, LinearLayout result, LottieAnimationView scanning,
            TextView size, ImageView switchLowerCase, ImageView switchNumbers,
            ImageView switchSymbols, ImageView switchUpperCase, LinearLayout symbols,
            TextView title, TextView txtGenerate, TextView txtResult, LinearLayout upperCase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSize = addSize;
        this.back = back;
        this.containerNativeAds = containerNativeAds;
        this.copyResult = copyResult;
        this.generate = generate;
        this.lowerCase = lowerCase;
        this.minusSize = minusSize;
        this.numbers = numbers;
        this.premium = premium;
        this.result = result;
        this.scanning = scanning;
        this.size = size;
        this.switchLowerCase = switchLowerCase;
        this.switchNumbers = switchNumbers;
        this.switchSymbols = switchSymbols;
        this.switchUpperCase = switchUpperCase;
        this.symbols = symbols;
        this.title = title;
        this.txtGenerate = txtGenerate;
        this.txtResult = txtResult;
        this.upperCase = upperCase;
    }

  @NonNull
  public static FragmentPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, possibly null, and it is
    // handed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_password_generator; the library matches the view
   * to this class by that layout.
   */
  public static FragmentPasswordGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, so the matching
    // subclass is created and its views mapped in the same step.
    return ViewDataBinding.<FragmentPasswordGeneratorBinding>inflateInternal(inflater, R.layout.fragment_password_generator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentPasswordGeneratorBinding>inflateInternal(inflater, R.layout.fragment_password_generator, null, false, component);
  }

  @Deprecated
  public static FragmentPasswordGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the subclass from the layout id; the cast assumes the view came
    // from fragment_password_generator.
    return (FragmentPasswordGeneratorBinding)bind(component, view, R.layout.fragment_password_generator);
  }
}
