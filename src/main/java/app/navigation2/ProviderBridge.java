/*
 * Provider whose get() returns a new RetainedLifecycle on every call; ScopeComponent wraps it in a
 * CachedProvider.
 */
package app.navigation2;

import app.inject.provider.InstanceProvider;
import app.inject.viewmodel.RetainedLifecycle;

public final class ProviderBridge implements InstanceProvider {
   @Override
   public final Object get() {
      return new RetainedLifecycle();
   }
}
