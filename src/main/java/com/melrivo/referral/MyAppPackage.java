/*
 * Registers the referral screen's native modules with React Native. Each call to
 * createNativeModules builds a new list of two modules bound to the given context.
 * createViewManagers contributes no view managers.
 */
package com.melrivo.referral;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The referral screen's own native modules: BackNative (closes the screen) and BackToNative.
 */
public class MyAppPackage implements ReactPackage {

  @NonNull
  @Override
  public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
    // A fresh list and fresh module instances on each call; nothing is shared between calls.
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new BackNative(reactContext));
    modules.add(new BackToNativeModule(reactContext));
    return modules;
  }

  @NonNull
  @Override
  public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
    // Empty because the package supplies no native views.
    return Collections.emptyList();
  }
}
