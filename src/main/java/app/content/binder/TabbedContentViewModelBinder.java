/*
 * Starts three collectors in the given scope: insets set the padding, the site theme sets the
 * background, and each selected page replaces the frame's content. A page is inflated with the
 * function registered under its class's page name and bound through the ViewBindingService in its
 * own scope, whose job is cancelled before the next page replaces it.
 */
package app.content.binder;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binder.ViewBindingService;
import app.binding.FrameBinding;
import app.insets.InsetsFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.Koin;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.context.GlobalContext;

/**
 * Binds the tabbed content: the frame's bottom padding follows the window insets, its background the site
 * theme, and it shows the selected page, inflated as registered for the page's class (TabsModule.page) and
 * bound by the page's binder in a scope that ends when another page is shown.
 */
public final class TabbedContentViewModelBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel model) {
        FrameBinding binding = (FrameBinding) viewBinding;
        SiteThemedPagerViewModel viewModel = (SiteThemedPagerViewModel) model;
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new InsetsFlow(binding.rootView)), coroutineScope, new TabbedPaddingJob(binding, null));
        ViewBindingHelper.collectIn(viewModel.siteThemeLiveData, coroutineScope, new BackgroundColorJob(binding, null));
        // One-element array so the lambda can swap the current page's job; it stays null until the
        // first non-null page.
        Job[] pageJob = {null};
        ViewBindingHelper.collectIn(viewModel.selectedPageLiveData, coroutineScope, (page, continuation) -> {
            if (pageJob[0] != null) {
                // Cancelling first ends the old page's collectors along with its views.
                pageJob[0].cancel(null);
            }
            binding.rootView.removeAllViews();
            // A null page leaves the frame empty with no page job running.
            if (page != null) {
                // A child of the outer scope's job: ending the outer scope ends the page too,
                // while cancelling the page leaves the outer collectors running.
                pageJob[0] = JobKt.Job(JobKt.getJob(coroutineScope.getCoroutineContext()));
                CoroutineScope pageScope = CoroutineScopeKt.CoroutineScope(coroutineScope.getCoroutineContext().plus(pageJob[0]));
                Function3 inflate = getKoin().get(Reflection.getOrCreateKotlinClass(Function3.class), QualifierKt.named(TabsModuleKt.pageName(page.getClass())), null);
                ViewBindingService service = getKoin().get(Reflection.getOrCreateKotlinClass(ViewBindingService.class), null, null);
                service.bind(pageScope, ViewBindingHelper.bind(binding.rootView, inflate), (ViewModel) page);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
