/*
 * Concrete binding for the countries layout. The one-argument constructor maps the inflated tree
 * into a six-slot array, casts the slots into the superclass's view fields and marks the binding
 * dirty. The layout has no variables or expressions, so the dirty-flag methods only track whether
 * a rebind is pending, and executeBindings just clears the flag.
 */
package com.melrivo.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.auth.R;

public class CountriesBindingImpl extends CountriesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers in the bindings array. Slot 0 is left for
        // the root, which is read below as rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countries_guideline, 1);
        sViewsWithIds.put(R.id.country_code, 2);
        sViewsWithIds.put(R.id.country_search_view, 3);
        sViewsWithIds.put(R.id.countries_list, 4);
        sViewsWithIds.put(R.id.couldnt_find_country, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending from construction on.
     */
    public long mDirtyFlags = -1L;

    public CountriesBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    public CountriesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, couldnt_find_country is slot 5 and
        // becomes couldntFindCountryText, the first view argument.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.SearchView) bindings[3]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
