/*
 * Coroutine body that loads one URL through the view model's suspending loadUrl and then returns
 * Unit. label records whether loadUrl has been called, so a resume after a suspension goes
 * straight to the end.
 */
package app.content.binder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * UrlLaunchHandler's body: hands the URL to the view model's loadUrl, which may suspend.
 */
public final class UrlLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before loadUrl is called, 1 after; invokeSuspend branches on it when it is resumed.
    */
   public int label;
   public final WebViewViewModel viewModel;
   public final String url;

   public UrlLaunchCoroutine(WebViewViewModel viewModel, String url, Continuation<? super UrlLaunchCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.url = url;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // The value argument is ignored; the URL is fixed when the body is constructed.
      return (Continuation<Unit>) (Continuation) new UrlLaunchCoroutine(this.viewModel, this.url, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((UrlLaunchCoroutine) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultKt.throwOnFailure(result);
         this.label = 1;
         // label is set before the call, so if loadUrl suspends, the resume takes the else branch
         // and only checks the result for failure.
         if (this.viewModel.loadUrl.invoke(this.url, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
      } else {
         ResultKt.throwOnFailure(result);
      }
      return Unit.INSTANCE;
   }
}
