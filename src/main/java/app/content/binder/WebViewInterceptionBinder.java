/*
 * Exposes the view model's interception interface to page scripts. Each emitted interface is added
 * to the web view under the JavaScript name "interception". create stores the emitted value, and
 * invoke runs the copy immediately.
 */
package app.content.binder;

import android.webkit.WebView;
import app.binding.SwipeWebBinding;
import app.interception.InterceptionInterface;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.WebViewViewModelBinder$bind$6", f = "WebViewViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class WebViewInterceptionBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SwipeWebBinding binding;

   public WebViewInterceptionBinder(SwipeWebBinding binding, Continuation<? super WebViewInterceptionBinder> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      WebViewInterceptionBinder binder = new WebViewInterceptionBinder(this.binding, (Continuation) continuation);
      binder.value = value;
      return (Continuation<Unit>) (Continuation) binder;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WebViewInterceptionBinder) (Object) this.create((InterceptionInterface) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      InterceptionInterface javascriptInterface = (InterceptionInterface) this.value;
      WebView webView = this.binding.webView;
      Intrinsics.checkNotNullExpressionValue(webView, "webView");
      // A null interface throws here, before the web view is touched.
      Intrinsics.checkNotNull(javascriptInterface);
      // Page scripts reach the object as window.interception. Under the WebView rules, an added
      // object becomes visible to scripts only from the next page load onward.
      webView.addJavascriptInterface(javascriptInterface, "interception");
      return Unit.INSTANCE;
   }
}
