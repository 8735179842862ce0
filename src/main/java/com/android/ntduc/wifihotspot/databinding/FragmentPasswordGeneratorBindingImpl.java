/*
 * Binds the password generator layout to the fields of FragmentPasswordGeneratorBinding. The
 * public constructor has mapBindings fill a 22-slot array from the view tree, using slot 0 for the
 * root ConstraintLayout and slots 1 to 21 from the sViewsWithIds table. The private constructor
 * casts each slot into the superclass constructor's parameters. With no variables or observed
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ntduc.wifihotspot.R;

public class FragmentPasswordGeneratorBindingImpl extends FragmentPasswordGeneratorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; the slot number, not the order of the puts, decides which
     * array entry holds a view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.premium, 3);
        sViewsWithIds.put(R.id.container_native_ads, 4);
        sViewsWithIds.put(R.id.scanning, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.txt_result, 7);
        sViewsWithIds.put(R.id.copy_result, 8);
        sViewsWithIds.put(R.id.add_size, 9);
        sViewsWithIds.put(R.id.minus_size, 10);
        sViewsWithIds.put(R.id.size, 11);
        sViewsWithIds.put(R.id.upper_case, 12);
        sViewsWithIds.put(R.id.switch_upper_case, 13);
        sViewsWithIds.put(R.id.lower_case, 14);
        sViewsWithIds.put(R.id.switch_lower_case, 15);
        sViewsWithIds.put(R.id.symbols, 16);
        sViewsWithIds.put(R.id.switch_symbols, 17);
        sViewsWithIds.put(R.id.numbers, 18);
        sViewsWithIds.put(R.id.switch_numbers, 19);
        sViewsWithIds.put(R.id.generate, 20);
        sViewsWithIds.put(R.id.txtGenerate, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPasswordGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is 21 table entries plus the root slot; a larger table needs this count raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so addSize takes bindings[9]
        // and back takes bindings[1]; a slot whose view has a different type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, replacing the all-ones starting flags with 0x1, and schedules
        // the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; with 0 local fields none are
        // registered anyway.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no expressions exist to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
