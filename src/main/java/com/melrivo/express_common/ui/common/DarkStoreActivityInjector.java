package com.melrivo.express_common.ui.common;

/**
 * Implemented by whatever the activity's generatedComponent() returns. The cast in DarkStoreHiltActivity.inject()
 * depends on that.
 */
public interface DarkStoreActivityInjector {
  void inject(DarkStoreActivity darkStoreActivity);
}
