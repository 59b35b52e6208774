/*
 * Tracks changes to the Facebook-links binding in a dirty-bit mask and applies them in
 * executeBindings. The adapter is set on the RecyclerView. The view model's globalDataState value
 * is passed to the Facebook-link list binding and to the refresh-state binding. Setters and the
 * LiveData listener mark bits under the object lock and request a rebind. Each pass takes and
 * clears the mask first. Local field 0 holds the globalDataState LiveData registration, refreshed
 * whenever the view model is reread.
 */
package com.melrivo.assistance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.assistance.BR;
import com.melrivo.assistance.R;

public class AssistanceActivityFacebookLinksBindingImpl extends AssistanceActivityFacebookLinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id into slots 4, 5 and 6 of the seven-slot array built
        // by mapBindings.
        sViewsWithIds.put(R.id.fbLinksToolbar, 4);
        sViewsWithIds.put(R.id.fbLinksLL, 5);
        sViewsWithIds.put(R.id.fbSubTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistanceActivityFacebookLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root ConstraintLayout, 1 fbLinksToolbarCard, 2 fbLinksRefreshLayout, 3
     * fbLinksRV, 4 fbLinksToolbar, 5 fbLinksLL, 6 fbSubTitle; super takes them in its own
     * parameter order, not slot order.
     */
    private AssistanceActivityFacebookLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags mapBindings relied on to find these views, so their tags are free.
        this.fbLinksRV.setTag(null);
        this.fbLinksRefreshLayout.setTag(null);
        this.fbLinksToolbarCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Guarantees a full first pass and overwrites the all-ones starting mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xd and 0xa masks, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR id; unknown ids return false, and a mistyped value fails at the cast
        // with ClassCastException.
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
            // Bit 1 lies only in mask 0xa, so swapping the adapter leaves the globalDataState
            // blocks skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melrivo.assistance.viewmodel.AssistanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in mask 0xd, so a new view model triggers a fresh read and
            // re-registration of globalDataState.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the globalDataState LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGlobalDataState((androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.GlobalAppDataDomain>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGlobalDataState(androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.GlobalAppDataDomain>> ViewModelGlobalDataState, int fieldId) {
        // Only BR._all sets bit 0 and returns true; any other field id returns false with no
        // change.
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
            // The snapshot-and-clear under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter adapter = mAdapter;
        com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.GlobalAppDataDomain> globalDataStateValue = null;
        com.melrivo.assistance.viewmodel.AssistanceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.GlobalAppDataDomain>> viewModelGlobalDataState = null;

        // 0xd means bit 0, 2 or 3 is set. A LiveData update leaves mask 0x1, and 0x1 & 0xd = 0x1,
        // so the value is reread without touching the adapter.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.globalDataState
                    viewModelGlobalDataState = viewModel.getGlobalDataState();
                }
                // Called even with a null LiveData, so a listener left on a previous view model's
                // LiveData is removed.
                updateLiveDataRegistration(0, viewModelGlobalDataState);


                // The value is null if the view model, its LiveData or a posted value is missing;
                // the binding adapters get that null.
                if (viewModelGlobalDataState != null) {
                    // read viewModel.globalDataState.getValue()
                    globalDataStateValue = viewModelGlobalDataState.getValue();
                }
        }
        // 0xa means bit 1 or 3. With mask 0x2 from setAdapter, 0x2 & 0xa = 0x2 sets the adapter
        // and 0x2 & 0xd = 0 skips the data blocks.
        if ((dirtyFlags & 0xaL) != 0) {

            this.fbLinksRV.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Comes after the adapter block, so when both changed in one pass fbLinksRV already
            // has the new adapter when the link list is bound.
            com.melrivo.assistance.binding.FbLinksDataBindingKt.bindAdapterFacebookLinkList(this.fbLinksRV, globalDataStateValue);
            com.melrivo.assistance.binding.SwipeRefreshDataBindingKt.bindIsRefreshing(this.fbLinksRefreshLayout, globalDataStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.globalDataState
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
