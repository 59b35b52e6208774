/*
 * Binds the account screen's layout to a DashboardViewModel and two Boolean flags. It shows or
 * hides the fidelity and wallet cards, toggles loading indicators, and fills fidelity and balance
 * details through BindingConverters. Each setter and each LiveData change callback sets one bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears that mask, then recomputes only the branches whose bits are set. The four LiveData
 * objects from the view model are observed under local field ids 0 to 3 and re-registered each
 * time their branch runs, so replacing the view model moves the observers to the new one.
 */
package com.melrivo.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.dashboard.BR;
import com.melrivo.dashboard.R;
import com.melrivo.dashboard.binding.BindingConverters;
import com.melrivo.dashboard.ui.activties.DashboardViewModel;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; slots 13
     * to 24 come from here, while slots 0 to 12 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropView, 13);
        sViewsWithIds.put(R.id.txtFirstLetterUser, 14);
        sViewsWithIds.put(R.id.circleImageView, 15);
        sViewsWithIds.put(R.id.containerUserInfos, 16);
        sViewsWithIds.put(R.id.txtUsername, 17);
        sViewsWithIds.put(R.id.imgStarUser, 18);
        sViewsWithIds.put(R.id.txtRating, 19);
        sViewsWithIds.put(R.id.btnAccessProfile, 20);
        sViewsWithIds.put(R.id.cl_card_fidelity, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.appCompatImageView1, 23);
        sViewsWithIds.put(R.id.txtWallet, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mapBindings walks the root's hierarchy and fills a 25-slot array, one slot per view,
     * locating slots 0 to 12 by tag and the rest through sViewsWithIds.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; each array slot is cast to the view type
        // the superclass constructor expects at that position, so the order must stay aligned with
        // it.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find views 0 to 12, leaving the tag property
        // free once the views have been located.
        this.cardFidelity.setTag(null);
        this.cardWallet.setTag(null);
        this.imgLockLoyality.setTag(null);
        this.imgLoyalityPoints.setTag(null);
        this.ivFidelityBadge.setTag(null);
        // The root ConstraintLayout is held only in this class, not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarFdlt.setTag(null);
        this.progressBarWallet.setTag(null);
        this.txtBalance.setTag(null);
        this.txtFidelityPoints.setTag(null);
        this.txtLevel.setTag(null);
        this.txtLevelCentered.setTag(null);
        this.txtLevelDescription.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Forces a first full pass: mDirtyFlags still holds its all-ones initial value here, and
        // invalidateAll replaces it with bit 7, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Bit 7 alone refreshes everything because each branch mask in executeBindings (0x90, 0xa0,
     * 0xcf, 0xc1, 0xc2, 0xc4, 0xc8) contains 0x80; assigning instead of OR-ing drops smaller
     * pending bits, which that full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the setters and callbacks write it under; any set bit
     * means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare; an object of the
     * wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFidelityActive == variableId) {
            setIsFidelityActive((Boolean) variable);
        }
        else if (BR.isWalletActive == variableId) {
            setIsWalletActive((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit (0x10, 0x20 or 0x40), notifies property
     * listeners and requests a rebind; the field is only read in executeBindings, so several
     * setter calls before one pass are applied together.
     */
    @Override
    public void setIsFidelityActive(@Nullable Boolean IsFidelityActive) {
        this.mIsFidelityActive = IsFidelityActive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFidelityActive);
        super.requestRebind();
    }
    @Override
    public void setIsWalletActive(@Nullable Boolean IsWalletActive) {
        this.mIsWalletActive = IsWalletActive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isWalletActive);
        super.requestRebind();
    }
    /**
     * Setting the view model marks bit 6, which is in all four LiveData masks (0xc1, 0xc2, 0xc4,
     * 0xc8) but not in 0x90 or 0xa0, so the next pass re-reads and re-registers every LiveData
     * while leaving the two card visibilities untouched.
     */
    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits; localFieldId is the id given to
     * updateLiveDataRegistration (0 wallet loading, 1 fidelity loading, 2 balance, 3 fidelity
     * profile), and returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingWalletLiveData((androidx.lifecycle.LiveData<com.melrivo.core.util.Event<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingFidelityLiveData((androidx.lifecycle.LiveData<com.melrivo.core.util.Event<java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onChangeViewModelBalanceLiveData((androidx.lifecycle.LiveData<com.melrivo.core.util.Event<com.melrivo.wallet.entities.Balance>>) object, fieldId);
            case 3 :
                return onChangeViewModelFidelityProfileLiveData((androidx.lifecycle.LiveData<com.melrivo.core.util.Event<com.melrivo.loyalty.ui.models.FidelityProfileInfo>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so any other field id is ignored; bit 0x1 selects only
     * the wallet-loading branch of executeBindings.
     */
    private boolean onChangeViewModelLoadingWalletLiveData(androidx.lifecycle.LiveData<com.melrivo.core.util.Event<java.lang.Boolean>> ViewModelLoadingWalletLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only the fidelity-loading branch reacts to.
     */
    private boolean onChangeViewModelLoadingFidelityLiveData(androidx.lifecycle.LiveData<com.melrivo.core.util.Event<java.lang.Boolean>> ViewModelLoadingFidelityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which only the balance branch reacts to.
     */
    private boolean onChangeViewModelBalanceLiveData(androidx.lifecycle.LiveData<com.melrivo.core.util.Event<com.melrivo.wallet.entities.Balance>> ViewModelBalanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, which only the fidelity profile branch reacts to.
     */
    private boolean onChangeViewModelFidelityProfileLiveData(androidx.lifecycle.LiveData<com.melrivo.core.util.Event<com.melrivo.loyalty.ui.models.FidelityProfileInfo>> ViewModelFidelityProfileLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are snapshot once; each derived value starts at null or false and is assigned
        // only inside the branch whose mask matches, and each view update below sits under the
        // same mask, so unassigned defaults never reach a view.
        java.lang.Boolean isFidelityActive = mIsFidelityActive;
        java.lang.Boolean isWalletActive = mIsWalletActive;
        boolean isWalletHidden = false;
        java.lang.String viewModelFidelityProfileGetBadgeUrl = null;
        com.melrivo.dashboard.ui.activties.DashboardViewModel viewModel = mViewModel;
        boolean isFidelityLoading = false;
        com.melrivo.loyalty.models.response.MLString viewModelFidelityProfileGetSubText = null;
        boolean isFidelityHidden = false;
        java.lang.Integer viewModelFidelityProfileGetSubIconRes = null;
        com.melrivo.core.util.Event<java.lang.Boolean> viewModelLoadingWalletLiveDataValue = null;
        com.melrivo.core.util.Event<java.lang.Boolean> viewModelLoadingFidelityLiveDataValue = null;
        androidx.lifecycle.LiveData<com.melrivo.core.util.Event<java.lang.Boolean>> viewModelLoadingWalletLiveData = null;
        com.melrivo.core.util.Event<com.melrivo.wallet.entities.Balance> viewModelBalanceLiveDataValue = null;
        java.lang.Boolean viewModelLoadingWalletLiveDataValueValue = null;
        java.lang.String viewModelFidelityProfileGetPoints = null;
        java.lang.Boolean viewModelLoadingFidelityLiveDataValueValue = null;
        com.melrivo.loyalty.models.response.MLString viewModelFidelityProfileGetLevelName = null;
        androidx.lifecycle.LiveData<com.melrivo.core.util.Event<java.lang.Boolean>> viewModelLoadingFidelityLiveData = null;
        boolean viewModelLoadingWalletLiveDataValueValueNot = false;
        androidx.lifecycle.LiveData<com.melrivo.core.util.Event<com.melrivo.wallet.entities.Balance>> viewModelBalanceLiveData = null;
        com.melrivo.wallet.entities.Balance viewModelBalanceLiveDataValueValue = null;
        boolean viewModelLoadingFidelityLiveDataValueValueNot = false;
        boolean isWalletLoading = false;
        androidx.lifecycle.LiveData<com.melrivo.core.util.Event<com.melrivo.loyalty.ui.models.FidelityProfileInfo>> viewModelFidelityProfileLiveData = null;
        com.melrivo.core.util.Event<com.melrivo.loyalty.ui.models.FidelityProfileInfo> viewModelFidelityProfileLiveDataValue = null;
        com.melrivo.loyalty.ui.models.FidelityProfileInfo viewModelFidelityProfileLiveDataValueValue = null;

        // Example: setIsFidelityActive(null) sets 0x10, and 0x10 & 0x90 is nonzero, so safeUnbox
        // turns null into false and isFidelityHidden becomes true.
        if ((dirtyFlags & 0x90L) != 0) {
                // read !isFidelityActive, a null value counting as inactive
                isFidelityHidden = !androidx.databinding.ViewDataBinding.safeUnbox(isFidelityActive);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read !isWalletActive, a null value counting as inactive
                isWalletHidden = !androidx.databinding.ViewDataBinding.safeUnbox(isWalletActive);
        }
        // 0xcf is the union of the four LiveData branch masks (bits 0 to 3, 6 and 7), so the view
        // model is not touched at all when only the two Boolean flags changed.
        if ((dirtyFlags & 0xcfL) != 0) {


            // With a null view model the chain yields a null LiveData, null Event and null
            // content; safeUnbox then gives false, so isWalletLoading is false and its negation
            // true.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.loadingWalletLiveData : null
                    viewModelLoadingWalletLiveData = ((viewModel) != null) ? viewModel.getLoadingWalletLiveData() : null;

                    // Id 0 ties this LiveData to case 0 of onFieldChange; passing null removes any
                    // observer left from an earlier view model.
                    updateLiveDataRegistration(0, viewModelLoadingWalletLiveData);


                    // read viewModel.loadingWalletLiveData.getValue()
                    viewModelLoadingWalletLiveDataValue = (viewModelLoadingWalletLiveData != null) ? viewModelLoadingWalletLiveData.getValue() : null;


                    // read viewModel.loadingWalletLiveData.getValue().peekContent()
                    viewModelLoadingWalletLiveDataValueValue = (viewModelLoadingWalletLiveDataValue != null) ? viewModelLoadingWalletLiveDataValue.peekContent() : null;

                    isWalletLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWalletLiveDataValueValue);

                    // read !(viewModel.loadingWalletLiveData.getValue().peekContent())
                    viewModelLoadingWalletLiveDataValueValueNot = !isWalletLoading;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.loadingFidelityLiveData : null
                    viewModelLoadingFidelityLiveData = ((viewModel) != null) ? viewModel.getLoadingFidelityLiveData() : null;

                    // Id 1 routes later emissions to the fidelity-loading callback, replacing the
                    // previous registration under that id.
                    updateLiveDataRegistration(1, viewModelLoadingFidelityLiveData);


                    // read viewModel.loadingFidelityLiveData.getValue()
                    viewModelLoadingFidelityLiveDataValue = (viewModelLoadingFidelityLiveData != null) ? viewModelLoadingFidelityLiveData.getValue() : null;


                    // read viewModel.loadingFidelityLiveData.getValue().peekContent()
                    viewModelLoadingFidelityLiveDataValueValue = (viewModelLoadingFidelityLiveDataValue != null) ? viewModelLoadingFidelityLiveDataValue.peekContent() : null;

                    isFidelityLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingFidelityLiveDataValueValue);

                    // read !(viewModel.loadingFidelityLiveData.getValue().peekContent())
                    viewModelLoadingFidelityLiveDataValueValueNot = !isFidelityLoading;
            }
            // The balance content may remain null here; it is handed to amountBalance as it is.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.balanceLiveData : null
                    viewModelBalanceLiveData = ((viewModel) != null) ? viewModel.getBalanceLiveData() : null;

                    updateLiveDataRegistration(2, viewModelBalanceLiveData);


                    // read viewModel.balanceLiveData.getValue()
                    viewModelBalanceLiveDataValue = (viewModelBalanceLiveData != null) ? viewModelBalanceLiveData.getValue() : null;


                    // read viewModel.balanceLiveData.getValue().peekContent()
                    viewModelBalanceLiveDataValueValue = (viewModelBalanceLiveDataValue != null) ? viewModelBalanceLiveDataValue.peekContent() : null;
            }
            // When the profile content is null, all five derived fields stay null and are passed
            // to the converters as null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.fidelityProfileLiveData : null
                    viewModelFidelityProfileLiveData = ((viewModel) != null) ? viewModel.getFidelityProfileLiveData() : null;

                    // Id 3 pairs this LiveData with onChangeViewModelFidelityProfileLiveData.
                    updateLiveDataRegistration(3, viewModelFidelityProfileLiveData);


                    // read viewModel.fidelityProfileLiveData.getValue()
                    viewModelFidelityProfileLiveDataValue = (viewModelFidelityProfileLiveData != null) ? viewModelFidelityProfileLiveData.getValue() : null;


                    // read viewModel.fidelityProfileLiveData.getValue().peekContent()
                    viewModelFidelityProfileLiveDataValueValue = (viewModelFidelityProfileLiveDataValue != null) ? viewModelFidelityProfileLiveDataValue.peekContent() : null;


                    // read viewModel.fidelityProfileLiveData.getValue().peekContent().getBadgeUrl()
                    viewModelFidelityProfileGetBadgeUrl = (viewModelFidelityProfileLiveDataValueValue != null) ? viewModelFidelityProfileLiveDataValueValue.getBadgeUrl() : null;
                    // read viewModel.fidelityProfileLiveData.getValue().peekContent().getPoints()
                    viewModelFidelityProfileGetPoints = (viewModelFidelityProfileLiveDataValueValue != null) ? viewModelFidelityProfileLiveDataValueValue.getPoints() : null;
                    // read viewModel.fidelityProfileLiveData.getValue().peekContent().getSubIconRes()
                    viewModelFidelityProfileGetSubIconRes = (viewModelFidelityProfileLiveDataValueValue != null) ? viewModelFidelityProfileLiveDataValueValue.getSubIconRes() : null;
                    // read viewModel.fidelityProfileLiveData.getValue().peekContent().getLevelName()
                    viewModelFidelityProfileGetLevelName = (viewModelFidelityProfileLiveDataValueValue != null) ? viewModelFidelityProfileLiveDataValueValue.getLevelName() : null;
                    // read viewModel.fidelityProfileLiveData.getValue().peekContent().getSubText()
                    viewModelFidelityProfileGetSubText = (viewModelFidelityProfileLiveDataValueValue != null) ? viewModelFidelityProfileLiveDataValueValue.getSubText() : null;
            }
        }
        // Results are applied per mask; each block writes only the views whose inputs were
        // recomputed above in the same pass.
        if ((dirtyFlags & 0x90L) != 0) {

            this.cardFidelity.setVisibility(BindingConverters.booleanToVisibility(isFidelityHidden));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.cardWallet.setVisibility(BindingConverters.booleanToVisibility(isWalletHidden));
        }
        // The sub text feeds several views: centerIfNull gives the visibility of the lock icon and
        // the description, levelVisibilityNormal and levelVisibilityCentered receive it for
        // txtLevel and txtLevelCentered, and both of those get the same level name.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.imgLockLoyality.setVisibility(BindingConverters.centerIfNull(viewModelFidelityProfileGetSubText));
            BindingConverters.subIcon(this.imgLockLoyality, viewModelFidelityProfileGetSubIconRes);
            BindingConverters.imageLink(this.ivFidelityBadge, viewModelFidelityProfileGetBadgeUrl);
            BindingConverters.profilePoints(this.txtFidelityPoints, viewModelFidelityProfileGetPoints);
            BindingConverters.levelVisibilityNormal(this.txtLevel, viewModelFidelityProfileGetSubText);
            BindingConverters.levelName(this.txtLevel, viewModelFidelityProfileGetLevelName);
            BindingConverters.levelName(this.txtLevelCentered, viewModelFidelityProfileGetLevelName);
            BindingConverters.levelVisibilityCentered(this.txtLevelCentered, viewModelFidelityProfileGetSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLevelDescription, BindingConverters.mlStringToText(viewModelFidelityProfileGetSubText));
            this.txtLevelDescription.setVisibility(BindingConverters.centerIfNull(viewModelFidelityProfileGetSubText));
        }
        // isFidelityLoading goes to the points icon and points text and its negation to
        // progressBarFdlt, so the two groups always receive opposite values.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.imgLoyalityPoints.setVisibility(BindingConverters.booleanToVisibility(isFidelityLoading));
            this.progressBarFdlt.setVisibility(BindingConverters.booleanToVisibility(viewModelLoadingFidelityLiveDataValueValueNot));
            this.txtFidelityPoints.setVisibility(BindingConverters.booleanToVisibility(isFidelityLoading));
        }
        // Same split for the wallet: txtBalance receives isWalletLoading and progressBarWallet its
        // negation.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressBarWallet.setVisibility(BindingConverters.booleanToVisibility(viewModelLoadingWalletLiveDataValueValueNot));
            this.txtBalance.setVisibility(BindingConverters.booleanToVisibility(isWalletLoading));
        }
        // txtBalance is written by two branches, visibility under 0xc1 and content under 0xc4, so
        // a balance change alone leaves its visibility as last set.
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingConverters.amountBalance(this.txtBalance, viewModelBalanceLiveDataValueValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingWalletLiveData
        flag 1 (0x2L): viewModel.loadingFidelityLiveData
        flag 2 (0x4L): viewModel.balanceLiveData
        flag 3 (0x8L): viewModel.fidelityProfileLiveData
        flag 4 (0x10L): isFidelityActive
        flag 5 (0x20L): isWalletActive
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
