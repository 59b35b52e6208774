/*
 * Supplies the zendesk Zendesk object from ZendeskModule.provideZendesk, using a Context from
 * contextProvider. SupportFactory in this package takes a Zendesk as its input, so this object can
 * feed that chain.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import zendesk.core.Zendesk;

public final class ZendeskFactory implements dagger.internal.Factory<Zendesk> {

    public final javax.inject.Provider<Context> contextProvider;

    public ZendeskFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Zendesk get() {
        return provideZendesk(contextProvider.get());
    }

    public static ZendeskFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ZendeskFactory(contextProvider);
    }

    public static Zendesk provideZendesk(Context context) {
        // Throws NullPointerException when the module returns null, so a Zendesk returned from
        // here is always non-null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ZendeskModule.INSTANCE.provideZendesk(context));
    }
}
