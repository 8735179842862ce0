/*
 * Concrete binding for activity_iap2. Once per construction it scans the inflated tree into an
 * eighteen-slot array and hands the views to the parent constructor, and the root ConstraintLayout
 * in slot 0 becomes the main field. It tracks no variables or observable fields. As a result,
 * invalidateAll, hasPendingBindings and executeBindings only raise, test and clear a single dirty
 * flag without touching any view.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class ActivityIap2BindingImpl extends ActivityIap2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow this map, not field names or declaration order. For example,
        // R.id.price_free_trial goes to slot 14 and is passed as priceFreeTrial, while R.id.back
        // takes the last slot, 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.priceLayout, 4);
        sViewsWithIds.put(R.id.yearlyLayout, 5);
        sViewsWithIds.put(R.id.yearlyItem, 6);
        sViewsWithIds.put(R.id.txtYearlyDescription, 7);
        sViewsWithIds.put(R.id.txtYearlyPrice, 8);
        sViewsWithIds.put(R.id.lifetimeItem, 9);
        sViewsWithIds.put(R.id.txtLifetimeDescription, 10);
        sViewsWithIds.put(R.id.txtLifetimePrice, 11);
        sViewsWithIds.put(R.id.continueCV, 12);
        sViewsWithIds.put(R.id.txtContinue, 13);
        sViewsWithIds.put(R.id.price_free_trial, 14);
        sViewsWithIds.put(R.id.term, 15);
        sViewsWithIds.put(R.id.text, 16);
        sViewsWithIds.put(R.id.back, 17);
    }

    /**
     * The -1 initial value is replaced in the constructor by invalidateAll, which sets it to 1.
     * executeBindings later sets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityIap2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 counts the root plus the seventeen ids above. mapBindings fills bindings[0] from the
        // root and the other slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityIap2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or construction
        // throws ClassCastException. The argument order mirrors the parent's alphabetical
        // parameters, so bindings[17] comes first as back.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // Clears the marker tag that mapBindings read from the root. setRootTag then ties this
        // binding to the root so it can be found from the view later.
        this.main.setTag(null);
        setRootTag(root);
        // Requests an initial rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write with, so the
            // flag is seen consistently across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flag only marks the requested rebind
            // as done.
            mDirtyFlags = 0;
        }
    }

}
