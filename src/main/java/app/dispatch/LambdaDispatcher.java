/*
 * Routes many small callbacks through one invoke method. The constructor stores an integer kind
 * and a captured target, and each call casts target and its argument to the types that kind
 * expects, runs that kind's body, and returns either Unit.INSTANCE or a built value such as a
 * string, a boolean, a Realm query, a regex group or a parsed Response. The kinds cover UI
 * reactions (form reset and finish, back-press handling, board-list and thread click routing,
 * button enabling), error handlers that append an item to a list, Realm query builders, a parser
 * for one archived thread line, and a serial-descriptor builder. The dispatcher keeps no mutable
 * state of its own; bodies change only the objects they are given, so the kind chosen at
 * construction must match the target's real type or the first cast throws ClassCastException.
 * Every Throwable raised inside a body, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.board.Category;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.boardlist.BoardListFragment;
import jp.quavomex.ui.qualator.QualatorLoginFormDialogFragment;
import jp.quavomex.ui.qualator.base.QualatorBaseFragment;
import jp.quavomex.ui.home.HistoryFragment;
import jp.quavomex.ui.ng.NgListFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;
import jp.quavomex.ui.threadsearch.ThreadSearchFragment;
import jp.quavomex.ui.webview.WebViewFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.thread.archive.DatFormatter;

import app.bbs.url.BoardUrlParser;
import app.bbs.url.ShitarabaServer;

import app.shared.CompositeHandler;
import app.shared.ResponseWriteFormBinding;
import app.shared.WebViewFragmentBinding;

import app.board.data.ApiError;
import app.board.data.BoardRepository;

import app.board.fetch.ActionBBSListFragmentSelf;
import app.board.fetch.ActionBBSListFragmentToBbsDialogFragment;
import app.board.fetch.ActionBBSListFragmentToNavigationBoardDialog;
import app.board.fetch.BbsCompanion;
import app.board.fetch.BoardListEvent;
import app.board.fetch.BoardListFragmentDirections;
import app.board.fetch.ClickBbsEvent;
import app.board.fetch.ClickBoardEvent;
import app.board.fetch.ClickCategoryEvent;
import boards.ClickLinkEvent;
import app.board.fetch.FilterType;
import app.board.fetch.LongClickBbsEvent;
import app.board.fetch.LongClickBoardEvent;

import colorpicker.ColorInputMode;
import colorpicker.ColorPickerDialog;

import common.ColorRes;

import app.dranetra.DateFormatParser;

import app.navigation2.ActionGlobalNavigationThumbnailDialog;
import app.navigation2.ActionGlobalNavigationUrl2;
import app.navigation2.BoardNameArgs;
import app.navigation2.DraftArgs;
import app.navigation2.DraftFactory;
import app.navigation2.NavigationBe2Action;
import app.navigation2.NavigationEmailAction;
import app.navigation2.ResponseDialogArgs;
import app.navigation2.ThreadHostArgs;
import app.navigation2.ThreadIdDateArgs;
import app.navigation2.ThreadLevelArgs;
import app.navigation2.ThreadSlipArgs;
import app.navigation2.ThreadTripArgs;

import app.ui.views.WriteFormBinding;

import app.imageupload.ui.ImageUploadViewModel;

import app.ui.action.DirectionPanel;

import app.board.mapping.ClearAllEvent;
import app.board.mapping.ColorPickerDialogFragment;
import app.board.mapping.RealmFileHelper;
import app.board.mapping.UpdateSource;

import app.navigation.ActivityFinisher;
import app.navigation.ActivityNavEntry;
import app.navigation.FragmentNavEntry;
import app.navigation.NavigationHistory;

import app.response.MarkedResponse;
import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseNumberCompanion;
import app.response.ResponseUrlRouter;

import app.storage.BoardEntity;
import app.storage.NgRuleEntity;

import thread.event.ThreadSynchronized;

import app.thread3.AnchorClickAction;
import app.thread3.BeLongClickAction;
import app.thread3.ClickAction;
import app.thread3.ClickEvent;
import app.thread3.EmailLongClickAction;
import app.thread3.HeaderClickAction;
import app.thread3.HeaderLongClickAction;
import app.thread3.HostLongClickAction;
import app.thread3.IdLongClickAction;
import app.thread3.LevelLongClickAction;
import app.thread3.LongClickAction;
import app.thread3.NameLongClickAction;
import app.thread3.SlipLongClick;
import app.thread3.ThreadFragment;
import app.thread3.ThreadNavigationViewModel;
import app.thread3.ThumbnailClick;
import app.thread3.ThumbnailLongClick;
import app.thread3.TripLongClick;
import app.thread3.UrlClick;
import app.thread3.UrlLongClick;

import app.thread2.ThreadID;
import app.thread2.ThreadURLs;

import app.thread.ui.ParseErrorItem;
import app.thread.ui.ResponseListViewModel;
import app.thread.ui.ThreadPreferences;
import app.thread.ui.ThreadPreferencesCompanion;

import app.binding.flow.AppUtilKt;
import app.binding.flow.RegexCompanion;

/**
 * One Function1 implementation shared by several lambdas: {@code kind} selects the body,
 * {@code target} holds the captured object.
 */
public final class LambdaDispatcher implements a6.l_2, app.board.listener.BoardListListener {

    /**
     * Selects which case of invoke runs. Each value from 0 to 27 has its own case, and any other
     * value falls into the default case, which builds a polymorphic serial descriptor and so needs
     * a PolymorphicSerializer as target.
     */
    public final int kind;
    /**
     * The captured object the selected body works on. Its runtime type must match what that kind
     * casts it to; only kind 12 has a branch for a null target.
     */
    public final Object target;

    /**
     * Pairs a body with its captured object. Nothing is checked here, so a mismatched kind and
     * target only fails later, at the first invoke, as a ClassCastException.
     */
    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 25, the body that unlocks the given mutex, and keeps the mutex as target; the
     * second argument is not stored.
     */
    public LambdaDispatcher(kotlinx.coroutines.sync.Mutex target, Object waiter) {
        this.kind = 25;
        this.target = target;
    }

