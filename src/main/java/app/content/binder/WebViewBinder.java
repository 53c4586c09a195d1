package app.content.binder;

import android.widget.FrameLayout;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binder.ViewBindingService;
import app.binding.InternalBrowserControlBinding;
import app.binding.SwipeWebBinding;
import app.binding.TwoFrameBinding;
import hc.a_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;

/**
 * Binds a two-frame layout: the web view in the bottom frame and the browser control bar in the
 * top frame.
 */
public final class WebViewBinder implements ViewBinder {
    public final Lazy<?> bindingFactory;

    public WebViewBinder() {
        // The binding service is resolved on first access, not when the binder is built.
        this.bindingFactory = LazyKt.lazy(new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                a_2 koinProvider = WebViewBinder.this;
                // Resolve from the component's own scope when it has one, else from the root scope
                return (koinProvider instanceof KoinScopeComponent ? ((KoinScopeComponent) koinProvider).getScope() : koinProvider.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ViewBindingService.class), null, null);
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
        ViewBinding bind$default = ViewBindingHelper.bind(frameLayout, WebViewInflater.INFLATER);
        // A null result fails here with a clear error instead of at the cast below.
        Intrinsics.checkNotNull(bind$default);
        SwipeWebBinding swipeWebBinding = (SwipeWebBinding) bind$default;
        // Launched in the caller's scope, so web view work stops when that scope is cancelled.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebViewBindCoroutine(this, (BrowserControlViewModel) viewModel, coroutineScope, swipeWebBinding, null));
        FrameLayout frameLayout2 = ((TwoFrameBinding) binding).topFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "browserControl");
        // GONE (8) keeps the hidden bar from taking space; the control is still inflated and bound
        // below either way.
        frameLayout2.setVisibility(((BrowserControlViewModel) viewModel).showBrowserControl ? 0 : 8);
        ViewBinding bind$default2 = ViewBindingHelper.bind(frameLayout2, InternalBrowserControlInflater.INFLATER);
        Intrinsics.checkNotNull(bind$default2);
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BrowserControlBindCoroutine(this, (BrowserControlViewModel) viewModel, coroutineScope, (InternalBrowserControlBinding) bind$default2, null));
    }

    @Override
    public final Koin getKoin() {
        return a_2.a_3.a();
    }
}
