/*
 * Supplies LaunchDarklyClientWrapper objects that need no dependencies, with create() returning
 * one shared factory from a nested holder class.
 */
package com.lantevex.yassirfinancialservices.data.featureflag.wrapper;

import dagger.internal.Factory;

public final class FeatureFlagWrapperFactory implements Factory<LaunchDarklyClientWrapper> {
  @Override
  public LaunchDarklyClientWrapper get() {
    return newInstance();
  }

  public static FeatureFlagWrapperFactory create(){
    return FeatureFlagWrapperHolder.getInstance();
  }

  public static LaunchDarklyClientWrapper newInstance() {
    return new LaunchDarklyClientWrapper();
  }

  /**
   * INSTANCE is built on first use of this holder; every create() returns it, yet its get() still
   * makes a new wrapper per call.
   */
  public static final class FeatureFlagWrapperHolder{
    public static final FeatureFlagWrapperFactory INSTANCE = new FeatureFlagWrapperFactory();
    public static FeatureFlagWrapperFactory getInstance(){
      return INSTANCE;
    }
  }
}
