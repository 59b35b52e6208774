/*
 * Abstract base for card layouts that pair a RecyclerView with a SwipeRefreshLayout, an optional
 * toolbar section and a title. It keeps final references to those views, passed up by a subclass
 * constructor. It also holds the two bindable variables, view model and adapter, whose setters
 * each subclass implements to record a dirty bit and request a rebind.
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
import com.melrivo.uicommon.databinding.ToolbarBinding;

public abstract class RecyclerCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null when the layout has no view at the toolbar slot, so callers must check it before use.
   */
  @Nullable
  public final ToolbarBinding section;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  @Bindable
  public AssistanceViewModel mViewModel;

  @Bindable
  public BaseListAdapter mAdapter;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the subclass
   * may register.
   */
  public RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      ToolbarBinding section, CardView cardView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.section = section;
    this.cardView = cardView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AssistanceViewModel viewModel);

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);
}
