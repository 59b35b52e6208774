/*
 * Supplies the fully qualified RatingViewModel class name as a String binding; get and the static
 * method both return that same fixed text after a non-null check.
 */
package com.melrivo.express_rating.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideRatingViewModelName();
  }

  public static String provideRatingViewModelName() {
    return Preconditions.checkNotNullFromProvides(RatingViewModelName.ratingViewModelName());
  }
}
