/*
 * Gives Dagger the ZendeskModule returned by ChatModule.provideZendeskChat.
 * ProvideMelrivoChatFactory builds its chat object from the same module. No instance is stored, so
 * each get() reaches the module again.
 */
package com.melrivo.express_orders.di;

import com.melrivo.zendesk.ZendeskModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideZendeskChatFactory implements Factory<ZendeskModule> {
    public final ChatModule module;

    public ProvideZendeskChatFactory(ChatModule module) {
        this.module = module;
    }

    @Override
    public ZendeskModule get() {
        return provideZendeskChat(module);
    }

    public static ZendeskModule provideZendeskChat(ChatModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideZendeskChat());
    }
}
