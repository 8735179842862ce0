/*
 * Concrete binding for activity_iap that collects the layout's views once, at construction, into a
 * twenty-five-slot array. Slot 0 is the root NestedScrollView, kept here as mboundView0 because
 * the parent has no field for it. Slots 1 to 24 hold the id-mapped views passed to the parent
 * constructor. No variables or observed fields exist, so the dirty-flag methods only record and
 * clear a pending rebind, and executeBindings changes no view.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

public class ActivityIapBindingImpl extends ActivityIapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets its own slot. R.id.main lands in slot 2, not 0, because the root is the
        // scroll view. R.id.content_buy goes to slot 8 and becomes contentBuy. Indices must stay
        // unique and below the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.ic, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.content_buy, 8);
        sViewsWithIds.put(R.id.yearly, 9);
        sViewsWithIds.put(R.id.price_yearly, 10);
        sViewsWithIds.put(R.id.title_yearly, 11);
        sViewsWithIds.put(R.id.description_yearly, 12);
        sViewsWithIds.put(R.id.lifetime, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.price_lifetime, 15);
        sViewsWithIds.put(R.id.price_old_lifetime, 16);
        sViewsWithIds.put(R.id.title_lifetime, 17);
        sViewsWithIds.put(R.id.description_lifetime, 18);
        sViewsWithIds.put(R.id.free_trial, 19);
        sViewsWithIds.put(R.id.title_free_trial, 20);
        sViewsWithIds.put(R.id.description_free_trial, 21);
        sViewsWithIds.put(R.id.price_free_trial, 22);
        sViewsWithIds.put(R.id.term, 23);
        sViewsWithIds.put(R.id.text, 24);
    }
    /**
     * Root view of the layout. It is private because the parent binding declares no field for it,
     * and it is used here only to clear its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * -1 holds until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityIapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 equals the root slot plus the twenty-four mapped ids, so every index in sViewsWithIds
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityIapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence. bindings[4] (back) comes first, bindings[1] (bg) second, and bindings[2] is
        // passed in the main position.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
        );
        // Assigned after super returns, since a subclass field cannot be set before the parent
        // constructor runs. The cast requires the layout root to be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly, so repeated invalidations can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial 1, means a rebind is still owed.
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
        // No observable objects are registered, which matches the 0 local field count passed to
        // the parent. So there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. No view value is written.
            mDirtyFlags = 0;
        }
    }

}
