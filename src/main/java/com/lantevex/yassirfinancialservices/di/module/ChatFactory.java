/*
 * Supplies a zendesk Chat by fetching a Context from its provider and passing it to
 * ZendeskModule.provideChat. get() does this on every call, and the static provideChat throws
 * NullPointerException if the module returns null.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import zendesk.chat.Chat;

public final class ChatFactory implements dagger.internal.Factory<Chat> {

    public final javax.inject.Provider<Context> contextProvider;

    public ChatFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Chat get() {
        return provideChat(contextProvider.get());
    }

    public static ChatFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ChatFactory(contextProvider);
    }

    public static Chat provideChat(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ZendeskModule.INSTANCE.provideChat(context));
    }
}
