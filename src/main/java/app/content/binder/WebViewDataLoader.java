/*
 * Loads a cached page into the web view when the cached-page stream emits an update event. Each
 * event's content is taken through getContentIfNotHandled, so an event that yields null loads
 * nothing. The page's data, MIME type and encoding are loaded against its base URL.
 */
package app.content.binder;

import android.webkit.WebView;
import app.binding.SwipeWebBinding;
import app.event.Event;
import app.page.CachedPage;
import app.page.CachedPageUpdate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.WebViewViewModelBinder$bind$7", f = "WebViewViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class WebViewDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SwipeWebBinding binding;

   public WebViewDataLoader(SwipeWebBinding binding, Continuation<? super WebViewDataLoader> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      WebViewDataLoader loader = new WebViewDataLoader(this.binding, (Continuation) continuation);
      loader.value = value;
      return (Continuation<Unit>) (Continuation) loader;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WebViewDataLoader) (Object) this.create((Event) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Event event = (Event) this.value;
      WebView webView = this.binding.webView;
      Intrinsics.checkNotNullExpressionValue(webView, "webView");
      if (event != null) {
         // A null event, a null update from an already-handled event, or an update without a page
         // all skip the load.
         CachedPageUpdate update = (CachedPageUpdate) event.getContentIfNotHandled();
         if (update != null) {
            CachedPage page = update.page;
            if (page != null) {
               String baseUrl = page.baseUrl;
               // The base URL serves both as the origin for relative links and as the history URL,
               // so the history entry shows that address.
               webView.loadDataWithBaseURL(baseUrl, page.data, page.mimeType, page.encoding, baseUrl);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
