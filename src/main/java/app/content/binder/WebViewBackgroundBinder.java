/*
 * Applies a site theme's background colour to the web view each time the theme stream emits.
 * create keeps the binding and stores the emitted theme, and invoke runs the copy at once.
 * invokeSuspend then either sets the colour or clears the background.
 */
package app.content.binder;

import android.view.View;
import app.binding.SwipeWebBinding;
import app.theme.SiteTheme;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.WebViewViewModelBinder$bind$8", f = "WebViewViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class WebViewBackgroundBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   // The emitted SiteTheme, which may be null.
   public Object value;
   public final SwipeWebBinding binding;

   public WebViewBackgroundBinder(SwipeWebBinding binding, Continuation<? super WebViewBackgroundBinder> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      WebViewBackgroundBinder binder = new WebViewBackgroundBinder(this.binding, (Continuation) continuation);
      binder.value = value;
      return (Continuation<Unit>) (Continuation) binder;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WebViewBackgroundBinder) (Object) this.create((SiteTheme) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SiteTheme theme = (SiteTheme) this.value;
      View webView = this.binding.webView;
      Intrinsics.checkNotNullExpressionValue(webView, "webView");
      // A null theme and a theme whose backgroundColor is null both leave color null here.
      Integer color;
      if (theme != null) {
         color = theme.backgroundColor;
      } else {
         color = null;
      }

      // Without a site theme colour the default background is restored.
      if (color != null) {
         webView.setBackgroundColor(color);
      } else {
         // Passing null removes any drawable, so a colour set by an earlier theme does not remain.
         webView.setBackground(null);
      }

      return Unit.INSTANCE;
   }
}
