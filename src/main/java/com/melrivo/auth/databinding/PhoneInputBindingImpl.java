/*
 * Concrete binding for the nine-view layout. A static table maps eight view ids to binding slots 1
 * to 8, and mapBindings fills a nine-slot array from the root views. The constructor hands the
 * cast views to PhoneInputBinding in that class's parameter order. No values are bound, so
 * invalidateAll only sets a dirty bit, hasPendingBindings reports it, and executeBindings just
 * clears it.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PhoneInputBindingImpl extends PhoneInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not in this table; the constructor treats it as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrivo.auth.IdRes.imageContainer, 1);
        sViewsWithIds.put(com.melrivo.auth.IdRes.progress_circular, 2);
        sViewsWithIds.put(com.melrivo.auth.IdRes.image_country_flag, 3);
        sViewsWithIds.put(com.melrivo.auth.IdRes.imgArrowDown, 4);
        sViewsWithIds.put(com.melrivo.auth.IdRes.viewVerticalSeparator, 5);
        sViewsWithIds.put(com.melrivo.auth.IdRes.layoutNumberHolder, 6);
        sViewsWithIds.put(com.melrivo.auth.IdRes.text_country_code, 7);
        sViewsWithIds.put(com.melrivo.auth.IdRes.edit_text_phone_number, 8);
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public PhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Nine slots: the root layout plus the eight ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public PhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot indices follow the id table, not the parameter order: for example, the edit text
        // sits at slot 8 but is the second view argument.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Uses the array form of setRootTag, matching the View[] this constructor receives.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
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
            this.dirtyFlags = 0;
        }
    }
}
