/*
 * Coroutine body that passes each URL it is handed to the web view's loadUrl. Each URL gets a
 * fresh body made by create, which holds that URL and the shared binding.
 */
package app.content.binder;

import app.binding.SwipeWebBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads each URL that the view model emits in the web view.
 */
public final class UrlLoadBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The URL for this run, set by create.
    */
   public Object value;
   public final SwipeWebBinding binding;

   public UrlLoadBinder(SwipeWebBinding binding, Continuation<? super UrlLoadBinder> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      UrlLoadBinder body = new UrlLoadBinder(this.binding, (Continuation) continuation);
      body.value = value;
      return (Continuation<Unit>) (Continuation) body;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A value that is not a String fails the cast here; the new body runs at once and never
      // suspends.
      return ((UrlLoadBinder) (Object) this.create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The URL is passed on as given, with no check here.
      this.binding.webView.loadUrl((String) this.value);
      return Unit.INSTANCE;
   }
}
