/*
 * Mirrors a Boolean stream onto one image button's enabled state. create makes a new instance
 * holding each emitted value, and invoke runs it straight away without suspending.
 */
package app.content.binder;

import android.widget.ImageButton;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$2$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ButtonEnabledBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   // The last emitted value, stored by create and read as a Boolean.
   public Object value;
   public final ImageButton button;

   public ButtonEnabledBinder(ImageButton button, Continuation<? super ButtonEnabledBinder> continuation) {
      super(2, (Continuation) continuation);
      this.button = button;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      ButtonEnabledBinder binder = new ButtonEnabledBinder(this.button, (Continuation) continuation);
      binder.value = value;
      return (Continuation<Unit>) (Continuation) binder;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ButtonEnabledBinder) (Object) this.create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Boolean enabled = (Boolean) this.value;
      // A null value throws here instead of leaving the button in its old state, so the collected
      // stream must not emit null.
      Intrinsics.checkNotNull(enabled);
      this.button.setEnabled(enabled);
      return Unit.INSTANCE;
   }
}
