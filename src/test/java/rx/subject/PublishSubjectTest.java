/*
 * Checks which values and terminal events reach TestObservers of PublishSubject that subscribe at
 * different times. An observer sees only what is sent while it is subscribed, and a disposed one
 * gets nothing more. A subscriber arriving after the end gets just the completion or the error.
 */
package rx.subject;

import io.reactivex.observers.TestObserver;
import org.junit.Test;

public class PublishSubjectTest {
    @Test
    public void emitsToCurrentSubscribersCompletesAndReplaysTheEndToLateOnes() {
        PublishSubject subject = new PublishSubject();
        TestObserver<Object> first = subject.test();
        subject.d("a");
        TestObserver<Object> second = subject.test();
        subject.d("b");
        first.dispose();
        subject.d("c");
        subject.a();

        // first was disposed before "c" and the end, so it never completes.
        first.assertValues("a", "b").assertNotComplete();
        second.assertValues("b", "c").assertComplete();
        subject.test().assertNoValues().assertComplete();
    }

    @Test
    public void anErrorEndsTheSubjectForLateSubscribersToo() {
        PublishSubject subject = new PublishSubject();
        TestObserver<Object> observer = subject.test();
        IllegalStateException failure = new IllegalStateException("boom");
        subject.onError(failure);
        // This call after onError must reach no observer.
        subject.d("ignored");

        observer.assertNoValues().assertError(failure);
        subject.test().assertError(failure);
    }
}
