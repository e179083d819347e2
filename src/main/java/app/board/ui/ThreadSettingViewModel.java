/*
 * Drives a board's thread list. The constructor reads the uuid, boardURL and optional
 * nextThreadTitle arguments, then builds a chain of flows. loadRequest values pass through
 * ThreadLoadLambda into a thread list, which is narrowed by the search query and the board's NG
 * words, then filtered by the chosen FilterMode and sorted by the stored sort preferences into
 * threadList. refresh starts or cancels a job; handleError turns a failure into an event on
 * uiStateFlow; setListFilter and queryFlow feed the list pipeline. badgeCount, boardStatus and
 * threadSetting are separate streams exposed next to the list.
 */
package app.board.ui;

import android.content.SharedPreferences;
import android.os.Parcelable;

import java.io.IOException;
import java.io.Serializable;
import java.util.UUID;

import app.bbs.url.BoardUrlParser;
import app.threadsearch.CombinedThreadFlow;
import common.FlowUtils;
import app.binding.flow.AppUtilKt;
import flows.FlowCombiner;
import app.board.mapping.SuspendFlowWrapper;
import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;
import jp.quavomex.shitaraba.port.adapter.HttpException;
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException;
import app.navigation.NavigationHistory;
import repository.BoardQuery;
import repository.BoardStatusFlow;
import repository.NgWordFlow;
import app.board.data.AppPreferences;
import app.board.data.ThreadPreferenceListener;
import app.board.data.DispatcherHolder;
import app.board.data.ThreadRepository2;
import scope.NgWordScope;
import scope.NgWordScopes;
import sources.ProviderLambda;
import app.net.BoardHttpClient;
import app.usecase.SettingsLoader;
import app.board.data.ThreadRepository;
import transforms.SortSettingMapper;

