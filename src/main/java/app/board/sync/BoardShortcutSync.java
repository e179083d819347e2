/*
 * Deletes every stored thread of one board in a single Realm transaction. After the Realm is
 * closed, it calls ShortcutHelper.pinBoard for each board id collected before the delete. The
 * Realm comes from the default configuration or, when that is missing, from an explicit builder.
 * On any error the transaction is cancelled and the Realm closed before the error propagates.
 */
package app.board.sync;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import T5.SuspendLambda;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import android.os.Build;

import app.bbs.BBSRepository;

import app.board.data.AppPreferences;

import database.DatabaseMigration;

import app.realm.BundleStringFormatter;

import app.store.ShortcutHelper;

import app.thread.ThreadStore;

import kotlin.jvm.internal.Intrinsics;

import io.realm.I_2;

import io.realm.Realm;

import io.realm.e_2;

import java.util.ArrayList;

import java.util.Iterator;

import jp.quavomex.shitaraba.domain.model.board.BBS;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class BoardShortcutSync extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BBS board;
   public final BBSRepository context;

   public BoardShortcutSync(BBSRepository repository, BBS board, Continuation completion) {
      super(2, completion);
      this.context = repository;
      this.board = board;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // n makes a new instance bound to the given completion, so each invoke runs its own copy
      // synchronously and returns Unit; the scope argument is not used.
      BoardShortcutSync sync = (BoardShortcutSync)this.n((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      sync.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation n(Continuation completion, Object scope) {
      return new BoardShortcutSync(this.context, this.board, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Filled from store.findBoardIds before deleteByBoard runs in the same transaction, and read
      // only after the Realm is closed.
      ArrayList boardIds = new ArrayList<>();
      BBS board = this.board;

      Realm realm;
      try {
         realm = Realm.getDefaultInstance();
         Intrinsics.checkNotNull(realm);
      } catch (IllegalStateException noDefault) {
         // No default configuration: open the Realm with schema version 43.
         I_2 builder = new I_2(e_2.r);
         builder.d = new DatabaseMigration(0);
         builder.c = 43L;
         realm = BundleStringFormatter.open(builder);
      }

      try {
         realm.beginTransaction();
         try {
            ThreadStore store = new ThreadStore(realm, false);
            boardIds.addAll(store.findBoardIds(board));
            store.deleteByBoard(board);
            realm.commitTransaction();
         } catch (Throwable error) {
            realm.cancelTransaction();
            throw error;
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            // closeFinally closes the Realm and, if close itself throws, adds that failure as
            // suppressed to the original error, which is then rethrown.
            CloseableKt.closeFinally(realm, error);
         }
      }

      // Reached only when the transaction committed; the error path has already closed the Realm.
      realm.close();

      BBSRepository repository = this.context;
      Iterator iterator = boardIds.iterator();

      while(iterator.hasNext()) {
         BoardID boardId = (BoardID)iterator.next();
         AppPreferences prefs = (AppPreferences)repository.prefs;
         // Below API level 24 the loop still runs but makes no shortcut call; an empty id list
         // skips it entirely.
         if (Build.VERSION.SDK_INT >= 24) {
            ShortcutHelper.pinBoard(prefs.context, boardId.getKey());
         }
      }

      return Unit.INSTANCE;
   }
}
