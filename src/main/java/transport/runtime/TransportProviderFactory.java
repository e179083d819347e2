/*
 * Provider whose get builds one of two objects, chosen by the index given at construction. Index 0
 * assembles a TransportRuntime from two fixed clocks plus the scheduler, event store and executor
 * holder taken from the three providers. Any other index builds an EventStoreImpl from a context,
 * a config and a schema manager. Each call creates a new instance.
 */
package transport.runtime;

import android.content.Context;

import app.eventstore.EventStoreConfig;

import events.EventBuilder;

import inject.Provider;

import persistence.EventStore;
import persistence.EventStoreImpl;
import persistence.EventStoreProvider;
import persistence.ExecutorHolder;
import persistence.ExecutorHolderProvider;
import persistence.SchemaManager;

import providers.ProviderSource;

import scheduling.Scheduler;
import scheduling.SchedulerProvider;

import shape.EdgeTreatment;

public final class TransportProviderFactory implements Provider {
  public final int index;

  public final ProviderSource applicationProvider;
  public final ProviderSource schemaProvider;
  public final Provider dependencyProvider;

  public TransportProviderFactory(
      ProviderSource applicationProvider,
      ProviderSource schemaProvider,
      Provider dependencyProvider,
      int i) {
    index = i;
    this.applicationProvider = applicationProvider;
    this.schemaProvider = schemaProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    int i = index;
    if (i == 0) {
      EventBuilder wallClock = new EventBuilder(3);
      EdgeTreatment uptimeClock = new EdgeTreatment(2);
      // In this branch the three providers must be the scheduler, event-store and executor-holder
      // providers; any other type fails these casts with ClassCastException.
      Scheduler scheduler = (Scheduler) ((SchedulerProvider) applicationProvider).get();
      EventStore eventStore = (EventStore) ((EventStoreProvider) schemaProvider).get();
      ExecutorHolder workInitializer =
          (ExecutorHolder) ((ExecutorHolderProvider) dependencyProvider).get();
      return new TransportRuntime(wallClock, uptimeClock, scheduler, eventStore, workInitializer);
    }
    // Here the providers must yield a Context, an EventStoreConfig and, from a SchemaFactory, a
    // SchemaManager.
    Context context = (Context) applicationProvider.get();
    EventStoreConfig config = (EventStoreConfig) schemaProvider.get();
    SchemaManager schemaManager = (SchemaManager) ((SchemaFactory) dependencyProvider).get();
    return new EventStoreImpl(context, config, schemaManager);
  }
}
