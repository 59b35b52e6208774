/*
 * Concrete data binding for the family list item. The public constructor lets mapBindings collect
 * ten id-tagged views plus the root into an eleven-slot array, then passes them in the base
 * class's parameter order. It declares no variables and watches no fields, so its only state is
 * the dirty flag. invalidateAll sets the flag to 1 (it also runs at the end of construction),
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.vtcservice.R;

public class FamilyListItemBindingImpl extends FamilyListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are array indexes for mapBindings. Changing one means changing the
        // matching bindings[i] cast in the private constructor, or views land in the wrong fields
        // or fail the cast.
        sViewsWithIds.put(R.id.containerServiceDetails, 1);
        sViewsWithIds.put(R.id.familyServiceName, 2);
        sViewsWithIds.put(R.id.imgServiceInformation, 3);
        sViewsWithIds.put(R.id.imgService, 4);
        sViewsWithIds.put(R.id.familyServicePrice, 5);
        sViewsWithIds.put(R.id.subIconsLayout, 6);
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.txtCurrency, 8);
        sViewsWithIds.put(R.id.viewSplitFamilyListItem, 9);
        sViewsWithIds.put(R.id.familyServiceOldPrice, 10);
    }

    public FamilyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FamilyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root is bindings[0] and becomes rootFamilyListItem. Its tag is cleared before
        // setRootTag links the root view to this binding.
        this.rootFamilyListItem.setTag(null);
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
        // Stores nothing and reports success for every id.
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
