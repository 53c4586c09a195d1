/*
 * Scrolls the web view back to the top whenever the scroll-to-top state carries an event that has
 * not been handled yet. create stores the emitted event and invoke runs the copy at once. Taking
 * the event's content means the same event cannot scroll twice.
 */
package app.content.binder;

import android.view.View;
import app.binding.SwipeWebBinding;
import app.event.Event;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.WebViewViewModelBinder$bind$9", f = "WebViewViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class WebViewScrollResetter extends SuspendLambda implements Function2<Object, Object, Object> {
   // The state flow this collects starts at null, so the first value here is null and does
   // nothing.
   public Object value;
   public final SwipeWebBinding binding;

   public WebViewScrollResetter(SwipeWebBinding binding, Continuation<? super WebViewScrollResetter> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      WebViewScrollResetter resetter = new WebViewScrollResetter(this.binding, (Continuation) continuation);
      resetter.value = value;
      return (Continuation<Unit>) (Continuation) resetter;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WebViewScrollResetter) (Object) this.create((Event) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Event event = (Event) this.value;
      View webView = this.binding.webView;
      Intrinsics.checkNotNullExpressionValue(webView, "webView");
      // Scrolls back to the top once per unhandled event.
      if (event != null && (Unit) event.getContentIfNotHandled() != null) {
         // Only the vertical offset is reset; the horizontal scroll is left as it is.
         webView.setScrollY(0);
      }

      return Unit.INSTANCE;
   }
}
