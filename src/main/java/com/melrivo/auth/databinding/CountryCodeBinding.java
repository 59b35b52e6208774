/*
 * Binds a country model's label into a text view under a constraint layout. setModel stores the
 * model, sets a dirty bit and requests a rebind; executeBindings later takes and clears the bits
 * under the object lock and writes the label.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.BR;

public class CountryCodeBinding extends TextItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Replaced by 0x2 in the constructor's invalidateAll call.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public CountryCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two binding slots: the root layout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CountryCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.melrivo.auth.data.network.model.CountryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.melrivo.auth.data.network.model.CountryModel Model) {
        this.mDisplayModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setModel arriving later sets a
            // fresh bit for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melrivo.auth.data.network.model.CountryModel model = this.mDisplayModel;
        String modelLabel = null;
        boolean modelNull = (model) != (null);
        java.lang.CharSequence modelLabelText = null;
        // Mask 0x3 covers both bits: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // label is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // modelNull is true when the model exists; for a null model the text is set to
                // null.
                if (modelNull) {

                    modelLabel = model.getLabel();

                    modelLabelText = modelLabel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelLabelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): java.lang.Object null
    flag mapping end*/
}
