/*
 * Connects the FAQ screen layout to its adapter and view model through Android data binding. The
 * constructor collects the layout's views into an array by index and passes the bound ones to the
 * superclass. The adapter setter, the view-model setter and changes to the observed LiveData each
 * set their own bit in mDirtyFlags and ask for a rebind. executeBindings then reads and clears
 * that mask, and it updates only the views whose inputs changed. Bit 0x1 is the LiveData state,
 * 0x2 is the adapter, 0x4 is the view model and 0x8 marks a full invalidation.
 */
package com.melrivo.assistance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.assistance.BR;
import com.melrivo.assistance.R;

public class AssistanceActivityFaqBindingImpl extends AssistanceActivityFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array for views that have no expressions but
        // still get fields. Slots 4 to 6 come after the bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewTitle2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AssistanceActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, which are the four bound views plus the three entries
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssistanceActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Only field 0, the LiveData registered in
        // executeBindings, is tracked.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers.
        this.CountriesSections.setTag(null);
        this.faqRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it. 0x8 overlaps both 0xd and 0xa, so
                // the next pass runs every block.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare, which tells the caller the
        // variable was not accepted.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melrivo.assistance.viewmodel.AssistanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssistanceDataState((androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssistanceDataState(androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>> ViewModelAssistanceDataState, int fieldId) {
        // Only a whole-object change reported as BR._all sets bit 0x1. Other field ids leave the
        // mask unchanged.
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
        // Copies and clears the mask under the same lock the setters use. A change that arrives
        // during this pass therefore sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>> viewModelAssistanceDataState = null;
        com.melrivo.assistance.viewmodel.AssistanceViewModel viewModel = mViewModel;
        com.melrivo.assistance.model.DataState viewModelAssistanceDataStateGetValue = null;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, setAdapter alone leaves 0x2, and 0x2 &
        // 0xd is 0, so the state is not read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.assistanceDataState
                    viewModelAssistanceDataState = viewModel.getAssistanceDataState();
                }
                // Runs even when viewModel is null, so null is registered in place of the LiveData
                // that was observed before.
                updateLiveDataRegistration(0, viewModelAssistanceDataState);


                if (viewModelAssistanceDataState != null) {
                    // read viewModel.assistanceDataState.getValue()
                    viewModelAssistanceDataStateGetValue = viewModelAssistanceDataState.getValue();
                }
        }
        // 0xa is 0x2 and 0x8 combined, so the adapter is reset on an adapter change or a full
        // invalidation only.
        if ((dirtyFlags & 0xaL) != 0) {

            this.CountriesSections.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both helpers receive null when the view model, its LiveData or the LiveData's value
            // is null.
            com.melrivo.assistance.binding.FaqsDataBindingKt.bindAdapterFaqList(this.CountriesSections, viewModelAssistanceDataStateGetValue);
            com.melrivo.assistance.binding.SwipeRefreshDataBindingKt.bindIsRefreshing(this.faqRefreshLayout, viewModelAssistanceDataStateGetValue);
        }
    }
}
