/*
 * Binds a loading placeholder whose root is a ShimmerFrameLayout: a more image, a RecyclerView,
 * and eight plain Views for the header, titles and description lines. bind looks up all ten
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * Only when all are found does it cast the root and build the binding.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrivo.darkstore.ResourceIds;

public final class ShimmerListBinding implements ViewBinding {

  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecyclerView shimmerList;

  /**
   * Typed as plain View, like the seven fields below, so the layout may use any view class for
   * these blocks and the binding offers only View methods on them.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View listTitle;

  @NonNull
  public final View longDescription1;

  @NonNull
  public final View longDescription2;

  @NonNull
  public final View longDescription3;

  @NonNull
  public final View shortDescription;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  public ShimmerListBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView moreImage,
      @NonNull RecyclerView shimmerList, @NonNull View header, @NonNull View listTitle,
      @NonNull View longDescription1, @NonNull View longDescription2,
      @NonNull View longDescription3, @NonNull View shortDescription, @NonNull View subtitle,
      @NonNull View title) {
    this.root = rootView;
    this.moreImage = moreImage;
    this.shimmerList = shimmerList;
    this.header = header;
    this.listTitle = listTitle;
    this.longDescription1 = longDescription1;
    this.longDescription2 = longDescription2;
    this.longDescription3 = longDescription3;
    this.shortDescription = shortDescription;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ImageMoreCardBinding looks up the same img_more id; each search is limited to its own
      // rootView, so the two do not clash unless both views sit under one root.
      id = ResourceIds.img_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = ResourceIds.rv_shimmer;
      RecyclerView shimmerList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerList == null) {
        break missingId;
      }

      id = ResourceIds.v_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.v_list_title;
      View listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // If v_long_description_2 is missing, the break leaves id at that value and the message
      // names it; v_long_description_3 and the lookups after it are never searched.
      id = ResourceIds.v_long_description_1;
      View longDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (longDescription1 == null) {
        break missingId;
      }

      id = ResourceIds.v_long_description_2;
      View longDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (longDescription2 == null) {
        break missingId;
      }

      id = ResourceIds.v_long_description_3;
      View longDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (longDescription3 == null) {
        break missingId;
      }

      id = ResourceIds.v_short_description;
      View shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = ResourceIds.v_subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.v_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout only here, so a root of another type throws
      // ClassCastException after all ten lookups succeed.
      return new ShimmerListBinding((ShimmerFrameLayout) rootView, moreImage, shimmerList, header,
          listTitle, longDescription1, longDescription2, longDescription3, shortDescription,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
