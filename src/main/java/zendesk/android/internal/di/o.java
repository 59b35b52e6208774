/*
 * Supplies the FeatureFlagManager from the module's b() method, failing on null; each get() calls
 * the module again, so the child component memoizes it as t.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.core.android.internal.app.FeatureFlagManager;

public final class o implements Factory<FeatureFlagManager> {

  public final m a;

  public o(m module) {
    this.a = module;
  }

  public static o a(m module) {
    return new o(module);
  }

  public static FeatureFlagManager c(m instance) {
    return Preconditions.checkNotNullFromProvides(instance.b());
  }

  @Override
  public FeatureFlagManager get() {
    return c(a);
  }
}
