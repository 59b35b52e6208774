/*
 * Concrete binding for the sheet header: it binds one String subtitle into a TextView and contains
 * the close-button binding. setSubtitle, directly or through setVariable, stores the value, sets
 * bit 0 and requests a rebind. executeBindings copies and clears the flags, writes the subtitle if
 * bit 0 or bit 1 is set, and then runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach that nested binding.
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

public class SheetSubtitleBindingImpl extends SheetSubtitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the subtitle, 2 the included close-button
        // binding, and 3 and 4 the drag and split views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"melrivo_ui_close_button_bottom_sheet"},
            new int[] {2},
            new int[] {AppLayoutIds.melrivo_ui_close_button_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppViewIds.melrivo_ui_drag, 3);
        sViewsWithIds.put(AppViewIds.melrivo_ui_split_view, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.melrivo.uicommon.databinding.CloseButtonBottomSheetBinding mboundView01;

    public SheetSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array using the slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SheetSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes dragHandle, slot 4 becomes divider and slot 1 becomes subtitleView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a binding object, and it is registered as contained so its rebind requests are
        // scheduled through this binding.
        this.mboundView01 = (com.melrivo.uicommon.databinding.CloseButtonBottomSheetBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything invalid, and it is assigned rather than OR-ed, so flags
                // of 0x1 become 0x2.
                mDirtyFlags = 0x2L;
        }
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
        // The sheet header has pending work if its own flags are set or if the close-button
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
            // A non-String value under VALUE_ID throws ClassCastException at this cast, and any
            // other id returns false.
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // The bit is OR-ed in so that a pending full invalidation in bit 1 survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the VALUE_ID change before the rebind is scheduled.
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
            // The copy and the reset happen under the same lock, so a later setSubtitle stays
            // flagged for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Subtitle = mSubtitle;
        // After a full invalidation the flags are 0x2, and 0x2 & 0x3 is nonzero, so the subtitle
        // is written even though it was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, Subtitle);
        }
        // The nested close-button binding runs after the subtitle has been written.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = Subtitle
    flag mapping end*/

    /**
     * Sets the binding lifecycle owner
     *@param lifecycleOwner the LifecycleOwner that will observe the binding data for live changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the close-button binding observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
