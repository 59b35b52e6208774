/*
 * Holds one fixed class-name string that className returns unchanged on every call.
 */
package com.melrivo.express_account.ui.signup;

public final class SignUpScreenViewModelName {
  public static String className() {
    return "com.melrivo.express_account.ui.signup.SignUpScreenViewModel";
  }
}
