/*
 * Turns user actions in a response-list popup into navigation, as a Kotlin Function1 whose kind
 * picks the mode. With kind 0 it takes a ThreadEvent: a tap on a response or on one of its fields
 * (name, trip, level, slip, email, ID, BE, host, anchor) opens a nested list dialog through
 * ResponseListDialogArgsFactory.createWithDefaults, anchored at the tapped view. Long presses and
 * some other taps go to navigation actions or history entries instead. Any other kind takes a
 * ResponseURL and opens this dialog's thread at that response. Both modes read the uuid, thread
 * URL and rects from the fragment's args.
 */
package app.responselist;

import android.graphics.Rect;
import android.net.Uri;

import app.bbs.url.BoardUrlParser;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y2_2;

import app.navigation2.BeNavigationAction;
import app.navigation2.BoardUrlNavigation;
import app.navigation2.EmailNavigationAction;
import app.navigation2.HostNavigationAction;
import app.navigation2.LevelNavigationAction;
import app.navigation2.NameNavigationAction;
import app.navigation2.ResponseDialogNavigationAction;
import app.navigation2.SlipNavigationAction;
import app.navigation2.ThreadIdDateAltArgs;
import app.navigation2.ThreadTripNavigation;
import app.navigation2.ThumbnailDialogNavigationAction;

import h.k_2;

import app.thread.domain.HistoryRecord;

import J2.b_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m6.x_2;

import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;

import r0.b0;

import app.response.Response;
import app.response.ResponseID;
import app.response.ResponseUrlRouter;

import app.thread.ui.AnchorClick;
import app.thread.ui.BeClick;
import app.thread.ui.BeLongClick;
import app.thread.ui.EmailClick;
import app.thread.ui.EmailLongClick;
import app.thread.ui.HostClick;
import app.thread.ui.HostLongClick;
import app.thread.ui.IdClick;
import app.thread.ui.IdDateClick;
import app.thread.ui.LevelClickEvent;
import app.thread.ui.LevelLongClickEvent;
import app.thread.ui.LocalNgClickEvent;
import app.thread.ui.ResponseLongClickEvent;
import app.thread.ui.NameClick;
import app.thread.ui.NameLongClick;
import app.thread.ui.NgClick;
import app.thread.ui.ResponseClick;
import app.thread.ui.ThreadDeleteClick;
import app.thread.ui.SlipLongClick;
import app.thread.ui.ThreadEvent;
import app.thread.ui.ThreadFormState;
import app.thread.ui.ThumbnailClick;
import app.thread.ui.ThumbnailLongClick;
import app.thread.ui.TripClick;
import app.thread.ui.TripLongClick;
import app.thread.ui.UrlClick;
import app.thread.ui.UrlLongClick;

import app.thread2.ThreadURLs;

import app.binding.flow.AppUtilKt;

public final class ResponseListEventHandler implements Function1 {
    /**
     * Chooses what invoke does: 0 handles thread events from the list, and any other value opens a
     * response link.
     */
    public final int kind;
    /**
     * The dialog whose args supply the uuid, thread URL, default name and parent rect reused by
     * each navigation below.
     */
    public final ResponseListDialogFragment fragment;

