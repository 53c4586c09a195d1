/*
 * Sets a web view client on the binding's web view each time one is handed in. invoke has create
 * copy the binding into a fresh body, store the client in value, and then run it, and
 * invokeSuspend passes that client to setWebViewClient.
 */
package app.content.binder;

import android.webkit.WebViewClient;
import app.binding.SwipeWebBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the view model's web view client on the web view.
 */
public final class WebViewClientBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SwipeWebBinding binding;

   public WebViewClientBinder(SwipeWebBinding binding, Continuation<? super WebViewClientBinder> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      WebViewClientBinder body = new WebViewClientBinder(this.binding, (Continuation) continuation);
      // value is the only way the client reaches invokeSuspend; without this assignment
      // setWebViewClient would receive null.
      body.value = value;
      return (Continuation<Unit>) (Continuation) body;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The cast accepts a WebViewClient or null; any other value throws ClassCastException before
      // the body runs.
      return ((WebViewClientBinder) (Object) this.create((WebViewClient) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.binding.webView.setWebViewClient((WebViewClient) this.value);
      return Unit.INSTANCE;
   }
}
