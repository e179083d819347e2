/*
 * Retained scope tied to the AppModule: it keeps the module and a CachedProvider over
 * ProviderBridge, whose get() makes a new RetainedLifecycle. ActivityComponent and
 * ViewModelComponent both take this type in their constructors.
 */
package app.navigation2;

import app.inject.component.ComponentMarker;
import app.inject.entry.RetainedEntryPoint;
import app.inject.entry.RetainedLifecycleEntryPoint;
import app.inject.provider.CachedProvider;
import app.inject.provider.InstanceProvider;

public final class ScopeComponent implements RetainedEntryPoint, RetainedLifecycleEntryPoint, ComponentMarker {
   public final ScopeComponent self;
   public final AppModule module;
   public final InstanceProvider innerProvider;

   public ScopeComponent(AppModule module) {
      this.self = this;
      this.module = module;
      this.innerProvider = CachedProvider.wrap(new ProviderBridge());
   }
}
