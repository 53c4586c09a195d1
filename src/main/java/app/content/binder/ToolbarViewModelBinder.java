/*
 * Connects a toolbar view model to a screen binding. bind starts collectors in the given scope.
 * One collector combines a mapped title stream with the root's layout changes and lays the title
 * out again. The others push the title, subtitle, background colour and text colour into the views
 * as each state changes. A ViewBindingService is resolved lazily the first time service$delegate
 * is read.
 */
package app.content.binder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import app.binding.ScreenBinding;
import app.view.LayoutChangeProducer;
import app.viewbinder.ViewBinder;
import app.viewbinder.ViewBindingHelper;
import app.viewbinder.ViewBindingService;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class ToolbarViewModelBinder implements ViewBinder {
   /**
    * Resolved once on first access and then cached by the Lazy.
    */
   public final Lazy service$delegate = b1.d_2.v(new Function0<Object>() {
      @Override
      public Object invoke() {
         hc.a_2 component = ToolbarViewModelBinder.this;
         return (component instanceof hc.b_2 ? ((hc.b_2) component).a() : ((qc.b_2) component.c().c).b).a(null, Reflection.getOrCreateKotlinClass(ViewBindingService.class));
      }
   });

   @Override
   public final void bind(CoroutineScope coroutineScope, b2.a_2 viewBinding, ViewModel viewModel) {
      ScreenBinding binding = (ScreenBinding) viewBinding;
      ToolbarViewModel toolbarViewModel = (ToolbarViewModel) viewModel;
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(toolbarViewModel, "viewModel");
      b9.j1_2 title = toolbarViewModel.title;
      TitleFlowMapper mapper = new TitleFlowMapper(3, null);
      int defaultConcurrency = b9.b0_2.a;
      c9.k_2 mappedTitle = new c9.k_2<>(mapper, title, EmptyCoroutineContext.INSTANCE, -2, a9.a_2.SUSPEND);
      ConstraintLayout root = binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The root's layout changes become a flow, so they can be combined with the title below.
      b9.b_2 layoutChanges = c.w0_2.c(new LayoutChangeProducer(root, null));
      TitleLayoutCombiner combiner = TitleLayoutCombiner.INSTANCE;
      // The title is laid out again whenever either it or the root layout changes.
      ViewBindingHelper.collect(new b9.q0_2(mappedTitle, layoutChanges, combiner), coroutineScope, new TitleLayoutBinder(binding, null));
      // The title state is collected a second time here on its own, apart from the combined
      // title-and-layout stream. TitleBinder and the colour binders receive this binder itself
      // along with the binding.
      ViewBindingHelper.collectState(title, coroutineScope, new TitleBinder(binding, this, null));
      SubtitleBinder subtitleBinder = new SubtitleBinder(binding, this, null);
      ViewBindingHelper.collectState(toolbarViewModel.subtitle, coroutineScope, subtitleBinder);
      BackgroundColorBinder backgroundColorBinder = new BackgroundColorBinder(binding, this, null);
      ViewBindingHelper.collectState(toolbarViewModel.backgroundColor, coroutineScope, backgroundColorBinder);
      TextColorBinder textColorBinder = new TextColorBinder(binding, this, null);
      ViewBindingHelper.collectState(toolbarViewModel.textColor, coroutineScope, textColorBinder);
   }

   @Override
   public final p4.r_2 c() {
      return hc.a_2.a_3.a();
   }
}
