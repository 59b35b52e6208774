/*
 * Wraps the driver details layout in a data binding that has no variables and observes no fields.
 * The public constructor maps the inflated tree into a seven-slot array, hands the root and six
 * views to the base class, then marks the binding dirty. Its only state is one long, mDirtyFlags,
 * guarded by the instance lock: invalidateAll raises it, hasPendingBindings reads it and
 * executeBindings clears it without touching any view.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.vtcservice.R;

public class DriverDetailsBindingImpl extends DriverDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array returned by mapBindings. Slot 0 is the root, so
        // six ids plus the root give the size 7 used below.
        sViewsWithIds.put(R.id.imgDriver, 1);
        sViewsWithIds.put(R.id.txtDriverName, 2);
        sViewsWithIds.put(R.id.ratingBarDriver, 3);
        sViewsWithIds.put(R.id.textRating, 4);
        sViewsWithIds.put(R.id.viewCallDriver, 5);
        sViewsWithIds.put(R.id.iconCall, 6);
    }

    public DriverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DriverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[6], iconCall,
        // goes second. The 0 means no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.constraintLayout2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the all-ones value, so construction ends with
        // the flag at 1 and a rebind requested.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
