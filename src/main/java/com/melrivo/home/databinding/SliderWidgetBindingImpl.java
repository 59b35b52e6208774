/*
 * Binds a slider widget to a title, a subtitle and a list under a ConstraintLayout root.
 * setSliderData stores the widget, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags, reads title and description, and shows each text view only when its trimmed
 * text is non-empty. On a full rebind, it also sets the list's item spacing from a dimension
 * resource. There is no click handling and no observed field.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrivo.home.BR;
import com.melrivo.home.HomeDimens;

public class SliderWidgetBindingImpl extends SliderWidgetBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public SliderWidgetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, subtitle at 1, title at 2 and list at 3; with both tables null,
        // every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SliderWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 masks include it.
                mDirtyFlags = 0x2L;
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
        if (BR.sliderData == variableId) {
            // A value that is not a SliderWidget fails the cast; an unknown id returns false.
            setSliderData((com.melrivo.home.domain.model.HomeWidget.SliderWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliderData(@Nullable com.melrivo.home.domain.model.HomeWidget.SliderWidget SliderData) {
        this.mSliderData = SliderData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sliderData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.home.domain.model.HomeWidget.SliderWidget sliderData = mSliderData;
        java.lang.String sliderDataDescription = null;
        java.lang.String sliderDataDescriptionTrim = null;
        java.lang.String sliderDataTitle = null;
        java.lang.String sliderDataTitleTrim = null;
        int sliderDataDescriptionTrimLength = 0;
        int sliderDataDescriptionTrimLengthInt0ViewVISIBLEViewGONE = 0;
        int sliderDataTitleTrimLength = 0;
        int sliderDataTitleTrimLengthInt0ViewVISIBLEViewGONE = 0;

        boolean sliderDataDescriptionTrimLengthInt0 = false;
        boolean sliderDataTitleTrimLengthInt0 = false;

        // Mask 0x3 is sliderData or full rebind; a null widget leaves both lengths at 0, so both
        // views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sliderData != null) {
                    // read sliderData.title
                    sliderDataTitle = sliderData.getTitle();
                    // read sliderData.description
                    sliderDataDescription = sliderData.getDescription();
                }

            // The chained null checks give a null title or description a length of 0 instead of
            // throwing.
            if (sliderDataTitle != null) {
                // read sliderData.title.trim()
                sliderDataTitleTrim = sliderDataTitle.trim();
            }
            if (sliderDataDescription != null) {
                // read sliderData.description.trim()
                sliderDataDescriptionTrim = sliderDataDescription.trim();
            }

                if (sliderDataTitleTrim != null) {
                    // read sliderData.title.trim().length()
                    sliderDataTitleTrimLength = sliderDataTitleTrim.length();
                }
                if (sliderDataDescriptionTrim != null) {
                    // read sliderData.description.trim().length()
                    sliderDataDescriptionTrimLength = sliderDataDescriptionTrim.length();
                }

                // read sliderData.title.trim().length() != 0
                sliderDataTitleTrimLengthInt0 = (sliderDataTitleTrimLength) != (0);
                // read sliderData.description.trim().length() != 0
                sliderDataDescriptionTrimLengthInt0 = (sliderDataDescriptionTrimLength) != (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(sliderDataTitleTrimLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sliderDataDescriptionTrimLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read sliderData.title.trim().length() != 0 ? View.VISIBLE : View.GONE
                sliderDataTitleTrimLengthInt0ViewVISIBLEViewGONE = ((sliderDataTitleTrimLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sliderData.description.trim().length() != 0 ? View.VISIBLE : View.GONE
                sliderDataDescriptionTrimLengthInt0ViewVISIBLEViewGONE = ((sliderDataDescriptionTrimLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Spacing is set only on a full rebind, because it depends on a resource and not on
        // sliderData; getDimension returns the value in pixels as a float.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melrivo.home.presentation.binding.BindingAdapters.setItemHorizontalSpacing(this.list, this.list.getResources().getDimension(HomeDimens.spacing_12x));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The untrimmed text is set, so surrounding spaces remain; text made only of spaces is
            // set but hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sliderDataTitle);
            this.title.setVisibility(sliderDataTitleTrimLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, sliderDataDescription);
            this.subtitle.setVisibility(sliderDataDescriptionTrimLengthInt0ViewVISIBLEViewGONE);
        }
    }
    // 0x1: sliderData, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
