package app.data

import app.theme.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The navigation menu's theme as the site's data gives it; null (no theme yet) until it sets [value]. */
class MenuThemeSource(
    private val state: MutableStateFlow<Theme?> = MutableStateFlow(null),
) : Flow<Theme?> by state {
    var value: Theme?
        get() = state.value
        set(value) {
            state.value = value
        }
}
