/*
 * Looks up one response named by the view model's arguments and passes the result, as a
 * LoadedState or an ErrorState, to the view model's events object through events.n. create builds
 * a fresh copy bound to the given scope. invoke builds that copy and runs invokeSuspend on it once
 * with Unit. invokeSuspend picks its data source from args.fromMakedList: the marked record found
 * through ThreadRepository, or the thread map held by ThreadStore.
 */
package app.menu;

import cache.ThreadMap;

import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException;
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.flow.coroutines.k0_2;

import app.binding.flow.AppUtilKt;

import repository.ThreadRepository;

import app.response.MarkedResponse;
import app.response.Response;
import app.response.ResponseID;
import app.response.ThreadResponse;
import app.response.PelriNor;

import store.ThreadStore;

public final class ResponseLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ResponseViewModel viewModel;

    public ResponseLoadContinuation(ResponseViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call runs on a new instance made by create, so the scope of one run is never stored
        // on the shared lambda.
        ResponseLoadContinuation responseLoadContinuation = (ResponseLoadContinuation) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        responseLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        ResponseLoadContinuation responseLoadContinuation = new ResponseLoadContinuation(this.viewModel, continuation);
        responseLoadContinuation.scope = coroutineScope;
        return responseLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // A failed resumption value is rethrown here, before any lookup begins.
        ResultKt.throwOnFailure(result);
        ResponseViewModel viewModel = this.viewModel;
        k0_2 events = viewModel.events;
        // Holds Unit when a response was posted, null when none was found, or a failure
        Object outcome;
        try {
            ResponseCopyFragmentArgs args = viewModel.args;
            boolean fromMakedList = args.fromMakedList;
            ResponseURL responseURL = args.responseURL;
            // outcome stays null when neither source holds the response, and in that case no
            // LoadedState is posted.
            outcome = null;
            if (fromMakedList) {
                // Marked responses are found by the record form of the URL and copied field by
                // field into a plain Response below.
                MarkedResponse marked = ThreadRepository.findMarked(responseURL.toRecord());
                if (marked != null) {
                    LoadedState loadedState = new LoadedState(new Response(marked.responseID.number, marked.name, marked.board,
                            marked.threadKey, marked.subject, marked.email, marked.datetime, marked.id, marked.message,
                            marked.host, marked.threadTitle));
                    events.n(null, loadedState);
                    outcome = unit;
                }
            } else {
                ThreadStore store = viewModel.store;
                ResponseID responseID = responseURL.toRecord();
                // The thread map is keyed by responseID.toKey(). A thread missing from the map and
                // a response number missing from the thread both end with threadResponse null.
                PelriNor pelriNor = (PelriNor) ((ThreadMap) store.threads).get(responseID.toKey());
                ThreadResponse threadResponse;
                if (pelriNor != null) {
                    threadResponse = pelriNor.get(responseID.number);
                } else {
                    threadResponse = null;
                }
                if (threadResponse != null) {
                    LoadedState loadedState = new LoadedState(threadResponse.response);
                    events.n(null, loadedState);
                    outcome = unit;
                }
            }
        } catch (Throwable th) {
            // Throwables from either branch become a Result failure, so the single block below
            // handles errors from both sources.
            outcome = ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = N5.i.a(outcome);
        if (exceptionOrNull != null) {
            // Cancellation is rethrown rather than posted, so the coroutine still stops instead of
            // the screen showing an error.
            if (exceptionOrNull instanceof CancellationException) {
                throw (CancellationException) exceptionOrNull;
            }
            if (exceptionOrNull instanceof NetWriteException) {
                Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL);
                throw null;
            }
            // CloudFlareException and ThreadNotFoundException skip reportError but still reach the
            // ErrorState below.
            if (!(exceptionOrNull instanceof CloudFlareException) && !(exceptionOrNull instanceof ThreadNotFoundException)) {
                AppUtilKt.reportError(exceptionOrNull);
            }
            ErrorState errorState = new ErrorState(exceptionOrNull);
            events.n(null, errorState);
        }
        return unit;
    }
}
