/*
 * Keeps a dirty-bit mask of what has changed for the contact-us binding and, on each rebind,
 * applies only the blocks whose bits are set. The adapter goes into the RecyclerView, and the view
 * model's assistanceDataState value goes into both the RecyclerView and the SwipeRefreshLayout.
 * setAdapter, setViewModel and the LiveData listener each set a bit under the object lock and
 * request a rebind. executeBindings then takes and clears the mask. Local field 0 is the
 * registration for the assistanceDataState LiveData, renewed on each pass that rereads the view
 * model so later changes keep triggering rebinds.
 */
package com.melrivo.assistance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.assistance.BR;
import com.melrivo.assistance.R;

public class AssistanceActivityContactUsBindingImpl extends AssistanceActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearLayout is found by its id and placed in slot 4 of the five-slot array built by
        // mapBindings.
        sViewsWithIds.put(R.id.linearLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistanceActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map as 0 root ConstraintLayout, 1 toolbarCard, 2 contactUsRefreshLayout, 3
     * contactUsRV, 4 linearLayout; the 1 given to super reserves one observed field for the
     * LiveData.
     */
    private AssistanceActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, leaving the views' tags free.
        this.contactUsRV.setTag(null);
        this.contactUsRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarCard.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it from
        // there.
        setRootTag(root);
        // Forces a full first pass; it also replaces the all-ones initial value of mDirtyFlags
        // with flag 3 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone marks everything stale: 0x8 passes both the 0xd and 0xa masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the LiveData bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melrivo.assistance.viewmodel.AssistanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 1 only falls in mask 0xa, so a new adapter does not reread the view model or its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding are told first; the views change only when the requested rebind
        // runs.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melrivo.assistance.viewmodel.AssistanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls in mask 0xd, so a new view model rereads assistanceDataState and
            // re-registers its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the assistanceDataState LiveData, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssistanceDataState((androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssistanceDataState(androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>> ViewModelAssistanceDataState, int fieldId) {
        // Only BR._all sets bit 0 and reports true; other field ids leave the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the mask under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter adapter = mAdapter;
        com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain> assistanceDataStateValue = null;
        com.melrivo.assistance.viewmodel.AssistanceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>> viewModelAssistanceDataState = null;

        // 0xd covers bits 0, 2 and 3: the LiveData changed, the view model changed, or everything
        // was invalidated. After setViewModel alone the mask is 0x4, and 0x4 & 0xd = 0x4, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.assistanceDataState
                    viewModelAssistanceDataState = viewModel.getAssistanceDataState();
                }
                // Runs even when viewModelAssistanceDataState is null, which drops the listener on
                // a LiveData taken from a previous view model.
                updateLiveDataRegistration(0, viewModelAssistanceDataState);


                // The value stays null when there is no view model, no LiveData or nothing posted
                // yet, and that null is what the two binding adapters below receive.
                if (viewModelAssistanceDataState != null) {
                    // read viewModel.assistanceDataState.getValue()
                    assistanceDataStateValue = viewModelAssistanceDataState.getValue();
                }
        }
        // 0xa covers bits 1 and 3. After setAdapter alone the mask is 0x2: 0x2 & 0xa = 0x2 runs
        // this block, while 0x2 & 0xd = 0 skips both view-model blocks.
        if ((dirtyFlags & 0xaL) != 0) {

            this.contactUsRV.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Placed after the adapter block, so when both are dirty in one pass contactUsRV
            // already holds the new adapter when the phones list is bound.
            com.melrivo.assistance.binding.ContactUsDataBindingKt.bindAdapterPhonesList(this.contactUsRV, assistanceDataStateValue);
            com.melrivo.assistance.binding.SwipeRefreshDataBindingKt.bindIsRefreshing(this.contactUsRefreshLayout, assistanceDataStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assistanceDataState
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
