/*
 * Wraps an inflated notification_banner tree and hands its two buttons to the base class. The
 * public constructor collects three slots by id. The private one casts slots 1 and 2 to
 * MaterialButton, clears the root's tag, registers the binding on the root and starts with one
 * dirty bit. setVariable and onFieldChange both refuse everything, so only invalidateAll can make
 * a pass pending.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.R;

/**
 * The notification_banner binding that the part's mapper creates. The layout binds no variables: its two buttons are only located by id.
 */
public class NotificationBindingImpl extends BaseNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonEnableNotifications, 1);
        // buttonEnableNotifications is slot 1 and buttonClose is slot 2, the same order the base
        // constructor receives them in.
        sViewsWithIds.put(R.id.buttonClose, 2);
    }

    public NotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x1 before
     * the object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