    public ResponseListEventHandler(ResponseListDialogFragment responseListDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = responseListDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Every path returns Unit, including an event that matches none of the branches, which
        // then does nothing.
        Unit unit = Unit.INSTANCE;
        ResponseListDialogFragment responseListDialogFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Only kind 0 casts to ThreadEvent; passing another type with this kind throws
                // ClassCastException here.
                ThreadEvent threadEvent = (ThreadEvent) obj;
                // Events are dropped while the fragment's A() is false, before any args are read.
                if (!responseListDialogFragment.A()) {
                    return unit;
                }
                boolean isResponseClick = threadEvent instanceof ResponseClick;
                // Reply clicks open a REPLY list by default; the test below may switch this to
                // PARENT.
                ResponseListDialogType dialogType = ResponseListDialogType.REPLY;
                if (isResponseClick) {
                    // Switches to PARENT only when all three hold: the popup scope is ALL, this
                    // dialog is itself a REPLY list, and the clicked response cites at least one
                    // other number. Example: referenced numbers [12] in such a dialog give PARENT;
                    // an empty array, or a NAME dialog, keeps REPLY.
                    if (responseListDialogFragment.getViewModel().getPopupScope() == ThreadFormState.ALL && responseListDialogFragment.getArgs().type == dialogType && (((ResponseClick) threadEvent).threadResponse.response.getReferencedNumbers().length != 0)) {
                        dialogType = ResponseListDialogType.PARENT;
                    }
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    // The current uuid is reused for every nested dialog's args and every
                    // ActivityNavEntry built in this method.
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    // defaultName is handed on unchanged, so it stays the same all the way down a
                    // chain of nested popups.
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    ResponseClick responseClick = (ResponseClick) threadEvent;
                    // The clicked row's on-screen rect becomes the new dialog's anchorRect, which
                    // PopupPositionListener reads to place the nested list just above that row.
                    Rect anchorRect = AppUtilKt.getVisibleRect(responseClick.itemView);
                    // The mask 65408 on the call below has bits 7 to 15 set, counting uuid as bit
                    // 0, so each argument from the anchor text onward takes its default; each
                    // field branch below clears one of these bits for the value it adds.
                    int number = responseClick.threadResponse.response.number;
                    // The trailing flags tell createWithDefaults which optional arguments take their defaults.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, dialogType, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, null, null, null, null, null, null, null, 65408));
                } else if (threadEvent instanceof ResponseLongClickEvent) {
                    // Long-pressing a response opens its single-response dialog, with the number
                    // resolved within this dialog's thread.
                    ResponseURL responseURL = responseListDialogFragment.getArgs().threadURL.getResponseURL(((ResponseLongClickEvent) threadEvent).number);
                    AppUtilKt.navigateFragment(responseListDialogFragment, new ResponseDialogNavigationAction(responseURL));
                } else if (threadEvent instanceof NameClick) {
                    // Each field-click branch from here on has the same shape and differs only in
                    // the dialog type, the one extra string it passes and the mask.
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    NameClick nameClick = (NameClick) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(nameClick.itemView);
                    // Unlike the other field clicks, which carry the number and value on the
                    // event, a name click reads both from the wrapped response.
                    Response response = nameClick.response.response;
                    int number = response.number;
                    String name = response.name;
                    // 65152 = 65408 - 256: bit 8, the name argument's position, is cleared because
                    // a name is given.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.NAME, parentRect, anchorRect, filter, new ResponseNumber(number), null, name, null, null, null, null, null, null, null, 65152));
                } else if (threadEvent instanceof NameLongClick) {
                    // Name, email and URL long presses are scoped to the board taken from the
                    // thread URL; the trip, level, slip, BE and host long presses and the
                    // ID-with-date click pass the thread URL itself.
                    BoardURL boardURL = responseListDialogFragment.getArgs().threadURL.getBoardURL();
                    String name = ((NameLongClick) threadEvent).name;
                    AppUtilKt.navigateFragment(responseListDialogFragment, new NameNavigationAction(boardURL, name));
                } else if (threadEvent instanceof TripClick) {
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    TripClick tripClick = (TripClick) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(tripClick.itemView);
                    int number = tripClick.number;
                    String trip = tripClick.trip;
                    // 64896 = 65408 - 512, clearing only the bit for the trip argument.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.TRIP, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, trip, null, null, null, null, null, null, 64896));
                } else if (threadEvent instanceof TripLongClick) {
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String trip = ((TripLongClick) threadEvent).trip;
                    AppUtilKt.navigateFragment(responseListDialogFragment, new ThreadTripNavigation(threadURL, trip));
                } else if (threadEvent instanceof LevelClickEvent) {
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    LevelClickEvent levelClickEvent = (LevelClickEvent) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(levelClickEvent.itemView);
                    int number = levelClickEvent.number;
                    String level = levelClickEvent.level;
                    // 64384 = 65408 - 1024, clearing only the bit for the level argument.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.LEVEL, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, null, level, null, null, null, null, null, 64384));
                } else if (threadEvent instanceof LevelLongClickEvent) {
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String level = ((LevelLongClickEvent) threadEvent).level;
                    AppUtilKt.navigateFragment(responseListDialogFragment, new LevelNavigationAction(threadURL, level));
                } else if (threadEvent instanceof ThreadDeleteClick) {
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    ThreadDeleteClick slipClick = (ThreadDeleteClick) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(slipClick.itemView);
                    int number = slipClick.number;
                    String slip = slipClick.slip;
                    // This ThreadDeleteClick branch opens a SLIP list from the event's slip field;
                    // 63360 = 65408 - 2048 clears the slip argument's bit.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.SLIP, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, null, null, slip, null, null, null, null, 63360));
                } else if (threadEvent instanceof SlipLongClick) {
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String slip = ((SlipLongClick) threadEvent).slip;
                    AppUtilKt.navigateFragment(responseListDialogFragment, new SlipNavigationAction(threadURL, slip));
                } else if (threadEvent instanceof EmailClick) {
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    EmailClick emailClick = (EmailClick) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(emailClick.itemView);
                    int number = emailClick.number;
                    String email = emailClick.email;
                    // 61312 = 65408 - 4096 clears the email argument's bit; ID, BE and host follow
                    // the same pattern with 8192, 16384 and 32768.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.Email, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, null, null, null, email, null, null, null, 61312));
                } else if (threadEvent instanceof EmailLongClick) {
                    BoardURL boardURL = responseListDialogFragment.getArgs().threadURL.getBoardURL();
                    String email = ((EmailLongClick) threadEvent).email;
                    AppUtilKt.navigateFragment(responseListDialogFragment, new EmailNavigationAction(boardURL, email));
                } else if (threadEvent instanceof IdClick) {
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    IdClick idClick = (IdClick) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(idClick.itemView);
                    int number = idClick.number;
                    String id = idClick.id;
                    // 57216 = 65408 - 8192, so the id string is the one optional value supplied.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.ID, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, null, null, null, null, id, null, null, 57216));
                } else if (threadEvent instanceof IdDateClick) {
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    IdDateClick idLongClick = (IdDateClick) threadEvent;
                    String id = idLongClick.id;
                    Date date = idLongClick.date;
                    // The ID-with-date click skips the nested list and navigates with the thread
                    // URL, the ID and the event's date.
                    AppUtilKt.navigateFragment(responseListDialogFragment, new ThreadIdDateAltArgs(threadURL, id, date));
                } else if (threadEvent instanceof BeClick) {
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    BeClick beClick = (BeClick) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(beClick.itemView);
                    int number = beClick.number;
                    String be = beClick.be;
                    // 49024 = 65408 - 16384, clearing the BE argument's bit.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.BE, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, null, null, null, null, null, be, null, 49024));
                } else if (threadEvent instanceof BeLongClick) {
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String be = ((BeLongClick) threadEvent).be;
                    AppUtilKt.navigateFragment(responseListDialogFragment, new BeNavigationAction(threadURL, be));
                } else if (threadEvent instanceof HostClick) {
                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String filter = responseListDialogFragment.getArgs().defaultName;
                    Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                    HostClick hostClick = (HostClick) threadEvent;
                    Rect anchorRect = AppUtilKt.getVisibleRect(hostClick.itemView);
                    int number = hostClick.number;
                    String host = hostClick.host;
                    // 32640 = 65408 - 32768: host is the last argument, so its bit is the top one
                    // of the sixteen.
                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, ResponseListDialogType.HOST, parentRect, anchorRect, filter, new ResponseNumber(number), null, null, null, null, null, null, null, null, host, 32640));
                } else if (threadEvent instanceof HostLongClick) {
                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                    String host = ((HostLongClick) threadEvent).host;
                    AppUtilKt.navigateFragment(responseListDialogFragment, new HostNavigationAction(threadURL, host));
                } else {
                    // Shared by the same-thread URL branch and the anchor-click branch, which both
                    // open ANCHOR lists.
                    ResponseListDialogType anchorType = ResponseListDialogType.ANCHOR;
                    if (threadEvent instanceof UrlClick) {
                        UrlClick urlClick = (UrlClick) threadEvent;
                        Uri uri = urlClick.url;
                        // URL taps are tried in order: board URL, response URL, thread URL, then
                        // any other link. A link the board parser accepts never reaches the
                        // response or thread parsers.
                        if (BoardUrlParser.isBoardUrl(uri.toString())) {
                            NavigationHistory navigationHistory = responseListDialogFragment.getNavigationHistory();
                            k_2 activity = responseListDialogFragment.W();
                            UUID uuid = responseListDialogFragment.getArgs().uuid;
                            BoardURL boardURL = BoardUrlParser.parseBoardUrl(uri.toString());
                            // Board links leave the popup through the navigation history, with no
                            // response number in the entry.
                            NavigationHistory.navigateTo(navigationHistory, activity, new ActivityNavEntry(uuid, boardURL, null, 0), b_2.i(responseListDialogFragment), null, 24);
                        } else {
                            if (ResponseUrlRouter.isHandled(uri.toString())) {
                                ResponseURL responseURL = ResponseUrlRouter.parseUrl(uri.toString());
                                // The response number is read before the thread comparison because
                                // both outcomes use it.
                                int number = responseURL.responseNumber;
                                // A link to a response in this same thread stays in the popup
                                // stack; a link into another thread opens that thread at the
                                // response.
                                if (responseListDialogFragment.getArgs().threadURL.equals(responseURL.toThreadURL())) {
                                    ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                                    ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                                    String filter = responseListDialogFragment.getArgs().defaultName;
                                    // Here the ResponseNumber argument is null and the number
                                    // goes, with ">>", into the anchor argument instead. 65344 =
                                    // 65408 - 128 + 64: the anchor bit is cleared because it is
                                    // given, and the ResponseNumber bit is set so that argument
                                    // takes its default.
                                    AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, anchorType, responseListDialogFragment.getArgs().parentRect, AppUtilKt.getVisibleRect(urlClick.itemView), filter, null, y2_2.g(number, ">>"), null, null, null, null, null, null, null, null, 65344));
                                } else {
                                    NavigationHistory navigationHistory = responseListDialogFragment.getNavigationHistory();
                                    k_2 activity = responseListDialogFragment.W();
                                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                                    ThreadURL threadURL = responseURL.toThreadURL();
                                    ResponseNumber responseNumber = new ResponseNumber(number);
                                    // The target is the linked thread taken from the URL, not this
                                    // dialog's thread, along with the response number to open at.
                                    NavigationHistory.navigateTo(navigationHistory, activity, new ActivityNavEntry(uuid, threadURL, responseNumber, 8), b_2.i(responseListDialogFragment), null, 24);
                                }
                            } else {
                                // Only links that are neither board nor response URLs reach this
                                // thread check.
                                if (ThreadURLs.isValidThreadUrl(uri.toString())) {
                                    NavigationHistory navigationHistory = responseListDialogFragment.getNavigationHistory();
                                    k_2 activity = responseListDialogFragment.W();
                                    UUID uuid = responseListDialogFragment.getArgs().uuid;
                                    ThreadURL threadURL = ThreadURLs.parseThreadURL(uri.toString());
                                    NavigationHistory.navigateTo(navigationHistory, activity, new ActivityNavEntry(uuid, threadURL, null, 8), b_2.i(responseListDialogFragment), null, 24);
                                } else {
                                    // Links that none of the three parsers recognises are handed
                                    // as the raw Uri to d2_2.q, together with W().
                                    d2_2.q(responseListDialogFragment.W(), uri);
                                }
                            }
                        }
                    } else if (threadEvent instanceof UrlLongClick) {
                        BoardURL boardURL = responseListDialogFragment.getArgs().threadURL.getBoardURL();
                        Uri uri = ((UrlLongClick) threadEvent).url;
                        // A long-pressed link goes to a board-scoped action that carries the link
                        // as a Uri.
                        AppUtilKt.navigateFragment(responseListDialogFragment, new BoardUrlNavigation(boardURL, uri));
                    } else if (threadEvent instanceof AnchorClick) {
                        ResponseListDialogArgsFactory argsFactory = ResponseListDialogArgs.Companion;
                        UUID uuid = responseListDialogFragment.getArgs().uuid;
                        ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                        String filter = responseListDialogFragment.getArgs().defaultName;
                        Rect parentRect = responseListDialogFragment.getArgs().parentRect;
                        AnchorClick anchorClick = (AnchorClick) threadEvent;
                        Rect anchorRect = AppUtilKt.getVisibleRect(anchorClick.itemView);
                        int number = anchorClick.number;
                        String anchor = anchorClick.anchor;
                        // 65280 = 65408 - 128: both the ResponseNumber and the anchor text are
                        // supplied here, unlike the same-thread URL case above.
                        AppUtilKt.navigateFragment(responseListDialogFragment, ResponseListDialogArgsFactory.createWithDefaults(argsFactory, uuid, threadURL, anchorType, parentRect, anchorRect, filter, new ResponseNumber(number), anchor, null, null, null, null, null, null, null, null, 65280));
                    } else if (threadEvent instanceof ThumbnailClick) {
                        NavigationHistory navigationHistory = responseListDialogFragment.getNavigationHistory();
                        k_2 activity = responseListDialogFragment.W();
                        UUID uuid = responseListDialogFragment.getArgs().uuid;
                        ThumbnailClick thumbnailClick = (ThumbnailClick) threadEvent;
                        ArrayList uris = thumbnailClick.urls;
                        int index = thumbnailClick.position;
                        // The entry carries the event's whole URL list plus the tapped position as
                        // its index.
                        NavigationHistory.navigateTo(navigationHistory, activity, new ActivityNavEntry(uuid, uris, index), b_2.i(responseListDialogFragment), null, 24);
                    } else if (threadEvent instanceof ThumbnailLongClick) {
                        ThumbnailLongClick thumbnailLongClick = (ThumbnailLongClick) threadEvent;
                        Uri uri = thumbnailLongClick.url;
                        // toArray with a zero-length Uri array returns a new Uri array sized to
                        // the list, which the action takes along with the pressed URL.
                        Uri[] uris = (Uri[]) thumbnailLongClick.urls.toArray(new Uri[0]);
                        AppUtilKt.navigateFragment(responseListDialogFragment, new ThumbnailDialogNavigationAction(uri, uris));
                    } else if (threadEvent instanceof NgClick) {
                        // The NG history entry's id and its rule's target identify the rule to
                        // open.
                        HistoryRecord historyRecord = ((NgClick) threadEvent).rule;
                        long id = historyRecord.id;
                        RuleTarget target = historyRecord.rule.target;
                        AppUtilKt.navigateFragment(responseListDialogFragment, new ResponseListNgArgs(target, id, null, "", false));
                    } else if (threadEvent instanceof LocalNgClickEvent) {
                        ThreadViewModel viewModel = responseListDialogFragment.getViewModel();
                        // The event carries only a response number; it is resolved against this
                        // dialog's thread URL and turned into a ResponseID record.
                        ResponseID responseRecord = responseListDialogFragment.getArgs().threadURL.getResponseURL(((LocalNgClickEvent) threadEvent).number).toRecord();
                        // The view model and record go to ResponseListFetchSuspendLambda, which is
                        // started through x_2.o.
                        x_2.o(b0.f(viewModel), null, null, new ResponseListFetchSuspendLambda(viewModel, responseRecord, null), 3);
                    }
                }
                return unit;
            }
            default: {
                // Non-zero kinds expect a ResponseURL; any other argument type throws
                // ClassCastException on this cast.
                ResponseURL responseURL = (ResponseURL) obj;
                NavigationHistory navigationHistory = responseListDialogFragment.getNavigationHistory();
                UUID uuid = responseListDialogFragment.getArgs().uuid;
                ThreadURL threadURL = responseListDialogFragment.getArgs().threadURL;
                int number = responseURL.responseNumber;
                // Only the response number is read from the URL: the thread is always this
                // dialog's threadURL, even when the URL points at another thread. The fragment's
                // permissionLauncher is passed along with the entry.
                AppUtilKt.navigateWithManager(responseListDialogFragment, navigationHistory, new ActivityNavEntry(uuid, threadURL, new ResponseNumber(number), 6), responseListDialogFragment.permissionLauncher);
                return unit;
            }
        }
    }
}
