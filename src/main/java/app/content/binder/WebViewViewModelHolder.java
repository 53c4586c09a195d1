/*
 * Holds one web view model reference and adds no behavior.
 */
package app.content.binder;

public final class WebViewViewModelHolder {
	public final WebViewViewModel viewModel;

	public WebViewViewModelHolder(WebViewViewModel webViewViewModel)
	{
		this.viewModel = webViewViewModel;
	}

}
