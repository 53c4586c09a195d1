/*
 * Binds the browser control view model's web view model into the swipe web binding through the
 * binder's lazily held binding service. It then starts collecting the control's action flow in the
 * same scope, handing each action to a BrowserActionPerformer built on the binding's web view.
 * create makes a fresh body with the same four captured fields, and invoke creates one and runs it
 * at once.
 */
package app.content.binder;

import app.binder.ViewBindingHelper;
import app.binder.ViewBindingService;
import app.binding.SwipeWebBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * WebViewBinder's web view body: binds the page's web view model into the web view binding, and hands each browser
 * control action on to that web view.
 */
public final class WebViewBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WebViewBinder binder;
   public final BrowserControlViewModel viewModel;
   public final CoroutineScope coroutineScope;
   public final SwipeWebBinding binding;

   public WebViewBindCoroutine(WebViewBinder binder, BrowserControlViewModel viewModel, CoroutineScope coroutineScope, SwipeWebBinding binding, Continuation<? super WebViewBindCoroutine> continuation) {
      // The arity 2 matches Function2: a value and a continuation.
      super(2, (Continuation) continuation);
      this.binder = binder;
      this.viewModel = viewModel;
      this.coroutineScope = coroutineScope;
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // The value argument is dropped, because each run works only on the captured binder, view
      // model, scope and binding.
      return (Continuation<Unit>) (Continuation) new WebViewBindCoroutine(this.binder, this.viewModel, this.coroutineScope, this.binding, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WebViewBindCoroutine) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the resumed result carries a failure; a fresh start passes Unit, so it goes
      // on.
      ResultKt.throwOnFailure(result);
      ((ViewBindingService) this.binder.bindingService.getValue()).bind(this.coroutineScope, this.binding, this.viewModel.webViewViewModel);
      // Binding happens before collection starts. The performer receives the binding's web view
      // and null as its second argument.
      ViewBindingHelper.collectIn(this.viewModel.internalBrowserControlViewModel.actions, this.coroutineScope, new BrowserActionPerformer(this.binding.webView, null));
      return Unit.INSTANCE;
   }
}
