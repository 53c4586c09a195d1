package app.content.binder;

/**
 * Holds one web view model, and the reference never changes after construction.
 */
public final class FooterHolder {
	public final WebViewViewModel2 viewModel;

	public FooterHolder(WebViewViewModel2 webViewViewModel)
	{
		this.viewModel = webViewViewModel;
	}

}
