/*
 * Builds the error-allow binding from an inflated root. mapBindings fills a five-slot array, with
 * the root in slot 0 and the four id-mapped views in slots 1 to 4, and the constructor hands them
 * to the abstract base. No variables or observables are bound, so the dirty flag only records that
 * a first pass is pending, and executeBindings just clears it.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ErrorAllowBindingImpl extends ErrorAllowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.melrivo.home.R.id.icError, 1);
        sViewsWithIds.put(com.melrivo.home.R.id.tvErrorTitle, 2);
        sViewsWithIds.put(com.melrivo.home.R.id.tvErrorSubtitle, 3);
        sViewsWithIds.put(com.melrivo.home.R.id.btnAllow, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ErrorAllowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ErrorAllowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
