/*
 * Emits OPEN_IN_EXTERNAL_BROWSER on the browser-control view model's actions flow whenever the
 * view is clicked. The clicked view itself is not used.
 */
package app.content.binder;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OpenInExternalBrowserClickListener implements View.OnClickListener {
   public final InternalBrowserControlViewModel viewModel;

   public OpenInExternalBrowserClickListener(InternalBrowserControlViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(View view) {
      InternalBrowserControlViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
      // tryEmit does not suspend the click thread. If the flow has no room, this click's action is
      // dropped.
      viewModel.actions.tryEmit(InternalBrowserControlViewModel.Action.OPEN_IN_EXTERNAL_BROWSER);
   }
}
