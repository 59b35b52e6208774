/*
 * Binds a single-service widget and two click callbacks onto a card with an icon, a title, a
 * subtitle, a labels list and two included bindings, market search and ride search. Each setter
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings reads the widget, fills the
 * views, passes the same widget to both included bindings, and then runs their pending bindings.
 * Clicks on the card and on the market search root go through ClickCallback ids 1 and 2 into
 * _internalCallbackOnClick, which passes the widget's action and type to the matching callback.
 * The included bindings are local fields 0 and 1, and invalidation and lifecycle-owner changes are
 * forwarded to them.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melrivo.home.BR;
import com.melrivo.home.generated.callback.ClickCallback;

public class HomeServiceCardsBinding extends SingleServiceListItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(9) matches the 9-slot bindings array; setIncludes on index 1, the
        // container, places market_search at slot 5 and ride_search at slot 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"market_search", "ride_search"}
            , new int[] {5, 6}
            , new int[] {com.melrivo.home.AppResources.market_search, com.melrivo.home.AppResources.ride_search});
        sViewsWithIds = new SparseIntArray();
        // The barrier and the labels list carry no binding tags, so they are found by id at slots
        // 7 and 8.
        sViewsWithIds.put(com.melrivo.home.HomeViewIds.barrier, 7);
        sViewsWithIds.put(com.melrivo.home.HomeViewIds.rvLabels, 8);
    }
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.view.View.OnClickListener itemClickListener;
    @NonNull
    public final android.view.View.OnClickListener searchClickListener;

    public HomeServiceCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeServiceCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one slot for each included binding, matching ids 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.melrivo.home.databinding.MarketItemBinding) bindings[5]
            , (com.melrivo.home.databinding.RideSearchBarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        // setContainedBinding links the included binding to this one, so that its changes reach
        // onFieldChange.
        setContainedBinding(this.marketSearch);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setContainedBinding(this.rideSearch);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickCallback(this, 1);
        searchClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; both included bindings are invalidated too, so they
                // redraw as well.
                mDirtyFlags = 0x20L;
        }
        marketSearch.invalidateAll();
        rideSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work here.
        if (marketSearch.hasPendingBindings()) {
            return true;
        }
        if (rideSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The generic cast is unchecked, so only the raw Function2 type is verified at this point.
        if (BR.service == variableId) {
            setService((com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget) variable);
        }
        else if (BR.onSearchClick == variableId) {
            setOnSearchClick((kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Action,java.lang.String,kotlin.Unit>) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Action,java.lang.String,kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Action,java.lang.String,kotlin.Unit> OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bits 0x10 and 0x8 are not tested by executeBindings, because the click handler reads
            // the callback fields at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setOnSearchClick(@Nullable kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Action,java.lang.String,kotlin.Unit> OnSearchClick) {
        this.mOnSearchClick = OnSearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onSearchClick);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget Service) {
        this.mService = Service;
        synchronized(this) {
            // 0x4 is inside the 0x24 mask, so the next pass rebinds the icon, the texts and both
            // included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so anything they observe follows this item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        marketSearch.setLifecycleOwner(lifecycleOwner);
        rideSearch.setLifecycleOwner(lifecycleOwner);
    }

    // local field 0 is the included market search, 1 the included ride search
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMarketSearch((com.melrivo.home.databinding.MarketItemBinding) object, fieldId);
            case 1 :
                return onChangeRideSearch((com.melrivo.home.databinding.RideSearchBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMarketSearch(com.melrivo.home.databinding.MarketItemBinding MarketSearch, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty and returns true; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is not tested by executeBindings, but it makes hasPendingBindings
                    // report true, and the pass still runs executeBindingsOn for the included
                    // layouts.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRideSearch(com.melrivo.home.databinding.RideSearchBarBinding RideSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget service = mService;
        java.lang.String serviceDescription = null;
        java.lang.String serviceIcon = null;
        java.lang.String serviceTitle = null;

        // Mask 0x24 is service (0x4) or full rebind (0x20); with a null service, the icon and
        // texts receive null.
        if ((dirtyFlags & 0x24L) != 0) {

                if (service != null) {
                    // read service.description
                    serviceDescription = service.getDescription();
                    // read service.icon
                    serviceIcon = service.getIcon();
                    // read service.title
                    serviceTitle = service.getTitle();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.melrivo.home.presentation.binding.BindingAdapters.loadImage(this.icon, serviceIcon);
            // Both included bindings get the widget even when it is null, and then render it in
            // their own pass.
            marketSearch.setItem(service);
            rideSearch.setRideItem(service);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, serviceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, serviceTitle);
        }
        // Listeners are attached only on a full rebind, since they are final and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.marketSearch.getRoot().setOnClickListener(searchClickListener);
            this.card.setOnClickListener(itemClickListener);
        }
        // These run after setItem and setRideItem above, so the included layouts show the new
        // widget in this same pass.
        executeBindingsOn(marketSearch);
        executeBindingsOn(rideSearch);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time; a click is ignored when the matching callback or the
        // service is null.
        kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Action,java.lang.String,kotlin.Unit> onSearchClick = mOnSearchClick;
        com.melrivo.home.domain.model.HomeWidget.SingleServiceWidget service = mService;
        kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Action,java.lang.String,kotlin.Unit> onItemClick = mOnItemClick;
        boolean serviceJavaLangObjectNull = false;
        boolean serviceJavaLangObjectNull1 = false;

        switch(sourceId) {
            // A card click calls onItemClick with the service's action and type; for a type of
            // "ride", that is onItemClick(action, "ride").
            case 1: {

                    serviceJavaLangObjectNull1 = (onItemClick) != (null);
                if(serviceJavaLangObjectNull1) {
                    serviceJavaLangObjectNull = (service) != (null);
                    if(serviceJavaLangObjectNull) {

                        com.melrivo.home.domain.model.Action action = service.getAction();
                        java.lang.String type = service.getType();

                        onItemClick.invoke(action, type);
                    }
                }
                break;
            }
            // A click on the market search root passes the same two arguments, but to
            // onSearchClick.
            case 2: {

                    serviceJavaLangObjectNull = (onSearchClick) != (null);
                if(serviceJavaLangObjectNull) {
                    serviceJavaLangObjectNull1 = (service) != (null);
                    if(serviceJavaLangObjectNull1) {

                        com.melrivo.home.domain.model.Action action = service.getAction();
                        java.lang.String type = service.getType();

                        onSearchClick.invoke(action, type);
                    }
                }
                break;
            }
        }
    }
    // 0x1: marketSearch, 0x2: rideSearch, 0x4: service, 0x8: onSearchClick, 0x10: onItemClick, 0x20: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
