/*
 * Drives the notification list screen from its view model. It maps sixteen view slots, five of
 * them included layouts. On each binding pass it turns the view model's discounts and loading
 * LiveData, plus the isLoaded and adapter variables, into view visibilities, the shimmer state and
 * the recycler view's adapter. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes a snapshot of those bits and uses masks
 * to recompute and apply only the affected outputs. The included bindings share this binding's
 * invalidation, pending check, lifecycle owner and binding pass, and the error layout receives the
 * same view model.
 */
package com.melrivo.notification_center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.notification_center.BR;
import com.melrivo.notification_center.R;

public class NotificationListBindingImpl extends NotificationListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds five included layouts stored in slots 8 to 12
        // in the order of the names; the constructor casts those slots to the matching binding
        // types.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                        new String[] {"notification_banner", "error_layout", "location_empty_state_layout", "notification_empty_state_layout", "default_empty_state_layout"},
                        new int[] {8, 9, 10, 11, 12},
                        new int[] {com.melrivo.notification_center.R.layout.notification_banner, com.melrivo.notification_center.R.layout.error_layout, com.melrivo.notification_center.R.layout.location_empty_state_layout, com.melrivo.notification_center.R.layout.notification_empty_state_layout, com.melrivo.notification_center.R.layout.default_empty_state_layout});
        // Views that are reachable only by id go into slots 13 to 15; together with the includes,
        // they bring the array up to the sixteen slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAddDiscount, 13);
        sViewsWithIds.put(R.id.view_discount, 14);
        sViewsWithIds.put(R.id.shimmerContainer, 15);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These two fields are nullable because the constructor binds them only when slot 6 or slot 7
     * of the array is non-null.
     */
    @Nullable
    public final com.melrivo.notification_center.databinding.ShimmerImagesBinding mboundView10;
    @Nullable
    public final com.melrivo.notification_center.databinding.ShimmerImagesBinding mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public NotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public NotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are used: the five included bindings and the two LiveData objects,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 7
            , (com.melrivo.notification_center.databinding.BaseNotificationBinding) bindings[8]
            , (com.melrivo.notification_center.databinding.BaseEmptyDiscountsBinding) bindings[12]
            , (com.melrivo.notification_center.databinding.EmptyLocationBindingBase) bindings[10]
            , (com.melrivo.notification_center.databinding.BaseNoDiscountBinding) bindings[11]
            , (com.melrivo.notification_center.databinding.BaseNotificationItemBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.melrivo.notification_center.view.widget.DiscountInput) bindings[14]
            );
        // Makes this binding the container of each included binding, so a rebind request from an
        // included layout is handled through this binding.
        setContainedBinding(this.notificationBanner);
        setContainedBinding(this.defaultEmptyState);
        setContainedBinding(this.locationEmptyState);
        setContainedBinding(this.notificationEmptyState);
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // When slot 6 or 7 is empty, the field stays null instead of calling bind on a missing
        // view.
        this.mboundView10 = (bindings[6] != null) ? com.melrivo.notification_center.databinding.ShimmerImagesBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView11 = (bindings[7] != null) ? com.melrivo.notification_center.databinding.ShimmerImagesBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerContainer.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x400 bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so the next pass
                // recomputes and applies every output; the included bindings are invalidated as
                // well, so they rebind too.
                mDirtyFlags = 0x400L;
        }
        notificationBanner.invalidateAll();
        errorLayout.invalidateAll();
        locationEmptyState.invalidateAll();
        notificationEmptyState.invalidateAll();
        defaultEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included binding has flags set; the children
        // count because their passes run inside this binding's executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationBanner.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (locationEmptyState.hasPendingBindings()) {
            return true;
        }
        if (notificationEmptyState.hasPendingBindings()) {
            return true;
        }
        if (defaultEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding too, so any LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        notificationBanner.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        locationEmptyState.setLifecycleOwner(lifecycleOwner);
        notificationEmptyState.setLifecycleOwner(lifecycleOwner);
        defaultEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type throws ClassCastException at the cast.
        if (BR.isLoaded == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.melrivo.notification_center.ui.notification_list.adapter.NotificationAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melrivo.notification_center.ui.notification_list.NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            // 0x80 belongs only to mask 0x6d0, so a new isLoaded value recomputes and applies only
            // the banner visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isLoaded);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.melrivo.notification_center.ui.notification_list.adapter.NotificationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x100 belongs only to mask 0x500. For example, setting only the adapter leaves
            // 0x100, which fails the 0x6d0, 0x610 and 0x600 tests and passes 0x500, so the pass
            // only calls recyclerView.setAdapter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melrivo.notification_center.ui.notification_list.NotificationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 belongs to masks 0x6d0, 0x610 and 0x600, so a new view model rereads both
            // LiveData objects, recomputes every state visibility and is handed to the error
            // layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the order used by the constructor's count and by
        // updateLiveDataRegistration: 0 to 3 and 5 are included bindings, 4 is the discounts
        // LiveData and 6 is the loading LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.melrivo.notification_center.databinding.BaseNotificationItemBinding) object, fieldId);
            case 1 :
                return onChangeNotificationEmptyState((com.melrivo.notification_center.databinding.BaseNoDiscountBinding) object, fieldId);
            case 2 :
                return onChangeLocationEmptyState((com.melrivo.notification_center.databinding.EmptyLocationBindingBase) object, fieldId);
            case 3 :
                return onChangeNotificationBanner((com.melrivo.notification_center.databinding.BaseNotificationBinding) object, fieldId);
            case 4 :
                return onChangeResultLiveData((androidx.lifecycle.LiveData<com.melrivo.notification_center.domain.model.Result<java.util.List<com.melrivo.notification_center.domain.model.Coupon2>>>) object, fieldId);
            case 5 :
                return onChangeDefaultEmptyState((com.melrivo.notification_center.databinding.BaseEmptyDiscountsBinding) object, fieldId);
            case 6 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorLayout(com.melrivo.notification_center.databinding.BaseNotificationItemBinding ErrorLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; a change reported
        // for a single property returns false and leaves the flags alone, and the same rule holds
        // in each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotificationEmptyState(com.melrivo.notification_center.databinding.BaseNoDiscountBinding NotificationEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationEmptyState(com.melrivo.notification_center.databinding.EmptyLocationBindingBase LocationEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotificationBanner(com.melrivo.notification_center.databinding.BaseNotificationBinding NotificationBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultLiveData(androidx.lifecycle.LiveData<com.melrivo.notification_center.domain.model.Result<java.util.List<com.melrivo.notification_center.domain.model.Coupon2>>> ResultLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 belongs to masks 0x6d0 and 0x610, so a new discounts value recomputes
                    // the banner, the four state views, the shimmer and the title loading state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDefaultEmptyState(com.melrivo.notification_center.databinding.BaseEmptyDiscountsBinding DefaultEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 belongs only to mask 0x6d0, so a change in loading affects only the
                    // banner visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter or LiveData change that
        // arrives during the pass sets new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoaded = mIsLoaded;
        com.melrivo.notification_center.ui.notification_list.adapter.NotificationAdapter adapter = mAdapter;
        com.melrivo.notification_center.ui.notification_list.NotificationListViewModel viewModel = mViewModel;
        com.melrivo.notification_center.domain.model.Result<java.util.List<com.melrivo.notification_center.domain.model.Coupon2>> resultValue = null;
        boolean boolean7 = false;
        boolean resultDataError = false;
        androidx.lifecycle.LiveData<com.melrivo.notification_center.domain.model.Result<java.util.List<com.melrivo.notification_center.domain.model.Coupon2>>> resultLiveDataOfDiscountCo = null;
        boolean isLoading = false;
        int viewModelShowDefaultEmptyState = 0;
        int viewModelShowErrorViewViewGone = 0;
        int viewModelShowLocationEmptyStateViewVisib = 0;
        boolean resultDataSuccess = false;
        boolean resultDataLocation = false;
        boolean resultDataDefaultEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        boolean resultDataEmpty = false;
        boolean boolean1 = false;
        java.lang.Boolean loading = null;
        int viewModelShowBannerAndErrorViewVisibilit = 0;
        int viewModelShowNotificationEmptyStateView = 0;

        // 0x6d0 covers the null, viewModel, isLoaded, loading and discounts bits; any one of them
        // forces both LiveData objects to be read again from the view model.
        if ((dirtyFlags & 0x6d0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDiscounts()
                    resultLiveDataOfDiscountCo = viewModel.getDiscounts();
                    // read viewModel.getLoading()
                    loadingLiveData = viewModel.getLoading();
                }
                // Registers the two LiveData objects under local ids 4 and 6. When the view model
                // is null, both are null, which drops any earlier observation.
                updateLiveDataRegistration(4, resultLiveDataOfDiscountCo);
                updateLiveDataRegistration(6, loadingLiveData);


                if (resultLiveDataOfDiscountCo != null) {
                    // read viewModel.getDiscounts().getValue()
                    resultValue = resultLiveDataOfDiscountCo.getValue();
                }
                if (loadingLiveData != null) {
                    // read viewModel.getLoading().getValue()
                    loading = loadingLiveData.getValue();
                }


                // read !isLoaded
                boolean1 = !ViewDataBinding.safeUnbox(isLoaded);

                // 0x610 (null, viewModel, discounts) gates the state flags. When only isLoaded or
                // loading changed, this block and the matching view updates below are skipped.
                if ((dirtyFlags & 0x610L) != 0) {
                    // With no result value, every state stays false, so the four state views
                    // become GONE and the shimmer and title get false for loading.
                    if (resultValue != null) {
                        // read viewModel.getDiscounts().getValue().isFailure()
                        resultDataError = resultValue.isFailure();
                        // read viewModel.getDiscounts().getValue().isLoading()
                        isLoading = resultValue.isLoading();
                        // read viewModel.getDiscounts().getValue().isDefaultEmpty()
                        resultDataDefaultEmpty = resultValue.isDefaultEmpty();
                        // read viewModel.getDiscounts().getValue().isLocationEmpty()
                        resultDataLocation = resultValue.isLocationEmpty();
                        // read viewModel.getDiscounts().getValue().isNotificationEmpty()
                        resultDataEmpty = resultValue.isNotificationEmpty();
                    }

                    if(resultDataError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                        if(resultDataDefaultEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                        if(resultDataLocation) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                        if(resultDataEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read viewModel.getDiscounts().getValue().isFailure() ? View.VISIBLE : View.GONE
                    viewModelShowErrorViewViewGone = resultDataError ? View.VISIBLE : View.GONE;
                    // read viewModel.getDiscounts().getValue().isDefaultEmpty() ? View.VISIBLE : View.GONE
                    viewModelShowDefaultEmptyState = resultDataDefaultEmpty ? View.VISIBLE : View.GONE;
                    // read viewModel.getDiscounts().getValue().isLocationEmpty() ? View.VISIBLE : View.GONE
                    viewModelShowLocationEmptyStateViewVisib = resultDataLocation ? View.VISIBLE : View.GONE;
                    // read viewModel.getDiscounts().getValue().isNotificationEmpty() ? View.VISIBLE : View.GONE
                    viewModelShowNotificationEmptyStateView = resultDataEmpty ? View.VISIBLE : View.GONE;
                }

                // isSuccess is read whenever the outer mask is set, even when the 0x610 block was
                // skipped, because the banner depends on it.
                if (resultValue != null) {
                    // read viewModel.getDiscounts().getValue().isSuccess()
                    resultDataSuccess = resultValue.isSuccess();
                }
                // read !isLoaded && viewModel.getDiscounts().getValue().isSuccess() && viewModel.getLoading().getValue() == false
                boolean7 = (boolean1) & (resultDataSuccess) & ((ViewDataBinding.safeUnbox(loading)) == (false));
                if ((dirtyFlags & 0x6d0L) != 0) {
                    if(boolean7) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // The banner shows only when isLoaded is not true, the result succeeded and
                // loading is not true. safeUnbox turns a null into false, so isLoaded null,
                // success true and loading null give true & true & true and View.VISIBLE. With
                // isLoaded true, the banner is GONE whatever the result.
                viewModelShowBannerAndErrorViewVisibilit = boolean7 ? View.VISIBLE : View.GONE;
        }

        // Applied under the same mask that computed the value, so the zero default, which equals
        // View.VISIBLE, never reaches the banner.
        if ((dirtyFlags & 0x6d0L) != 0) {
            this.notificationBanner.getRoot().setVisibility(viewModelShowBannerAndErrorViewVisibilit);
        }
        // Each state view follows its own flag, independent of the others. isLoading drives both
        // the shimmer container and the title's loading appearance.
        if ((dirtyFlags & 0x610L) != 0) {
            this.defaultEmptyState.getRoot().setVisibility(viewModelShowDefaultEmptyState);
            this.locationEmptyState.getRoot().setVisibility(viewModelShowLocationEmptyStateViewVisib);
            this.notificationEmptyState.getRoot().setVisibility(viewModelShowNotificationEmptyStateView);
            this.errorLayout.getRoot().setVisibility(viewModelShowErrorViewViewGone);
            com.melrivo.notification_center.ui.binding.BindingAdapters.setShimmerEffectLoading(this.shimmerContainer, isLoading);
            com.melrivo.notification_center.ui.binding.BindingAdapters.setDiscountHeaderLoading(this.txtTitle, isLoading);
        }
        // 0x500 means the adapter or a full invalidation; the adapter may be null, which clears
        // the list's adapter.
        if ((dirtyFlags & 0x500L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Hands the same view model to the error layout, whose retry click calls onRetry on it.
        // This sets a dirty bit on the error layout, which its pass below then consumes.
        if ((dirtyFlags & 0x600L) != 0) {
            this.errorLayout.setNotificationItem(viewModel);
        }
        // The included bindings run after this binding's own updates in the same pass, so changes
        // pushed to them above take effect now rather than on a later frame.
        executeBindingsOn(notificationBanner);
        executeBindingsOn(errorLayout);
        executeBindingsOn(locationEmptyState);
        executeBindingsOn(notificationEmptyState);
        executeBindingsOn(defaultEmptyState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): notificationEmptyState
        flag 2 (0x4L): locationEmptyState
        flag 3 (0x8L): notificationBanner
        flag 4 (0x10L): resultLiveData
        flag 5 (0x20L): defaultEmptyState
        flag 6 (0x40L): loadingLiveData
        flag 7 (0x80L): isLoaded
        flag 8 (0x100L): adapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
