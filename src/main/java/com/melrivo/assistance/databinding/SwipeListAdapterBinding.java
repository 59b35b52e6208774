/*
 * Binds a swipe-to-refresh list to the assistance data LiveData of AssistanceViewModel. The data
 * goes through PhoneBindings into the RecyclerView and through RefreshBindings into the refresh
 * indicator. The setters for the adapter and view model set dirty bits and request a rebind, and a
 * LiveData change sets another bit through onFieldChange. executeBindings consumes the bits, and
 * the constructor's invalidateAll guarantees a full first pass.
 */
package com.melrivo.assistance.databinding;

import com.melrivo.assistance.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melrivo.assistance.BindingVariableIds;
import com.melrivo.assistance.model.AssistanceDataDomain;
import com.melrivo.assistance.model.DataState;
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter;
import com.melrivo.assistance.viewmodel.AssistanceViewModel;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public class SwipeListAdapterBinding extends SwipeListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the LinearLayout is found by id, into slot 5. Slots 0 to 4 are cast straight from the
    // mapBindings array in the constructor.
    sViewsWithIds.put(R.id.linearLayout, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared here because SwipeListBinding has no toolbar field; it is null when slot 4 is empty.
   */
  @Nullable
  public final ToolbarBinding section;

  // long field to indicate when bindings are dirty
  public long dirtyFlags = -1;

  public SwipeListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indexes 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public SwipeListAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved for the observed LiveData. The base class receives the list,
    // refresh layout, container and card, in that order.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.section = bindings[4] != null ? ToolbarBinding.bind((android.view.View) bindings[4]) : null;
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bits are 0x1 for a LiveData change, 0x2 for the adapter, 0x4 for the view model and
        // 0x8 for a full refresh. The value 8 alone satisfies both masks checked in
        // executeBindings, 0xd and 0xa.
        dirtyFlags = 8;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare. A value of the wrong type throws
    // ClassCastException.
    if (BindingVariableIds.adapterId == variableId) {
      setAdapter((com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter) variable);
    }
    else if (BindingVariableIds.viewModelId == variableId) {
      setViewModel((com.melrivo.assistance.viewmodel.AssistanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Example: with flags 0x2, 0x2 & 0xa = 2, so the adapter is reassigned, while 0x2 & 0xd = 0,
      // so the data is not reloaded.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariableIds.adapterId);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AssistanceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModelId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData passed to updateLiveDataRegistration, and no other slot is
    // registered.
    switch (localFieldId) {
      case 0 :
        return onDataChanged((androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>>) object, fieldId);
    }
    return false;
  }
  public final boolean onDataChanged(LiveData<DataState<AssistanceDataDomain>> Data, int fieldId) {
    // Other field ids are ignored and return false, so no rebind is scheduled for them.
    if (fieldId == BindingVariableIds.allId) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed under the lock, so a setter racing with this pass leaves its bit
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter adapter = mAdapter;
    com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain> dataData = null;
    androidx.lifecycle.LiveData<com.melrivo.assistance.model.DataState<com.melrivo.assistance.model.AssistanceDataDomain>> data = null;
    com.melrivo.assistance.viewmodel.AssistanceViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
              // read viewModel.getAssistanceDataState()
              data = viewModel.getAssistanceDataState();
          }
          // Called with null when the view model is null, which drops any earlier observation in
          // slot 0.
          updateLiveDataRegistration(0, data);


          if (data != null) {
              // read viewModel.getAssistanceDataState().getValue()
              dataData = data.getValue();
          }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.recyclerView.setAdapter(adapter);
    }
    // Both helpers get the current DataState, or null when there is no view model, no LiveData or
    // no value yet.
    if ((dirtyFlags & 0xdL) != 0) {
        com.melrivo.assistance.binding.PhoneBindings.setAdapterPhones(this.recyclerView, dataData);
        com.melrivo.assistance.binding.RefreshBindings.setIsRefreshing(this.swipeRefresh, dataData);
    }
  }
}
