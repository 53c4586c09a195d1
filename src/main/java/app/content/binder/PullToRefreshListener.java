package app.content.binder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.Unit;

/**
 * Pull to refresh: the page shows refreshing and asks its web view to reload.
 */
public final class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewViewModel viewModel;

    public PullToRefreshListener(WebViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh() {
        this.viewModel.refreshing.setValue(Boolean.TRUE);
        this.viewModel.reloadRequests.tryEmit(Unit.INSTANCE);
    }
}
