/*
 * Gives JavaScript a bridge module, found under the name getName returns, whose single callable
 * method only prints a line to standard output.
 */
package com.melrivo.referral;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BackToNativeModule extends ReactContextBaseJavaModule {

  BackToNativeModule(ReactApplicationContext context) {
    super(context);
  }

  @ReactMethod
public void handlebackTonative() {

  System.out.println(" thank u react native for invoking me ");
}

  @Override
  public String getName() {
    // JavaScript looks the module up by this exact string, so changing it breaks callers on that
    // side.
    return "BackToNative";
  }
}
