/*
 * Shows or hides a market row's container depending on the bound item's type. setItem stores the
 * item and raises bit 0x1, and invalidateAll raises 0x2. executeBindings consumes both bits under
 * the object's lock and writes only the container's visibility.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.BR;
import com.melrivo.home.HomeViewIds;

public class MarketItemBindingImpl extends MarketItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeViewIds.ivMarket, 1);
    sViewsWithIds.put(HomeViewIds.tvMarket, 2);
  }

  public MarketItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 is the container, which is also the root, 1 the icon and 2 the
    // label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MarketItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.marketContainer.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass computes visibility even before any item is set; with no item
    // the container starts out GONE.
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
    // Only the item variable is known; any other id returns false.
    if (BR.item == variableId) {
      setItem((com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemITEmType = null;
    boolean itemITEmTypeEqualsMARKET = false;
    int itemITEmTypeEqualsMARKETViewVISIBLEViewGONE = 0;
    com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget item = mItem;

    // Mask 0x3 means the item changed or a full refresh was requested; either one recomputes the
    // type test.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.type
          itemITEmType = item.getType();
        }


        // A null item or null type leaves the test false. For example, type "market" or "MARKET"
        // gives VISIBLE, while "SERVICE" gives GONE.
        if (itemITEmType != null) {
          // read item.type.equalsIgnoreCase("MARKET")
          itemITEmTypeEqualsMARKET = itemITEmType.equalsIgnoreCase("MARKET");
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemITEmTypeEqualsMARKET) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read item.type.equalsIgnoreCase("MARKET") ? View.VISIBLE : View.GONE
        itemITEmTypeEqualsMARKETViewVISIBLEViewGONE = ((itemITEmTypeEqualsMARKET) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.marketContainer.setVisibility(itemITEmTypeEqualsMARKETViewVISIBLEViewGONE);
    }
  }
  //dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.type.equalsIgnoreCase("MARKET") ? View.VISIBLE : View.GONE == false
      flag 3 (0x8L): item.type.equalsIgnoreCase("MARKET") ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
