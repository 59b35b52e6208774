/*
 * Binds the error layout. It maps the layout's views into a five-slot array, attaches a click
 * callback to the retry button, and forwards each click to whichever view model is set.
 * invalidateAll sets the 0x2 bit, so the next executeBindings attaches the listener.
 * setNotificationItem and setViewModel only store the objects that onViewEvent reads when a click
 * arrives. mDirtyFlags is read and written inside synchronized(this), so setters and the binding
 * pass can run on different threads without losing bits.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.BR;
import com.melrivo.notification_center.R;
import com.melrivo.notification_center.ui.notification_list.NotificationListViewModel;

public class ErrorLayoutBindingImpl extends BaseNotificationItemBinding implements com.melrivo.notification_center.generated.callback.OnClickCallbackListener.ClickCallbackHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression, keyed to their slots in the array that
        // mapBindings fills; slots 0 and 1 are the root layout and the retry button, cast in the
        // second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.txtLoadingError, 3);
        sViewsWithIds.put(R.id.textView3, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of five is the highest slot used (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that was used to find the view during mapping, leaving the view's tag
        // free.
        this.retryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.melrivo.notification_center.generated.callback.OnClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with the one bit
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and its value is stored as the notification item; any
        // other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setNotificationItem((com.melrivo.notification_center.ui.notification_list.NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationItem(@Nullable NotificationListViewModel NotificationItem) {
        this.notificationItem = NotificationItem;
        synchronized(this) {
            // The 0x1 bit keeps hasPendingBindings true until the next pass clears the flags; the
            // item itself is read at click time in onViewEvent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.melrivo.notification_center.view.notification_list.NotificationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onViewEvent(int sourceId, android.view.View view) {
        // viewModel
        com.melrivo.notification_center.ui.notification_list.NotificationListViewModel viewModel = this.notificationItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The item from setNotificationItem comes first: if it is non-null, onRetry runs and
        // mViewModel is skipped. mViewModel is used only when the item is null, and when both are
        // null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetry();
        } else if (mViewModel != null) {
            mViewModel.onClickRetryButton();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationItem
        flag 1 (0x2L): null
    flag mapping end*/
}
