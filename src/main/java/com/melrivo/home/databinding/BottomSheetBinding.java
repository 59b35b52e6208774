/*
 * Binds a sheet layout whose root LinearLayout holds a title TextView, a close ImageView and a
 * RecyclerView. Setters store a variable, OR its bit into mDirtyFlags, notify property listeners
 * and request a rebind. executeBindings then snapshots and clears the bits and updates only the
 * views tied to set bits. Close-icon clicks run retryAction through a ClickCallback, and the
 * constructor forces one full pass after wiring the views.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.BR;

public class BottomSheetBinding extends SectionHeaderBinding implements com.melrivo.home.generated.callback.ClickCallback.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // sheet_title is the only id-mapped view. It lands in slot 4 of the five-slot array and is
    // passed up as the container; slots 0 to 3 are root, title, close icon and list.
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.sheet_title, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageView closeIcon;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public BottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BottomSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable field is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.closeIcon = (android.widget.ImageView) bindings[2];
    this.closeIcon.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.melrivo.home.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x4 is the full-refresh bit and both masks in
        // executeBindings (0x5 and 0x4) include it.
        mDirtyFlags = 0x4L;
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
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.retryAction == variableId) {
      setRetryAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRetryAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> RetryAction) {
    this.retryAction = RetryAction;
    synchronized(this) {
        // Bit 0x2 is never tested in executeBindings. The click handler reads retryAction when the
        // click happens, so a new value takes effect without touching any view.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.retryAction);
    super.requestRebind();
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
        // Example: after a pass, setTitle("Hi") leaves the flags at 0x1. 0x1 & 0x5 is nonzero, so
        // the text updates; 0x1 & 0x4 is zero, so the listener and spacing are left alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.closeIcon.setOnClickListener(mCallback1);
        // getDimension returns spacing_2x in pixels as a float. It is applied only on a full
        // refresh.
        com.melrivo.home.presentation.binding.BindingAdapters.setItemVerticalSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(com.melrivo.home.DimenRes.spacing_2x));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // retryAction
    kotlin.jvm.functions.Function0<kotlin.Unit> retryAction = this.retryAction;
    // retryAction != null
    boolean retryActionJavaLangObjectNull = false;



    // retryAction is read at click time, so the latest setter value is used; if it is null the
    // click does nothing. sourceId is ignored because mCallback1 is the only callback here.
    retryActionJavaLangObjectNull = (retryAction) != (null);
    if (retryActionJavaLangObjectNull) {



        retryAction.invoke();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): retryAction
        flag 2 (0x4L): null
    flag mapping end*/
}
