/*
 * Binds the 27 child views of the fragment_search_driver layout, plus its CoordinatorLayout root,
 * to final typed fields. Both inflate overloads end in bind. bind looks up every child id in a
 * fixed order and builds the object only when all of them are found. The first absent id stops the
 * search and is reported in a NullPointerException. Several fields are named differently from the
 * ids they are read from, so the id lines in bind, not the field names, show which layout view
 * each field holds. Each call to bind repeats all the lookups.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class SearchDriverBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cancelSearchContainer;

  /**
   * Read from the id content, not contentLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ConstraintLayout helpCenterContainer;

  @NonNull
  public final AppCompatImageView imageBell;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageMoney;

  @NonNull
  public final TextView itineraryText;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  /**
   * Read from the id price.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTitle;

  /**
   * A ConstraintLayout Group draws nothing itself; in that library, changing its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group pricingDetailsGroup;

  /**
   * Read from the id progress; a Lottie animation view, kept apart from progressBar.
   */
  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ComposeView, so its content comes from Compose rather than from child views; bind only
   * checks that it exists.
   */
  @NonNull
  public final ComposeView riderInfo;

  /**
   * A NestedScrollView found below the root, not the root itself, unlike
   * FragmentServiceListBinding where the two alias.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchDescriptionText;

  @NonNull
  public final TextView searchDriverTextMoney;

  @NonNull
  public final TextView searchTitleText;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textLoadingCancel;

  @NonNull
  public final TextView textNeedHelp;

  @NonNull
  public final TextView tipText;

  /**
   * A RecyclerView with no adapter set here; bind only finds it.
   */
  @NonNull
  public final RecyclerView tripLocationsList;

  public SearchDriverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cancelSearchContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerTwo, @NonNull ConstraintLayout helpCenterContainer,
      @NonNull AppCompatImageView imageBell, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imageMoney, @NonNull TextView itineraryText,
      @NonNull ConstraintLayout loadingContainer, @NonNull TextView optionsTitle,
      @NonNull ConstraintLayout paymentMethodContainer, @NonNull TextView priceText,
      @NonNull TextView priceTitle, @NonNull Group pricingDetailsGroup,
      @NonNull LottieAnimationView progressAnimation, @NonNull ProgressBar progressBar,
      @NonNull ComposeView riderInfo, @NonNull NestedScrollView scrollView,
      @NonNull TextView searchDescriptionText, @NonNull TextView searchDriverTextMoney,
      @NonNull TextView searchTitleText, @NonNull View separatorOne, @NonNull TextView textCancel,
      @NonNull TextView textLoadingCancel, @NonNull TextView textNeedHelp,
      @NonNull TextView tipText, @NonNull RecyclerView tripLocationsList) {
    this.rootView = rootView;
    this.cancelSearchContainer = cancelSearchContainer;
    this.contentLayout = contentLayout;
    this.dividerTwo = dividerTwo;
    this.helpCenterContainer = helpCenterContainer;
    this.imageBell = imageBell;
    this.imageClose = imageClose;
    this.imageMoney = imageMoney;
    this.itineraryText = itineraryText;
    this.loadingContainer = loadingContainer;
    this.optionsTitle = optionsTitle;
    this.paymentMethodContainer = paymentMethodContainer;
    this.priceText = priceText;
    this.priceTitle = priceTitle;
    this.pricingDetailsGroup = pricingDetailsGroup;
    this.progressAnimation = progressAnimation;
    this.progressBar = progressBar;
    this.riderInfo = riderInfo;
    this.scrollView = scrollView;
    this.searchDescriptionText = searchDescriptionText;
    this.searchDriverTextMoney = searchDriverTextMoney;
    this.searchTitleText = searchTitleText;
    this.separatorOne = separatorOne;
    this.textCancel = textCancel;
    this.textLoadingCancel = textLoadingCancel;
    this.textNeedHelp = textNeedHelp;
    this.tipText = tipText;
    this.tripLocationsList = tripLocationsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while leaving
    // attachment to the next step, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_search_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDriverBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Checks run in the order below; for example, if both image_bell and tip_text were missing,
    // the exception names image_bell, since its check comes earlier and the break skips the rest.
    missingId: {
      id = ViewIds.cancel_search_container;
      ConstraintLayout cancelSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchContainer == null) {
        break missingId;
      }

      // The id is content while the field is contentLayout.
      id = ViewIds.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = ViewIds.help_center_container;
      ConstraintLayout helpCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterContainer == null) {
        break missingId;
      }

      id = ViewIds.image_bell;
      AppCompatImageView imageBell = ViewBindings.findChildViewById(rootView, id);
      if (imageBell == null) {
        break missingId;
      }

      id = ViewIds.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIds.image_money;
      AppCompatImageView imageMoney = ViewBindings.findChildViewById(rootView, id);
      if (imageMoney == null) {
        break missingId;
      }

      id = ViewIds.itinerary_text;
      TextView itineraryText = ViewBindings.findChildViewById(rootView, id);
      if (itineraryText == null) {
        break missingId;
      }

      id = ViewIds.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ViewIds.options_title;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = ViewIds.payment_method_container;
      ConstraintLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      // The id price feeds priceText; progress below feeds progressAnimation.
      id = ViewIds.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = ViewIds.pricing_details_group;
      // The Group helper is found like any other view, since Group is itself a View subclass.
      Group pricingDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pricingDetailsGroup == null) {
        break missingId;
      }

      id = ViewIds.progress;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rider_info;
      ComposeView riderInfo = ViewBindings.findChildViewById(rootView, id);
      if (riderInfo == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      // Looked up among the root's descendants, so the root itself never matches here.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.search_description_text;
      TextView searchDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (searchDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.search_driver_text_money;
      TextView searchDriverTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (searchDriverTextMoney == null) {
        break missingId;
      }

      id = ViewIds.search_title_text;
      TextView searchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleText == null) {
        break missingId;
      }

      id = ViewIds.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = ViewIds.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = ViewIds.text_loading_cancel;
      TextView textLoadingCancel = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingCancel == null) {
        break missingId;
      }

      id = ViewIds.text_need_help;
      TextView textNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (textNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Last check; passing it means all 27 views were found.
      id = ViewIds.trip_locations_list;
      RecyclerView tripLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (tripLocationsList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout; it
      // runs only after all lookups succeed, unlike FragmentServiceListBinding, which casts first.
      return new SearchDriverBinding((CoordinatorLayout) rootView, cancelSearchContainer,
          contentLayout, dividerTwo, helpCenterContainer, imageBell, imageClose, imageMoney,
          itineraryText, loadingContainer, optionsTitle, paymentMethodContainer, priceText,
          priceTitle, pricingDetailsGroup, progressAnimation, progressBar, riderInfo, scrollView,
          searchDescriptionText, searchDriverTextMoney, searchTitleText, separatorOne, textCancel,
          textLoadingCancel, textNeedHelp, tipText, tripLocationsList);
    }
    // Converts the id saved before the failed lookup into its resource name; for example, if only
    // tip_text is missing, the message carries the name of the tip_text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
