/*
 * Binds a single title string to the section's title view through BindingAdapters.setUserMessage;
 * the greeting text and the list are only located, never bound here. setTitle sets dirty bit 0x1
 * and invalidateAll sets 0x2. Either bit makes executeBindings pass the current title to the
 * adapter.
 */
package com.melrivo.home.databinding;

import com.melrivo.home.BR;

public class ServicesBindingImpl extends ServicesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // greetingsText and servicesList are found by id in slots 2 and 3. titleText in slot 1 and
        // the root in slot 0 come from binding tags and get their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrivo.home.R.id.greetingsTV, 2);
        sViewsWithIds.put(com.melrivo.home.R.id.servicesRV, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts a first pass, so the adapter runs once even while mTitle is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, because ServicesBinding declares no setter; it is reached through this
     * class or through setVariable.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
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
        // Read once; a null title is handed to the adapter as it is.
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // How the title is shown is decided by setUserMessage in BindingAdapters, not by a
            // plain setText.
            com.melrivo.home.presentation.binding.BindingAdapters.setUserMessage(this.titleText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
