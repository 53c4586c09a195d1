/*
 * Acts as a suspending function that WebViewBinder runs to bind the page's inner browser control
 * view model into the control bar. Each call builds a new instance carrying the same binder, view
 * model, scope and binding, then runs the body at once.
 */
package app.content.binder;

import app.binder.ViewBindingService;
import app.binding.InternalBrowserControlBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * WebViewBinder's control bar body: binds the page's browser control view model into the control bar binding.
 */
public final class BrowserControlBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Supplies the binding service through its getValue, which is read only when the body runs.
    */
   public final WebViewBinder binder;
   public final BrowserControlViewModel viewModel;
   /**
    * The scope passed to bind, so the control bar's collectors stop when this scope is cancelled.
    */
   public final CoroutineScope coroutineScope;
   public final InternalBrowserControlBinding binding;

   public BrowserControlBindCoroutine(WebViewBinder binder, BrowserControlViewModel viewModel, CoroutineScope coroutineScope, InternalBrowserControlBinding binding, Continuation<? super BrowserControlBindCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.binder = binder;
      this.viewModel = viewModel;
      this.coroutineScope = coroutineScope;
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Ignores the argument, because the body needs only the captured fields.
      return (Continuation<Unit>) (Continuation) new BrowserControlBindCoroutine(this.binder, this.viewModel, this.coroutineScope, this.binding, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((BrowserControlBindCoroutine) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume, then looks up the binder registered for the inner view model's
      // class; if none is registered, Koin throws.
      ResultKt.throwOnFailure(result);
      ((ViewBindingService) this.binder.bindingService.getValue()).bind(this.coroutineScope, this.binding, this.viewModel.internalBrowserControlViewModel);
      // Binding starts its work in the scope and returns, so the body finishes without waiting.
      return Unit.INSTANCE;
   }
}
