/*
 * A view model that adds no fields or methods to those of ViewModel.
 */
package app.content.binder;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
