/*
 * Suspend lambda handed to ViewBindingHelper.collectIn together with the footer view's callback
 * flow in MenuFooterViewBinder. It resolves the footer's URL to a page and hands that page to the
 * view model's link callback, and it never suspends.
 */
package app.content.binder;

import app.link.PageRepository;
import app.link.ResolvedPage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.MenuFooterViewModelBinder$bind$1$1", f = "MenuFooterViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class MenuFooterLinkCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object>
{
	public final MenuFooterViewModel viewModel;

	public MenuFooterLinkCoroutine(MenuFooterViewModel menuFooterViewModel, Continuation<? super MenuFooterLinkCoroutine> continuation)
	{
		super(2, (Continuation)continuation);
		viewModel = menuFooterViewModel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation)
	{
		// The new instance shares the same view model and discards the incoming value, since the
		// body reads only the view model.
		return (Continuation)new MenuFooterLinkCoroutine(viewModel, (Continuation)continuation);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// Casting to Unit means the collected flow must emit Unit (or null); any other value
		// throws before the body runs.
		return ((MenuFooterLinkCoroutine)(Object)create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		MenuFooterViewModel menuFooterViewModel;
		ResultKt.throwOnFailure(result);
		menuFooterViewModel = viewModel;
		String destinationPath = menuFooterViewModel.menuFooter.url;

		// Nothing happens when the footer has no URL, or when the repository resolves none to a
		// page.
		if (destinationPath != null)
		{
			ResolvedPage page = PageRepository.fromUrl(destinationPath);

			if (page != null)
			{
				menuFooterViewModel.onLinkClick.invoke(page);
			}
		}

		return Unit.INSTANCE;
	}
}
