/*
 * Binds the fragment_faq layout, a LinearLayout root holding a card, the ConstraintLayout clMain,
 * a back button, an image, a progress bar, a RecyclerView, a terms button and four text views.
 * inflate creates the layout and passes its root to bind, which resolves all eleven children by id
 * in declaration order. The first child not found stops the search and is reported in a
 * NullPointerException. The binding is built only when every lookup succeeds. No field aliases the
 * root; clMain is a descendant found by id.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

/**
 * Fields are final and set once in the private constructor, so a binding always points at the
 * views found under the root it was built from.
 */
public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTerms;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageButton ibBack3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar pbFaq;

  /**
   * bind only finds the list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFaq1;

  @NonNull
  public final TextView tvLoyaltyIntro;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull Button btnTerms,
      @NonNull CardView cardView, @NonNull ConstraintLayout clMain, @NonNull ImageButton ibBack3,
      @NonNull ImageView imageView4, @NonNull ProgressBar pbFaq,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView8, @NonNull TextView tvFaq,
      @NonNull TextView tvFaq1, @NonNull TextView tvLoyaltyIntro) {
    this.rootView = rootView;
    this.btnTerms = btnTerms;
    this.cardView = cardView;
    this.clMain = clMain;
    this.ibBack3 = ibBack3;
    this.imageView4 = imageView4;
    this.pbFaq = pbFaq;
    this.recyclerView = recyclerView;
    this.textView8 = textView8;
    this.tvFaq = tvFaq;
    this.tvFaq1 = tvFaq1;
    this.tvLoyaltyIntro = tvLoyaltyIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of the argument, so root is the layout's LinearLayout. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block can name the view that broke
    // out of it.
    int id;
    missingId: {
      // Eleven lookups follow in this order. If both pb_faq and tv_faq are missing, the search
      // stops at pb_faq, the sixth, and only that one is reported.
      id = R.id.btn_terms;
      Button btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ib_back3;
      ImageButton ibBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ibBack3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.pb_faq;
      ProgressBar pbFaq = ViewBindings.findChildViewById(rootView, id);
      if (pbFaq == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_faq1;
      TextView tvFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq1 == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_intro;
      TextView tvLoyaltyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyIntro == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentFaqBinding((LinearLayout) rootView, btnTerms, cardView, clMain, ibBack3,
          imageView4, pbFaq, recyclerView, textView8, tvFaq, tvFaq1, tvLoyaltyIntro);
    }
    // getResourceName gives the id's full name; for example, the message ends in ":id/btn_terms"
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
