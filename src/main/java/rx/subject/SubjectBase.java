/*
 * Base of both subjects, each at once a source and an observer.
 */
package rx.subject;

import N3.g_2;
import N3.i;

public abstract class SubjectBase extends g_2 implements i {
}
