/*
 * Builds a session for a web view model: it wraps the model in a JavaScript callback handler and
 * passes the handler, with the stored scope, to the stored view model's session factory.
 */
package app.content.binder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class SessionCreator extends Lambda implements Function1 {
   public final WebViewViewModel viewModel;
   public final CoroutineScope coroutineScope;

   public SessionCreator(WebViewViewModel viewModel, CoroutineScope coroutineScope) {
      super(1);
      this.viewModel = viewModel;
      this.coroutineScope = coroutineScope;
   }

   @Override
   public final Object invoke(Object value) {
      WebViewViewModel webViewModel = (WebViewViewModel) value;
      // A null argument throws here.
      Intrinsics.checkNotNullParameter(webViewModel, "it");
      JavaScriptCallbackHandler handler = new JavaScriptCallbackHandler(webViewModel);
      // The factory comes from the model given at construction, the handler from the argument.
      return this.viewModel.sessionFactory.invoke(this.coroutineScope, handler);
   }
}
