/*
 * Listener interface that receives integer progress updates and a completion call.
 */
package app.events;

public interface ProgressListener {
    void onProgress(
            int i
    );

    void onComplete();
}
