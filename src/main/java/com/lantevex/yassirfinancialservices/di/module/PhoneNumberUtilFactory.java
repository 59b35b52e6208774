/*
 * Supplies the PhoneNumberUtil that ContactsDataSourceFactory and UserManagerFactory take as
 * input, from AndroidModule.getPhoneNumberUtil. It has no dependencies, so create() returns one
 * shared factory held in InstanceHolder.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  @Override
  public PhoneNumberUtil get() {
    return newInstance();
  }

  public static PhoneNumberUtilFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PhoneNumberUtil newInstance() {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.getPhoneNumberUtil());
  }

  public static final class InstanceHolder {
    public static final PhoneNumberUtilFactory INSTANCE = new PhoneNumberUtilFactory();

    public static PhoneNumberUtilFactory getInstance() {
      return INSTANCE;
    }
  }
}
