/*
 * Coroutine body that copies each scroll offset it is handed into the view model's scrollY field,
 * so the position outlives the view binding that reported it. Each offset gets a fresh body built
 * by create and run at once.
 */
package app.content.binder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the web view's scroll position in the view model, so that a new binding restores it.
 */
public final class ScrollPositionRecorder extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The Integer offset for this run, set by create.
    */
   public Object value;
   public final WebViewViewModel viewModel;

   public ScrollPositionRecorder(WebViewViewModel viewModel, Continuation<? super ScrollPositionRecorder> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      ScrollPositionRecorder body = new ScrollPositionRecorder(this.viewModel, (Continuation) continuation);
      body.value = value;
      return (Continuation<Unit>) (Continuation) body;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A value that is not an Integer fails the cast here.
      return ((ScrollPositionRecorder) (Object) this.create((Integer) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Each run overwrites the last one, so only the latest offset is kept.
      this.viewModel.scrollY = (Integer) this.value;
      return Unit.INSTANCE;
   }
}
