/*
 * Creates ContactDataSource objects from an Android ContentResolver and a libphonenumber
 * PhoneNumberUtil. get() resolves both providers on each call and forwards the results to
 * newInstance, which calls the ContactDataSource constructor.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney.datasource;

import android.content.ContentResolver;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;

public final class ContactsDataSourceFactory implements Factory<ContactDataSource> {
  /**
   * Read on every get(). The resolver it yields goes straight to the data source.
   */
  public final javax.inject.Provider<ContentResolver> resolverProvider;

  public final javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public ContactsDataSourceFactory(javax.inject.Provider<ContentResolver> resolverProvider,
      javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.resolverProvider = resolverProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public ContactDataSource get() {
    // Nothing is cached, so two get() calls give two separate ContactDataSource objects, even when
    // the providers return the same resolver and utility.
    return newInstance(resolverProvider.get(), phoneNumberUtilProvider.get());
  }

  public static ContactsDataSourceFactory create(
      javax.inject.Provider<ContentResolver> resolverProvider,
      javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ContactsDataSourceFactory(resolverProvider, phoneNumberUtilProvider);
  }

  public static ContactDataSource newInstance(ContentResolver resolver,
      PhoneNumberUtil phoneNumberUtil) {
    return new ContactDataSource(resolver, phoneNumberUtil);
  }
}
