/*
 * Binds one Label to a single TextView that is also the layout root. The title becomes the text,
 * and the selected flag picks both the text colour and the rounded background. Setting item marks
 * bit 0x1 and setting onItemClick marks 0x2. executeBindings re-reads the item when 0x1 or the
 * full-refresh bit 0x4 is set. Clicks go through a ClickCallback, whose handler reads both
 * variables at click time and calls onItemClick with the item and its type.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.BR;

public class LabelItemBindingImpl extends LabelItemBinding implements com.melrivo.home.generated.callback.ClickCallback.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null: there are no included layouts and no id-mapped views, so the root is the only
    // bound view.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.TextView labelText;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  public LabelItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: slot 0 is the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public LabelItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.labelText = (android.widget.TextView) bindings[0];
    this.labelText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.melrivo.home.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the full-refresh bit. Both masks in executeBindings include it, so text, colour,
        // background and listener are all applied.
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
    if (BR.item == variableId) {
      setItem((com.melrivo.home.domain.model.Label) variable);
    }
    else if (BR.onItemClick == variableId) {
      setOnItemClick((kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Label, java.lang.String, kotlin.Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.melrivo.home.domain.model.Label Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setOnItemClick(@Nullable kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Label, java.lang.String, kotlin.Unit> OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
        // executeBindings never tests 0x2. The click handler reads mOnItemClick when clicked, so a
        // new function applies without a rebind.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onItemClick);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.melrivo.home.domain.model.Label item = mItem;
    java.lang.String itemTitle = null;
    android.graphics.drawable.Drawable labelTextJavaLangObjectRoundRectangleLabelTextJavaLangObjectRoundSelectedRectangle = null;
    boolean itemSelected = false;
    int labelTextAndroidColorWhiteLabelTextAndroidColorBrand900 = 0;

    // Mask 0x5 means the item changed (0x1) or a full refresh (0x4). Example: a selected item
    // titled "Sale" gives white "Sale" text on round_selected_rectangle; when unselected it uses
    // brand_900 on round_rectangle.
    if ((dirtyFlags & 0x5L) != 0) {



            // A null item leaves itemTitle null and itemSelected false, so the view gets a null
            // title in the unselected style.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.selected
                itemSelected = item.isSelected();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        // read item.selected ? @color/just_white : @color/brand_900
        labelTextAndroidColorWhiteLabelTextAndroidColorBrand900 = ((itemSelected) ? (ViewDataBinding.getColorFromResource(labelText, com.melrivo.home.ColorRes.just_white)) : (ViewDataBinding.getColorFromResource(labelText, com.melrivo.home.ColorRes.brand_900)));
        // read AppCompatResources.getDrawable(labelText.getContext(), item.selected ? @drawable/round_selected_rectangle : @drawable/round_rectangle)
        labelTextJavaLangObjectRoundRectangleLabelTextJavaLangObjectRoundSelectedRectangle = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), itemSelected ? com.melrivo.home.DrawableRes.round_selected_rectangle : com.melrivo.home.DrawableRes.round_rectangle);
    }
    // Uses the same 0x5 mask as above. Otherwise the locals still hold their null and 0 defaults,
    // which would blank the view.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, labelTextJavaLangObjectRoundRectangleLabelTextJavaLangObjectRoundSelectedRectangle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemTitle);
        this.labelText.setTextColor(labelTextAndroidColorWhiteLabelTextAndroidColorBrand900);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener is attached only on a full refresh. Because it reads the current variables
        // at click time, later setItem calls need no reattachment.
        this.labelText.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // onItemClick
    kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Label, java.lang.String, kotlin.Unit> onItemClick = mOnItemClick;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.melrivo.home.domain.model.Label item = mItem;



    // With no item, the click is ignored.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;


        // A null onItemClick also makes the click do nothing.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {


            kotlin.Unit onItemClickItemItemTypeResult = null;
            // Passes the label and its type; the Unit result is discarded.
            onItemClickItemItemTypeResult = onItemClick.invoke(item, item.getType());
        }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
        flag 3 (0x8L): item.selected == false
        flag 4 (0x10L): item.selected == true
        flag 5 (0x20L): item.selected == false
        flag 6 (0x40L): item.selected == true
    flag mapping end*/
}
