package app.content.binder;

import androidx.lifecycle.ViewModel;
import app.theme.BrowserControlTheme;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The browser control bar: the taps as actions, the tint from the theme, and whether back, forward and refresh are
 * enabled (back and forward follow the web view's history).
 */
public final class InternalBrowserControlViewModel extends ViewModel {
    public enum Action { GO_BACK, GO_FORWARD, REFRESH, OPEN_IN_EXTERNAL_BROWSER }

    public final MutableSharedFlow<Action> actions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    public final Flow<BrowserControlTheme> tintState;
    public final StateFlow<Boolean> backEnabledState;
    public final StateFlow<Boolean> forwardEnabledState;
    public final MutableStateFlow<Boolean> refreshEnabledState = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public InternalBrowserControlViewModel(Flow<BrowserControlTheme> tintState, StateFlow<Boolean> backEnabledState, StateFlow<Boolean> forwardEnabledState) {
        this.tintState = tintState;
        this.backEnabledState = backEnabledState;
        this.forwardEnabledState = forwardEnabledState;
    }
}
