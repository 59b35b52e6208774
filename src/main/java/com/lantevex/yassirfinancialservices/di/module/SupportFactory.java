/*
 * Supplies a zendesk Support by passing a Zendesk from zendeskProvider to
 * ZendeskModule.provideSupport. On each get() call the Zendesk dependency is resolved before
 * Support is built.
 */
package com.lantevex.yassirfinancialservices.di.module;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public final class SupportFactory implements dagger.internal.Factory<Support> {

    public final javax.inject.Provider<Zendesk> zendeskProvider;

    public SupportFactory(javax.inject.Provider<Zendesk> zendeskProvider) {
        this.zendeskProvider = zendeskProvider;
    }

    @Override
    public Support get() {
        return provideSupport(zendeskProvider.get());
    }

    public static SupportFactory create(javax.inject.Provider<Zendesk> zendeskProvider) {
        return new SupportFactory(zendeskProvider);
    }

    public static Support provideSupport(Zendesk zendesk) {
        // Throws NullPointerException if the module returns null instead of a Support.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ZendeskModule.INSTANCE.provideSupport(zendesk));
    }
}
