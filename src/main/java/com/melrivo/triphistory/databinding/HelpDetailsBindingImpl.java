/*
 * Maps the help_details views into the base-class fields and keeps the root in a private field of
 * its own; no data is bound to any of them. mDirtyFlags, read and written under
 * synchronized(this), is set by invalidateAll and cleared by executeBindings. Nothing else changes
 * it, so hasPendingBindings is true only while a requested pass has not yet run.
 */
package com.melrivo.triphistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.triphistory.R;

public class HelpDetailsBindingImpl extends HelpDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by view id. Slot 0, the root, has no entry and is the view whose
        // tag the constructor clears.
        sViewsWithIds.put(R.id.helpDetailsTitle, 1);
        sViewsWithIds.put(R.id.helpDetailsMessage, 2);
        sViewsWithIds.put(R.id.help_center_container, 3);
        sViewsWithIds.put(R.id.image_bell, 4);
        sViewsWithIds.put(R.id.text_reminder, 5);
    }
    /**
     * The root container. It is held only here and not exposed through the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L marks everything pending until invalidateAll sets the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    public HelpDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelpDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take slots 3, 2, 1, 4 and 5 in the base constructor's order. A local
        // field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the placeholder tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag only needs to be nonzero to mark work pending.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id without storing variable.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view receives a value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
