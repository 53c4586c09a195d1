/*
 * Binds a two-frame screen: the bottom frame gets an inflated swipe-to-refresh web view, and the
 * top frame gets the browser control view. ViewBindingHelper.bind creates each frame's binding.
 * That binding, together with this binder, the view model and the scope, goes to its own launched
 * coroutine: WebViewBindCoroutine for the web view and BrowserControlBindCoroutine for the
 * control. The view model must be a BrowserControlViewModel and the binding a TwoFrameBinding, or
 * the casts throw.
 */
package app.content.binder;

import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binder.ViewBindingService;
import app.binding.InternalBrowserControlBinding;
import app.binding.SwipeWebBinding;
import app.binding.TwoFrameBinding;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class WebViewBinder implements ViewBinder {
    public final Lazy<?> bindingService;

    public WebViewBinder() {
        // ViewBindingService is resolved on first read rather than in the constructor, so a binder
        // can be created before Koin has started.
        this.bindingService = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                KoinComponent koinProvider = WebViewBinder.this;
                // Resolve from the component's own scope when it has one, else from the root scope
                return (koinProvider instanceof KoinScopeComponent ? ((KoinScopeComponent) koinProvider).getScope() : koinProvider.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ViewBindingService.class), null, null);
            }
        });
    }

    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        FrameLayout webViewViewModelContainer = ((TwoFrameBinding) binding).bottomFrame;
        Intrinsics.checkNotNullExpressionValue(webViewViewModelContainer, "webViewViewModelContainer");
        ViewBinding webViewBinding = ViewBindingHelper.bind(webViewViewModelContainer, WebViewInflater.INFLATER);
        // A null binding from ViewBindingHelper.bind fails here with an exception, not later
        // inside the coroutine.
        Intrinsics.checkNotNull(webViewBinding);
        SwipeWebBinding swipeWebBinding = (SwipeWebBinding) webViewBinding;
        // Launching in the caller's scope ties this work to that scope, and bind returns without
        // waiting for it to finish.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebViewBindCoroutine(this, (BrowserControlViewModel) viewModel, coroutineScope, swipeWebBinding, null));
        FrameLayout browserControl = ((TwoFrameBinding) binding).topFrame;
        Intrinsics.checkNotNullExpressionValue(browserControl, "browserControl");
        // GONE keeps the hidden bar from taking space; the control is still inflated and bound
        // below either way.
        browserControl.setVisibility(((BrowserControlViewModel) viewModel).showBrowserControl ? View.VISIBLE : View.GONE);
        ViewBinding browserControlBinding = ViewBindingHelper.bind(browserControl, InternalBrowserControlInflater.INFLATER);
        Intrinsics.checkNotNull(browserControlBinding);
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BrowserControlBindCoroutine(this, (BrowserControlViewModel) viewModel, coroutineScope, (InternalBrowserControlBinding) browserControlBinding, null));
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin instance, which must be running before bindingService is first
        // read.
        return GlobalContext.INSTANCE.get();
    }
}
