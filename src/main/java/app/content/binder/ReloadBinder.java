/*
 * Coroutine body that reloads the web view each time it is handed a reload request; the request is
 * Unit, so only its arrival matters.
 */
package app.content.binder;

import app.binding.SwipeWebBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the web view on each reload request of the view model.
 */
public final class ReloadBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the Unit request that create sets; invokeSuspend never reads it.
    */
   public Object value;
   public final SwipeWebBinding binding;

   public ReloadBinder(SwipeWebBinding binding, Continuation<? super ReloadBinder> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      ReloadBinder body = new ReloadBinder(this.binding, (Continuation) continuation);
      body.value = value;
      return (Continuation<Unit>) (Continuation) body;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A fresh body is made for each request and run straight away; no step suspends, so it
      // returns Unit.
      return ((ReloadBinder) (Object) this.create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Reloads whatever page the web view shows now; no URL is taken from the view model.
      this.binding.webView.reload();
      return Unit.INSTANCE;
   }
}
