/*
 * Binds a coming-soon service widget and a dismiss callback onto a bottom sheet made of a button,
 * an icon and four text views. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those flags, reads the widget once,
 * and pushes text, image and visibility onto the views. A click on closeButton goes through a
 * ClickCallback with source id 1 into _internalCallbackOnClick, which invokes the current
 * onDismiss if one is set. The one-argument constructor must run mapBindings first, so that the
 * bindings array holds each view at its layout index.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.melrivo.home.BR;
import com.melrivo.home.HomeViewIds;
import com.melrivo.home.generated.callback.ClickCallback;

public class BottomSheetServiceBinding extends ComingSoonServiceBottomSheetBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(HomeViewIds.dragView, 7);
    }
    @NonNull
    public final NestedScrollView bottomSheet;
    @NonNull
    public final View.OnClickListener dragClickListener;

    public BottomSheetServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 8 slots; the other constructor
        // reads fixed indexes from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BottomSheetServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched; the array slots must
        // follow the order of the super constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other uses.
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.bottomSheet = (androidx.core.widget.NestedScrollView) bindings[0];
        this.bottomSheet.setTag(null);
        this.actionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        dragClickListener = new ClickCallback(this, 1);
        // Replaces the all-ones starting value with only the full-rebind bit, so the first pass
        // attaches the listener and, because every 0x5 mask includes 0x4, also fills in the
        // service views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-variable bits, which is harmless because every
                // branch in executeBindings tests a mask that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setService((com.melrivo.home.domain.model.HomeWidget.ComingSoonServiceWidget) variable);
        }
        else if (BR.onDismiss == variableId) {
            setOnDismiss((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.melrivo.home.domain.model.HomeWidget.ComingSoonServiceWidget Service) {
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; the views change only later,
        // when requestRebind's scheduled pass runs executeBindings.
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }
    @Override
    public void setOnDismiss(@Nullable kotlin.jvm.functions.Function0 OnDismiss) {
        // Bit 0x2 is not tested by any branch in executeBindings, because the click handler reads
        // this field at click time, so a new callback takes effect without a rebind.
        this.onDismiss = OnDismiss;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDismiss);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setter calls made during this pass mark a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceBackdropButtonName = null;
        java.lang.String serviceBackdropTitle = null;
        java.lang.String servicePostfixLaunchDate = null;
        java.lang.String serviceIcon = null;
        java.lang.String serviceBackdropDescription = null;
        java.lang.String serviceLaunchDate = null;
        int serviceLaunchDateJavaLangObjectNull = 0;
        com.melrivo.home.domain.model.HomeWidget.ComingSoonServiceWidget service = this.service;

        boolean serviceLaunchDateJavaLangObjectNull1 = false;

        // Mask 0x5 is service (0x1) or full rebind (0x4); when service is null, every string stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (service != null) {
                    // read service.backdropTitle
                    serviceBackdropTitle = service.getBackdropTitle();
                    // read service.icon
                    serviceIcon = service.getIcon();
                    // read service.launchDate
                    serviceLaunchDate = service.getLaunchDate();
                    // read service.backdropButtonName
                    serviceBackdropButtonName = service.getBackdropButtonName();
                    // read service.backdropDescription
                    serviceBackdropDescription = service.getBackdropDescription();
                }

                // read service.launchDate != null
                serviceLaunchDateJavaLangObjectNull1 = (serviceLaunchDate) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(serviceLaunchDateJavaLangObjectNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read " " + service.launchDate
                servicePostfixLaunchDate = " " + serviceLaunchDate;

                // read service.launchDate != null ? View.VISIBLE : View.GONE
                serviceLaunchDateJavaLangObjectNull = ((serviceLaunchDateJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full rebind, since dragClickListener never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(dragClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // closeButton gets backdropButtonName, actionView gets backdropDescription and
            // footerView gets backdropTitle; each is null when service is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, serviceBackdropButtonName);
            com.melrivo.home.presentation.binding.BindingAdapters.loadImage(this.iconView, serviceIcon);
            this.titleView.setVisibility(serviceLaunchDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, servicePostfixLaunchDate);
            this.messageView.setVisibility(serviceLaunchDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, serviceBackdropDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, serviceBackdropTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so the latest callback runs; a null onDismiss makes the
        // click do nothing, and sourceId is not checked because there is only one listener.
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;

        boolean onDismissJavaLangObjectNull = (onDismiss) != (null);
        if (onDismissJavaLangObjectNull) {

            onDismiss.invoke();
        }
    }
    // 0x1: service, 0x2: onDismiss, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
