/*
 * Callable with no members of its own, so any CallableTask can be passed wherever a Callable is
 * taken.
 */
package app.task;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {

}
