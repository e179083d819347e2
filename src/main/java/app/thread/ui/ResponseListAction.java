/*
 * Applies each value collected from the response list's flows to ResponseListFragment, with kind
 * choosing the flow and the cast. Kinds 0 to 2 update the mode button and filter button and show
 * state toasts. Kind 3 applies loading state, handles one pending UpdateEvent, then removes it
 * from the view model's state. Kind 4 pushes a changed display config into the filter layout and
 * adapter, and any other kind updates the adapter's thread name.
 */
package app.thread.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import app.binding.flow.AppUtilKt;
import app.shared.FragmentResults;
import app.thread2.ThreadState;
import app.ui.MessageDialogFactory;
import app.ui.MessageDialogFragment;
import app.ui.views.ResponseListBinding;
import filter.FilterRule;
import jp.quavomex.shitaraba.port.adapter.HttpException;
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException;
import jp.quavomex.ui.thread.ResponseListFragment;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseListAction implements p6.j_2 {

	public final int kind;

	public final ResponseListFragment fragment;

	public ResponseListAction(ResponseListFragment responseListFragment, int i) {
		this.kind = i;
		this.fragment = responseListFragment;
	}

	@Override
	public final Object l(Object obj, R5.c_2 continuation) {
		int i = this.kind;
		kotlin.Unit unit = N5.w_2.a;
		ResponseListFragment responseListFragment = this.fragment;
		switch (i) {
			// The button takes the text and icon resources carried by the ResponseDisplayMode.
			case 0:
				ResponseDisplayMode responseDisplayMode = (ResponseDisplayMode) obj;
				ResponseListBinding responseListBinding = responseListFragment.getBinding();
				b6.i.b(responseListBinding);
				MaterialButton materialButton = (MaterialButton) responseListBinding.modeButton;
				materialButton.setText(responseListFragment.getString(responseDisplayMode.textRes));
				materialButton.setIconResource(responseDisplayMode.iconRes);
				return unit;
			// The filter button stays activated while the collected FilterRule is non-empty.
			case 1:
				FilterRule filterRule = (FilterRule) obj;
				ResponseListBinding responseListBinding2 = responseListFragment.getBinding();
				b6.i.b(responseListBinding2);
				((MaterialButton) responseListBinding2.filterButton).setActivated(!filterRule.isEmpty());
				return unit;
			case 2:
				// Only ordinals 1 and 2 show a toast; every other state shows nothing.
				int ordinal = ((ThreadState) obj).ordinal();
				if (ordinal == 1) {
					Toast.makeText(responseListFragment.getContext(), responseListFragment.getString(2131951753), 0).show();
				} else if (ordinal == 2) {
					Toast.makeText(responseListFragment.getContext(), responseListFragment.getString(2131951762), 0).show();
				}
				return unit;
			case 3:
				UiState2 uiState2 = (UiState2) obj;
				responseListFragment.onLoadingStatusChanged(uiState2.isLoading);
				// O5.j_2.S supplies one event from the list; when it is null, loading state is the
				// only change.
				UpdateEvent updateEvent = (UpdateEvent) O5.j_2.S(uiState2.events);
				if (updateEvent != null) {
					if (updateEvent instanceof CountUpdate) {
						Context context = responseListFragment.requireContext();
						// A positive count fills the formatted message, for example 3 as its
						// argument; zero or less uses the fixed message.
						int count = ((CountUpdate) updateEvent).count;
						Toast.makeText(context, count > 0 ? responseListFragment.getString(2131951948, Integer.valueOf(count)) : responseListFragment.getString(2131951959), 0).show();
					} else if (updateEvent instanceof ThreadDeletedEvent) {
						// isSubmitting is set before the empty result is posted under
						// request_thread_deleted.
						responseListFragment.isSubmitting = true;
						Bundle bundle = Bundle.EMPTY;
						b6.i.d(bundle, "EMPTY");
						FragmentResults.setFragmentResult(responseListFragment, "request_thread_deleted", bundle);
					} else if (updateEvent instanceof ErrorState) {
						ErrorState errorState = (ErrorState) updateEvent;
						Throwable th = errorState.throwable;
						// A CloudFlareException opens the Cloudflare screen with its message as
						// the request URL only when retry is false; with retry set it moves on to
						// the checks below.
						if (!errorState.retry && (th instanceof CloudFlareException)) {
							ResponseListDirectionsCompanion directionsCompanion = ResponseListFragmentDirections.Companion;
							String str = ((CloudFlareException) th).message;
							directionsCompanion.getClass();
							b6.i.e(str, "requestUrl");
							AppUtilKt.navigateFragment(responseListFragment, new ActionResponseListFragmentToNavigationCloudflare(str));
						} else if (th instanceof HttpException) {
							int statusCode = ((HttpException) th).statusCode;
							// 404 opens a dialog that includes the thread URL, and the error is
							// also reported.
							if (statusCode == 404) {
								MessageDialogFactory messageDialogFactory = MessageDialogFragment.Companion;
								String r = responseListFragment.getString(2131952150);
								String s = responseListFragment.getString(2131952151, responseListFragment.getViewModel().getThreadUrl().getUrl());
								messageDialogFactory.getClass();
								MessageDialogFactory.newInstance(r, s).m0(responseListFragment.getParentFragmentManager(), null);
								AppUtilKt.reportError(th);
							} else if (statusCode != 520) {
								AppUtilKt.showError(th, responseListFragment);
							} else {
								// Status 520 gets its own fixed dialog and is reported; any other
								// status goes to showError alone.
								MessageDialogFactory messageDialogFactory2 = MessageDialogFragment.Companion;
								String r2 = responseListFragment.getString(2131951787);
								String r3 = responseListFragment.getString(2131951788);
								messageDialogFactory2.getClass();
								MessageDialogFactory.newInstance(r2, r3).m0(responseListFragment.getParentFragmentManager(), null);
								AppUtilKt.reportError(th);
							}
						} else {
							// Throwables that are neither CloudFlareException nor HttpException go
							// straight to showError.
							AppUtilKt.showError(th, responseListFragment);
						}
					} else {
						// Any other UpdateEvent subtype throws, so a new subtype needs a branch
						// here.
						throw new NoWhenBranchMatchedException();
					}
					// Every handled branch ends here, so the event is removed whether it produced
					// a toast, a result, a screen or a dialog.
					ThreadViewModel3 viewModel = responseListFragment.getViewModel();
					kotlinx.coroutines.flow.MutableStateFlow mutableUiState = viewModel.get_uiState();
					kotlinx.coroutines.flow.StateFlow uiState = viewModel.getUiFlow();
					// Reads the latest state rather than uiState2, so events added since
					// collection survive.
					UiState2 current = (UiState2) uiState.getValue();
					Iterable events = ((UiState2) uiState.getValue()).events;
					// Drop the event that has just been handled
					ArrayList list = new ArrayList<>();
					for (Object event : events) {
						// Every event that b6.i.a pairs with the handled one is left out, so
						// identical duplicates go too.
						if (!b6.i.a((UpdateEvent) event, updateEvent)) {
							list.add(event);
						}
					}
					// Mask 1 keeps current's first field, so the false argument is ignored and
					// only the event list changes.
					UiState2 updated = UiState2.copy$default(current, false, list, 1);
					mutableUiState.getClass();
					mutableUiState.setValue(updated);
				}
				return unit;
			case 4:
				ResDisplayConfig resDisplayConfig = (ResDisplayConfig) obj;
				ResponseAdapter responseAdapter = responseListFragment.responseAdapter;
				if (responseAdapter == null) {
					b6.i.i("responseAdapter");
					throw null;
				}
				ResDisplayConfig resDisplayConfig2 = responseAdapter.setting;
				resDisplayConfig2.getClass();
				b6.i.e(resDisplayConfig, "other");
				// Nothing happens unless revision differs; for example, the same revision with a
				// new filterEnabled leaves layout and adapter untouched.
				if (resDisplayConfig2.revision != resDisplayConfig.revision) {
					NgFilterLayout ngFilterLayout = responseListFragment.filterView;
					if (ngFilterLayout == null) {
						b6.i.i("filterView");
						throw null;
					}
					// selectedRuleId takes manyRepliesThreshold, and z2 and z3 record whether
					// either field actually changed.
					boolean z2 = ngFilterLayout.selectedRuleId != resDisplayConfig.manyRepliesThreshold;
					ngFilterLayout.selectedRuleId = resDisplayConfig.manyRepliesThreshold;
					boolean z3 = ngFilterLayout.filterEnabled != resDisplayConfig.filterEnabled;
					ngFilterLayout.filterEnabled = resDisplayConfig.filterEnabled;
					// The listener gets collectFilter() only when a field changed, hasActiveRule()
					// is true and a listener is set.
					if (z2 || z3) {
						if (ngFilterLayout.hasActiveRule()) {
							NgFilterListener ngFilterListener = ngFilterLayout.listener;
							if (ngFilterListener != null) {
								FilterRule rule = ngFilterLayout.collectFilter();
								ngFilterListener.accepts(rule);
							}
						}
					}
					ResponseAdapter responseAdapter2 = responseListFragment.responseAdapter;
					if (responseAdapter2 == null) {
						b6.i.i("responseAdapter");
						throw null;
					}
					// The new config replaces the adapter's, and every row is rebound.
					responseAdapter2.setting = resDisplayConfig;
					responseAdapter2.notifyDataSetChanged();
				}
				return unit;
			default:
				String str2 = (String) obj;
				ResponseAdapter responseAdapter3 = responseListFragment.responseAdapter;
				if (responseAdapter3 == null) {
					b6.i.i("responseAdapter");
					throw null;
				}
				b6.i.e(str2, "namelessName");
				// Rebinds only when the name differs, so a repeated equal value costs nothing.
				if (!b6.i.a(responseAdapter3.threadName, str2)) {
					responseAdapter3.threadName = str2;
					responseAdapter3.notifyDataSetChanged();
				}
				return unit;
		}
	}
}
