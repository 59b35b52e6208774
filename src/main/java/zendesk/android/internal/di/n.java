/*
 * Supplies a conversationkit b from the child module's a() method, failing on null; the child
 * component memoizes it as c_3 and shares it with several bindings.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class n implements Factory<zendesk.conversationkit.android.b> {
  public final m a;

  public n(m module) {
    this.a = module;
  }

  public static n a(m module) {
    return new n(module);
  }

  public static zendesk.conversationkit.android.b c(m instance) {
    return Preconditions.checkNotNullFromProvides(instance.a());
  }

  @Override
  public zendesk.conversationkit.android.b get() {
    return c(a);
  }
}
