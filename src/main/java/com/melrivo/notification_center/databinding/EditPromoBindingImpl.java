/*
 * Wraps an inflated discount_input view tree. The public constructor collects its seven slots by
 * id, and the private one hands six of them to the base class. The dirty-flag methods keep the
 * usual rebind cycle running even though there is nothing to bind: invalidateAll marks one dirty
 * bit and asks for a rebind, and executeBindings later only clears it.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.R;

/**
 * The discount_input binding that the part's mapper creates. The layout binds no variables: its
 * views are only located by id (slots 1 to 6; slot 0 is the root).
 */
public class EditPromoBindingImpl extends DiscountInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view lands in, and the private constructor casts by
        // those same indexes, so a changed slot here needs the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_container, 1);
        sViewsWithIds.put(R.id.edit_discount, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.text_message, 4);
        sViewsWithIds.put(R.id.icon_success, 5);
        sViewsWithIds.put(R.id.progress_indicator, 6);
    }

    public EditPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids above, so the count must reach past 6,
        // the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EditPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit, and it narrows the flags to the
        // single bit 0x1, so the first scheduled pass has something to clear.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only resets the flags; hasPendingBindings
            // then reports false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
