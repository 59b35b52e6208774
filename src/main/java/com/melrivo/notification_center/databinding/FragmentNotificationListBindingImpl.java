/*
 * Binds the notification list screen: it maps the inflated view tree into typed fields and holds
 * three variables: a bottom-sheet flag, a list adapter and a view model. From the view model's
 * list state and banner-hide LiveData it sets the visibility of the error view, the empty-state
 * views, the banner and the loading views. Setters and LiveData callbacks only set bits in a
 * shared dirty mask under the object's lock and then request a rebind. executeBindings later takes
 * and clears that mask and updates only the views whose bits are set. The four included layouts
 * have their own bindings, which are invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.notification_center.BR;
import com.melrivo.notification_center.view.adapter.NotificationAdapter;
import com.melrivo.notification_center.view.notification_list.NotificationListViewModel;

/**
 * Fills in the view and variable fields that the parent class declares, and adds the change
 * tracking for this layout.
 */
public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding  {

    /**
     * Index 1, the inner ConstraintLayout, holds four include tags; their bindings go into slots 7
     * to 10 of the bindings array, in the same order as the names and layout ids listed beside
     * them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by their R.id rather than by a binding tag, paired with the slot each one fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"notification_banner", "error_layout", "location_empty_state_layout", "notification_empty_state_layout"},
            new int[] {7, 8, 9, 10},
            new int[] {com.melrivo.notification_center.R.layout.notification_banner, com.melrivo.notification_center.R.layout.error_layout, com.melrivo.notification_center.R.layout.location_empty_state_layout,
                com.melrivo.notification_center.R.layout.notification_empty_state_layout});
        // These four views are placed in slots 6, 11, 12 and 13, which the private constructor
        // then reads out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrivo.notification_center.R.id.defaultEmptyState, 6);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.txtAddDiscount, 11);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.view_discount, 12);
        sViewsWithIds.put(com.melrivo.notification_center.R.id.shimmerContainer, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The inner layout at slot 1 that holds the included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root once and fills a 14-slot array using view tags, the include table
     * and the id table above; the private constructor then takes each view out by its index.
     */
    public FragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, so every cast below depends on the slot numbers given in the static
     * tables.
     */
    private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids (0 to 5) used by onFieldChange and
        // updateLiveDataRegistration. Views are passed in the order of the parent constructor's
        // parameters, not by slot, so slot 7 (banner) comes before slot 6 and slot 13 comes before
        // slot 11.
        super(bindingComponent, root, 6
            , (com.melrivo.notification_center.databinding.NotificationBannerBinding) bindings[7]
            , (android.view.View) bindings[6]
            , (com.melrivo.notification_center.databinding.LocationEmptyStateLayoutBinding) bindings[9]
            , (com.melrivo.notification_center.databinding.NotificationEmptyStateLayoutBinding) bindings[10]
            , (com.melrivo.notification_center.databinding.ErrorLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.melrivo.notification_center.view.widget.DiscountInput) bindings[12]
            );
        // Marks this binding as the container of each included binding, so their rebind requests
        // go through this one rather than being scheduled on their own.
        setContainedBinding(this.bannerNotification);
        setContainedBinding(this.emptyLocationLayout);
        setContainedBinding(this.emptyNotificationLayout);
        setContainedBinding(this.errorLayout);
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // stores this binding on the root, so a later bind on the same root can find it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.txtHeaderDiscounts.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass applies every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is part of every mask tested in executeBindings (0x370, 0x310, 0x300 and 0x280),
        // so this single bit forces a complete pass; plain assignment is enough because every
        // finer bit is covered by it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        bannerNotification.invalidateAll();
        errorLayout.invalidateAll();
        emptyLocationLayout.invalidateAll();
        emptyNotificationLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it now, so several changes in a
        // row are applied in one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four included ones has changes not yet applied;
     * its own mask is read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerNotification.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLocationLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyNotificationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters. An id this layout does not declare returns
        // false, so the caller can tell the value was not taken. A value of the wrong type fails
        // at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.openedFromBottomSheet == variableId) {
            setOpenedFromBottomSheet((Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((NotificationAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenedFromBottomSheet(@Nullable Boolean OpenedFromBottomSheet) {
        // Each setter stores its value before setting its bit, so the pass started by
        // requestRebind reads the new value. The bits are 0x40 for the bottom-sheet flag, 0x80 for
        // the adapter and 0x100 for the view model.
        this.mOpenedFromBottomSheet = OpenedFromBottomSheet;
        synchronized(this) {
            // 0x40 is only in mask 0x370, so toggling the flag recomputes the banner visibility
            // alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.openedFromBottomSheet);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable NotificationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x80 is only in mask 0x280, so a new adapter reruns only recyclerView.setAdapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NotificationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in masks 0x370, 0x310 and 0x300, so a new view model re-reads both
            // LiveData, re-registers the observers and reapplies every visibility as well as the
            // error layout's model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included binding, so they observe against the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerNotification.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLocationLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyNotificationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object changes. Ids 0 to 3 are the included bindings and ids 4
        // and 5 are the LiveData registered in executeBindings. Returning true tells the caller a
        // rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.melrivo.notification_center.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyNotificationLayout((com.melrivo.notification_center.databinding.NotificationEmptyStateLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEmptyLocationLayout((com.melrivo.notification_center.databinding.LocationEmptyStateLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBannerNotification((com.melrivo.notification_center.databinding.NotificationBannerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelListUiState((androidx.lifecycle.LiveData<com.melrivo.notification_center.model.DataState<java.util.List<com.melrivo.notification_center.model.Coupon>>>) object, fieldId);
            case 5 :
                return onChangeViewModelHideNotificationBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all and sets the bit for its source. The bits 0x1 to 0x8
     * used for the included bindings appear in none of the masks in executeBindings; the views of
     * those bindings are refreshed by the executeBindingsOn calls at the end.
     */
    private boolean onChangeErrorLayout(com.melrivo.notification_center.databinding.ErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyNotificationLayout(com.melrivo.notification_center.databinding.NotificationEmptyStateLayoutBinding EmptyNotificationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLocationLayout(com.melrivo.notification_center.databinding.LocationEmptyStateLayoutBinding EmptyLocationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerNotification(com.melrivo.notification_center.databinding.NotificationBannerBinding BannerNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in masks 0x370 and 0x310, so a new list state reruns the banner check and every
     * state-driven visibility, but not the adapter or the error layout's model.
     */
    private boolean onChangeViewModelListUiState(androidx.lifecycle.LiveData<com.melrivo.notification_center.model.DataState<java.util.List<com.melrivo.notification_center.model.Coupon>>> ViewModelListUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only in mask 0x370, so a change to the hide value recomputes the banner
     * visibility alone.
     */
    private boolean onChangeViewModelHideNotificationBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideNotificationBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. Any bit set while this pass runs goes into
        // the fresh mask and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // of values even if a setter runs meanwhile.
        java.lang.Boolean openedFromBottomSheet = mOpenedFromBottomSheet;
        boolean androidxDatabindingViewDataBindingSafeUnboxOpenedFromBottomSheet = false;
        com.melrivo.notification_center.view.adapter.NotificationAdapter adapter = mAdapter;
        com.melrivo.notification_center.view.notification_list.NotificationListViewModel viewModel = mViewModel;
        com.melrivo.notification_center.model.DataState<java.util.List<com.melrivo.notification_center.model.Coupon>> viewModelListUiStateGetValue = null;
        int errorLayoutVisibility = 0;
        int emptyNotificationLayoutVisibility = 0;
        androidx.lifecycle.LiveData<com.melrivo.notification_center.model.DataState<java.util.List<com.melrivo.notification_center.model.Coupon>>> viewModelListUiState = null;
        boolean viewModelListUiStateIsError = false;
        boolean viewModelListUiStateIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideNotificationBanner = null;
        java.lang.Boolean viewModelHideNotificationBannerGetValue = null;
        int defaultEmptyStateVisibility = 0;
        boolean viewModelListUiStateIsEmptyDefault = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideNotificationBanner = false;
        int emptyLocationLayoutVisibility = 0;
        int bannerNotificationVisibility = 0;
        boolean viewModelListUiStateIsEmptyLocation = false;
        boolean viewModelListUiStateIsEmptyNotification = false;
        boolean viewModelListUiStateIsSuccessAndNotificationDisabled = false;
        boolean showBannerNotification = false;

        // safeUnbox turns a null Boolean into false, so an unset flag counts as not opened from a
        // bottom sheet.
        androidxDatabindingViewDataBindingSafeUnboxOpenedFromBottomSheet = androidx.databinding.ViewDataBinding.safeUnbox(openedFromBottomSheet);
        // 0x370 covers the list state, the hide value, the bottom-sheet flag, the view model and
        // full refresh, which are all the inputs of the banner visibility.
        if ((dirtyFlags & 0x370L) != 0) {


            // With a null view model both LiveData stay null, so every state flag keeps false: the
            // error, empty-state and banner views go GONE and loading is false.
            if (viewModel != null) {
                // read viewModel.listUiState
                viewModelListUiState = viewModel.getListUiState();
                // read viewModel.hideNotificationBanner
                viewModelHideNotificationBanner = viewModel.getHideNotificationBanner();
            }
            // Observes each LiveData under local ids 4 and 5 and replaces whatever was registered
            // under that id before; passing null only removes the old registration. Later value
            // changes arrive through onFieldChange.
            updateLiveDataRegistration(4, viewModelListUiState);
            updateLiveDataRegistration(5, viewModelHideNotificationBanner);


            // read !android.databinding.ViewDataBinding.safeUnbox(openedFromBottomSheet)
            androidxDatabindingViewDataBindingSafeUnboxOpenedFromBottomSheet = !androidxDatabindingViewDataBindingSafeUnboxOpenedFromBottomSheet;
            // getValue can be null before the LiveData is first set; the state checks below then
            // keep their false defaults.
            if (viewModelListUiState != null) {
                // read viewModel.listUiState.getValue()
                viewModelListUiStateGetValue = viewModelListUiState.getValue();
            }
            if (viewModelHideNotificationBanner != null) {
                // read viewModel.hideNotificationBanner.getValue()
                viewModelHideNotificationBannerGetValue = viewModelHideNotificationBanner.getValue();
            }
            // read android.databinding.ViewDataBinding.safeUnbox(viewModel.hideNotificationBanner.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHideNotificationBanner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideNotificationBannerGetValue);
            // The state checks run only when the list state, the view model or full refresh is
            // dirty; a change to the flag or the hide value alone skips them.
            if ((dirtyFlags & 0x310L) != 0) {
                // All five state flags are read from the same value, so the visibilities below
                // describe one state.
                if (viewModelListUiStateGetValue != null) {
                    // read viewModel.listUiState.getValue().isError()
                    viewModelListUiStateIsError = viewModelListUiStateGetValue.isError();
                    // read viewModel.listUiState.getValue().isLoading()
                    viewModelListUiStateIsLoading = viewModelListUiStateGetValue.isLoading();
                    // read viewModel.listUiState.getValue().isEmptyDefault()
                    viewModelListUiStateIsEmptyDefault = viewModelListUiStateGetValue.isEmptyDefault();
                    // read viewModel.listUiState.getValue().isEmptyLocation()
                    viewModelListUiStateIsEmptyLocation = viewModelListUiStateGetValue.isEmptyLocation();
                    // read viewModel.listUiState.getValue().isEmptyNotification()
                    viewModelListUiStateIsEmptyNotification = viewModelListUiStateGetValue.isEmptyNotification();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if(viewModelListUiStateIsError) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if(viewModelListUiStateIsEmptyDefault) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if(viewModelListUiStateIsEmptyLocation) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if(viewModelListUiStateIsEmptyNotification) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.listUiState.getValue().isError() ? View.VISIBLE : View.GONE
                errorLayoutVisibility = ((viewModelListUiStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.listUiState.getValue().isEmptyDefault() ? View.VISIBLE : View.GONE
                defaultEmptyStateVisibility = ((viewModelListUiStateIsEmptyDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.listUiState.getValue().isEmptyLocation() ? View.VISIBLE : View.GONE
                emptyLocationLayoutVisibility = ((viewModelListUiStateIsEmptyLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.listUiState.getValue().isEmptyNotification() ? View.VISIBLE : View.GONE
                emptyNotificationLayoutVisibility = ((viewModelListUiStateIsEmptyNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This read sits outside the 0x310 block, so the banner check sees the current state
            // even when only the flag or the hide value changed.
            if (viewModelListUiStateGetValue != null) {
                // read viewModel.listUiState.getValue().isSuccessAndNotificationDisabled()
                viewModelListUiStateIsSuccessAndNotificationDisabled = viewModelListUiStateGetValue.isSuccessAndNotificationDisabled();
            }
            // read (!android.databinding.ViewDataBinding.safeUnbox(openedFromBottomSheet)) & (viewModel.listUiState.getValue().isSuccessAndNotificationDisabled()) & (!android.databinding.ViewDataBinding.safeUnbox(viewModel.hideNotificationBanner.getValue()))
            showBannerNotification = androidxDatabindingViewDataBindingSafeUnboxOpenedFromBottomSheet & viewModelListUiStateIsSuccessAndNotificationDisabled & !androidxDatabindingViewDataBindingSafeUnboxViewModelHideNotificationBanner;
            if ((dirtyFlags & 0x370L) != 0) {
                if(showBannerNotification) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // Example: flag null gives false, negated to true; a state that is successful with
            // notifications disabled gives true; a hide value of null gives false, negated to
            // true; true & true & true gives VISIBLE. If any one of them is false the banner is
            // GONE.
            bannerNotificationVisibility = ((showBannerNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A view is written only when a bit of its block is set; in other passes the default
        // locals are never applied.
        if ((dirtyFlags & 0x370L) != 0) {

            this.bannerNotification.getRoot().setVisibility(bannerNotificationVisibility);
        }
        // Each of the four state views is VISIBLE only when its own flag is true, and nothing here
        // stops two of them from being visible together. The shimmer layout and the header text
        // get the loading flag through the ViewBinding helpers.
        if ((dirtyFlags & 0x310L) != 0) {

            this.defaultEmptyState.setVisibility(defaultEmptyStateVisibility);
            this.emptyLocationLayout.getRoot().setVisibility(emptyLocationLayoutVisibility);
            this.emptyNotificationLayout.getRoot().setVisibility(emptyNotificationLayoutVisibility);
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            com.melrivo.notification_center.binding.ViewBinding.shimmerEffectLoading(this.shimmerLayout, viewModelListUiStateIsLoading);
            com.melrivo.notification_center.binding.ViewBinding.discountHeaderLoading(this.txtHeaderDiscounts, viewModelListUiStateIsLoading);
        }
        // The error layout's model is reassigned only when the view model changed or on full
        // refresh; a null view model is passed through as it is.
        if ((dirtyFlags & 0x300L) != 0) {

            this.errorLayout.setViewModel(viewModel);
        }
        // Set only when the adapter changed or on full refresh; a null adapter is passed as it is.
        if ((dirtyFlags & 0x280L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Runs each included binding's pending work now, in this same pass, so its views change
        // together with the visibilities set above. These calls are not gated by any mask.
        executeBindingsOn(bannerNotification);
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLocationLayout);
        executeBindingsOn(emptyNotificationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): emptyNotificationLayout
        flag 2 (0x4L): emptyLocationLayout
        flag 3 (0x8L): bannerNotification
        flag 4 (0x10L): viewModel.listUiState
        flag 5 (0x20L): viewModel.hideNotificationBanner
        flag 6 (0x40L): openedFromBottomSheet
        flag 7 (0x80L): adapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.listUiState.getValue().isError() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.listUiState.getValue().isError() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.listUiState.getValue().isEmptyLocation() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.listUiState.getValue().isEmptyLocation() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): bannerNotification visibility
        flag 15 (0x8000L): bannerNotification visibility
        flag 16 (0x10000L): viewModel.listUiState.getValue().isEmptyDefault() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.listUiState.getValue().isEmptyDefault() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.listUiState.getValue().isEmptyNotification() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.listUiState.getValue().isEmptyNotification() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
