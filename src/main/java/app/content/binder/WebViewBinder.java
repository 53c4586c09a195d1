package app.content.binder;

import android.widget.FrameLayout;
import androidx.lifecycle.ViewModel;
import app.binding.InternalBrowserControlBinding;
import app.binding.SwipeWebBinding;
import app.binding.TwoFrameBinding;
import app.di.KoinContainer;
import app.di.KoinProvider;
import app.di.KoinScopeRegistry;
import app.di.KoinScopedComponent;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds a two-frame layout: the web view in the bottom frame and the browser control bar in the
 * top frame.
 */
public final class WebViewBinder implements ViewBinder {
    public final Lazy<?> bindingFactory;

    public WebViewBinder() {
        // The binding service is resolved on first access, not when the binder is built.
        this.bindingFactory = LazyUtils.lazySynchronized(new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                KoinProvider koinProvider = WebViewBinder.this;
                // Resolve from the component's own scope when it has one, else from the root scope
                return (koinProvider instanceof KoinScopedComponent ? ((KoinScopedComponent) koinProvider).getScope() : ((KoinScopeRegistry) koinProvider.getKoin().scopeRegistry).rootScope).get(null, Reflection.getOrCreateKotlinClass(ViewBindingService.class));
            }
        });
    }

    @Override // app.content.binder.ViewBinder
    public final void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // binding must be a TwoFrameBinding and viewModel a BrowserControlViewModel, or these
        // casts throw.
        FrameLayout frameLayout = ((TwoFrameBinding) binding).bottomFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "webViewViewModelContainer");
        ViewBinding bind$default = ViewBindingHelper.bind$default(frameLayout, WebViewInflater.INFLATER, 6);
        // A null result fails here with a clear error instead of at the cast below.
        Intrinsics.checkNotNull(bind$default);
        SwipeWebBinding swipeWebBinding = (SwipeWebBinding) bind$default;
        // Launched in the caller's scope, so web view work stops when that scope is cancelled.
        CoroutineLauncher.launch(coroutineScope, null, null, new WebViewBindCoroutine(this, (BrowserControlViewModel) viewModel, coroutineScope, swipeWebBinding, null), 3);
        FrameLayout frameLayout2 = ((TwoFrameBinding) binding).topFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "browserControl");
        // GONE (8) keeps the hidden bar from taking space; the control is still inflated and bound
        // below either way.
        frameLayout2.setVisibility(((BrowserControlViewModel) viewModel).showBrowserControl ? 0 : 8);
        ViewBinding bind$default2 = ViewBindingHelper.bind$default(frameLayout2, InternalBrowserControlInflater.INFLATER, 6);
        Intrinsics.checkNotNull(bind$default2);
        CoroutineLauncher.launch(coroutineScope, null, null, new BrowserControlBindCoroutine(this, (BrowserControlViewModel) viewModel, coroutineScope, (InternalBrowserControlBinding) bind$default2, null), 3);
    }

    @Override
    public final KoinContainer getKoin() {
        return KoinProvider.KoinHolder.getKoinApp();
    }
}
