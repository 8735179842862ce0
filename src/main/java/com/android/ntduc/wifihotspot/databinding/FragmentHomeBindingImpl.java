/*
 * Fills the fields of the home-screen binding from an array built by mapBindings. Slot 0 is the
 * root, slots 1 and 2 are located through layout tags, and slots 3 to 16 are looked up by id. Each
 * slot is cast to its field type, and an included layout in slot 2 is wrapped in its own binding.
 * The layout has no variables or expressions, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.android.ntduc.wifihotspot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.ntduc.wifihotspot.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.app_name, 4);
    sViewsWithIds.put(R.id.premium, 5);
    sViewsWithIds.put(R.id.settingCV, 6);
    sViewsWithIds.put(R.id.ic_hotspot, 7);
    sViewsWithIds.put(R.id.hotspot, 8);
    sViewsWithIds.put(R.id.iv2, 9);
    sViewsWithIds.put(R.id.iv3, 10);
    sViewsWithIds.put(R.id.title_hotspot, 11);
    sViewsWithIds.put(R.id.description_hotspot, 12);
    sViewsWithIds.put(R.id.container_native_ads, 13);
    sViewsWithIds.put(R.id.nativeAds, 14);
    sViewsWithIds.put(R.id.rcv, 15);
    sViewsWithIds.put(R.id.bannerAds, 16);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Binding of the included layout found in slot 2; null when that view is not in the tree.
   */
  @Nullable
  private final LayoutNative102TempBinding mboundView1;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array length, one entry for each slot from 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot and argument order differ. For example, shimmerNativeLayout comes from slot 1 via its
    // tag, while scroll comes from slot 3 via R.id.scroll.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (FrameLayout) bindings[16]
        , (FrameLayout) bindings[13]
        , (TextView) bindings[12]
        , (MaterialCardView) bindings[8]
        , (LottieAnimationView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (FrameLayout) bindings[14]
        , (MaterialCardView) bindings[5]
        , (RecyclerView) bindings[15]
        , (ScrollView) bindings[3]
        , (MaterialCardView) bindings[6]
        , (ShimmerFrameLayout) bindings[1]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags on slot-0 and slot-1 views are cleared after mapping so they are not matched on a later
    // pass.
    this.mboundView0.setTag(null);
    // The include is optional in this code path: a missing view leaves mboundView1 null rather
    // than throwing.
    this.mboundView1 = (bindings[2] != null) ? LayoutNative102TempBinding.bind((View) bindings[2]) : null;
    this.shimmerNativeLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag used; any nonzero value counts as pending.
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
      // No expressions exist to apply, so this only resets the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
