package com.facebook.soloader;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Facebook's SoLoader (com.facebook.soloader:soloader), the native library loader of
 * React Native. This host (a JVM under Robolectric) has no Android native libraries: React Native's
 * JS engine can't run here. init and loadLibrary only record what was asked, so the React Native
 * objects that a screen builds can be made and the screen's own code runs; no native code is loaded.
 */
public class SoLoader {
  private static Context applicationContext;
  private static final Set<String> requested = new HashSet<>();

  public static void init(Context context, boolean nativeExopackage) {
    applicationContext = context.getApplicationContext();
  }

  public static boolean isInitialized() {
    return applicationContext != null;
  }

  /** Records the library; returns false, as nothing is loaded. */
  public static boolean loadLibrary(String shortName) {
    synchronized (requested) {
      requested.add(shortName);
    }
    return false;
  }

  /** There is no unpacked library on this host. */
  public static File unpackLibraryAndDependencies(String shortName) {
    throw new UnsatisfiedLinkError("no native library " + shortName + " on this host");
  }
}
