/*
 * Dependency-injection component that turns a qualified Executor into a coroutine dispatcher. Four
 * shared instances cover the Blocking, Lightweight, Background and UiThread qualifiers. provide
 * looks up the Executor bound under the instance's qualifier in the given container and wraps it
 * with asDispatcher. Coroutines using the result then run on that executor's threads.
 */
package executors;

import app.ui.views.ViewModelLazy;

import components.Component;
import components.Qualified;

import coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import qualifiers.Background;
import qualifiers.Blocking;
import qualifiers.Lightweight;
import qualifiers.UiThread;

public final class ExecutorComponent implements Component {

  public static final ExecutorComponent BLOCKING =
      new ExecutorComponent(0);
  public static final ExecutorComponent LIGHTWEIGHT =
      new ExecutorComponent(1);
  public static final ExecutorComponent BACKGROUND =
      new ExecutorComponent(2);
  public static final ExecutorComponent UI_THREAD =
      new ExecutorComponent(3);

  /**
   * 0 to 3 select the qualifier in the order of the constants above; any other value, negative or
   * larger, falls to the UiThread case.
   */
  public final int kind;

  public ExecutorComponent(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object provide(ViewModelLazy c) {
    switch (kind) {
      case 0:
        Object blockingExec = c.resolve(new Qualified(Blocking.class, Executor.class));
        // A null lookup fails here, naming the resolving expression, before asDispatcher receives
        // it.
        Intrinsics.checkNotNullExpressionValue(blockingExec, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return BuildersKt.asDispatcher((Executor) blockingExec);
      case 1:
        Object lightweightExec = c.resolve(new Qualified(Lightweight.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(lightweightExec, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return BuildersKt.asDispatcher((Executor) lightweightExec);
      case 2:
        Object backgroundExec = c.resolve(new Qualified(Background.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(backgroundExec, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return BuildersKt.asDispatcher((Executor) backgroundExec);
      default:
        Object uiThreadExec = c.resolve(new Qualified(UiThread.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(uiThreadExec, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return BuildersKt.asDispatcher((Executor) uiThreadExec);
    }
  }
}
