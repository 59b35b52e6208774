/*
 * Binds the FAQ layout to an AssistanceViewModel and a BaseListAdapter, and exposes six of its
 * views as final fields. They are a RecyclerView named CountriesSections, a SwipeRefreshLayout, a
 * LinearLayout, two title TextViews and a toolbar CardView. The static inflate and bind overloads
 * all lead to ViewDataBinding.inflateInternal or bind with R.layout.assistance_activity_faq. Those
 * overloads fall back to DataBindingUtil's default component unless one is supplied. Storing a new
 * view model or adapter is left to abstract setters, while the getters return the protected
 * fields.
 */
package com.melrivo.assistance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrivo.assistance.R;
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter;
import com.melrivo.assistance.viewmodel.AssistanceViewModel;

public abstract class AssistanceActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView CountriesSections;

  @NonNull
  public final SwipeRefreshLayout faqRefreshLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final CardView toolbarCard;

  @Bindable
  protected AssistanceViewModel mViewModel;

  @Bindable
  protected BaseListAdapter mAdapter;

  /**
   * Views are assigned once from the inflated hierarchy; _localFieldCount passes through to
   * ViewDataBinding as the count of observed fields.
   */
  protected AssistanceActivityFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView CountriesSections,
      SwipeRefreshLayout faqRefreshLayout, LinearLayout linearLayout, TextView textViewTitle,
      TextView textViewTitle2, CardView toolbarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountriesSections = CountriesSections;
    this.faqRefreshLayout = faqRefreshLayout;
    this.linearLayout = linearLayout;
    this.textViewTitle = textViewTitle;
    this.textViewTitle2 = textViewTitle2;
    this.toolbarCard = toolbarCard;
  }

  public abstract void setViewModel(@Nullable AssistanceViewModel viewModel);

  @Nullable
  public AssistanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AssistanceActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params; attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistanceActivityFaqBinding>inflateInternal(inflater, R.layout.assistance_activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static AssistanceActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil is used here and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<AssistanceActivityFaqBinding>inflateInternal(inflater, R.layout.assistance_activity_faq, null, false, component);
  }

  public static AssistanceActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistanceActivityFaqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a hierarchy inflated from
    // assistance_activity_faq.
    return (AssistanceActivityFaqBinding)bind(component, view, R.layout.assistance_activity_faq);
  }
}
