/*
 * Finds the nine views of the password-detail dialog in a single pass and hands eight of them to
 * the parent's fields, keeping the root card itself. The id table assigns the slots 1 to 8 in
 * layout order. The constructor then reorders those slots into the parent's alphabetical parameter
 * list. Rebinding only sets and clears a single flag, because the layout has no expressions.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;

/**
 * The layout has no variables or expressions: every bound view is found by its id.
 */
public class DialogPasswordListDetailBindingImpl extends DialogPasswordListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the views in the layout, from ic_quality at 1 to txt_connect
        // at 8. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.ic_quality, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_wifi, 3);
        sViewsWithIds.put(R.id.txt_password, 4);
        sViewsWithIds.put(R.id.copy_password, 5);
        sViewsWithIds.put(R.id.txt_quality, 6);
        sViewsWithIds.put(R.id.connect, 7);
        sViewsWithIds.put(R.id.txt_connect, 8);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * All bits set at first means a binding is pending from construction.
     */
    private long mDirtyFlags = -1;

    public DialogPasswordListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root plus the eight ids in the table. If this size were smaller than the
        // highest slot plus one, the array could not hold every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogPasswordListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is matched to its parameter, for example connect is slot 7 and copyPassword is
        // slot 5. A mismatched index would either fail the cast or put the wrong view in a field.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The root must be a MaterialCardView, or this cast fails at construction.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's lookup tag after the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so the binding can be found from the view again.
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The whole layout is tracked by bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; there are no view updates to perform.
            mDirtyFlags = 0;
        }
    }

}
