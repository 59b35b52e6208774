/*
 * Abstract base for titled list layouts. It stores the RecyclerView, SwipeRefreshLayout,
 * container, two text views and card given by a subclass constructor, along with the bindable view
 * model and adapter. Subclasses implement the two setters to store the value, flag the binding
 * dirty and request a rebind.
 */
package com.melrivo.assistance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter;
import com.melrivo.assistance.viewmodel.AssistanceViewModel;

public abstract class TitledListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView cardView;

  @Bindable
  public AssistanceViewModel mViewModel;

  @Bindable
  public BaseListAdapter mAdapter;

  /**
   * The int _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass may use.
   */
  public TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, LinearLayout container,
      TextView subtitle, TextView title, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable AssistanceViewModel viewModel);

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);
}
