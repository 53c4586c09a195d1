/*
 * Wires the internal browser control bar to its view model. bind casts the generic binding and
 * model to their concrete types. It then hands ViewBindingHelper.collectIn a flow and a job for
 * each control, within the given scope. The tint state and the enabled states of the back, forward
 * and refresh buttons flow from the view model to the views. Clicks on back, forward, external
 * browser and refresh are built into callback flows whose jobs send actions back. getKoin returns
 * the global Koin instance.
 */
package app.content.binder;

import android.view.View;
import android.widget.ImageButton;
import androidx.lifecycle.ViewModel;
import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binder.ViewFlow;
import app.binding.InternalBrowserControlBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class InternalBrowserControlBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel model) {
        // The casts run before the null checks. A binding or model of the wrong type fails with
        // ClassCastException, while a null one passes the cast and is caught by the checks below.
        InternalBrowserControlBinding binding = (InternalBrowserControlBinding) viewBinding;
        InternalBrowserControlViewModel viewModel = (InternalBrowserControlViewModel) model;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // User interface tinting
        ViewBindingHelper.collectIn(viewModel.tintState, coroutineScope, new BrowserControlTintBinder(binding, null));

        // Back button view enabled
        ImageButton backButton = binding.backButton;
        ViewBindingHelper.collectIn(viewModel.backEnabledState, coroutineScope, new ButtonEnabledBinder(backButton, null));

        // tap event on back button
        Intrinsics.checkNotNull(backButton);
        // The callback flow built on the back button feeds GoBackEventSender. The forward,
        // external browser and refresh buttons below follow the same pattern, each with its own
        // job.
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ViewFlow(backButton, null)), coroutineScope, new GoBackEventSender(viewModel, null));

        // Forward button view enabled
        ImageButton forwardButton = binding.forwardButton;
        // InternalBrowserEnabledJob here and InternalBrowserEnabledApplier for refresh have
        // identical bodies; each is bound to its own button.
        ViewBindingHelper.collectIn(viewModel.forwardEnabledState, coroutineScope, new InternalBrowserEnabledJob(forwardButton, null));

        // tap event on forward button
        Intrinsics.checkNotNull(forwardButton);
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ViewFlow(forwardButton, null)), coroutineScope, new GoForwardJob(viewModel, null));

        // tap event on open in external browser
        View openExternalButton = binding.externalBrowserButton;
        // Throws, naming this view, if the binding holds no external browser view.
        Intrinsics.checkNotNullExpressionValue(openExternalButton, "internalBrowserControlOpenExternalButton");
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ViewFlow(openExternalButton, null)), coroutineScope, new OpenExternalBrowserJob(viewModel, null));
        openExternalButton.setOnClickListener(new OpenInExternalBrowserClickListener(viewModel));

        // Refresh button view enabled
        ImageButton refreshButton = binding.refreshButton;
        ViewBindingHelper.collectIn(viewModel.refreshEnabledState, coroutineScope, new InternalBrowserEnabledApplier(refreshButton, null));

        // tap event on refresh button
        Intrinsics.checkNotNull(refreshButton);
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ViewFlow(refreshButton, null)), coroutineScope, new RefreshDispatcher(viewModel, null));
    }

    @Override
    public final Koin getKoin() {
        // Reads Koin from GlobalContext, so Koin must already be started when this is called.
        return GlobalContext.INSTANCE.get();
    }
}
