/*
 * Concrete binding for activity_fragment_list: it finds the root layout, card and toolbar through
 * mapBindings, binds the toolbar include, and tracks pending work in a dirty flag. No variables or
 * observable fields are bound, so executeBindings only clears the flag.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFragmentListBindingImpl extends ActivityFragmentListBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdsMap;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; invalidateAll sets it to 1 and executeBindings to 0, and any nonzero
   * value counts as pending.
   */
  public long dirtyFlags = -1L;

  static {
    includes = null;

    viewIdsMap = new SparseIntArray();
    // Puts the toolbar view with this id in slot 2 of the views array; slots 0 and 1 hold the root
    // layout and the card.
    viewIdsMap.put(com.melrivo.notification_center.ViewIds.notificationListCustomToolbar, 2);
  }

  public ActivityFragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
  }

  public ActivityFragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // An empty slot 2 leaves includedToolbar null instead of binding a missing view.
    super(bindingComponent, root, 0
          , views[2] != null ? com.melrivo.uicommon.databinding.ToolbarBinding.bind((android.view.View) views[2]) : null, (com.google.android.material.card.MaterialCardView) views[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    this.card.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and asks for a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
