/*
 * One-argument function whose caseId picks one of several unrelated jobs, with target and context
 * holding what each job needs. Case 0 turns Realm results into a thread title, case 1 builds a
 * BoardEntity query for a board shaped by a filter type, case 2 removes a Runnable from the
 * dispatcher's n callbacks, case 3 forwards another ThreadFunction's result to an r0.K_2 target,
 * and case 4 records an ApiError in a search view model's error state. Any other caseId throws.
 */
package app.thread.ui;

import android.app.Application;
import android.content.Context;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.board.data.ApiError;
import app.storage.BoardEntity;
import app.storage.ThreadEntity;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import app.board.fetch.FilterType;
import app.dranetra.HtmlEntityDecoder;

public final class ThreadFunction implements a6.l_2 {
	public final int caseId;
	public final Object target;
	public final Object context;

	public ThreadFunction(Object target, int caseId, Object context) {
		this.caseId = caseId;
		this.target = target;
		this.context = context;
	}

	@Override
	public final Object h(Object value) {
		int caseId = this.caseId;
		kotlin.Unit unit = N5.w_2.a;
		Object context = this.context;
		Object target = this.target;
		switch (caseId) {
			case 0:
				{
					// Builds the thread title shown for the current query results
					ThreadURL threadUrl = ((ThreadViewModel) target).threadUrl;
					Context appContext = (Application) context;
					io.realm.W_2 results = (io.realm.W_2) value;
					b6.i.e(results, "it");
					String title;
					// Falls back to the thread URL when the results are empty, the first entity is
					// null, or its title is null or empty.
					if (results.isEmpty()) {
						title = threadUrl.getUrl();
					} else {
						ThreadEntity threadEntity = (ThreadEntity) results.p.e();
						if (threadEntity == null) {
							title = threadUrl.getUrl();
						} else {
							String rawTitle = threadEntity.getTitle();
							if (rawTitle != null && rawTitle.length() != 0) {
								// Status ordinals 1 and 2 each put the title into the same format
								// resource with a different second string; any other ordinal keeps
								// the raw title. The chosen label is then HTML-entity decoded.
								int ordinal = threadEntity.resolveStatus().ordinal();
								String label;
								if (ordinal != 1) {
									if (ordinal != 2) {
										label = threadEntity.getTitle();
									} else {
										label = appContext.getString(2131952152, threadEntity.getTitle(), appContext.getString(2131951762));
									}
								} else {
									label = appContext.getString(2131952152, threadEntity.getTitle(), appContext.getString(2131951753));
								}
								title = label == null ? threadUrl.getUrl() : HtmlEntityDecoder.decode(label);
							} else {
								title = threadUrl.getUrl();
							}
						}
					}
					return title;
				}
			case 1:
				{
					BBS bbs = (BBS) target;
					FilterType filterType = (FilterType) context;
					io.realm.x_2 realm = (io.realm.x_2) value;
					b6.i.e(realm, "realm");
					RealmQuery query = realm.N(BoardEntity.class);
					queries.BoardQueryFilters.whereBbs(query, bbs);
					// Filter ordinals 0 and 2 both call q with updatedDate, ordinal 1 calls n with
					// mark, and any other ordinal adds nothing before the order step.
					int ordinal = filterType.ordinal();
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal == 2) {
								query.q("updatedDate");
							}
						} else {
							query.n("mark");
						}
					} else {
						query.q("updatedDate");
					}
					query.a.e();
					query.s(1, "order");
					return query;
				}
			case 2:
				{
					n6.d_2 dispatcher = (n6.d_2) target;
					Runnable block = (Runnable) context;
					Throwable cause = (Throwable) value;
					// Runs for any cause value, including null, and always removes block from
					// dispatcher.n.
					dispatcher.n.removeCallbacks(block);
					return unit;
				}
			case 3:
				// Passes the mapped value on to the mediator
				((r0.K_2) target).k(((ThreadFunction) context).h(value));
				return unit;
			case 4:
				{
					app.threadsearch.ThreadSearchViewModel viewModel = (app.threadsearch.ThreadSearchViewModel) target;
					Throwable error = (Throwable) context;
					Throwable cause = (Throwable) value;
					// The message comes from the captured error held in context, not from the
					// cause passed in.
					ApiError apiError = new ApiError(error.getMessage(), null, null);
					app.flow.coroutines.k0_2 errorsFlow = viewModel.errorsState;
					java.util.List list = O5.j_2.b0((Collection) ((p6.k0_2) viewModel.errors.l).i(), apiError);
					errorsFlow.getClass();
					errorsFlow.n(null, list);
					return unit;
				}
			// Kind 5 and the other kinds are NavController's navOptions and navigator lambdas (the build merged them here):
			// no app code builds them, and the state they read is private to the library.
			default:
				// The caseId appears in the message, e.g. kind 7 gives "ThreadFunction kind 7".
				throw new UnsupportedOperationException("ThreadFunction kind " + caseId);
		}
	}
}
