/*
 * Concrete binding for fragment_wifi_info. A static table maps view ids to array slots,
 * mapBindings walks the root once to fill a 19-slot array, and the private constructor casts those
 * slots into the parent's fields. The class keeps no variables and observes no fields, so a dirty
 * flag is its only state. Construction sets the flag and requests a rebind, and executeBindings
 * only clears it, without touching any view. Every read or write of the flag happens inside
 * synchronized(this).
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class FragmentWifiInfoBindingImpl extends FragmentWifiInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include table. The three nested layouts (wifi_info, error,
        // noConnectionLayout) are found by id like plain views and then bound separately in the
        // constructor.
        sIncludes = null;
        // This table fills slots 2 to 18. Each index here must match the cast applied to that slot
        // in the constructor. Slots 0 and 1 are not listed and are read as the root
        // ConstraintLayout and a LinearLayoutCompat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_info, 2);
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.noConnectionLayout, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.premium, 7);
        sViewsWithIds.put(R.id.bannerAds, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.startView, 10);
        sViewsWithIds.put(R.id.animStartView, 11);
        sViewsWithIds.put(R.id.searchingInfoWifiLayout, 12);
        sViewsWithIds.put(R.id.txtSignalWifi, 13);
        sViewsWithIds.put(R.id.txtIpWifi, 14);
        sViewsWithIds.put(R.id.animSearchingWifi, 15);
        sViewsWithIds.put(R.id.txtProgressSearching, 16);
        sViewsWithIds.put(R.id.animFindWifiComplete, 17);
        sViewsWithIds.put(R.id.container_native_ads, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentWifiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the highest slot used, 18, plus one. A view given slot 19 would
        // need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWifiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields fits onFieldChange always returning false, since nothing is
        // observed. Arguments follow the parent constructor's order, not slot order; for example,
        // the first one is bindings[17]. A nested binding is built only when its slot is non-null,
        // and null is passed otherwise.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (bindings[3] != null) ? com.android.ntduc.wifihotspot.databinding.ErrorWifiInfoBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.android.ntduc.wifihotspot.databinding.LayoutNoConnectionBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (bindings[2] != null) ? com.android.ntduc.wifihotspot.databinding.WifiInfoV130Binding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view alone.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true, because the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only effect, since there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
