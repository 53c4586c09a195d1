/*
 * Function taking a URL string that launches a UrlLaunchCoroutine in the web view model's scope to
 * handle it. It returns Unit at once, without waiting for that work.
 */
package app.content.binder;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UrlLaunchHandler
extends Lambda
implements Function1
{
	public final WebViewViewModel viewModel;

	public UrlLaunchHandler(WebViewViewModel webViewViewModel)
	{
		super(1);
		viewModel = webViewViewModel;
	}

	@Override
	public final Object invoke(Object value)
	{
		String url = (String)value;
		Intrinsics.checkNotNullParameter(url, "url");
		WebViewViewModel viewModel = this.viewModel;
		// With an empty added context and default start, the coroutine runs in the scope's own
		// context and is cancelled along with that scope.
		BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UrlLaunchCoroutine(viewModel, url, null));
		return Unit.INSTANCE;
	}
}
