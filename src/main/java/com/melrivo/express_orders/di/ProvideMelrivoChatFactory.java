package com.melrivo.express_orders.di;

import com.melrivo.android.chat.MelrivoChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideMelrivoChat on the module again; this factory holds no instance itself.
 */
public final class ProvideMelrivoChatFactory implements Factory<MelrivoChat> {
    public final ChatModule module;

    public ProvideMelrivoChatFactory(ChatModule module) {
        this.module = module;
    }

    @Override
    public MelrivoChat get() {
        return provideMelrivoChat(module);
    }

    public static MelrivoChat provideMelrivoChat(ChatModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMelrivoChat());
    }
}
