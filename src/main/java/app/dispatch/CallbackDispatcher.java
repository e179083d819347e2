/*
 * Adapts one stored target object to seven callback interfaces: activity results, gestures, future
 * resolution, preference clicks, one- and two-argument mapping, and value consumption. Most
 * interface methods switch on kind to choose a body, and any kind they don't list falls into their
 * default branch. onGestureComplete and attachCompleter ignore kind and always treat target as a
 * ResponseWriteFormActivity or a Deferred. Each branch casts target to the type it expects, so
 * callers must pair every kind with a target of that type and pass the instance to the matching
 * interface; a target of the wrong type fails at the cast with ClassCastException.
 */
package app.dispatch;

import activityresult.ResultCallback;
import activityresult.ResultData;
import app.binding.flow.AppUtilKt;
import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureCompleteListener;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.navigation.NavigationTarget;
import app.navigation2.AppResolver;
import app.responselist.ResponseAnchorFilter;
import app.responselist.ResponseChainFilter;
import app.thread.ui.CounterFunction;
import app.thread.ui.ReducerFunction;
import app.thread.ui.ResponseCallback;
import app.thread.ui.ResponseListEventHandler;
import app.thread.ui.ThreadActivityCompanion;
import app.thread.ui.ThreadActivityHandler;
import app.thread.ui.ThumbnailSaveHandler;
import fragment.BaseFragment;
import futures.DeferredCompletion;
import navigator.ThreadNavigator;
import prefs.PreferenceClickListener;
import reactive.PairMapper;
import reactive.ValueConsumer;
import reactive.ValueMapper;
import kotlin.Result;
import results.ResultChecks;
import results.ResultFailures;
import results.UnitValue;
import runtime.Checks;
import streams.StreamCloser;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.y2_2;

import java.io.OutputStream;

import jp.quavomex.App;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.responsewriteform.ResponseWriteDialogFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;
import jp.quavomex.ui.setting.HistoryArrangementDialogFragment;
import jp.quavomex.ui.setting.HistorySettingFragment;
import jp.quavomex.ui.setting.NetworkSettingFragment;
import jp.quavomex.ui.thread.ThreadActivity;
import jp.quavomex.ui.thread.ThumbnailDialogFragment;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

