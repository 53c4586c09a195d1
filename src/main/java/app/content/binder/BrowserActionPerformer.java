/*
 * Acts as a two-argument suspending function that takes a browser control action and applies it to
 * the web view. Each call makes a new instance holding that action and runs its body at once, so
 * it never suspends.
 */
package app.content.binder;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Performs each browser control action on the web view: back, forward, reload, or its URL opened in an external
 * browser (an ACTION_VIEW intent).
 */
public final class BrowserActionPerformer extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The action this instance handles, set only by create.
    */
   public Object value;
   public final WebView webView;

   public BrowserActionPerformer(WebView webView, Continuation<? super BrowserActionPerformer> continuation) {
      super(2, (Continuation) continuation);
      this.webView = webView;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // A new instance for each action lets calls that overlap keep separate values.
      BrowserActionPerformer body = new BrowserActionPerformer(this.webView, (Continuation) continuation);
      body.value = value;
      return (Continuation<Unit>) (Continuation) body;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Casts the argument to an Action, so any other type throws ClassCastException here.
      return ((BrowserActionPerformer) (Object) this.create((InternalBrowserControlViewModel.Action) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      InternalBrowserControlViewModel.Action action = (InternalBrowserControlViewModel.Action) this.value;
      WebView webView = this.webView;
      if (action == InternalBrowserControlViewModel.Action.GO_BACK) {
         webView.goBack();
      } else if (action == InternalBrowserControlViewModel.Action.GO_FORWARD) {
         webView.goForward();
      } else if (action == InternalBrowserControlViewModel.Action.REFRESH) {
         webView.reload();
      } else if (action == InternalBrowserControlViewModel.Action.OPEN_IN_EXTERNAL_BROWSER && webView.getUrl() != null) {
         // If no app can handle the view intent, startActivity throws ActivityNotFoundException.
         webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
      }
      return Unit.INSTANCE;
   }
}
