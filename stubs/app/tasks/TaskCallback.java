// Stand-in: com.google.android.gms.tasks.Continuation (play-services-tasks is not in the build); the task is Z1.n_2.
package app.tasks;

public interface TaskCallback {
    Object then(Z1.n_2 task);
}
