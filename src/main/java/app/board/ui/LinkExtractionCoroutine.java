/*
 * A suspendable function that scans text for URLs and returns, as an ArrayList of Uri, those the
 * app component reports it can handle. invoke builds a fresh instance through n, which stores the
 * input string, and then runs the body in q with Unit as the resumed result. The fragment supplies
 * the context for each handling check.
 */
package app.board.ui;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import app.common.UrlMatcher;
import app.image.AppComponentCompanion;
import app.image.AppComponentHolder;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LinkExtractionCoroutine extends T5.h_2 implements Function2<Object, Object, Object> {
   public Object input;
   public final ThreadCreationFormFragment fragment;

   public LinkExtractionCoroutine(ThreadCreationFormFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      String input = (String)value;
      // Each call works on a new instance, so separate invocations never share the input field.
      return ((LinkExtractionCoroutine)this.n((Continuation)continuation, input)).q(Unit.INSTANCE);
   }

   @Override
   public final Continuation n(Continuation continuation, Object value) {
      LinkExtractionCoroutine coroutine = new LinkExtractionCoroutine(this.fragment, continuation);
      coroutine.input = value;
      return coroutine;
   }

   @Override
   public final Object q(Object result) {
      // A failed resume result is rethrown here, before any matching starts.
      ResultKt.throwOnFailure(result);
      String input = (String)this.input;
      UrlMatcher.Companion.getClass();
      Intrinsics.checkNotNullParameter(input, "input");
      UrlMatcher urlMatcher = new UrlMatcher(input);
      ArrayList links = new ArrayList<>();

      // Keeps only the links that the app can open itself
      while (urlMatcher.matcher.find()) {
         Uri uri = urlMatcher.toUri();
         AppComponentCompanion companion = AppComponentHolder.Companion;
         Context context = this.fragment.Y();
         companion.getClass();
         if (AppComponentCompanion.getInstance(context).canHandle(uri)) {
            links.add(uri);
         }
      }

      // Text with no URLs, or with none that can be handled, yields an empty list, and a handled
      // URL that appears twice is added twice. For example, text with two URLs of which only the
      // second is handled gives a one-element list.
      return links;
   }
}
