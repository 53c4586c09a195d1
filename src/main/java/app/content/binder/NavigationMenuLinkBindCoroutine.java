/*
 * Handles one value from a menu row's view flow by passing the link's page state to the view
 * model's onSelect handler. NavigationMenuLinkBinder supplies it as the collector action. Each
 * value gets a fresh instance through create and runs invokeSuspend once without suspending. When
 * the link resolves to no page, the value is dropped.
 */
package app.content.binder;

import app.link.PageState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.NavigationMenuLinkViewModelBinder$bind$1", f = "NavigationMenuLinkViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class NavigationMenuLinkBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationMenuLinkViewModel viewModel;

    public NavigationMenuLinkBindCoroutine(NavigationMenuLinkViewModel navigationMenuLinkViewModel, Continuation<? super NavigationMenuLinkBindCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationMenuLinkViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NavigationMenuLinkBindCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Unit, so the flow must emit Unit. Passing Unit.INSTANCE as the
        // result makes throwOnFailure a no-op.
        return ((NavigationMenuLinkBindCoroutine) (Object) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The first read runs MenuLinkPageInitializer, and later values reuse that cached page, or
        // its cached null.
        PageState pageState = (PageState) this.viewModel.pageState.getValue();
        if (pageState != null) {
            this.viewModel.onSelect.invoke(pageState);
        }
        return Unit.INSTANCE;
    }
}
