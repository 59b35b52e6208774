/*
 * Locates the map widget's views and keeps the dirty-flag bookkeeping a binding needs, though
 * there is nothing to bind. invalidateAll sets bit 0x1, hasPendingBindings reports it, and
 * executeBindings just clears it.
 */
package com.melrivo.mobile_services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.mobile_services.MapViewIds;

public class MapWidgetBindingImpl extends MapWidgetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(MapViewIds.map, 1);
    sViewsWithIds.put(MapViewIds.fab_center_position, 2);
    sViewsWithIds.put(MapViewIds.ic_pin, 3);
    sViewsWithIds.put(MapViewIds.ic_circle, 4);
  }

  public MapWidgetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MapWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        );
    this.motionLayout.setTag(null);
    setRootTag(root);
    // Leaves one pending bit, so hasPendingBindings stays true until the first executeBindings
    // clears it.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields were registered with the base class, so there is never a field change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no variables or views to update, binding consists only of clearing the flags under the
    // lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  //dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
