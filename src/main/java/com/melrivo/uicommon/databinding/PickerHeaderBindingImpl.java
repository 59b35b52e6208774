/*
 * Concrete binding for the picker header: it binds one String title into a TextView and contains
 * the close-button binding. setTitle, directly or through setVariable, stores the title, sets bit
 * 0 and requests a rebind. executeBindings then copies and clears the flags and writes the title
 * to the view before running the nested close-button binding. invalidateAll sets bit 1 and
 * invalidates the child as well, so a full pass also rewrites the title.
 */
package com.melrivo.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.uicommon.AppLayoutIds;
import com.melrivo.uicommon.AppViewIds;
import com.melrivo.uicommon.BindingIds;

public class PickerHeaderBindingImpl extends PickerHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the title text, 2 the included close button, and 3 the view
        // with ID melrivo_ui_split_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"melrivo_ui_close_button_bottom_sheet"},
            new int[] {2},
            new int[] {AppLayoutIds.melrivo_ui_close_button_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppViewIds.melrivo_ui_split_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.melrivo.uicommon.databinding.CloseButtonBottomSheetBinding mboundView01;

    public PickerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array using the slots described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PickerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes dragHandle and slot 1 becomes titleView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the binding of the included close-button layout, not a plain view.
        this.mboundView01 = (com.melrivo.uicommon.databinding.CloseButtonBottomSheetBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything invalid, and the 0x3 mask in executeBindings covers both
                // this bit and the title bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full pass also rebinds the close button.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header has pending work if its own flags are set or if the contained close-button
        // binding reports some.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.VALUE_ID == variableId) {
            // Only VALUE_ID is accepted here. The cast throws ClassCastException if a non-String
            // value arrives under that id, and any other id returns false.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is OR-ed in so that a pending full invalidation in bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that the VALUE_ID property changed before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.VALUE_ID);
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
            // The flags are copied and reset together under the lock, so a setTitle that arrives
            // after the reset stays flagged for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        // After only setTitle the flags are 0x1, and 0x1 & 0x3 is nonzero, so setText runs. With
        // flags of 0 the write is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
        // The contained close-button binding runs after the title has been written.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = Title
    flag mapping end*/

    /**
     * Sets the binding lifecycle owner
     *@param lifecycleOwner the LifecycleOwner that will observe the binding data for live changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the close-button binding observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
