/*
 * Wraps one Realm with queries over board and thread rows: listing and deleting a BBS's boards,
 * loading a board's threads as a HistoryThreadList, testing whether a thread has a reading time,
 * and saving a thread. No method here begins or commits a transaction; that is left to the caller.
 */
package app.thread;

import app.bbs.url.BoardIdParser;

import app.storage.BoardEntity;
import app.storage.ThreadEntity;
import app.storage.ThreadMapper;

import app.thread2.HistoryThread;
import app.thread2.HistoryThreadList;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.t_2;
import io.realm.internal.r_2;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import collections.CollectionSizes;

import java.util.ArrayList;

final public class ThreadStore {

	final public Realm realm;

	public ThreadStore(final Realm realm) {
		super();

		Intrinsics.checkNotNullParameter(realm, "realm");
		this.realm = realm;
	}

	// 引数を検査せずに生成する
	public ThreadStore(final Realm realm, final boolean ignored) {
		this.realm = realm;
	}

	public ArrayList<BoardID> findBoardIds(final BBS bbs) {
		Intrinsics.checkNotNullParameter(bbs, "bbs");

		final var query = realm.where(BoardEntity.class);

		// The BBS id is passed with a trailing comma, so for an id "x" the argument is "x,".
		query.b(bbs.id + ",");

		final var list = query.findAll();

		// Presized from the result list, with 10 as the fallback size.
		final var boardIds = new ArrayList<BoardID>(
			CollectionSizes.collectionSizeOrDefault(list, 10));

		final r_2 iterator = new t_2(list);
		while (iterator.hasNext()) {
			final var id = ((BoardEntity) iterator.next()).getId();

			// Each stored id string is turned back into a BoardID, keeping result order.
			boardIds.add(BoardIdParser.parseBoardId(id));
		}

		return boardIds;
	}

	public void deleteByBoard(final BBS bbs) {
		Intrinsics.checkNotNullParameter(bbs, "bbs");

		final var query = realm.where(BoardEntity.class);

		query.b(bbs.id + ",");

		query
			.findAll()
			.c();
	}

	public HistoryThreadList findThreads(final BoardID boardId) {
		final var query = realm.where(ThreadEntity.class);

		query
			.c(
				1,
				"id",
				boardId.getKey() + ",");

		final var list = query.findAll();

		// Each matching entity becomes one HistoryThread, in result order.
		final var threads = new ArrayList<HistoryThread>(list.size());

		final r_2 iterator = new t_2(list);
		while (iterator.hasNext()) {
			final var thread = ((ThreadEntity) iterator.next())
				.toThread();

			threads.add(thread);
		}

		return new HistoryThreadList(threads);
	}

	public boolean hasBeenRead(final ThreadURL threadURL) {
		Intrinsics.checkNotNullParameter(threadURL, "threadURL");

		final var query = realm.where(ThreadEntity.class);

		query.j("id",
			threadURL
			.toThreadID()
			.asKey());

		query.q("lastReadingTime");

		// True when at least one row matches both conditions; a thread with no stored row gives
		// false.
		return query.count() > 0;
	}

	public void saveThread(final HistoryThread thread) {
		Intrinsics.checkNotNullParameter(thread, "thread");

		ThreadEntity.Companion.getClass();

		// The thread is mapped to a new entity and handed to the Realm as a whole.
		final var entity = ThreadMapper.toEntity(thread);

		realm.L(entity);
	}
}
