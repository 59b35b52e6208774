/*
 * Wraps a view that is itself a RecyclerView, exposing it as both root and recyclerView without
 * looking up any children.
 */
package com.melrivo.triphistory.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView root;

    public RecyclerBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return this.root;
    }

    public static RecyclerBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView. A non-null root of
        // another class throws ClassCastException at the cast.
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new RecyclerBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
