/*
 * Binds the home fragment layout: a list, three included bindings for error, no-internet and
 * location-disabled states, and loading, empty and compose views found by id. Full invalidation,
 * pending checks, the lifecycle owner and each binding pass are all forwarded to the included
 * bindings, so parent and children refresh together. A child's whole-object change reaches
 * onFieldChange, which sets a bit and returns true so that a pass follows. The parent's own work
 * is only the list's item spacing, applied on a full refresh.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.home.BR;

public class HomeFragmentBinding extends FragmentHomeContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eight binding slots. Under the root (index 0), the three included layouts fill
    // slots 4, 5 and 6, in the order their names are listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_error", "layout_no_internet", "layout_location_disabled_error"},
            new int[] {4, 5, 6},
            new int[] {com.melrivo.home.AppResources.layout_error, com.melrivo.home.AppResources.layout_no_internet, com.melrivo.home.AppResources.layout_location_disabled_error});
    sViewsWithIds = new SparseIntArray();
    // Loading, empty and compose views go to slots 2, 3 and 7; slot 1 is the list and slot 0 the
    // root.
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.layout_loading, 2);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.layout_empty, 3);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.ongoingUserActivity, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches the three cases handled in onFieldChange.
    super(bindingComponent, root, 3
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.view.View) bindings[3]
      , (com.melrivo.home.databinding.ErrorStateBinding) bindings[4]
      , (com.melrivo.home.databinding.InternetErrorBinding) bindings[5]
      , (android.view.View) bindings[2]
      , (com.melrivo.home.databinding.ErrorAllowBinding) bindings[6]
      , (androidx.compose.ui.platform.ComposeView) bindings[7]
      );
    this.list.setTag(null);
    // Registers each included binding with this parent so that its changes arrive through
    // onFieldChange.
    setContainedBinding(this.bannerSection);
    setContainedBinding(this.listSection);
    setContainedBinding(this.composeSection);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit 0x10 is set here. Each child gets its own invalidateAll so
        // that it rebinds everything too.
        mDirtyFlags = 0x10L;
    }
    bannerSection.invalidateAll();
    listSection.invalidateAll();
    composeSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding or any child has unbound changes; the first child found pending
    // returns true.
    if (bannerSection.hasPendingBindings()) {
        return true;
    }
    if (listSection.hasPendingBindings()) {
        return true;
    }
    if (composeSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.homeState == variableId) {
      setHomeState((com.melrivo.home.presentation.home.HomeContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value. No view in this binding reads homeState, so no dirty bit or rebind
   * request follows.
   */
  @Override
  public void setHomeState(@Nullable com.melrivo.home.presentation.home.HomeContentViewModel HomeState) {
    this.homeState = HomeState;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Children receive the same owner, so they observe on the same lifecycle as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    bannerSection.setLifecycleOwner(lifecycleOwner);
    listSection.setLifecycleOwner(lifecycleOwner);
    composeSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onErrorStateChanged((com.melrivo.home.databinding.ErrorStateBinding) object, fieldId);
      case 1 :
        return onNoInternetChanged((com.melrivo.home.databinding.InternetErrorBinding) object, fieldId);
      case 2 :
        return onLocationDisabledChanged((com.melrivo.home.databinding.ErrorAllowBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onErrorStateChanged(com.melrivo.home.databinding.ErrorStateBinding ErrorState, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
      // schedules nothing.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  public final boolean onNoInternetChanged(com.melrivo.home.databinding.InternetErrorBinding NoInternet, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  public final boolean onLocationDisabledChanged(com.melrivo.home.databinding.ErrorAllowBinding LocationDisabled, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Bits 0x1, 0x2 and 0x4 are not tested here. Their role is to make hasPendingBindings true and
    // bring about this pass, in which executeBindingsOn refreshes the children.
    if ((dirtyFlags & 0x10L) != 0) {
        com.melrivo.home.presentation.binding.BindingAdapters.setItemVerticalSpacing(this.list, this.list.getResources().getDimension(com.melrivo.home.DimenRes.spacing_8x));
    }
    // Runs each child's pending bindings inside this pass, in banner, list, compose order.
    executeBindingsOn(bannerSection);
    executeBindingsOn(listSection);
    executeBindingsOn(composeSection);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): noInternet
        flag 2 (0x4L): locationDisabled
        flag 4 (0x10L): null
    flag mapping end*/
}
