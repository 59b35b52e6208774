/*
 * Concrete binding that builds the date picker sheet from three included layouts, each with its
 * own binding, plus three views found by id. It has no variables of its own. Its dirty flags only
 * record that a nested binding changed or that everything was invalidated, and executeBindings
 * clears them and then runs each nested binding in turn. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the header, the date row and the time row, so the three
 * children follow the parent's state and lifecycle.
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

public class DatePickerBottomSheetBindingImpl extends DatePickerBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slots 1 to 3 under the root at index 0 are filled by inflating the three named layouts,
        // matched by position across the name, slot and layout-id arrays. The seven slots also
        // cover the views found by id at 4 to 6.
        sIncludes.setIncludes(0, 
            new String[] {"melrivo_ui_bottom_sheet_header_with_drag", "melrivo_ui_date_picker_row", "melrivo_ui_time_picker_row"},
            new int[] {1, 2, 3},
            new int[] {AppLayoutIds.melrivo_ui_bottom_sheet_header_with_drag,
                AppLayoutIds.melrivo_ui_date_picker_row,
                AppLayoutIds.melrivo_ui_time_picker_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppViewIds.datePickerLimit, 4);
        sViewsWithIds.put(AppViewIds.datePickerSaveBtn, 5);
        sViewsWithIds.put(AppViewIds.datePickerCancelBtn, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DatePickerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a seven-element array indexed by
        // the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DatePickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are registered, one per nested binding, and their ids 0 to 2 are the
        // cases onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.melrivo.uicommon.databinding.DatePickerRowBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.melrivo.uicommon.databinding.SheetSubtitleBinding) bindings[1]
            , (com.melrivo.uicommon.databinding.TimePickerRowBinding) bindings[3]
            );
        // Registering each nested binding as contained means a rebind request from the child is
        // scheduled through this binding.
        setContainedBinding(this.datePickerRow);
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.timePickerRow);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // This runs last, after every field is set, because invalidateAll touches the nested
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3, above the three per-child bits, marks a full invalidation. The value is
                // assigned rather than OR-ed, so flags of 0x5 become 0x8.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so the next pass redoes their bindings along with
        // this one's.
        headerBinding.invalidateAll();
        datePickerRow.invalidateAll();
        timePickerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each child in order, and
        // stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (datePickerRow.hasPendingBindings()) {
            return true;
        }
        if (timePickerRow.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the child that reported a change; ids outside 0 to 2 fall
        // through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimePickerRow((com.melrivo.uicommon.databinding.TimePickerRowBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.melrivo.uicommon.databinding.SheetSubtitleBinding) object, fieldId);
            case 2 :
                return onChangeDatePickerRow((com.melrivo.uicommon.databinding.DatePickerRowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimePickerRow(com.melrivo.uicommon.databinding.TimePickerRowBinding TimePickerRow, int fieldId) {
        // Only a whole-binding change of the child sets its bit. Any other field id returns false,
        // and no rebind is requested for it.
        if (fieldId == BindingIds.ALL_ID) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeader(com.melrivo.uicommon.databinding.SheetSubtitleBinding Header, int fieldId) {
        if (fieldId == BindingIds.ALL_ID) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDatePickerRow(com.melrivo.uicommon.databinding.DatePickerRowBinding DatePickerRow, int fieldId) {
        if (fieldId == BindingIds.ALL_ID) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound directly here, so resetting the flags is all this binding does
            // before it hands off to the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings immediately, in the order header, date
        // row, time row.
        executeBindingsOn(headerBinding);
        executeBindingsOn(datePickerRow);
        executeBindingsOn(timePickerRow);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = timePickerRow
        bit 1 = header
        bit 2 = datePickerRow
    flag mapping end*/

    /**
     * Sets the binding lifecycle owner
     *@param lifecycleOwner the LifecycleOwner that will observe the binding data for live changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each child, so their live-data observation follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        datePickerRow.setLifecycleOwner(lifecycleOwner);
        timePickerRow.setLifecycleOwner(lifecycleOwner);
    }
}