public final class ThreadSettingViewModel extends r0.h0_2 {
  public long lastRefreshTime;
  /**
   * Holds the last job started by refresh; the next call to refresh checks it before starting
   * another.
   */
  public m6.o0_2 refreshJob;
  public final SettingsLoader threadListRepository;
  public final AppPreferences settingRepository;
  public final ThreadPreferenceListener threadSettingRepository;
  public final BoardHttpClient threadRepository;
  public final ThreadRepository bannerAdUseCase;
  public final ThreadRepository2 writeRepository;
  public final NavigationHistory navigationManager;
  public final BoardURL boardURL;
  /**
   * Null unless the optional nextThreadTitle argument is present and holds a non-null Title.
   */
  public String nextThreadTitle;
  public final p6.k0_2 queryFlow;
  public final app.flow.coroutines.V_2 query;
  public final p6.k0_2 filterFlow;
  public final app.flow.coroutines.V_2 filter;
  public final p6.k0_2 uiStateFlow;
  public final app.flow.coroutines.V_2 uiState;
  /**
   * Starts at null and heads the thread pipeline, read through SuspendFlowWrapper with code 16 and
   * then ThreadLoadLambda.
   */
  public final p6.k0_2 loadRequest;
  public final p6.i boardFlow;
  /**
   * Starts true and is set to true again by handleError.
   */
  public final p6.k0_2 canRefresh;
  public final app.flow.coroutines.V_2 sortSetting;
  public final app.flow.coroutines.V_2 threadSetting;
  public final app.flow.coroutines.V_2 boardStatus;
  public final FlowCombiner threadList;
  public final p6.k0_2 isLoaded = p6.a0_2.c(Boolean.FALSE);
  /** The navigation and board URL under the names the thread list's click actions read. */
  public final NavigationHistory history;
  public final BoardURL boardUrl;
  /** Guess: the unread filter button's badge: the board's stored threads that have unread responses. */
  public final kotlinx.coroutines.flow.Flow badgeCount;
  public ThreadSettingViewModel(final BoardHttpClient threadRepository, final SettingsLoader threadListRepository, final AppPreferences settingRepository, final ThreadPreferenceListener threadSettingRepository, final ThreadRepository2 writeRepository, final NavigationHistory navigationManager, final DispatcherHolder writeNetworkRepository, final ThreadRepository bannerAdUseCase, final r0.Z_2 savedStateHandle) {
    super();
    this.threadRepository = threadRepository;
    this.threadListRepository = threadListRepository;
    this.settingRepository = settingRepository;
    this.threadSettingRepository = threadSettingRepository;
    this.writeRepository = writeRepository;
    this.navigationManager = navigationManager;
    this.history = navigationManager;
    this.bannerAdUseCase = bannerAdUseCase;
    // uuid and boardURL must be present and non-null, or IllegalArgumentException is thrown;
    // nextThreadTitle may be absent or null.
    final boolean hasUuid = savedStateHandle.a("uuid");
    if (!hasUuid) {
      throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
    }
    checkUuidType: {
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        break checkUuidType;
      }
      final UUID uuid = (UUID) savedStateHandle.b("uuid");
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value");
      }
      final boolean hasBoardURL = savedStateHandle.a("boardURL");
      if (!hasBoardURL) {
        throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
      }
      final String boardUrlString = (String) savedStateHandle.b("boardURL");
      if (boardUrlString == null) {
        throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value");
      }
      String nextTitle = null;
      if (savedStateHandle.a("nextThreadTitle")) {
        // Title must be Parcelable or Serializable to be read from saved state; otherwise
        // UnsupportedOperationException is thrown.
        if (!Parcelable.class.isAssignableFrom(Title.class) && !Serializable.class.isAssignableFrom(Title.class)) {
          throw new UnsupportedOperationException(Title.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        final Title title = (Title) savedStateHandle.b("nextThreadTitle");
        if (title != null) {
          nextTitle = title.value;
        }
      }
      new ThreadListFragmentArgs(uuid, boardUrlString, nextTitle);
      this.boardURL = BoardUrlParser.parseBoardUrl(boardUrlString);
      this.boardUrl = this.boardURL;
      this.nextThreadTitle = nextTitle;
      this.queryFlow = p6.a0_2.c("");
      this.query = new app.flow.coroutines.V_2(this.queryFlow);
      this.filterFlow = p6.a0_2.c(FilterMode.None);
      this.filter = new app.flow.coroutines.V_2(this.filterFlow);
      // Starts from false, false, null and O5.s_2.l; handleError and refresh change it only
      // through read-and-retry loops.
      this.uiStateFlow = p6.a0_2.c(new UpdateUiState(false, false, null, O5.s_2.l));
      this.uiState = new app.flow.coroutines.V_2(this.uiStateFlow);
      this.loadRequest = p6.a0_2.c(null);
      final BoardID id = this.boardURL.toBoardID();
      final p6.i boardSource = FlowUtils.asFlow(new BoardQuery(id, 1));
      final SuspendFlowWrapper boardMapper = new SuspendFlowWrapper(boardSource, 11);
      final u6.e_2 dispatcher = m6.H_2.a;
      // Board rows for this board's ID are read through BoardQuery and mapped by
      // SuspendFlowWrapper, with the dispatcher held in m6.H_2.a. The same dispatcher object is
      // passed to every call to r below.
      this.boardFlow = p6.a0_2.r(boardMapper, dispatcher);
      // Counts rows that are both visited and have a replyCount above zero; for rows (visited, 2),
      // (visited, 0) and (unvisited, 5) the count is 1. The second lambda parameter is not used.
      kotlin.jvm.functions.Function2<Object, Object, Object> unread = (rows, cont) -> {
        int count = 0;
        for (Object row : (java.util.List<Object>) rows) {
          if (((app.boards.model.PostRecord) row).visited && ((app.boards.model.PostRecord) row).replyCount > 0) count++;
        }
        return count;
      };
      this.badgeCount = kotlinx.coroutines.flow.FlowKt.map(this.boardFlow, (kotlin.jvm.functions.Function2) unread);
      this.canRefresh = p6.a0_2.c(Boolean.TRUE);
      // Each loadRequest value, read through SuspendFlowWrapper, is handed to ThreadLoadLambda,
      // and the result is wrapped again before filtering.
      final q6.n_2 loaded = p6.a0_2.v(new SuspendFlowWrapper(this.loadRequest, 16), new ThreadLoadLambda(this, 1));
      final SuspendFlowWrapper loadedThreads = new SuspendFlowWrapper(loaded, 16);
      // The NG word source from ProviderLambda is paired with this board's scope in NgWordFlow
      // before reaching the filter.
      final NgWordScope ngWordScope = NgWordScopes.forBoard(this.boardURL);
      final p6.i ngWordSource = FlowUtils.asFlow(new ProviderLambda(29));
      final p6.i ngWords = p6.a0_2.r(new NgWordFlow(ngWordSource, ngWordScope, 1), dispatcher);
      final ThreadFilter threadFilter = new ThreadFilter(4, null, 1);
      // Array order must match the casts in ThreadFilter case 1: thread list, then query string,
      // then NG word list.
      final p6.i[] array = { loadedThreads, this.queryFlow, ngWords };
      final p6.i filteredThreads = p6.a0_2.r(new FlowCombiner(array, threadFilter), dispatcher);
      final SharedPreferences prefs = settingRepository.prefs;
      // NUMBER and ASCENDING are passed as the values to use when threadListSort and
      // threadListOrder are unset.
      final p6.c_2 sortFlow = p6.a0_2.g(AppUtilKt.observePreference(prefs, "threadListSort", "NUMBER"));
      final p6.c_2 orderFlow = p6.a0_2.g(AppUtilKt.observePreference(prefs, "threadListOrder", "ASCENDING"));
      final SortSettingMapper sortSettingMapper = new SortSettingMapper(3, null, 2);
      this.sortSetting = p6.a0_2.u(new CombinedThreadFlow(sortFlow, orderFlow, sortSettingMapper), r0.b0.f(this), new p6.h0_2(), null);
      this.threadSetting = threadSettingRepository.state;
      final BoardID id2 = this.boardURL.toBoardID();
      // boardStatus takes 0 as its last argument, in the place where sortSetting takes null.
      this.boardStatus = p6.a0_2.u(p6.a0_2.g(new BoardStatusFlow(id2, null)), r0.b0.f(this), new p6.h0_2(), 0);
      final SuspendFlowWrapper sortSettings = new SuspendFlowWrapper(this.sortSetting, 16);
      final ThreadFilter threadFilter2 = new ThreadFilter(4, null, 0);
      // Array order must match ThreadFilter case 0: filtered threads, FilterMode, sort setting.
      // Unlike filteredThreads, threadList is not passed through r with the dispatcher.
      final p6.i[] array2 = { filteredThreads, this.filterFlow, sortSettings };
      this.threadList = new FlowCombiner(array2, threadFilter2);
      return;
    }
    throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
  }
  /**
   * Any IOException is logged and then still mapped like every other error. The chosen error is
   * combined with the current events through b0, and the state copy also passes false as its first
   * value.
   */
  public static final void handleError(final ThreadSettingViewModel viewModel, final Exception exception, final boolean isRetry) {
    if (exception instanceof IOException) {
      FlowUtils.logError(exception);
    }
    Object error;
    if (exception instanceof CloudFlareException) {
      // Only a first attempt yields CloudflareAuthRequiredState with the challenge url. A retry that hits
      // Cloudflare again becomes ErrorState2.
      error = isRetry ? new ErrorState2(exception) : new CloudflareAuthRequiredState(((CloudFlareException) exception).message);
    }
    else if (exception instanceof HttpException) {
      final int code = ((HttpException) exception).statusCode;
      // Status 404 maps to ResponseFilterPredicate and 520 to ThreadListErrorMessage. Any other status becomes
      // ErrorState2.
      error = code != 404 ? code != 520 ? new ErrorState2(exception) : ThreadListErrorMessage.INSTANCE : ResponseFilterPredicate.INSTANCE;
    }
    else {
      error = new ErrorState2(exception);
    }
    // Runs before the state update, so canRefresh is already true when the new error event
    // appears.
    viewModel.canRefresh.n(null, Boolean.TRUE);
    final p6.k0_2 uiStateFlow = viewModel.uiStateFlow;
    Object value;
    UpdateUiState state;
    do {
      value = uiStateFlow.i();
      state = (UpdateUiState) value;
    } while (!uiStateFlow.h(value, UpdateUiState.copy$default(state, false, O5.j_2.b0(state.events, error), 4)));
  }
  public final void refresh(final boolean isRetry) {
    final m6.h0_2 job = this.refreshJob;
    // A refresh that is still running is cancelled instead of started again.
    if (job != null && job.a()) {
      final m6.h0_2 runningJob = this.refreshJob;
      if (runningJob != null) {
        runningJob.c(null);
      }
      // Cancelling also sets isLoaded to true and writes a state copy with false as its first
      // value, then returns without starting a new job; isRetry is ignored on this path.
      this.isLoaded.n(null, Boolean.TRUE);
      p6.k0_2 uiStateFlow;
      Object value;
      do {
        uiStateFlow = this.uiStateFlow;
      } while (!uiStateFlow.h(value = uiStateFlow.i(), UpdateUiState.copy$default((UpdateUiState) value, false, null, 13)));
      return;
    }
    // o receives r0.b0.f(this) and a ThreadRefreshLambda carrying isRetry; the returned job is
    // kept in refreshJob for the next call to check.
    this.refreshJob = m6.x_2.o(r0.b0.f(this), null, null, new ThreadRefreshLambda(this, isRetry), 3);
  }
  /** refresh, under the name the new-thread result calls it by. */
  public final void reload(final boolean isRetry) {
    refresh(isRetry);
  }
  /**
   * The new value does not depend on the old one, so the loop only retries until h accepts
   * listFilter over whatever value is current.
   */
  public final void setListFilter(final FilterMode listFilter) {
    p6.k0_2 filterFlow;
    Object current;
    do {
      filterFlow = this.filterFlow;
      current = filterFlow.i();
    } while (!filterFlow.h(current, listFilter));
  }
}
