/*
 * Binds the loading_offer_category layout, whose root must be a ShimmerFrameLayout, to one field
 * per required view. inflate builds the tree and hands its root to bind. bind looks up thirty
 * child ids one by one, first four LinearLayouts and then plain Views. It breaks out at the first
 * lookup that returns null and throws a NullPointerException naming that id. Only when all thirty
 * are found does it call the private constructor, so every field of a returned binding is non-null
 * and fixed for its lifetime.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.loyalty.R;

public final class LoadingOfferCategoryBinding implements ViewBinding {
  /**
   * This is the same object as shimmerOfferList, because bind passes the cast root for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll132;

  @NonNull
  public final LinearLayout llf132;

  /**
   * This is the root itself, not a child found by id, so it can never be reported missing.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerOfferList;

  /**
   * This field and every View field after it is a required child, and a layout lacking any of them
   * makes bind throw instead of returning.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv10;

  @NonNull
  public final View vv11;

  @NonNull
  public final View vv118;

  @NonNull
  public final View vv12;

  @NonNull
  public final View vv13;

  @NonNull
  public final View vv14;

  @NonNull
  public final View vv15;

  @NonNull
  public final View vv16;

  @NonNull
  public final View vv161;

  @NonNull
  public final View vv17;

  @NonNull
  public final View vv171;

  @NonNull
  public final View vv18;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv252;

  @NonNull
  public final View vv3;

  @NonNull
  public final View vv4;

  @NonNull
  public final View vv5;

  @NonNull
  public final View vv542;

  @NonNull
  public final View vv6;

  @NonNull
  public final View vv7;

  @NonNull
  public final View vv8;

  @NonNull
  public final View vv9;

  /**
   * Only bind calls this, once every lookup has returned non-null. It stores the 32 arguments
   * unchanged.
   */
  private LoadingOfferCategoryBinding(@NonNull ShimmerFrameLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll12, @NonNull LinearLayout ll132, @NonNull LinearLayout llf132,
      @NonNull ShimmerFrameLayout shimmerOfferList, @NonNull View view11, @NonNull View view12,
      @NonNull View view13, @NonNull View vv1, @NonNull View vv10, @NonNull View vv11,
      @NonNull View vv118, @NonNull View vv12, @NonNull View vv13, @NonNull View vv14,
      @NonNull View vv15, @NonNull View vv16, @NonNull View vv161, @NonNull View vv17,
      @NonNull View vv171, @NonNull View vv18, @NonNull View vv2, @NonNull View vv252,
      @NonNull View vv3, @NonNull View vv4, @NonNull View vv5, @NonNull View vv542,
      @NonNull View vv6, @NonNull View vv7, @NonNull View vv8, @NonNull View vv9) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll12 = ll12;
    this.ll132 = ll132;
    this.llf132 = llf132;
    this.shimmerOfferList = shimmerOfferList;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.vv1 = vv1;
    this.vv10 = vv10;
    this.vv11 = vv11;
    this.vv118 = vv118;
    this.vv12 = vv12;
    this.vv13 = vv13;
    this.vv14 = vv14;
    this.vv15 = vv15;
    this.vv16 = vv16;
    this.vv161 = vv161;
    this.vv17 = vv17;
    this.vv171 = vv171;
    this.vv18 = vv18;
    this.vv2 = vv2;
    this.vv252 = vv252;
    this.vv3 = vv3;
    this.vv4 = vv4;
    this.vv5 = vv5;
    this.vv542 = vv542;
    this.vv6 = vv6;
    this.vv7 = vv7;
    this.vv8 = vv8;
    this.vv9 = vv9;
  }

  /**
   * Returns the ShimmerFrameLayout root, the same instance as shimmerOfferList.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root comes back detached and the caller must add getRoot to
   * a container itself.
   */
  @NonNull
  public static LoadingOfferCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingOfferCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than
    // parent, which is what bind expects. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.loading_offer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This fails with a NullPointerException naming the first missing id, or with a
   * ClassCastException at the cast below if the root is not a ShimmerFrameLayout. That cast is
   * reached only after the four LinearLayout lookups succeed.
   */
  @NonNull
  public static LoadingOfferCategoryBinding bind(@NonNull View rootView) {
    // This is updated before each lookup, so after a break it still holds the id that returned
    // null.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll12;
      LinearLayout ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll132;
      LinearLayout ll132 = ViewBindings.findChildViewById(rootView, id);
      if (ll132 == null) {
        break missingId;
      }

      id = R.id.llf132;
      LinearLayout llf132 = ViewBindings.findChildViewById(rootView, id);
      if (llf132 == null) {
        break missingId;
      }

      // This cast follows the LinearLayout lookups, so a missing ll1, ll12, ll132 or llf132 is
      // reported by id before the root type is checked.
      ShimmerFrameLayout shimmerOfferList = (ShimmerFrameLayout) rootView;

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Ids are tried in the order written, which puts vv10 through vv18 before vv2. If vv2 and
      // vv3 were both absent, the break happens at R.id.vv2 and only vv2 is named.
      id = R.id.vv1;
      View vv1 = ViewBindings.findChildViewById(rootView, id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv10;
      View vv10 = ViewBindings.findChildViewById(rootView, id);
      if (vv10 == null) {
        break missingId;
      }

      id = R.id.vv11;
      View vv11 = ViewBindings.findChildViewById(rootView, id);
      if (vv11 == null) {
        break missingId;
      }

      id = R.id.vv118;
      View vv118 = ViewBindings.findChildViewById(rootView, id);
      if (vv118 == null) {
        break missingId;
      }

      id = R.id.vv12;
      View vv12 = ViewBindings.findChildViewById(rootView, id);
      if (vv12 == null) {
        break missingId;
      }

      id = R.id.vv13;
      View vv13 = ViewBindings.findChildViewById(rootView, id);
      if (vv13 == null) {
        break missingId;
      }

      id = R.id.vv14;
      View vv14 = ViewBindings.findChildViewById(rootView, id);
      if (vv14 == null) {
        break missingId;
      }

      id = R.id.vv15;
      View vv15 = ViewBindings.findChildViewById(rootView, id);
      if (vv15 == null) {
        break missingId;
      }

      id = R.id.vv16;
      View vv16 = ViewBindings.findChildViewById(rootView, id);
      if (vv16 == null) {
        break missingId;
      }

      id = R.id.vv161;
      View vv161 = ViewBindings.findChildViewById(rootView, id);
      if (vv161 == null) {
        break missingId;
      }

      id = R.id.vv17;
      View vv17 = ViewBindings.findChildViewById(rootView, id);
      if (vv17 == null) {
        break missingId;
      }

      id = R.id.vv171;
      View vv171 = ViewBindings.findChildViewById(rootView, id);
      if (vv171 == null) {
        break missingId;
      }

      id = R.id.vv18;
      View vv18 = ViewBindings.findChildViewById(rootView, id);
      if (vv18 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = ViewBindings.findChildViewById(rootView, id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv252;
      View vv252 = ViewBindings.findChildViewById(rootView, id);
      if (vv252 == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = ViewBindings.findChildViewById(rootView, id);
      if (vv3 == null) {
        break missingId;
      }

      id = R.id.vv4;
      View vv4 = ViewBindings.findChildViewById(rootView, id);
      if (vv4 == null) {
        break missingId;
      }

      id = R.id.vv5;
      View vv5 = ViewBindings.findChildViewById(rootView, id);
      if (vv5 == null) {
        break missingId;
      }

      id = R.id.vv542;
      View vv542 = ViewBindings.findChildViewById(rootView, id);
      if (vv542 == null) {
        break missingId;
      }

      id = R.id.vv6;
      View vv6 = ViewBindings.findChildViewById(rootView, id);
      if (vv6 == null) {
        break missingId;
      }

      id = R.id.vv7;
      View vv7 = ViewBindings.findChildViewById(rootView, id);
      if (vv7 == null) {
        break missingId;
      }

      id = R.id.vv8;
      View vv8 = ViewBindings.findChildViewById(rootView, id);
      if (vv8 == null) {
        break missingId;
      }

      id = R.id.vv9;
      View vv9 = ViewBindings.findChildViewById(rootView, id);
      if (vv9 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the root field and shimmerOfferList one
      // shared instance.
      return new LoadingOfferCategoryBinding((ShimmerFrameLayout) rootView, ll1, ll12, ll132,
          llf132, shimmerOfferList, view11, view12, view13, vv1, vv10, vv11, vv118, vv12, vv13,
          vv14, vv15, vv16, vv161, vv17, vv171, vv18, vv2, vv252, vv3, vv4, vv5, vv542, vv6, vv7,
          vv8, vv9);
    }
    // getResourceName turns the int id into its readable type/entry name. It throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example ending in id/vv9 when vv9 is the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
