/*
 * Wires an error-state layout's views into ErrorStateBinding and binds nothing. With no variables
 * and no observed fields, executeBindings only clears the dirty bits, so hasPendingBindings turns
 * false after the first pass.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorStateBindingImpl extends ErrorStateBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four id-mapped views fill slots 1 to 4; slot 0 is the ConstraintLayout root.
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.image_error_state, 1);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.text_title_error_state, 2);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.text_subtitle_error_state, 3);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.button_retry, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ErrorStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the retry button is slot 4 but the first argument,
    // followed by image 1, title 2 and subtitle 3.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and marks a full refresh.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push to the views, so clearing the bits is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
