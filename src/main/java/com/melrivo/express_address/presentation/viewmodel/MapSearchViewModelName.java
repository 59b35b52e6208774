/*
 * Holds one fixed class-name string that className returns on every call.
 */
package com.melrivo.express_address.presentation.viewmodel;

public final class MapSearchViewModelName {
  public static String className() {
    return "com.melrivo.express_address.presentation.viewmodel.MapSearchViewModel";
  }
}
