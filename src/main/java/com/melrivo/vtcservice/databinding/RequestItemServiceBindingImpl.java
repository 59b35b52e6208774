/*
 * Concrete binding for request_item_service. Its constructor has mapBindings walk the inflated
 * tree into a nine-slot array keyed by sViewsWithIds, with slot 0 holding the root, then casts
 * each slot into the parent's fields. No variables or observed fields are bound, so a rebind cycle
 * only sets mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.melrivo.vtcservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.R;

public class RequestItemServiceBindingImpl extends RequestItemServiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.containerServiceDetails, 1);
    sViewsWithIds.put(R.id.familyServiceName, 2);
    sViewsWithIds.put(R.id.imgServiceInformation, 3);
    sViewsWithIds.put(R.id.imgService, 4);
    sViewsWithIds.put(R.id.familyServicePrice, 5);
    sViewsWithIds.put(R.id.subIconsLayout, 6);
    sViewsWithIds.put(R.id.txtCurrency, 7);
    sViewsWithIds.put(R.id.familyServiceOldPrice, 8);
  }

  /**
   * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public RequestItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RequestItemServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout) bindings[6], (android.widget.TextView) bindings[7]
        );
    // Clears the root's own tag before setRootTag stores this binding on the root view.
    this.rootFamilyListItem.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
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
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The binding was built with a local field count of 0, so there is no observed field to report
    // and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is read and written
    // consistently across threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
