/*
 * Dagger factory for ZendeskModule: every get() goes through the static provideZendeskClient,
 * which calls the stored AccountExternalModule's provideZendeskHelper. It throws
 * NullPointerException if that returns null, and the factory keeps no instance between calls.
 */
package com.melrivo.express_account.di;

import com.melrivo.zendesk.ZendeskModule;

import dagger.internal.Preconditions;

public final class ZendeskServiceFactory implements dagger.internal.Factory<ZendeskModule> {
    public final AccountExternalModule module;

    public ZendeskServiceFactory(AccountExternalModule accountExternalModule) {
        this.module = accountExternalModule;
    }

    @Override
    public ZendeskModule get() {
        return provideZendeskClient(this.module);
    }

    public static ZendeskModule provideZendeskClient(AccountExternalModule accountExternalModule) {
        return Preconditions.checkNotNullFromProvides(accountExternalModule.provideZendeskHelper());
    }
}
