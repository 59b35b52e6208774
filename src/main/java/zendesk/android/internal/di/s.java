/*
 * Supplies the Context from the core module's b(), failing on null; here static a() provides the
 * value and static b() creates the factory, which is the one the root calls.
 */
package zendesk.android.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class s implements Factory<Context> {
  public final q a;

  public s(q module) {
    this.a = module;
  }

  public static Context a(q instance) {
    return Preconditions.checkNotNullFromProvides(instance.b());
  }

  public static s b(q module) {
    return new s(module);
  }

  @Override
  public Context get() {
    return a(a);
  }
}
