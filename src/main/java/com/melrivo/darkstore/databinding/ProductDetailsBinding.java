/*
 * Binds the views of a product details screen whose root is a ScrollView. These are a gallery
 * pager with its tab indicator and background, a separator, name and stock texts, a fragment
 * container, and two included sections. There is no inflate method here, so the caller must pass a
 * tree that is already inflated. Each included section is found as a plain View and wrapped by its
 * own binding class. The first of the nine ids that is missing ends the search with a
 * NullPointerException.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class ProductDetailsBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root is a ScrollView, so getRoot returns that type
   * and the cast in bind requires it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ViewPager galleryPager;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageTitleDescriptionBinding descriptionSection;

  @NonNull
  public final ProductPriceBinding productStockSection;

  /**
   * Only the container view is held; any fragment placed in it is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView similarProducts;

  @NonNull
  public final TabLayout tlProductImages;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView tvOutOfStock;

  @NonNull
  public final View galleryBackground;

  public ProductDetailsBinding(@NonNull ScrollView rootView, @NonNull ViewPager galleryPager,
      @NonNull View separator, @NonNull ImageTitleDescriptionBinding descriptionSection,
      @NonNull ProductPriceBinding productStockSection,
      @NonNull FragmentContainerView similarProducts, @NonNull TabLayout tlProductImages,
      @NonNull MaterialTextView name, @NonNull MaterialTextView tvOutOfStock,
      @NonNull View galleryBackground) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.separator = separator;
    this.descriptionSection = descriptionSection;
    this.productStockSection = productStockSection;
    this.similarProducts = similarProducts;
    this.tlProductImages = tlProductImages;
    this.name = name;
    this.tvOutOfStock = tvOutOfStock;
    this.galleryBackground = galleryBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.gallery_pager;
      ViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = ResourceIds.horizontal_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Included sections are matched by the include's own id, not by ids inside them. The found
      // root is then bound by ImageTitleDescriptionBinding.bind, and that call finishes before the
      // next lookup here runs.
      id = ResourceIds.inc_description;
      View descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }
      ImageTitleDescriptionBinding binding_descriptionSection = ImageTitleDescriptionBinding.bind(descriptionSection);

      id = ResourceIds.inc_product_stock;
      View productStockSection = ViewBindings.findChildViewById(rootView, id);
      if (productStockSection == null) {
        break missingId;
      }
      ProductPriceBinding binding_productStockSection = ProductPriceBinding.bind(productStockSection);

      id = ResourceIds.similar_products_fragment;
      FragmentContainerView similarProducts = ViewBindings.findChildViewById(rootView, id);
      if (similarProducts == null) {
        break missingId;
      }

      id = ResourceIds.tl_product_images;
      TabLayout tlProductImages = ViewBindings.findChildViewById(rootView, id);
      if (tlProductImages == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.tv_out_of_stock;
      MaterialTextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all nine ids were found and both
      // nested bind calls returned.
      id = ResourceIds.view_gallery_pager_background;
      View galleryBackground = ViewBindings.findChildViewById(rootView, id);
      if (galleryBackground == null) {
        break missingId;
      }

      // The ScrollView cast is the last step, so a wrong root type is detected only after every
      // lookup has succeeded.
      return new ProductDetailsBinding((ScrollView) rootView, galleryPager, separator,
          binding_descriptionSection, binding_productStockSection, similarProducts,
          tlProductImages, name, tvOutOfStock, galleryBackground);
    }
    // If gallery_pager is missing, nothing else is searched and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
