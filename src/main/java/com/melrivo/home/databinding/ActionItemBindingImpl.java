/*
 * Binds an action row: setItem and setClickListener store a value and raise a dirty bit, and
 * executeBindings later copies the item's button name, icon and description into the views. The
 * bits in mDirtyFlags are guarded by the object's lock: 0x1 is the item, 0x2 the listener and 0x4
 * a full refresh. The button's single ClickCallback reads the current listener at click time and
 * passes it the item's Action.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.BR;
import com.melrivo.home.domain.model.Action;

import kotlin.Unit;

public class ActionItemBindingImpl extends ActionItemBinding implements com.melrivo.home.generated.callback.ClickCallback.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ActionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: 0 is the root layout, 1 the label, 2 the icon and 3 the button,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.actionIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionLabel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.melrivo.home.generated.callback.ClickCallback(this, 1);
    // Runs last and sets only bit 0x4, replacing the all-ones initial value, so the first pass
    // attaches the click listener and writes the texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than the two variables returns false and changes nothing.
    if (BR.actionItem == variableId) {
      setItem((com.melrivo.home.domain.model.HomeWidget.OFSEWidget) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((kotlin.jvm.functions.Function1<com.melrivo.home.domain.model.Action, kotlin.Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.melrivo.home.domain.model.HomeWidget.OFSEWidget Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actionItem);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable kotlin.jvm.functions.Function1<Action, Unit> ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x2 falls under neither mask tested in executeBindings, so a new listener writes no
      // views; the click path reads mClickListener itself.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setter that runs during binding
    // raises its bit for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String actionItemButtonName = null;
    java.lang.String actionItemIcon = null;
    java.lang.String actionItemDescription = null;
    com.melrivo.home.domain.model.HomeWidget.OFSEWidget item = mItem;

    // Mask 0x5 is the item bit or a full refresh. For example, after setItem the flags are 0x1,
    // and 0x1 & 0x5 is nonzero, so all three views are rewritten; a null item passes null for all
    // three.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.buttonName
          actionItemButtonName = item.getButtonName();
          // read item.icon
          actionItemIcon = item.getIcon();
          // read item.description
          actionItemDescription = item.getDescription();
        }
    }
    // The listener is attached only on a full refresh, since mCallback1 is fixed at construction.
    if ((dirtyFlags & 0x4L) != 0) {

        this.actionButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionItemButtonName);
        com.melrivo.home.presentation.binding.BindingAdapters.loadImage(this.actionIcon, actionItemIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, actionItemDescription);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.melrivo.home.domain.model.HomeWidget.OFSEWidget item = mItem;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    kotlin.jvm.functions.Function1<com.melrivo.home.domain.model.Action, kotlin.Unit> clickListener = mClickListener;


    // A click with no item or no listener does nothing; otherwise the listener receives the item's
    // Action as read at click time.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {




      clickListenerJavaLangObjectNull = (clickListener) != (null);
      if (clickListenerJavaLangObjectNull) {



        clickListener.invoke(item.getAction());
      }
    }
  }
  //dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
