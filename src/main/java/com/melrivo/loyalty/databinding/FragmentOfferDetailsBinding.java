/*
 * Holds typed references to every view the offer-details fragment layout requires, so callers use
 * fields instead of repeated id lookups. Callers create it through an inflate method, which
 * inflates R.layout.fragment_offer_details and passes the root to bind, or by calling bind on a
 * root that is already inflated. bind resolves each required child by id in a fixed order and
 * wraps the two included sub-layouts in their own binding objects. It then hands everything to the
 * private constructor, and the first missing id aborts with an exception. All fields are final, so
 * an instance never changes after construction.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class FragmentOfferDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot; bind casts it to
   * FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ImageCarousel cvPictures;

  @NonNull
  public final Guideline glHeader;

  @NonNull
  public final Guideline glHeaderTop;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * Binding for the included content sub-layout rather than a raw view; its own fields reach the
   * children inside that include.
   */
  @NonNull
  public final ContentOfferDetailsBinding main;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Binding for the included share-badge sub-layout, built in bind the same way as main.
   */
  @NonNull
  public final ShareOfferDetailsBinding shareBadge;

  @NonNull
  public final TextView tvBarCategory;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final View vWhite;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever left null.
   */
  private FragmentOfferDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MotionLayout constraintLayout, @NonNull ImageCarousel cvPictures,
      @NonNull Guideline glHeader, @NonNull Guideline glHeaderTop, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibInfo, @NonNull LinearLayout llTopBar,
      @NonNull ContentOfferDetailsBinding main, @NonNull NestedScrollView nsvContent,
      @NonNull ShareOfferDetailsBinding shareBadge, @NonNull TextView tvBarCategory,
      @NonNull TextView tvBarTitle, @NonNull View vWhite) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvPictures = cvPictures;
    this.glHeader = glHeader;
    this.glHeaderTop = glHeaderTop;
    this.ibBack = ibBack;
    this.ibInfo = ibInfo;
    this.llTopBar = llTopBar;
    this.main = main;
    this.nsvContent = nsvContent;
    this.shareBadge = shareBadge;
    this.tvBarCategory = tvBarCategory;
    this.tvBarTitle = tvBarTitle;
    this.vWhite = vWhite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the inflater build layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the view that was not found,
    // and the code after the block names that view.
    int id;
    // Lookups run in order, and the first null result leaves this labelled block and skips the
    // return. For example, if ib_back were absent, constraintLayout through gl_header_top are
    // found, id becomes R.id.ib_back, and the exception reports that name.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById infers the declared type, so a view with this id but another class fails
      // with ClassCastException instead of taking the missing-id path.
      MotionLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cv_pictures;
      ImageCarousel cvPictures = ViewBindings.findChildViewById(rootView, id);
      if (cvPictures == null) {
        break missingId;
      }

      id = R.id.gl_header;
      Guideline glHeader = ViewBindings.findChildViewById(rootView, id);
      if (glHeader == null) {
        break missingId;
      }

      id = R.id.gl_header_top;
      Guideline glHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (glHeaderTop == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_info;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // The include is found as a plain View and bound by its own binding class before the later
      // lookups go on.
      ContentOfferDetailsBinding binding_main = ContentOfferDetailsBinding.bind(main);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.share_badge;
      View shareBadge = ViewBindings.findChildViewById(rootView, id);
      if (shareBadge == null) {
        break missingId;
      }
      ShareOfferDetailsBinding binding_shareBadge = ShareOfferDetailsBinding.bind(shareBadge);

      id = R.id.tv_bar_category;
      TextView tvBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCategory == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.v_white;
      View vWhite = ViewBindings.findChildViewById(rootView, id);
      if (vWhite == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOfferDetailsBinding((FrameLayout) rootView, constraintLayout, cvPictures,
          glHeader, glHeaderTop, ibBack, ibInfo, llTopBar, binding_main, nsvContent,
          binding_shareBadge, tvBarCategory, tvBarTitle, vWhite);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
