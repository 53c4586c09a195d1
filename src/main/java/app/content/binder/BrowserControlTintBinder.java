/*
 * Applies a browser-control theme to the control bar. For each emitted theme it sets the root
 * background colour and tints the back, forward, refresh and external-browser buttons. As a
 * coroutine block, create copies the bound binding into a fresh instance that holds the theme, and
 * invoke runs that copy's invokeSuspend at once without suspending. The theme's appearance string
 * decides whether every button gets the dark style or the light one.
 */
package app.content.binder;

import android.content.res.ColorStateList;
import android.widget.ImageButton;
import app.binding.InternalBrowserControlBinding;
import app.theme.BrowserControlTheme;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class BrowserControlTintBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   // The emitted theme. create stores it here before invokeSuspend reads it.
   public Object value;
   public final InternalBrowserControlBinding binding;

   public BrowserControlTintBinder(InternalBrowserControlBinding binding, Continuation<? super BrowserControlTintBinder> continuation) {
      super(2, (Continuation) continuation);
      this.binding = binding;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      BrowserControlTintBinder binder = new BrowserControlTintBinder(this.binding, (Continuation) continuation);
      binder.value = value;
      return (Continuation<Unit>) (Continuation) binder;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((BrowserControlTintBinder) (Object) this.create((BrowserControlTheme) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BrowserControlTheme theme = (BrowserControlTheme) this.value;
      InternalBrowserControlBinding binding = this.binding;
      binding.rootView.setBackgroundColor(theme.backgroundColor);
      // Appearance is lowercased with the English locale, so a device locale with different casing
      // rules cannot change the comparison. A null appearance stays null and counts as not dark.
      String appearance = theme.appearance;
      String lowerAppearance;
      if (appearance != null) {
         Locale locale = Locale.ENGLISH;
         Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
         lowerAppearance = appearance.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerAppearance, "toLowerCase(...)");
      } else {
         lowerAppearance = null;
      }

      // areEqual accepts null, so only an appearance that becomes "dark" after lowering gives
      // true. For example, "DARK" becomes "dark" and gives true, while "light" or null gives
      // false.
      boolean dark = Intrinsics.areEqual(lowerAppearance, "dark");
      // Each button gets its own single-colour tint from the theme and then the shared dark flag
      // for its style. A button added here needs both steps.
      ColorStateList backTint = ColorStateList.valueOf(theme.backButtonColor);
      ImageButton backButton = binding.backButton;
      backButton.setImageTintList(backTint);
      ControlButtonStyle.applyAppearance(backButton, dark);
      ColorStateList forwardTint = ColorStateList.valueOf(theme.forwardButtonColor);
      ImageButton forwardButton = binding.forwardButton;
      forwardButton.setImageTintList(forwardTint);
      ControlButtonStyle.applyAppearance(forwardButton, dark);
      ColorStateList reloadTint = ColorStateList.valueOf(theme.reloadButtonColor);
      ImageButton reloadButton = binding.refreshButton;
      reloadButton.setImageTintList(reloadTint);
      ControlButtonStyle.applyAppearance(reloadButton, dark);
      ColorStateList externalBrowserTint = ColorStateList.valueOf(theme.externalBrowserButtonColor);
      ImageButton externalBrowserButton = binding.externalBrowserButton;
      externalBrowserButton.setImageTintList(externalBrowserTint);
      ControlButtonStyle.applyAppearance(externalBrowserButton, dark);
      return Unit.INSTANCE;
   }
}
