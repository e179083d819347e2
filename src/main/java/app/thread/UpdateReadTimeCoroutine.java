/*
 * Takes a ResponseWriting event, finds the stored thread for its thread URL and sets that thread's
 * last writing time to the event time unless the stored time is later, all in one Realm write
 * transaction. invoke builds a fresh instance through create and runs it at once, returning Unit.
 * On failure the transaction is cancelled and the Realm closed before the error propagates; on
 * success the Realm is closed after commit.
 */
package app.thread;

import kotlin.ResultKt;
import kotlin.Unit;

import coroutines.ContinuationImpl;

import closeables.CloseableUtils;

import kotlin.jvm.functions.Function2;

import app.realm.BundleStringFormatter;

import app.loader.ResponseLoader;

import app.common.MultiTaskHandler;

import app.response.event.ResponseWriting;

import app.storage.ThreadEntity;
import app.storage.ThreadMapper;

import app.thread2.LastWritingTime;
import app.thread2.ThreadID;

import kotlin.coroutines.Continuation;

import io.realm.I_2;
import io.realm.Realm;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

final public class UpdateReadTimeCoroutine extends ContinuationImpl implements Function2<Object, Object, Object> {

	final public ResponseLoader owner;
	final public ResponseWriting request;

	public UpdateReadTimeCoroutine(final ResponseLoader owner, final ResponseWriting request, final Continuation completion) {
		super(2, completion);

		this.owner = owner;
		this.request = request;
	}
	@Override
	public final Object invoke(Object p1, Object p2) {
		final var scope = (CoroutineScope) p1;
		// create ignores its second argument and copies only owner and request into a new
		// instance.
		final var coroutine = (UpdateReadTimeCoroutine) create((Continuation) p2, scope);
		final var unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);

		return unit;
	}

	@Override
	public final Continuation create(final Continuation completion, final Object value) {
		return new UpdateReadTimeCoroutine(owner, request, completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		ResultKt.throwOnFailure(result);

		final var request = this.request;
		Realm realm;

		try {
			realm = Realm.getDefaultInstance();
		} catch (IllegalStateException e) {
			final var builder = new I_2(io.realm.e_2.r);
			builder.d = new MultiTaskHandler(0);
			builder.c = 43L;

			realm = BundleStringFormatter.open(builder);
		}

		try {
			realm.beginTransaction();
			try {
				final var id = request
					.getThreadURL()
					.toThreadID();

				final var query = realm.where(ThreadEntity.class);

				query.j("id",
					((ThreadID) id).asKey());

				var thread = (ThreadEntity) query.findFirst();

				var t = thread != null ? thread.toThread() : null;

				// With no stored row nothing is written, but the transaction is still committed.
				if (t != null) {
					final Date occurredOn = request.getOccurredOn();
					final var writingTime = new LastWritingTime(occurredOn);

					var lastWrite = t.lastWritingTime;

					// Only a strictly later stored time is kept. Example: stored 10:05 with event
					// 10:00 keeps 10:05; stored 10:00 with event 10:00, or no stored time, takes
					// the event time.
					if (lastWrite == null || !lastWrite.date.after(occurredOn)) {
						t.lastWritingTime = writingTime;
					}

					ThreadEntity.Companion.getClass();

					// The entity is written back even when the stored time was kept.
					realm.L(ThreadMapper.toEntity(t));
				}

				realm.commitTransaction();
			} catch (Throwable ex) {
				// Cancelling before rethrowing leaves no write transaction open.
				realm.cancelTransaction();
				throw ex;
			}
		} catch (Throwable ex) {
			try {
				throw ex;
			} finally {
				// Closing here with the error attached means the close below runs only on success.
				CloseableUtils.closeFinally(realm, ex);
			}
		}

		realm.close();

		return Unit.INSTANCE;
	}
}
