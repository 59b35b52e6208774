/*
 * Builds MelrivoChat from a Context, drawing on ChatModule.INSTANCE rather than FeatureModule. get
 * resolves the Context on each call, and a null result throws NullPointerException.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.android.chat.MelrivoChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFactory implements Factory<MelrivoChat> {
  public final Provider<Context> contextProvider;

  public ChatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrivoChat get() {
    return provideChat(contextProvider.get());
  }

  public static MelrivoChat provideChat(Context context) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideMelrivoChat(context));
  }
}
