/*
 * Concrete binding for the driver-search sheet: it collects the layout's views into a seven-slot
 * array and keeps a dirty-bit mask guarded by synchronizing on this. executeBindings applies only
 * what the set bits ask for. Its single action is attaching a click listener to the cancel button,
 * done on the first pass after invalidateAll. Each click then reads the current viewmodel and
 * calls onClickCancelBooking on it, so replacing the viewmodel needs no listener rebinding.
 */
package com.melrivo.vtcservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.BR;
import com.melrivo.vtcservice.R;

public class BottomSheetSearchDriverBindingImpl extends BottomSheetSearchDriverBinding implements com.melrivo.vtcservice.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps ids to slots in the bindings array; slots 0 and 1, the root and the cancel button, are
    // not listed here, and the constructor clears those two views' tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.txtSearching, 4);
    sViewsWithIds.put(R.id.txtSearchingDescription, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public BottomSheetSearchDriverBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size, slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BottomSheetSearchDriverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, so onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
      , (com.airbnb.lottie.LottieAnimationView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.Button) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ProgressBar) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.bottomSheetSearchDriver.setTag(null);
    this.buttonCancel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.melrivo.vtcservice.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x2 so the first executeBindings attaches the listener; this overwrites the
    // all-ones initial value, which field initialisers set before this body runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    if (BR.viewmodel == variableId) {
      setViewmodel((com.melrivo.vtcservice.viewmodel.TripFlowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.melrivo.vtcservice.viewmodel.TripFlowViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock, so bits set by another thread during binding stay set for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melrivo.vtcservice.viewmodel.TripFlowViewModel viewmodel = mViewmodel;
    // Example: after the constructor the flags are 2, so 2 & 2 is nonzero and the listener is set;
    // after setViewmodel alone the flags are 1, so 1 & 2 is 0 and nothing is rebound.
    if ((dirtyFlags & 0x2L) != 0) {

      this.buttonCancel.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel
    com.melrivo.vtcservice.viewmodel.TripFlowViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // With no viewmodel set, a click does nothing.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {



      viewmodel.onClickCancelBooking();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
