/*
 * Coroutine body that turns each Boolean it is handed into the pull-to-refresh spinner's on or off
 * state. invoke builds a fresh body through create, holding the value and the shared binding, and
 * runs it at once.
 */
package app.content.binder;

import app.binding.SwipeWebBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the view model's refreshing state on the pull-to-refresh layout.
 */
public final class RefreshingBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The value for this run; create sets it and invokeSuspend reads it.
    */
   public Object value;
   public final SwipeWebBinding binding;

   public RefreshingBinder(SwipeWebBinding binding, Continuation<? super RefreshingBinder> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      RefreshingBinder body = new RefreshingBinder(this.binding, (Continuation) continuation);
      body.value = value;
      return (Continuation<Unit>) (Continuation) body;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A value that is not a Boolean fails the cast here; this instance only carries the binding
      // for the bodies it creates.
      return ((RefreshingBinder) (Object) this.create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The stored value is unboxed here, so a null value throws.
      this.binding.rootView.setRefreshing((Boolean) this.value);
      return Unit.INSTANCE;
   }
}
