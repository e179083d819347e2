// Stand-in: com.google.android.gms.tasks.OnFailureListener (play-services-tasks is not in the build).
package app.tasks;

public interface TaskListener {
    void onFailure(Exception exception);
}
