package app.content.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a coroutine for each URL in the view model's scope and returns at once, before the URL is
 * handled.
 */
public final class UrlLaunchHandler
extends Lambda
implements Function1
{
	public final WebViewViewModel2 viewModel;

	public UrlLaunchHandler(WebViewViewModel2 webViewViewModel)
	{
		super(1);
		viewModel = webViewViewModel;
	}

	@Override
	public final Object invoke(Object obj)
	{
		String url = (String)obj;
		// The URL must not be null.
		Intrinsics.e(url, "url");
		WebViewViewModel2 viewModel = this.viewModel;
		y8.f_2.b(viewModel.coroutineScope, null, null, new UrlLaunchCoroutine(viewModel, url, null), 3);
		return Unit.a;
	}
}