public final class CallbackDispatcher
        implements ResultCallback,
        GestureCompleteListener,
        androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
        PreferenceClickListener,
        ValueMapper,
        ValueConsumer,
        PairMapper {
    // Selects which callback body runs for this instance
    public final int kind;
    /**
     * The object every callback forwards to; its required type depends on both kind and which
     * interface method is called.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

@Override
    public void onGestureComplete(GestureAction action) {
        // target must be a ResponseWriteFormActivity here whatever kind was given.
        ResponseWriteFormActivity activity = (ResponseWriteFormActivity) target;
        dispatch.WordActionsCompanion companion = ResponseWriteFormActivity.Companion;
        // Switching on the enum ordinal means reordering GestureAction constants changes which
        // branch runs: ordinal 1 goes back, 5 opens an ActivityNavEntry, and every other ordinal
        // is offered to the current fragment.
        switch (action.ordinal()) {
            case 1:
                // Going through the back-pressed dispatcher lets any registered back callbacks
                // handle the press before the default behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                NavigationHistory navigationHistory = activity.navigationManager;
                // A null navigationManager means it was never assigned, and
                // Checks.throwUninitialized reports the missing field by name instead of
                // navigating.
                if (navigationHistory == null) {
                    Checks.throwUninitialized("navigationManager");
                    throw null;
                }
                // Records a new ActivityNavEntry in the navigation history, routed through the nav
                // controller found for this activity.
                NavigationHistory.navigateTo$default(
                        navigationHistory,
                        activity,
                        new ActivityNavEntry(),
                        util.CoroutineAwait.findNavController(activity).controller,
                        null,
                        24);
                return;
            default:
                BaseFragment currentFragment = AppUtilKt.getCurrentFragment(activity);
                // Only a current fragment implementing GestureActionFilter receives the action;
                // with no fragment or another fragment type the gesture is dropped.
                if (currentFragment != null && (currentFragment instanceof GestureActionFilter)) {
                    ((GestureActionFilter) currentFragment).accepts(action);
                }
                return;
        }
    }

@Override
    public void accept(Object value) {
        // The listed kinds choose the handler type to cast to, with 8 and 9 sharing one type and
        // 15 and 16 another; any other kind falls to default, which treats target as a
        // ThumbnailSaveHandler just as kind 21 does.
        switch (kind) {
            case 6:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            case 7:
                ((CounterFunction) target).invoke(value);
                return;
            case 8:
                ((ResponseListEventHandler) target).invoke(value);
                return;
            case 9:
                ((ResponseListEventHandler) target).invoke(value);
                return;
            case 15:
                ((ResponseCallback) target).invoke(value);
                return;
            case 16:
                ((ResponseCallback) target).invoke(value);
                return;
            case 18:
                ThreadActivityHandler handler = (ThreadActivityHandler) target;
                ThreadActivityCompanion companion = ThreadActivity.Companion;
                handler.invoke(value);
                return;
            case 21:
                ((ThumbnailSaveHandler) target).invoke(value);
                return;
            default:
                ((ThumbnailSaveHandler) target).invoke(value);
                return;
        }
    }

@Override
    public Object apply(Object value) {
        // Returns whatever the target produces; kinds 10, 14, 20, 24, 26 and 28 accept any Kotlin
        // Function1, kinds 5, 11, 25 and 27 need the named app types, and any unlisted kind is
        // handled like 25.
        switch (kind) {
            case 5:
                return ((CounterFunction) target).invoke(value);
            case 10:
                return ((kotlin.jvm.functions.Function1) target).invoke(value);
            case 11:
                return ((ResponseCallback) target).invoke(value);
            case 14:
                return ((kotlin.jvm.functions.Function1) target).invoke(value);
            case 20:
                return ((kotlin.jvm.functions.Function1) target).invoke(value);
            case 24:
                return ((kotlin.jvm.functions.Function1) target).invoke(value);
            case 25:
                return ((ResponseAnchorFilter) target).invoke(value);
            case 26:
                return ((kotlin.jvm.functions.Function1) target).invoke(value);
            case 27:
                return ((ResponseChainFilter) target).invoke(value);
            case 28:
                return ((kotlin.jvm.functions.Function1) target).invoke(value);
            default:
                return ((ResponseAnchorFilter) target).invoke(value);
        }
    }

@Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // The completer is handed to a DeferredCompletion that invokeOnCompletion runs once the
        // Deferred finishes, whether it completes normally, fails or is cancelled.
        kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) target;
        deferred.invokeOnCompletion(new DeferredCompletion(completer, 0, deferred));
        // CallbackToFutureAdapter uses this returned string only as a debug label in the resulting
        // future's toString.
        return "Deferred.asListenableFuture";
    }

@Override
    public void onResult(Object value) {
        // Kinds 0 and 19 handle specific dialog fragments; any other kind treats target as a
        // ResponseListDialogFragment.
        switch (kind) {
            case 0:
                ResponseWriteDialogFragment dialogFragment = (ResponseWriteDialogFragment) target;
                // On RESULT_OK (-1) the view model checks the network and submits with the flag
                // true; any other code, such as 0 for a cancel, dismisses the dialog.
                if (((ResultData) value).resultCode == -1) {
                    dialogFragment.getViewModel().checkNetworkAndSubmit(dialogFragment.requireContext(), true);
                } else {
                    dialogFragment.dismiss();
                }
                return;
            case 19:
                ThumbnailDialogFragment thumbnailFragment = (ThumbnailDialogFragment) target;
                ResultData thumbnailResult = (ResultData) value;
                // Each guard below ends silently: a non-OK code, a missing Intent or a missing Uri
                // returns without saving and without popping the back stack.
                if (thumbnailResult.resultCode == -1) {
                    Intent data = thumbnailResult.data;
                    if (data != null) {
                        Uri destinationUri = data.getData();
                        if (destinationUri != null) {
                            // Stays null when no output stream could be opened
                            Object saveResult;
                            try {
                                OutputStream outputStream = thumbnailFragment.requireContext().getContentResolver().openOutputStream(destinationUri);
                                // A null stream stores null rather than a failure, so the success
                                // toast below still shows and no cleanup runs.
                                if (outputStream == null) {
                                    saveResult = null;
                                } else {
                                    try {
                                        // readBytes loads the whole disk-cache file into memory
                                        // and writes it in one call, so memory use grows with the
                                        // file size.
                                        outputStream.write(kotlin.io.FilesKt.readBytes(thumbnailFragment.getDiskCacheFile()));
                                    } catch (Throwable writeError) {
                                        // The stream and the error go to
                                        // StreamCloser.closeFinally, then the error is rethrown so
                                        // the outer catch records it and the normal close below is
                                        // skipped.
                                        StreamCloser.closeFinally(outputStream, writeError);
                                        throw writeError;
                                    }
                                    outputStream.close();
                                    saveResult = UnitValue.INSTANCE;
                                }
                            } catch (Throwable error) {
                                // Any Throwable from opening the stream, reading the cache file or
                                // writing becomes a Result.Failure value instead of propagating.
                                saveResult = ResultFailures.createFailure(error);
                            }
                            // The success toast is shown only when no Result.Failure was recorded.
                            if (!(saveResult instanceof Result.Failure)) {
                                Toast.makeText(thumbnailFragment.requireContext(), thumbnailFragment.getString(2131952107, thumbnailFragment.getDisplayName(destinationUri)), 0).show();
                            }
                            // A recorded failure gets the error toast and is passed to
                            // AppUtilKt.reportError before the cleanup below.
                            Throwable exceptionOrNull = ResultChecks.exceptionOrNull(saveResult);
                            if (exceptionOrNull != null) {
                                Toast.makeText(thumbnailFragment.requireContext(), thumbnailFragment.getString(2131951801, thumbnailFragment.getDisplayName(destinationUri)), 0).show();
                                AppUtilKt.reportError(exceptionOrNull);
                                Context context = thumbnailFragment.requireContext();
                                ContentResolver contentResolver = context.getContentResolver();
                                // Remove the partly written document if it exists
                                Cursor cursor = null;
                                // exists becomes true only when the query returns at least one
                                // row; a query exception is logged and leaves it false, so no
                                // delete is attempted.
                                boolean exists = false;
                                try {
                                    cursor = contentResolver.query(destinationUri, new String[]{"document_id"}, null, null, null);
                                    if (cursor.getCount() > 0) {
                                        exists = true;
                                    }
                                } catch (Exception queryError) {
                                    Log.w("DocumentFile", "Failed query: " + queryError);
                                } finally {
                                    if (cursor != null) {
                                        try {
                                            y2_2.o(cursor);
                                        } catch (RuntimeException closeError) {
                                            throw closeError;
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                                if (exists) {
                                    try {
                                        // Delete failures are ignored because the save error was
                                        // already reported.
                                        DocumentsContract.deleteDocument(context.getContentResolver(), destinationUri);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            // Runs after both outcomes, so a save that reached this point pops the
                            // thumbnail screen whether it succeeded or failed.
                            common.ColorRes.findNavController(thumbnailFragment).popBackStack();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ResponseListDialogFragment listFragment = (ResponseListDialogFragment) target;
                // Only RESULT_OK opens the thread named by the fragment's ThreadURL argument; any
                // other result code does nothing.
                if (((ResultData) value).resultCode == -1) {
                    ThreadURL threadUrl = listFragment.getArgs().threadURL;
                    ThreadNavigator.openThread(listFragment, NavigationTarget.THREAD, threadUrl);
                    return;
                }
                return;
        }
    }

@Override
    public boolean onPreferenceClick(Preference preference) {
        // Kind 3 opens the history arrangement dialog; any other kind treats target as a
        // NetworkSettingFragment, and both branches return true.
        switch (kind) {
            case 3:
                HistorySettingFragment historyFragment = (HistorySettingFragment) target;
                // The dialog is shown on the parent fragment manager with a null tag.
                new HistoryArrangementDialogFragment().show(historyFragment.getParentFragmentManager(), null);
                return true;
            default:
                NetworkSettingFragment networkFragment = (NetworkSettingFragment) target;
                AppResolver companion = App.Companion;
                Context context = networkFragment.requireContext();
                // Mode 0 is Context.MODE_PRIVATE; clear() drops every entry in the cookies file
                // and apply() writes that asynchronously before the confirmation toast appears.
                SharedPreferences sharedPreferences = AppResolver.getApp(context).getSharedPreferences("cookies", 0);
                sharedPreferences.edit().clear().apply();
                Toast.makeText(networkFragment.getContext(), networkFragment.getString(2131951766), 0).show();
                return true;
        }
    }

@Override
    public Object apply(Object first, Object second) {
        // All three branches call the ReducerFunction the same way, so for any kind the result is
        // the reducer's value for the two arguments.
        switch (kind) {
            case 12:
                return ((ReducerFunction) target).invoke(first, second);
            case 13:
                return ((ReducerFunction) target).invoke(first, second);
            default:
                return ((ReducerFunction) target).invoke(first, second);
        }
    }


}