    /**
     * Single entry point for every kind. Side-effect-only bodies return Unit.INSTANCE, while kinds
     * 3, 9 and 12 to 17 return their built value: a string, a boolean, a query, a string, a
     * Response or a match group.
     */
    @Override
    public Object invoke(Object arg) {
        // The try wraps the whole switch so that any Throwable, including the IOException kind 16
        // raises for an unparseable line, reaches the caller unwrapped through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    // The emitted string is written into the binding's root view, which must be a
                    // TextView or the cast throws.
                    String text = (String) arg;
                    dispatch.WordActionsCompanion companion = ResponseWriteFormActivity.Companion;
                    ((TextView) ((ResponseWriteFormBinding) target).view).setText(text);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Boolean bool = (Boolean) arg;
                    ResponseWriteFormFragment responseWriteFormFragment = (ResponseWriteFormFragment) target;
                    // getClass on the flag only forces a null check; its value is never read, so
                    // the body runs the same for true and false.
                    bool.getClass();
                    WriteFormBinding writeFormBinding = responseWriteFormFragment.binding;
                    // checkNotNull throws at once if the binding has been cleared, before the
                    // input or the stored preference is touched.
                    Intrinsics.checkNotNull(writeFormBinding);
                    // The input is emptied first, then the stored "message" entry is removed, so
                    // both the visible text and the saved copy are gone for this thread.
                    writeFormBinding.bodyInput.setText(null);
                    ThreadPreferencesCompanion threadPreferencesCompanion = ThreadPreferences.Companion;
                    Context requireContext = responseWriteFormFragment.requireContext();
                    ThreadURL value = responseWriteFormFragment.getResponseViewModel().args.threadURL;
                    threadPreferencesCompanion.getClass();
                    // Preferences are looked up per thread URL, so only this thread's "message"
                    // entry is removed; apply writes the change asynchronously and does not report
                    // failures.
                    SharedPreferences.Editor edit = ThreadPreferencesCompanion.getPreferences(requireContext, value).preferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    edit.remove("message");
                    edit.apply();
                    Activity activity = responseWriteFormFragment.requireActivity();
                    // The result intent carries the thread URL under RESULT_THREAD_URL with result
                    // code -1, which equals Activity.RESULT_OK, so the launching activity can read
                    // which thread this form was for.
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_THREAD_URL", responseWriteFormFragment.getResponseViewModel().args.threadURL);
                    activity.setResult(-1, intent);
                    // setResult has already been called, so the result is in place before the
                    // ActivityFinisher lambda runs with the scope and continuation it receives;
                    // the scope comes from the view lifecycle owner, not the fragment itself.
                    m6.x_2.o(LifecycleOwnerKt.getLifecycleScope(responseWriteFormFragment.getViewLifecycleOwner()), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new ActivityFinisher(responseWriteFormFragment).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont), 3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ContactFormViewModel contactFormViewModel = (ContactFormViewModel) target;
                    kotlinx.coroutines.flow.StateFlow stateFlow = contactFormViewModel.getUiStateHolder();
                    Throwable throwable = (Throwable) arg;
                    List list;
                    // A SocketTimeoutException appends NoneState; any other failure appends an
                    // OfflineState carrying the throwable's message, which may be null. Either way
                    // the earlier events are kept and the new one goes last, e.g. events [A] plus
                    // a timeout give [A, NoneState].
                    if (throwable instanceof SocketTimeoutException) {
                        list = CollectionsKt.plus(((UiState) stateFlow.getValue()).events, NoneState.INSTANCE);
                    } else {
                        List events = ((UiState) stateFlow.getValue()).events;
                        String message = throwable.getMessage();
                        list = CollectionsKt.plus(events, new OfflineState(message));
                    }
                    // The events are read from getUiStateHolder's value, but the new state is
                    // written to getUiState's flow; the extra getClass calls only force null
                    // checks on the current state and the flow.
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = contactFormViewModel.getUiState();
                    ((UiState) stateFlow.getValue()).getClass();
                    // A fresh UiState wraps the extended list rather than changing the old one,
                    // since CollectionsKt.plus returns a new list and leaves its input untouched.
                    UiState uiState = new UiState(list);
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(uiState);
                    return Unit.INSTANCE;
                }
                case 3: {
                    int intValue = (Integer) arg;
                    // Formats element number intValue as its element name, a colon and a space,
                    // then that element's serial name; e.g. index 0 on a descriptor whose first
                    // element is "id" of type Int gives "id: kotlin.Int".
                    return ((SerialDescriptor) target).getElementName(intValue) + ": " + ((SerialDescriptor) target).getElementDescriptor(intValue).getSerialName();
                }
                case 4: {
                    RealmFileHelper realmFileHelper = (RealmFileHelper) target;
                    // The throwable is never inspected, so every failure leads to the same result:
                    // ClearAllEvent appended after the list taken from fileList.
                    Throwable throwable2 = (Throwable) arg;
                    p6.k0_2 mutableStateFlow2 = realmFileHelper.mutableFileList;
                    // CollectionsKt.plus builds a new list with the event last; the cast to
                    // Collection fails if fileList does not hold a collection.
                    List list2 = CollectionsKt.plus((Collection) ((p6.k0_2) realmFileHelper.fileList.l).i(), ClearAllEvent.INSTANCE);
                    mutableStateFlow2.getClass();
                    // The combined list is handed to mutableFileList, with null as the first
                    // argument.
                    mutableStateFlow2.n(null, list2);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ColorPickerDialogFragment colorPickerDialogFragment = (ColorPickerDialogFragment) target;
                    // The chosen preset color is stored before updateViews runs, so the refresh
                    // reads the new value; Preset is passed as the update source.
                    colorPickerDialogFragment.selectedColor = (Integer) arg;
                    colorPickerDialogFragment.updateViews(UpdateSource.Preset);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResponseListViewModel responseListViewModel = (ResponseListViewModel) target;
                    Throwable throwable3 = (Throwable) arg;
                    // The throwable's message, possibly null, becomes a ParseErrorItem appended
                    // after the items taken from source, and the combined list goes to items; e.g.
                    // two items plus one failure give three entries, the last being the error
                    // item.
                    Intrinsics.checkNotNullParameter(throwable3, "it");
                    p6.k0_2 mutableStateFlow3 = responseListViewModel.items;
                    Collection collection = (Collection) ((p6.k0_2) responseListViewModel.source.l).i();
                    String message2 = throwable3.getMessage();
                    List list3 = CollectionsKt.plus(collection, new ParseErrorItem(message2));
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.n(null, list3);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ThreadSearchFragment threadSearchFragment = (ThreadSearchFragment) target;
                    ThreadID threadID = (ThreadID) arg;
                    Intrinsics.checkNotNullParameter(threadID, "threadId");
                    // getClass on the repository only forces a null check; findBoard itself is
                    // called statically with the thread's board id.
                    threadSearchFragment.getViewModel().boardRepository.getClass();
                    ShitarabaServer findBoard = BoardRepository.findBoard(threadID.boardID);
                    // An unknown board id gives a null server, and then no thread URL is built at
                    // all.
                    ThreadURL threadURL = findBoard != null ? ThreadURLs.toThreadURL(findBoard, threadID) : null;
                    if (threadURL == null) {
                        // With no URL the user sees a short toast (duration 0 is
                        // Toast.LENGTH_SHORT) using the given string resource, and nothing is
                        // navigated.
                        Toast.makeText(threadSearchFragment.requireContext(), 2131952150, 0).show();
                    } else {
                        // A known board opens the thread as an activity entry tagged with the view
                        // model's session id, through the view model's navigation manager.
                        AppUtilKt.navigateWithManager(threadSearchFragment, threadSearchFragment.getViewModel().navigationManager, new ActivityNavEntry(threadSearchFragment.getViewModel().sessionId, threadURL, null, 8), null);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    WebViewFragment webViewFragment = (WebViewFragment) target;
                    OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) arg;
                    Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                    WebViewFragmentBinding responseWriteFormBinding = webViewFragment.binding;
                    Intrinsics.checkNotNull(responseWriteFormBinding);
                    // While the web view has history, back goes to the previous page and the
                    // callback stays enabled. Otherwise the callback is turned off before the
                    // press is dispatched again, because an enabled callback would receive that
                    // dispatched press itself instead of the next handler or the activity.
                    if (((WebView) responseWriteFormBinding.view).canGoBack()) {
                        WebViewFragmentBinding responseWriteFormBinding2 = webViewFragment.binding;
                        Intrinsics.checkNotNull(responseWriteFormBinding2);
                        ((WebView) responseWriteFormBinding2.view).goBack();
                    } else {
                        // Disabling the callback also notifies its enabled-changed listener.
                        onBackPressedCallback.setEnabled(false);
                        // With this callback disabled, the press reaches the next enabled callback
                        // or the activity's default back handling.
                        webViewFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Acts as a predicate: returns true only for events whose thread id equals the
                    // captured id.
                    ThreadID expectedThreadId = (ThreadID) target;
                    ThreadSynchronized threadSynchronized = (ThreadSynchronized) arg;
                    Intrinsics.checkNotNullParameter(threadSynchronized, "event");
                    // Intrinsics.areEqual compares with equals and also handles a null on either
                    // side, so a null event id matches only a null captured id.
                    return Intrinsics.areEqual(threadSynchronized.getThreadID(), expectedThreadId);
                }
                case 10: {
                    ColorPickerDialog colorPickerDialog = (ColorPickerDialog) target;
                    // Same order as kind 5: store the color first, then refresh with
                    // ColorInputMode.Preset, here on ColorPickerDialog.
                    colorPickerDialog.selectedColor = (Integer) arg;
                    colorPickerDialog.updateViews(ColorInputMode.Preset);
                    return Unit.INSTANCE;
                }
                case 11:
                    throw new UnsupportedOperationException("LambdaDispatcher kind 11: no caller builds it");
                case 12: {
                    // Builds a BoardEntity query against the given realm and returns it without
                    // running it, so the caller decides how results are fetched. The captured
                    // RegexCompanion may be null; then only the keyword step is left out.
                    RegexCompanion regexCompanion = (RegexCompanion) target;
                    Realm realm = (Realm) arg;
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    // The query steps run in sequence on the same query object, and the order of
                    // those calls is the order they are applied.
                    RealmQuery query = realm.where(BoardEntity.class);
                    query.q("updatedDate");
                    query.a.e();
                    query.t(new String[]{"mark", "updatedDate"}, new int[]{2, 2});
                    if (regexCompanion != null) {
                        // Keyword matching is added last, after the other query steps, using the
                        // companion's keywords.
                        queries.BoardQueryFilters.whereMatches(query, regexCompanion.keywords);
                    }
                    return query;
                }
                case 13: {
                    // Returns a BoardEntity query narrowed by the captured filter type through
                    // applyFilterType; the query is built but not executed.
                    FilterType filterType = (FilterType) target;
                    Realm realm2 = (Realm) arg;
                    Intrinsics.checkNotNullParameter(realm2, "realm");
                    RealmQuery query2 = realm2.where(BoardEntity.class);
                    queries.BoardQueryFilters.applyFilterType(query2, filterType);
                    return query2;
                }
                case 14: {
                    RuleTarget ruleTarget = (RuleTarget) target;
                    Realm realm3 = (Realm) arg;
                    Intrinsics.checkNotNullParameter(realm3, "realm");
                    RealmQuery query3 = realm3.where(NgRuleEntity.class);
                    // The captured RuleTarget is passed by its enum constant name together with
                    // the field name "target", so the value depends on the constant's name:
                    // renaming a constant changes the string used here.
                    query3.j("target", ruleTarget.name());
                    // The rules are also tied to the creationDate field through the second query
                    // step; the query is returned unexecuted.
                    query3.s(2, "creationDate");
                    return query3;
                }
                case 15: {
                    Object element = arg;
                    AbstractCollection abstractCollection = (AbstractCollection) target;
                    // Renders one element for a collection's text form. An element that is the
                    // collection itself (checked by identity, not equals) becomes "(this
                    // Collection)", so a collection that contains itself is not rendered again
                    // inside itself.
                    if (element == abstractCollection) {
                        element = "(this Collection)";
                    }
                    // String.valueOf turns a null element into "null" instead of throwing.
                    return String.valueOf(element);
                }
                case 16: {
                    DatFormatter datFormatter = (DatFormatter) target;
                    String line = (String) arg;
                    Intrinsics.checkNotNullParameter(line, "line");
                    datFormatter.getClass();
                    // find is used, not matches, so LINE_PATTERN only has to match somewhere in
                    // the line rather than the whole of it.
                    Matcher matcher = DatFormatter.LINE_PATTERN.matcher(line);
                    if (!matcher.find()) {
                        // A line with no match raises IOException whose message is "failed to
                        // parse line:" followed directly by the line, with no space between;
                        // sneakyThrow passes it on unchecked.
                        throw new IOException("failed to parse line:".concat(line));
                    }
                    ResponseNumberCompanion responseNumberCompanion = ResponseNumber.Companion;
                    String group = matcher.group(1);
                    // Group 1 is required; checkNotNullExpressionValue throws if the pattern
                    // allowed it to go unmatched.
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    responseNumberCompanion.getClass();
                    // Group 1 must hold a decimal number that fits an int; anything else,
                    // including an empty or oversized value, makes Integer.parseInt throw
                    // NumberFormatException.
                    int parseInt = Integer.parseInt(group);
                    // Groups 3 and 2 may be absent and then become empty strings, so the Response
                    // never receives null in those two places.
                    String group2 = matcher.group(3);
                    if (group2 == null) {
                        group2 = "";
                    }
                    String group3 = matcher.group(2);
                    if (group3 == null) {
                        group3 = "";
                    }
                    DateFormatParser dateFormatParser = datFormatter.dateParser;
                    String group4 = matcher.group(4);
                    // Group 4, the date text, is required and throws here if unmatched.
                    Intrinsics.checkNotNullExpressionValue(group4, "group(...)");
                    // Trims characters <= ' ' from both ends.
                    int end = group4.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // The loop first moves start past leading blanks, then, once a non-blank is
                    // found, moves end back past trailing blanks. Example: " 12:00 " (length 7)
                    // ends with start 1 and end 5, so subSequence(1, 6) is "12:00". An all-blank
                    // string ends with start past end and yields an empty string.
                    while (start <= end) {
                        // Comparing with 32, the space code, means tabs, newlines and other
                        // control characters count as blank too. Before the first non-blank is
                        // found the check looks at start, afterwards at end.
                        boolean isSpace = Intrinsics.compare(group4.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isSpace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isSpace) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    // The trimmed text goes to the line formatter's date parser, and the parsed
                    // value becomes the response's date.
                    ResponseDateText parse = dateFormatParser.parse(group4.subSequence(start, end + 1).toString());
                    String group5 = matcher.group(5);
                    // Group 5 may be absent and then becomes an empty string.
                    if (group5 == null) {
                        group5 = "";
                    }
                    Object messageCompanion = Message.Companion;
                    // Group 6 is the message body; each REPLACE_PATTERN match is replaced by its
                    // first capture group. The group must be non-null here, because
                    // Pattern.matcher throws NullPointerException for null input.
                    String message3 = DatFormatter.REPLACE_PATTERN.matcher(matcher.group(6)).replaceAll("$1");
                    Intrinsics.checkNotNullExpressionValue(message3, "replaceAll(...)");
                    // Arguments are positional: group 3 goes second, group 2 sixth, group 5
                    // eighth, the date seventh and the message ninth, so changing the pattern's
                    // group numbering silently moves values between fields.
                    return new Response(parseInt, group2, null, null, null, group3, parse, group5, new Message(message3), null, null);
                }
                case 17:
                    // Returns the match group at the given index from the captured collection; get
                    // returns null for a group that took no part in the match.
                    return ((kotlin.text.MatchGroupCollection) target).get((Integer) arg);
                case 18: {
                    ThreadCreationFormFragment threadCreationFormFragment = (ThreadCreationFormFragment) target;
                    Intrinsics.checkNotNullParameter((OnBackPressedCallback) arg, "$this$addCallback");
                    // Each back press in the thread creation form pops one entry from the
                    // navigation back stack; the callback stays enabled, so later presses pop
                    // again.
                    ColorRes.findNavController(threadCreationFormFragment).popBackStack();
                    return Unit.INSTANCE;
                }
                case 19: {
                    BoardListFragment boardListFragment = (BoardListFragment) target;
                    BoardListEvent boardListEvent = (BoardListEvent) arg;
                    Intrinsics.checkNotNullParameter(boardListEvent, "event");
                    // Event kinds are checked in a fixed order, and each branch either navigates,
                    // returns a fragment result or does nothing. Outside scope-select mode
                    // navigation goes through the navigation manager as an entry tagged with
                    // navigationId; in select mode the fragment navigates directly.
                    if (boardListEvent instanceof ClickBbsEvent) {
                        BbsCompanion companion2 = BoardListFragmentDirections.Companion;
                        BBS bbs = ((ClickBbsEvent) boardListEvent).bbs;
                        String bbsName = bbs.name();
                        Category category = null;
                        // A BBS without categories gets a Category with a null name; one with
                        // categories passes null, so the next list is opened either way.
                        if (!bbs.hasCategories) {
                            Category.Companion.getClass();
                            category = new Category(null);
                        }
                        // The select-mode flag is copied into the action, so the next list keeps
                        // the same mode.
                        boolean selectMode = boardListFragment.getUpdateViewModel().args.scopeSelectMode;
                        companion2.getClass();
                        ActionBBSListFragmentSelf action = new ActionBBSListFragmentSelf(selectMode, bbsName, category);
                        if (boardListFragment.getUpdateViewModel().args.scopeSelectMode) {
                            AppUtilKt.navigateFragment(boardListFragment, action);
                        } else {
                            NavigationHistory.navigateTo$default(boardListFragment.getUpdateViewModel().navigationManager, boardListFragment.requireContext(), new FragmentNavEntry(boardListFragment.getUpdateViewModel().navigationId, action), ColorRes.findNavController(boardListFragment), null, 8);
                        }
                    } else if (boardListEvent instanceof ClickCategoryEvent) {
                        // A category click needs the BBS already held by the view model; when none
                        // is set, the click is ignored.
                        BBS bbs2 = boardListFragment.getUpdateViewModel().bbs;
                        if (bbs2 != null) {
                            BbsCompanion companion3 = BoardListFragmentDirections.Companion;
                            String bbsName2 = bbs2.name();
                            String categoryName = ((ClickCategoryEvent) boardListEvent).category;
                            boolean selectMode2 = boardListFragment.getUpdateViewModel().args.scopeSelectMode;
                            Category category2 = new Category(categoryName);
                            companion3.getClass();
                            // The clicked category name is wrapped in a Category and passed with
                            // the BBS name, the same way as the BBS click above.
                            ActionBBSListFragmentSelf action2 = new ActionBBSListFragmentSelf(selectMode2, bbsName2, category2);
                            if (boardListFragment.getUpdateViewModel().args.scopeSelectMode) {
                                AppUtilKt.navigateFragment(boardListFragment, action2);
                            } else {
                                NavigationHistory.navigateTo$default(boardListFragment.getUpdateViewModel().navigationManager, boardListFragment.requireContext(), new FragmentNavEntry(boardListFragment.getUpdateViewModel().navigationId, action2), ColorRes.findNavController(boardListFragment), null, 8);
                            }
                        }
                    } else if (boardListEvent instanceof ClickBoardEvent) {
                        // In select mode a board click hands its URL back as a fragment result
                        // under BOARD_CLICK_REQUEST_KEY with key BOARD_URL_RESULT_KEY and does not
                        // navigate.
                        if (boardListFragment.getUpdateViewModel().args.scopeSelectMode) {
                            FragmentKt.setFragmentResult(boardListFragment, "BOARD_CLICK_REQUEST_KEY", BundleKt.bundleOf(new Pair("BOARD_URL_RESULT_KEY", ((ClickBoardEvent) boardListEvent).boardUrl)));
                            return Unit.INSTANCE;
                        }
                        BoardURL boardURL = ((ClickBoardEvent) boardListEvent).boardUrl;
                        // Outside select mode the board opens as an activity entry with the board
                        // URL.
                        NavigationHistory.navigateTo$default(boardListFragment.getUpdateViewModel().navigationManager, boardListFragment.requireActivity(), new ActivityNavEntry(boardListFragment.getUpdateViewModel().navigationId, boardURL, null, 0), ColorRes.findNavController(boardListFragment), null, 24);
                        return Unit.INSTANCE;
                    } else if (boardListEvent instanceof ClickLinkEvent) {
                        NavigationHistory navigationHistory = boardListFragment.getUpdateViewModel().navigationManager;
                        Activity requireActivity = boardListFragment.requireActivity();
                        UUID uuid = boardListFragment.getUpdateViewModel().navigationId;
                        // The link target comes from a string resource parsed as a Uri and opened
                        // as an activity entry with the flag false.
                        String string = boardListFragment.getString(2131951812);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Uri parse2 = Uri.parse(string);
                        NavigationHistory.navigateTo$default(navigationHistory, requireActivity, new ActivityNavEntry(uuid, parse2, false), ColorRes.findNavController(boardListFragment), null, 24);
                        return Unit.INSTANCE;
                    } else if (boardListEvent instanceof LongClickBbsEvent) {
                        // In select mode a long-pressed BBS is handed back under
                        // BBS_CLICK_REQUEST_KEY; otherwise it opens the BBS dialog destination.
                        if (boardListFragment.getUpdateViewModel().args.scopeSelectMode) {
                            FragmentKt.setFragmentResult(boardListFragment, "BBS_CLICK_REQUEST_KEY", BundleKt.bundleOf(new Pair("BBS_RESULT_KEY", ((LongClickBbsEvent) boardListEvent).bbs)));
                            return Unit.INSTANCE;
                        }
                        BbsCompanion companion4 = BoardListFragmentDirections.Companion;
                        BBS bbs3 = ((LongClickBbsEvent) boardListEvent).bbs;
                        companion4.getClass();
                        AppUtilKt.navigateFragment(boardListFragment, new ActionBBSListFragmentToBbsDialogFragment(bbs3));
                        return Unit.INSTANCE;
                    } else if (boardListEvent instanceof LongClickBoardEvent) {
                        // A long-pressed board does nothing in select mode; otherwise it opens the
                        // board dialog with the session id and board URL, both checked for null
                        // first.
                        if (!boardListFragment.getUpdateViewModel().args.scopeSelectMode) {
                            BbsCompanion companion5 = BoardListFragmentDirections.Companion;
                            UUID sessionId = boardListFragment.getUpdateViewModel().navigationId;
                            BoardURL longClickedBoardUrl = ((LongClickBoardEvent) boardListEvent).boardUrl;
                            companion5.getClass();
                            Intrinsics.checkNotNullParameter(sessionId, "uuid");
                            Intrinsics.checkNotNullParameter(longClickedBoardUrl, "boardURL");
                            AppUtilKt.navigateFragment(boardListFragment, new ActionBBSListFragmentToNavigationBoardDialog(sessionId, longClickedBoardUrl));
                        }
                        return Unit.INSTANCE;
                    } else {
                        // Any BoardListEvent subtype without a branch above throws here, so a new
                        // subtype needs its own branch.
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    QualatorLoginFormDialogFragment qualatorLoginFormDialogFragment = (QualatorLoginFormDialogFragment) target;
                    Editable editable = (Editable) arg;
                    // Button -1 is DialogInterface.BUTTON_POSITIVE, the dialog's confirm button.
                    View button = ((AlertDialog) qualatorLoginFormDialogFragment.requireDialog()).getButton(-1);
                    Intrinsics.checkNotNullExpressionValue(button, "getButton(...)");
                    viewbinding.DonguriLoginFormBinding directionPanel = qualatorLoginFormDialogFragment.binding;
                    Intrinsics.checkNotNull(directionPanel);
                    // Both fields are read again on each call rather than taken from the edited
                    // text passed in, so a change to either field re-evaluates both.
                    Editable text = ((TextInputEditText) directionPanel.emailInput).getText();
                    boolean inputComplete = true;
                    Editable text2;
                    // The button is enabled only when email and password both hold non-blank text;
                    // whitespace-only counts as blank. The short-circuit reads the password only
                    // after the email passes; e.g. email "a" with password "  " leaves the button
                    // disabled.
                    if (text == null || StringsKt.isBlank(text) || (text2 = ((TextInputEditText) directionPanel.passwordInput).getText()) == null
                            || StringsKt.isBlank(text2)) {
                        inputComplete = false;
                    }
                    button.setEnabled(inputComplete);
                    return Unit.INSTANCE;
                }
                case 21: {
                    QualatorBaseFragment qualatorBaseFragment = (QualatorBaseFragment) target;
                    OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) arg;
                    Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                    CompositeHandler compositeHandler = qualatorBaseFragment.binding;
                    Intrinsics.checkNotNull(compositeHandler);
                    // Same back handling as kind 8, for the web view in the binding's secondary
                    // slot: go back in page history while possible, else disable this callback and
                    // dispatch the press again.
                    if (((WebView) compositeHandler.secondary).canGoBack()) {
                        CompositeHandler compositeHandler2 = qualatorBaseFragment.binding;
                        Intrinsics.checkNotNull(compositeHandler2);
                        ((WebView) compositeHandler2.secondary).goBack();
                    } else {
                        // Disabling the callback also notifies its enabled-changed listener.
                        backPressedCallback.setEnabled(false);
                        qualatorBaseFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ThreadFragment threadFragment = (ThreadFragment) target;
                    ClickEvent clickEvent = (ClickEvent) arg;
                    Intrinsics.checkNotNullParameter(clickEvent, "event");
                    // A tap on a response resolves its thread URL from the response id and opens
                    // that thread at that response's number; an unresolved id gives null and the
                    // tap does nothing.
                    if (clickEvent instanceof ClickAction) {
                        MarkedResponse markedResponse = ((ClickAction) clickEvent).response;
                        ThreadURL resolveThreadUrl = threadFragment.getBoardViewModel().resolveThreadUrl(markedResponse.responseID);
                        if (resolveThreadUrl != null) {
                            threadFragment.getThreadViewModel().openThread(threadFragment.requireActivity(), w0.D_2.of(ColorRes.findNavController(threadFragment)), resolveThreadUrl, new ResponseNumber(markedResponse.responseID.number));
                        }
                    } else if (clickEvent instanceof HeaderClickAction) {
                        // A header tap maps the thread id to a URL through the board lookup, as
                        // kind 7 does, but opens it with no response number, and an unknown board
                        // is ignored here instead of showing a toast.
                        ThreadID threadID2 = ((HeaderClickAction) clickEvent).threadId;
                        threadFragment.getBoardViewModel().boardRepository.getClass();
                        ShitarabaServer findBoard2 = BoardRepository.findBoard(threadID2.boardID);
                        ThreadURL threadURL2 = findBoard2 == null ? null : ThreadURLs.toThreadURL(findBoard2, threadID2);
                        if (threadURL2 != null) {
                            threadFragment.getThreadViewModel().openThread(threadFragment.requireActivity(), w0.D_2.of(ColorRes.findNavController(threadFragment)), threadURL2, null);
                        }
                    } else if (clickEvent instanceof ThumbnailClick) {
                        ThreadNavigationViewModel threadViewModel = threadFragment.getThreadViewModel();
                        Activity requireActivity2 = threadFragment.requireActivity();
                        NavController findNavController = ColorRes.findNavController(threadFragment);
                        ThumbnailClick thumbnailClick = (ThumbnailClick) clickEvent;
                        ArrayList arrayList = thumbnailClick.urls;
                        int position = thumbnailClick.position;
                        Intrinsics.checkNotNullParameter(findNavController, "navController");
                        NavigationHistory navigationHistory2 = threadViewModel.navigationManager;
                        // A thumbnail tap opens an activity entry with the full URL list and the
                        // tapped position; no thread URL lookup is needed.
                        NavigationHistory.navigateTo$default(navigationHistory2, requireActivity2, new ActivityNavEntry(threadViewModel.sessionId, arrayList, position), findNavController, null, 24);
                    } else if (clickEvent instanceof AnchorClickAction) {
                        AnchorClickAction anchorClickAction = (AnchorClickAction) clickEvent;
                        ThreadURL resolveThreadUrl2 = threadFragment.getBoardViewModel().resolveThreadUrl(anchorClickAction.response.responseID);
                        if (resolveThreadUrl2 != null) {
                            // An anchor tap opens the thread at the first anchored response
                            // number; firstOrNull gives null for an empty anchor list, which opens
                            // the thread with no target number.
                            threadFragment.getThreadViewModel().openThread(threadFragment.requireActivity(), w0.D_2.of(ColorRes.findNavController(threadFragment)), resolveThreadUrl2, (ResponseNumber) CollectionsKt.firstOrNull(anchorClickAction.anchor));
                        }
                        return Unit.INSTANCE;
                    } else if (clickEvent instanceof UrlClick) {
                        List boardUrlPatterns = BoardUrlParser.handlers;
                        Uri uri = ((UrlClick) clickEvent).url;
                        String uriText = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(uriText, "toString(...)");
                        // Tapped URLs are tried in a fixed order: board URL, then response URL,
                        // then thread URL; only when none matches is the URI passed with the
                        // context to d2_2.q. A URL that fits more than one parser is handled by
                        // the first that accepts it.
                        if (BoardUrlParser.isBoardUrl(uriText)) {
                            ThreadNavigationViewModel threadViewModel2 = threadFragment.getThreadViewModel();
                            Activity requireActivity3 = threadFragment.requireActivity();
                            NavController findNavController2 = ColorRes.findNavController(threadFragment);
                            String uri2 = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                            // The board URL is parsed from the same text that was just checked, so
                            // parseBoardUrl is only reached for accepted input.
                            threadViewModel2.openBoard(requireActivity3, w0.D_2.of(findNavController2), BoardUrlParser.parseBoardUrl(uri2));
                        } else {
                            List responseUrlPatterns = ResponseUrlRouter.handlers;
                            String uriText2 = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(uriText2, "toString(...)");
                            if (ResponseUrlRouter.isHandled(uriText2)) {
                                ThreadNavigationViewModel threadViewModel3 = threadFragment.getThreadViewModel();
                                Activity requireActivity4 = threadFragment.requireActivity();
                                NavController findNavController3 = ColorRes.findNavController(threadFragment);
                                String uri3 = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(uri3, "toString(...)");
                                ResponseURL parseUrl = ResponseUrlRouter.parseUrl(uri3);
                                Intrinsics.checkNotNullParameter(findNavController3, "navController");
                                // A response URL opens its thread at the response number it
                                // carries.
                                ThreadURL threadURL3 = parseUrl.toThreadURL();
                                int responseNumberValue = parseUrl.responseNumber;
                                threadViewModel3.openThread(requireActivity4, w0.D_2.of(findNavController3), threadURL3, new ResponseNumber(responseNumberValue));
                            } else {
                                List threadUrlPatterns = ThreadURLs.parsers;
                                String uriText3 = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(uriText3, "toString(...)");
                                if (ThreadURLs.isValidThreadUrl(uriText3)) {
                                    ThreadNavigationViewModel threadViewModel4 = threadFragment.getThreadViewModel();
                                    Activity requireActivity5 = threadFragment.requireActivity();
                                    NavController findNavController4 = ColorRes.findNavController(threadFragment);
                                    String uri4 = uri.toString();
                                    Intrinsics.checkNotNullExpressionValue(uri4, "toString(...)");
                                    // A plain thread URL opens with no response number.
                                    threadViewModel4.openThread(requireActivity5, w0.D_2.of(findNavController4), ThreadURLs.parseThreadURL(uri4), null);
                                } else {
                                    d2_2.q(threadFragment.requireContext(), uri);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    } else if (clickEvent instanceof LongClickAction) {
                        MarkedResponse markedResponse2 = ((LongClickAction) clickEvent).response;
                        // A long-press on a response opens the response dialog destination for
                        // that response's URL, again only when the thread URL resolves.
                        ThreadURL resolveThreadUrl3 = threadFragment.getBoardViewModel().resolveThreadUrl(markedResponse2.responseID);
                        if (resolveThreadUrl3 != null) {
                            NavController findNavController5 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory = DraftArgs.Companion;
                            ResponseURL responseURL = resolveThreadUrl3.getResponseURL(markedResponse2.responseID.number);
                            draftFactory.getClass();
                            findNavController5.navigate(new ResponseDialogArgs(responseURL));
                        }
                    } else if (clickEvent instanceof HeaderLongClickAction) {
                        HeaderLongClickAction headerLongClickAction = (HeaderLongClickAction) clickEvent;
                        ThreadID threadID3 = headerLongClickAction.threadId;
                        threadFragment.getBoardViewModel().boardRepository.getClass();
                        ShitarabaServer findBoard3 = BoardRepository.findBoard(threadID3.boardID);
                        // A header long-press builds a thread draft from the session id, the
                        // thread URL and the thread title, only when the board is known.
                        ThreadURL threadURL = null;
                        if (findBoard3 != null) {
                            threadURL = ThreadURLs.toThreadURL(findBoard3, threadID3);
                        }
                        if (threadURL != null) {
                            ColorRes.findNavController(threadFragment).navigate(DraftFactory.createThreadDraft(DraftArgs.Companion, threadFragment.getThreadViewModel().sessionId, threadURL, headerLongClickAction.threadTitle));
                        }
                    } else if (clickEvent instanceof IdLongClickAction) {
                        IdLongClickAction idLongClickAction = (IdLongClickAction) clickEvent;
                        ThreadURL resolveThreadUrl4 = threadFragment.getBoardViewModel().resolveThreadUrl(idLongClickAction.response.responseID);
                        if (resolveThreadUrl4 != null) {
                            NavController findNavController6 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory2 = DraftArgs.Companion;
                            String str = idLongClickAction.id;
                            ResponseDateText responseDateText = idLongClickAction.response.datetime;
                            // The response may have no parsed datetime; then the date argument is
                            // null.
                            Date date = responseDateText == null ? null : responseDateText.date;
                            draftFactory2.getClass();
                            Intrinsics.checkNotNullParameter(str, "ID");
                            findNavController6.navigate(new ThreadIdDateArgs(resolveThreadUrl4, str, date));
                        }
                    } else if (clickEvent instanceof UrlLongClick) {
                        UrlLongClick urlLongClickAction = (UrlLongClick) clickEvent;
                        ThreadURL resolveThreadUrl5 = threadFragment.getBoardViewModel().resolveThreadUrl(urlLongClickAction.response.responseID);
                        if (resolveThreadUrl5 != null) {
                            NavController findNavController7 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory3 = DraftArgs.Companion;
                            // A URL long-press passes the board URL of the resolved thread
                            // together with the pressed URL.
                            BoardURL boardURL2 = resolveThreadUrl5.getBoardURL();
                            Uri uri5 = urlLongClickAction.url;
                            draftFactory3.getClass();
                            Intrinsics.checkNotNullParameter(uri5, "Url");
                            findNavController7.navigate(new ActionGlobalNavigationUrl2(boardURL2, uri5, null));
                        }
                    } else if (clickEvent instanceof NameLongClickAction) {
                        // The name, trip, level, slip, email, be and host long-presses share one
                        // pattern: resolve the thread URL from the response id, do nothing if it
                        // is null, otherwise navigate with that field's value. Name and email pass
                        // the board URL; the other five pass the thread URL.
                        MarkedResponse markedResponse3 = ((NameLongClickAction) clickEvent).response;
                        ThreadURL resolveThreadUrl6 = threadFragment.getBoardViewModel().resolveThreadUrl(markedResponse3.responseID);
                        if (resolveThreadUrl6 != null) {
                            NavController findNavController8 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory4 = DraftArgs.Companion;
                            BoardURL boardURL3 = resolveThreadUrl6.getBoardURL();
                            String str2 = markedResponse3.name;
                            draftFactory4.getClass();
                            Intrinsics.checkNotNullParameter(str2, "name");
                            findNavController8.navigate(new BoardNameArgs(boardURL3, str2));
                        }
                    } else if (clickEvent instanceof TripLongClick) {
                        TripLongClick tripLongClick = (TripLongClick) clickEvent;
                        // Trip and slip events give the response id directly as their response
                        // field.
                        ThreadURL resolveThreadUrl7 = threadFragment.getBoardViewModel().resolveThreadUrl(tripLongClick.response);
                        if (resolveThreadUrl7 != null) {
                            NavController findNavController9 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory5 = DraftArgs.Companion;
                            String str3 = tripLongClick.trip;
                            draftFactory5.getClass();
                            Intrinsics.checkNotNullParameter(str3, "trip");
                            AppUtilKt.navigateToDirections(findNavController9, new ThreadTripArgs(resolveThreadUrl7, str3));
                        }
                    } else if (clickEvent instanceof LevelLongClickAction) {
                        LevelLongClickAction levelLongClickAction = (LevelLongClickAction) clickEvent;
                        // Level, email, be and host events carry the response id in a responseId
                        // field.
                        ThreadURL resolveThreadUrl8 = threadFragment.getBoardViewModel().resolveThreadUrl(levelLongClickAction.responseId);
                        if (resolveThreadUrl8 != null) {
                            NavController findNavController10 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory6 = DraftArgs.Companion;
                            String str4 = levelLongClickAction.level;
                            draftFactory6.getClass();
                            Intrinsics.checkNotNullParameter(str4, "level");
                            AppUtilKt.navigateToDirections(findNavController10, new ThreadLevelArgs(resolveThreadUrl8, str4));
                        }
                    } else if (clickEvent instanceof SlipLongClick) {
                        SlipLongClick slipLongClick = (SlipLongClick) clickEvent;
                        ThreadURL resolveThreadUrl9 = threadFragment.getBoardViewModel().resolveThreadUrl(slipLongClick.response);
                        if (resolveThreadUrl9 != null) {
                            NavController findNavController11 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory7 = DraftArgs.Companion;
                            String str5 = slipLongClick.slip;
                            draftFactory7.getClass();
                            Intrinsics.checkNotNullParameter(str5, "slip");
                            AppUtilKt.navigateToDirections(findNavController11, new ThreadSlipArgs(resolveThreadUrl9, str5));
                        }
                    } else if (clickEvent instanceof EmailLongClickAction) {
                        EmailLongClickAction emailLongClickAction = (EmailLongClickAction) clickEvent;
                        ThreadURL resolveThreadUrl10 = threadFragment.getBoardViewModel().resolveThreadUrl(emailLongClickAction.responseId);
                        if (resolveThreadUrl10 != null) {
                            NavController findNavController12 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory8 = DraftArgs.Companion;
                            BoardURL boardURL4 = resolveThreadUrl10.getBoardURL();
                            String str6 = emailLongClickAction.email;
                            draftFactory8.getClass();
                            Intrinsics.checkNotNullParameter(str6, "email");
                            AppUtilKt.navigateToDirections(findNavController12, new NavigationEmailAction(boardURL4, str6));
                        }
                    } else if (clickEvent instanceof BeLongClickAction) {
                        BeLongClickAction beLongClickAction = (BeLongClickAction) clickEvent;
                        ThreadURL resolveThreadUrl11 = threadFragment.getBoardViewModel().resolveThreadUrl(beLongClickAction.responseId);
                        if (resolveThreadUrl11 != null) {
                            NavController findNavController13 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory9 = DraftArgs.Companion;
                            String str7 = beLongClickAction.be;
                            draftFactory9.getClass();
                            Intrinsics.checkNotNullParameter(str7, "be");
                            AppUtilKt.navigateToDirections(findNavController13, new NavigationBe2Action(resolveThreadUrl11, str7));
                        }
                    } else if (clickEvent instanceof HostLongClickAction) {
                        HostLongClickAction hostLongClickAction = (HostLongClickAction) clickEvent;
                        ThreadURL resolveThreadUrl12 = threadFragment.getBoardViewModel().resolveThreadUrl(hostLongClickAction.responseId);
                        if (resolveThreadUrl12 != null) {
                            NavController findNavController14 = ColorRes.findNavController(threadFragment);
                            DraftFactory draftFactory10 = DraftArgs.Companion;
                            String str8 = hostLongClickAction.host;
                            draftFactory10.getClass();
                            Intrinsics.checkNotNullParameter(str8, "host");
                            AppUtilKt.navigateToDirections(findNavController14, new ThreadHostArgs(resolveThreadUrl12, str8));
                        }
                    } else if (clickEvent instanceof ThumbnailLongClick) {
                        NavController findNavController15 = ColorRes.findNavController(threadFragment);
                        DraftFactory draftFactory11 = DraftArgs.Companion;
                        ThumbnailLongClick thumbnailLongClick = (ThumbnailLongClick) clickEvent;
                        Uri uri6 = thumbnailLongClick.url;
                        // The URL list is copied into an array for the destination arguments;
                        // toArray with a zero-length array allocates one of the right size. No
                        // thread lookup is needed for this event.
                        Uri[] uriArr = (Uri[]) thumbnailLongClick.urls.toArray(new Uri[0]);
                        draftFactory11.getClass();
                        Intrinsics.checkNotNullParameter(uri6, "url");
                        AppUtilKt.navigateToDirections(findNavController15, new ActionGlobalNavigationThumbnailDialog(uri6, uriArr));
                    } else {
                        // Same exhaustive fallback as the board-list events: a ClickEvent subtype
                        // without a branch throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    HistoryFragment historyFragment = (HistoryFragment) target;
                    ResponseURL responseURL2 = (ResponseURL) arg;
                    Intrinsics.checkNotNullParameter(responseURL2, "it");
                    ThreadNavigationViewModel viewModel2 = historyFragment.getViewModel();
                    Activity requireActivity6 = historyFragment.requireActivity();
                    NavController findNavController16 = ColorRes.findNavController(historyFragment);
                    // The history entry is split into its thread URL and response number, so the
                    // thread opens at that response.
                    ThreadURL threadURL4 = responseURL2.toThreadURL();
                    ResponseNumber responseNumber2 = new ResponseNumber(responseURL2.responseNumber);
                    ActivityResultLauncher activityResultLauncher = historyFragment.responseFormLauncher;
                    Intrinsics.checkNotNullParameter(findNavController16, "navController");
                    Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
                    NavigationHistory navigationHistory4 = viewModel2.navigationManager;
                    // The fragment's response-form launcher is passed along with the activity
                    // entry; the launcher is checked for null first, so it must already be set
                    // when this runs.
                    NavigationHistory.navigateTo$default(navigationHistory4, requireActivity6, new ActivityNavEntry(viewModel2.sessionId, threadURL4, responseNumber2, 6), findNavController16, activityResultLauncher, 16);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ImageUploadViewModel imageUploadViewModel = (ImageUploadViewModel) target;
                    // Any failure becomes an ApiError holding only the throwable's message, which
                    // may be null; the other two fields are null.
                    String message4 = ((Throwable) arg).getMessage();
                    ApiError apiError = new ApiError(message4, null, null);
                    p6.k0_2 mutableStateFlow4 = imageUploadViewModel.uploadState;
                    // The error is appended after the list taken from boardState, and the combined
                    // list goes to uploadState.
                    List list4 = CollectionsKt.plus((Collection) ((p6.k0_2) imageUploadViewModel.boardState.l).i(), apiError);
                    mutableStateFlow4.getClass();
                    mutableStateFlow4.n(null, list4);
                    return Unit.INSTANCE;
                }
                case 25: {
                    // The mutex is unlocked whatever the cause, so a failure passed here does not
                    // leave it held; unlock throws IllegalStateException if the mutex is not
                    // locked at that moment.
                    kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) target;
                    Throwable cause = (Throwable) arg;
                    // The cause is not passed on; every failure leads to the same unlock(null) call.
                    lock.unlock(null);
                    return Unit.INSTANCE;
                }
                case 26: {
                    NgListFragment ngListFragment = (NgListFragment) target;
                    Integer selectedCount = (Integer) arg;
                    // intValue on the boxed count only makes a null count throw before it is used.
                    selectedCount.intValue();
                    ActionMode actionMode = ngListFragment.cancelable;
                    // With no active action mode nothing changes; otherwise the title becomes the
                    // string resource formatted with the selected count.
                    if (actionMode != null) {
                        actionMode.setTitle(ngListFragment.getString(2131952121, selectedCount));
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    androidx.navigation.fragment.FragmentNavigator navigator = (androidx.navigation.fragment.FragmentNavigator) target;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) arg;
                    Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                    // The view observer is private to the real FragmentNavigator, which builds it itself.
                    throw new UnsupportedOperationException("FragmentNavigator builds its own view observer");
                }
                default: {
                    // Any kind not handled above lands here, so target must be a
                    // PolymorphicSerializer and arg the builder of its descriptor.
                    kotlinx.serialization.PolymorphicSerializer polymorphicSerializer = (kotlinx.serialization.PolymorphicSerializer) target;
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
                    Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                    // Elements are added in order, "type" then "value". The value's serial name is
                    // "kotlinx.serialization.Polymorphic<" + the base class's simple name + ">".
                    descriptorBuilder.element("type", kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    // Neither element is optional, and both carry an empty annotation list; the
                    // value element is built with SerialKind.CONTEXTUAL and no child descriptors.
                    // For a base class named Shape its name is
                    // "kotlinx.serialization.Polymorphic<Shape>".
                    descriptorBuilder.element("value", O6.l_2.f("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.getBaseClass().getSimpleName() + '>', kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0]), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown with its own type and stack trace, not wrapped in
            // another exception.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows checked exceptions (such as the IOException from line parsing) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through; the declared
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
