/*
 * Fills the fields of the connected-device binding by letting mapBindings walk the inflated tree
 * into an array, then casting each slot to its field type and wrapping the two included layouts in
 * their own bindings. The layout declares no variables or expressions. The dirty flag therefore
 * only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.R;
import com.google.android.material.card.MaterialCardView;

public class FragmentConnectedDeviceBindingImpl extends FragmentConnectedDeviceBinding {

  /**
   * No includes are registered in this table; the two included layouts are found by id like
   * ordinary views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.connected_device, 1);
    sViewsWithIds.put(R.id.error, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.premium, 5);
    sViewsWithIds.put(R.id.nativeAds, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentConnectedDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: the root in slot 0 plus the six id slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentConnectedDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order, e.g. back is slot 3 and title slot 4; an included
    // layout missing from the tree yields a null binding here rather than an exception.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[3]
        , (bindings[1] != null) ? ConnectedDeviceBinding.bind((View) bindings[1]) : null
        , (bindings[2] != null) ? ErrorWifiInfoBinding.bind((View) bindings[2]) : null
        , (FrameLayout) bindings[6]
        , (MaterialCardView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root, so it is not matched again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this class uses; any nonzero value counts as pending.
      mDirtyFlags = 1L;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is applied to the views; clearing the flag makes hasPendingBindings return false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
