/*
 * Binds a CardView whose title text and background colour follow the title and cardColor
 * variables, and whose clicks run clickAction. Each setter stores its value, ORs its bit (title
 * 0x1, clickAction 0x2, cardColor 0x4) and requests a rebind. executeBindings applies the title on
 * 0x1 and the colour on 0x4. It also applies both, plus the click listener, on the full-refresh
 * bit 0x8.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.home.BR;

public class TripsOrdersBindingImpl extends TripsOrdersBinding implements com.melrivo.home.generated.callback.ClickCallback.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The subtitle and three images are found by id into slots 2 to 5; slot 0 is the card root and
    // slot 1 the title.
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.trips_orders_subtitle, 2);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.trips_orders_image_1, 3);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.trips_orders_image_2, 4);
    sViewsWithIds.put(com.melrivo.home.HomeViewIds.trips_orders_image_3, 5);
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  public TripsOrdersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public TripsOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed to the parent as images 3, 4, 5, then subtitle 2, then title 1, to match
    // its parameter list.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.melrivo.home.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. The masks 0x9, 0x8 and 0xc all include it, so the first
        // pass sets the title, listener and colour.
        mDirtyFlags = 0x8L;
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
    else if (BR.clickAction == variableId) {
      setClickAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
    }
    else if (BR.cardColor == variableId) {
      // An unboxing cast: the variable must be a non-null Integer, or this throws
      // NullPointerException.
      setCardColor((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ClickAction) {
    this.clickAction = ClickAction;
    synchronized(this) {
        // Bit 0x2 is never tested in executeBindings. The click handler reads clickAction when the
        // click happens.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickAction);
    super.requestRebind();
  }

  public void setCardColor(int CardColor) {
    this.cardColor = CardColor;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cardColor);
    super.requestRebind();
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // cardColor is 0 (fully transparent) if it was never set, and the first pass still applies it.
    int cardColor = this.cardColor;

    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.cardView.setOnClickListener(mCallback4);
    }
    // Example: setCardColor(c) leaves the flags at 0x4. The 0x9 and 0x8 checks miss and 0xc hits,
    // so only the background changes.
    if ((dirtyFlags & 0xcL) != 0) {
        this.cardView.setCardBackgroundColor(cardColor);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickAction
    kotlin.jvm.functions.Function0<kotlin.Unit> clickAction = this.clickAction;
    // clickAction != null
    boolean clickActionJavaLangObjectNull = false;



    // clickAction is read at click time; if it is null, the click does nothing.
    clickActionJavaLangObjectNull = (clickAction) != (null);
    if (clickActionJavaLangObjectNull) {



        clickAction.invoke();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickAction
        flag 2 (0x4L): cardColor
        flag 3 (0x8L): null
    flag mapping end*/
}
