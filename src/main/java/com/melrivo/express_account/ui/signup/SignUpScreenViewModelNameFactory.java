/*
 * Exposes the sign-up class-name string as a Dagger Factory: get delegates to provideClassName,
 * which rejects a null value before returning it.
 */
package com.melrivo.express_account.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpScreenViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(SignUpScreenViewModelName.className());
  }
}
