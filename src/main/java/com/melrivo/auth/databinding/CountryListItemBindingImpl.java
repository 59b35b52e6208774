/*
 * Concrete binding for a country row that turns the three variables into view state. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under a lock, then updates only the views whose masks match. Country drives the flag, name
 * and dial code, selected drives the check icon and background colour, and the full-invalidate bit
 * also installs the click listener on the inner ConstraintLayout. A click goes through
 * OnClickCallback to _internalCallbackOnClick, which hands the current country to the current
 * listener.
 */
package com.melrivo.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrivo.auth.BR;
import com.melrivo.auth.R;
import com.melrivo.auth.data.network.model.Country;
import com.melrivo.auth.generated.callback.OnClickCallback;
import com.melrivo.auth.prensentation.country.CountryClickListener;

public class CountryListItemBindingImpl extends CountryListItemBinding implements OnClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageContainer is the only id-mapped view. It sits in slot 6 and is passed up as
        // cardView, while slots 0 to 5 are filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.imageContainer, 6);
    }

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public long mDirtyFlags = -1L;

    public CountryListItemBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    public CountryListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );

        // Clears the tags that mapBindings read to place these views in their slots.
        this.flagImage.setTag(null);
        this.checkImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.dialCodeText.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. The callback is created
        // once here and attached in executeBindings.
        mCallback31 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask executeBindings tests (0x9, 0xa and 0x8). A full
            // invalidation therefore refreshes all views and reattaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // An unknown variable id leaves state untouched and returns false.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.country == variableId) {
            setCountry((Country) variable);
        } else if (BR.countryListener == variableId) {
            setCountryListener((CountryClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter that runs during binding
        // sets its bit again and gets a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        String nameCountry = null;
        com.melrivo.auth.data.network.model.Country country = mCountry;
        String nameFlag = null;
        int colorFromResource = 0;
        String dialCode = null;

        long dirtyFlags2 = dirtyFlags & 0x9L;
        boolean selectedBoolean = false;
        if (dirtyFlags2 != 0) {

            // safeUnbox turns a null Boolean into false, so an unset selected value shows as
            // unselected.
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if (dirtyFlags2 != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read selected ? @color/greyscale_100 : @color/just_white
            colorFromResource = getColorFromResource(this.mboundView1, selectedBoolean ? com.melrivo.uibom.R.color.greyscale_100 : com.melrivo.uibom.R.color.just_white);
        }
        // Mask 0xa means country or full invalidation. For example, setCountry alone gives flags
        // 0x2: 0x2 & 0xa is non-zero, so this block runs, while 0x2 & 0x9 is zero, so the colour
        // and check icon are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null country leaves all three strings null, and they are still pushed to the views
            // below.
            if (country != null) {
                // read country.name
                nameCountry = country.getName();
                // read country.code
                nameFlag = country.getCode();
                // read country.dialCode
                dialCode = country.getDialCode();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.melrivo.auth.common.util.BindingAdaptersKt.bindFlag(this.flagImage, nameFlag);
            TextViewBindingAdapter.setText(this.dialCodeText, dialCode);
            TextViewBindingAdapter.setText(this.nameText, nameCountry);
        }
        // selectedBoolean and colorFromResource are computed only when the 0x9 mask matched above,
        // which is the same mask tested here.
        if ((dirtyFlags & 0x9L) != 0) {

            com.melrivo.auth.common.util.BindingAdaptersKt.bindCheckIcon(this.checkImage, selectedBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResource));
        }
        // Only a full invalidation attaches the listener, and setCountryListener's bit 0x4 is in
        // no mask. A new listener still takes effect, because the callback reads mCountryListener
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
        }
    }

    /**
     * Reads both fields at the moment of the click. With no listener the click is dropped, and a
     * null country is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        // country
        com.melrivo.auth.data.network.model.Country country = mCountry;
        // countryListener != null
        boolean countryListenerJavaLangObjectNull = false;
        // countryListener
        com.melrivo.auth.prensentation.country.CountryClickListener countryListener = mCountryListener;


        countryListenerJavaLangObjectNull = (countryListener) != (null);
        if (countryListenerJavaLangObjectNull) {


            countryListener.onCountryPressed(country);
        }
    }
    @Override
    public void setCountryListener(@Nullable final CountryClickListener CountryListener) {
        this.mCountryListener = CountryListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryListener);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable final Country Country) {
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable final Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): country
        flag 2 (0x4L): countryListener
        flag 3 (0x8L): all (invalidateAll)
        flag 4 (0x10L): selected ? @color/greyscale_100 : @color/just_white == false
        flag 5 (0x20L): selected ? @color/greyscale_100 : @color/just_white == true
    flag mapping end*/
}
