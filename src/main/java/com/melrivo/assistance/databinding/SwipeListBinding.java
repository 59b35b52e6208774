/*
 * Abstract base for swipe-to-refresh list layouts, holding the RecyclerView, SwipeRefreshLayout,
 * container and card supplied by a subclass constructor. The bindable view model and adapter
 * fields are written by the abstract setters. Subclasses implement those setters to mark the
 * binding dirty and request a rebind.
 */
package com.melrivo.assistance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter;
import com.melrivo.assistance.viewmodel.AssistanceViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cardView;

  @Bindable
  public AssistanceViewModel mViewModel;

  @Bindable
  public BaseListAdapter mAdapter;

  /**
   * _localFieldCount goes to ViewDataBinding and bounds how many observables the subclass can
   * register, starting from slot 0.
   */
  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, LinearLayout container,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.container = container;
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable AssistanceViewModel viewModel);

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);
}
