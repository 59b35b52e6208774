/*
 * Binds a bottom-sheet layout whose only dynamic content is an included header. The constructor
 * maps the inflated views into a two-slot array. It keeps slot 0 as the root ConstraintLayout and
 * passes slot 1 to the superclass as includedLayout. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are all forwarded to that header binding. A change the header
 * reports through onFieldChange only sets a dirty flag, and the next executeBindings pass then
 * runs the header.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.BR;
import com.melrivo.uicommon.R;
import com.melrivo.uicommon.databinding.SheetSubtitleBinding;

public class BottomSheetNotificationCenterBindingImpl extends BottomSheetNotificationCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root layout and 1 the includedLayout. The header's binding is built from
        // melrivo_ui_bottom_sheet_header_with_drag in the uicommon module.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"melrivo_ui_bottom_sheet_header_with_drag"},
            new int[] {1},
            new int[] {R.layout.melrivo_ui_bottom_sheet_header_with_drag});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetNotificationCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root to fill 2 slots, placing the include from sIncludes;
        // sViewsWithIds is null because no id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetNotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field 0 is the header binding handled by onFieldChange.
        super(bindingComponent, root, 1
            , (com.melrivo.uicommon.databinding.SheetSubtitleBinding) bindings[1]
            );
        // Makes the header a child of this binding so its changes come back through onFieldChange
        // as field 0.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data-binding tag that mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x2, and any non-zero
                // value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header may have its own pending work even when this binding's flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melrivo.uicommon.databinding.SheetSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(SheetSubtitleBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks flag 0x1 (includedLayout). The next pass clears it and runs the header's
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared without being read because no expression here depends on them;
            // the only work is running the header's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
