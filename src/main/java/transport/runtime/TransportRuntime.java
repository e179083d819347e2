/*
 * Runtime holding the clocks, scheduler and event store used for sending events; it hands out an
 * EncodingTransportFactory per backend. A single process-wide component is created once by
 * initialize using double-checked locking on the volatile instance field. getInstance asks that
 * component for the runtime and throws until initialize has run. Construction queues an
 * InitRunnable on the work initializer's executor.
 */
package transport.runtime;

import android.content.Context;

import app.config.AppEnvironment;

import backends.ExtrasImpl;

import com.google.android.gms.internal.measurement.c_2;

import persistence.EventStore;
import persistence.ExecutorHolder;

import runnables.InitRunnable;

import scheduling.Scheduler;

import time.Clock;

import transport.Encoding;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
  public static volatile ResponseNumbers instance;
  public final Clock eventClock;
  public final Clock uptimeClock;
  public final Scheduler scheduler;
  public final EventStore eventStore;

  public TransportRuntime(
      Clock eventClock,
      Clock uptimeClock,
      Scheduler scheduler,
      EventStore eventStore,
      ExecutorHolder workInitializer) {
    this.eventClock = eventClock;
    this.uptimeClock = uptimeClock;
    this.scheduler = scheduler;
    this.eventStore = eventStore;
    // The runnable goes to the holder's executor, so the constructor does not wait for it to
    // finish.
    workInitializer.executor.execute(new InitRunnable(12, workInitializer));
  }

  public static TransportRuntime getInstance() {
    ResponseNumbers result = instance;
    if (result != null) {
      // The runtime comes from the component's provider rather than being stored here.
      return (TransportRuntime) result.runtimeProvider.get();
    }
    throw new IllegalStateException("Not initialized!");
  }

  public static void initialize(Context applicationContext) {
    if (instance == null) {
      synchronized (TransportRuntime.class) {
        // Checked again under the lock so that two threads passing the first check together create
        // only one component.
        if (instance == null) {
          AppEnvironment builder = new AppEnvironment();
          applicationContext.getClass();
          builder.context = applicationContext;
          instance = builder.createComponent();
        }
      }
    }
  }

  public final EncodingTransportFactory newFactory(Extras extras) {
    Set<Encoding> supportedEncodings;
    if (extras != null) {
      ((ExtrasImpl) extras).getClass();
      supportedEncodings = Collections.unmodifiableSet(ExtrasImpl.DEFAULT_ENCODINGS);
    } else {
      // Without extras only the "proto" encoding is accepted; with extras, a read-only view of
      // ExtrasImpl's default set is used.
      supportedEncodings = Collections.singleton(new Encoding("proto"));
    }
    c_2 builder = QualatorDialogFragmentHolder.builder();
    extras.getClass();
    builder.m = "cct";
    ExtrasImpl extra = ((ExtrasImpl) extras);
    // Example: backendId "x" with extraKey "k" gives the UTF-8 bytes of 1$x\k; with both null, no
    // bytes are set.
    String str = extra.backendId;
    // Extras are encoded as "1$<backendId>\<extraKey>" when either part is present.
    byte[] bytes =
        (extra.extraKey == null && str == null)
            ? null
            : ((("1$" + str + "\\" + (extra.extraKey == null ? "" : extra.extraKey)).getBytes(
                Charset.forName("UTF-8"))));
    builder.n = bytes;
    QualatorDialogFragmentHolder context = builder.c();
    return new EncodingTransportFactory(supportedEncodings, context, this);
  }
}
