package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The navigation menu's state as the site's data gives it; null until the site's data sets [value]. */
class NavigationMenuInput(
    private val state: MutableStateFlow<NavigationMenuState?> = MutableStateFlow(null),
) : Flow<NavigationMenuState?> by state {
    var value: NavigationMenuState?
        get() = state.value
        set(value) {
            state.value = value
        }
}
