/*
 * Binds a bottom-sheet header layout that holds one included layout and has no variables of its
 * own. Construction puts the root in slot 0 and the include in slot 1, hands the include to the
 * superclass and marks it as contained. Every step of rebinding reaches the included binding:
 * invalidation, pending checks, lifecycle owner and execution all go on to includedLayout once
 * this binding's own dirty bits are handled.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.notification_center.BR;
import com.melrivo.uicommon.databinding.SheetSubtitleBinding;

public class BottomSheetHeaderWithDragBinding extends BottomSheetNotificationCenterBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes =
            new IncludedLayouts(2);
    static {
        // The include sits under root index 0. Its binding lands in slot 1 of the 2-slot bindings
        // array, and the constructor casts that slot to SheetSubtitleBinding.
        sIncludes.setIncludes(0,
                new String[] {"melrivo_ui_bottom_sheet_header_with_drag"},
                new int[] {1},
                new int[] {com.melrivo.uicommon.R.layout.melrivo_ui_bottom_sheet_header_with_drag});
    }
    /**
     * Null because no view is looked up by id alone; slot 0 is the root and slot 1 the include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Maps the inflated root into a 2-slot array, then passes that array to the constructor below.
     */
    public BottomSheetHeaderWithDragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields, which matches the single case
     * in onFieldChange.
     */
    public BottomSheetHeaderWithDragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SheetSubtitleBinding) bindings[1]
        );
        setContainedBinding(this.includedLayout);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any set bits with 0x2 alone and also invalidates the include, so both are rebound
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the include still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((SheetSubtitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
     * returns false. For example, after invalidateAll the flags read 0x2, and this call turns them
     * into 0x3.
     */
    public final boolean onChangeHeaderLayout(SheetSubtitleBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the dirty bits without reading them, since nothing is bound directly here, then runs
     * the include's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
