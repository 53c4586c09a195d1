package app.content.binder;

/**
 * Holds one web view model, and the reference never changes after construction.
 */
public final class FooterHolder {
	public final WebViewViewModel viewModel;

	public FooterHolder(WebViewViewModel webViewViewModel)
	{
		this.viewModel = webViewViewModel;
	}

}
