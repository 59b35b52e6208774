package com.melrivo.express_rating.presentation.viewmodel;

/**
 * The name is a literal rather than a class reference, so moving or renaming RatingViewModel
 * leaves it stale.
 */
public final class RatingViewModelName {
  /**
   * Returns the name of the {@code RatingViewModel} class.
   */
  public static String ratingViewModelName() {
    return "com.melrivo.express_rating.presentation.viewmodel.RatingViewModel";
  }
}
