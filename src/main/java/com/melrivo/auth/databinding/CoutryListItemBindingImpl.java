/*
 * Pushes a Country, a selection flag and a click listener into the views of one list row. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind; executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 stands for isSelected, 0x2 for country, 0x4 for clickListener, and 0x8
 * for the first full pass that invalidateAll starts. A row click goes to mCallback1, which calls
 * _internalCallbackOnClick, and that method passes the current country to the listener.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.auth.BR;
import com.melrivo.auth.R;

public class CoutryListItemBindingImpl extends CoutryListItemBinding implements com.melrivo.auth.generated.callback.OnClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageContainer needs an id entry here, and it lands in slot 5 of the bindings
        // array; the other views are found through the tags their bound attributes put in the
        // layout.
        sViewsWithIds.put(R.id.imageContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CoutryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, indexes 1 to 4 are the bound views, and
        // index 5 is imageContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CoutryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the constructor order: card 5, flag 2, check 1, dial code text 4,
        // name text 3. The local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these views, so the views no longer carry them
        // once binding is set up.
        this.imageCountryFlag.setTag(null);
        this.imageFilledCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCountryCode.setTag(null);
        this.textCountryName.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrivo.auth.generated.callback.OnClickCallback(this, 1);
        // Marks everything dirty, so the first binding pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it is enough: executeBindings tests the masks 0x9 and
                // 0xa, which both include 0x8. For example, 0x8 & 0x9 = 0x8 and 0x8 & 0xa = 0x8,
                // so the check image, the flag and both texts are bound, and the click listener is
                // attached.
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
        // Returns false for an id this layout does not declare, so a caller can tell the value was
        // not taken.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.country == variableId) {
            setCountry((com.melrivo.auth.model.Country) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.melrivo.auth.adapter.CountryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told first, and then a binding pass is scheduled.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable com.melrivo.auth.model.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.melrivo.auth.adapter.CountryClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setter that runs after this
            // point sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter changes a field while views are
        // being updated.
        java.lang.Boolean isSelected = mIsSelected;
        com.melrivo.auth.model.Country country = mCountry;
        com.melrivo.auth.adapter.CountryClickListener clickListener = mClickListener;
        java.lang.String countryCountryDialCode = null;
        java.lang.String countryName = null;
        java.lang.String countryCode = null;
        boolean isSelectedBoolean = false;

        // Mask 0x9 covers isSelected and the first pass; a null isSelected leaves the value false.
        if ((dirtyFlags & 0x9L) != 0) {
            if (isSelected != null) {
                // read isSelected.booleanValue()
                isSelectedBoolean = isSelected.booleanValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For a null country all three strings stay null, and those nulls are passed on to the
            // flag and text adapters.
            if (country != null) {
                // read country.name
                countryName = country.getName();
                // read country.code
                countryCode = country.getCode();
                // read country.dialCode
                countryCountryDialCode = country.getDialCode();
            }
        }
        // Example: calling only setCountry gives flags 0x2. Then 0x2 & 0xa is not zero, so the
        // flag and both texts update, while 0x2 & 0x9 = 0, so the check image is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            com.melrivo.auth.util.BindingAdapterKt.setFlag(this.imageCountryFlag, countryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryCode, countryCountryDialCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryName, countryName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.melrivo.auth.util.BindingAdapterKt.setImage(this.imageFilledCheck, isSelectedBoolean);
        }
        // The click listener is attached only on the first pass. mCallback1 reads mClickListener
        // at click time, so bit 0x4 needs no view update.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // country
        com.melrivo.auth.model.Country country = mCountry;
        // clickListener
        com.melrivo.auth.adapter.CountryClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A click with no listener does nothing. A null country is passed to the listener
        // unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(country);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): country
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
