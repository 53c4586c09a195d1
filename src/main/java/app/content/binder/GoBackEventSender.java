/*
 * For every Unit emitted by the stream it collects, pushes a GO_BACK action into the
 * browser-control view model's actions flow. The emitted value carries nothing, so create keeps
 * only the view model and invoke runs the new copy at once.
 */
package app.content.binder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$2$2", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class GoBackEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
   public final InternalBrowserControlViewModel viewModel;

   public GoBackEventSender(InternalBrowserControlViewModel viewModel, Continuation<? super GoBackEventSender> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new GoBackEventSender(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((GoBackEventSender) (Object) this.create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // tryEmit never suspends. It returns false and drops the action when the flow has no room to
      // take it.
      this.viewModel.actions.tryEmit(InternalBrowserControlViewModel.Action.GO_BACK);
      return Unit.INSTANCE;
   }
}
