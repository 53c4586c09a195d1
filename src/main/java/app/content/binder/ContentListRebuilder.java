/*
 * Recomputes the navigation menu's section list when the theme changes. It reads the current
 * search input, navigation sections and footer from the view model, passes them with the new theme
 * to buildSections, and publishes the result through the mediator.
 */
package app.content.binder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import app.model.MenuFooter;
import app.model.SearchInput;
import app.theme.Theme;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentListRebuilder extends Lambda implements Function1 {
   public final MediatorLiveData<List<ViewModel>> sections;
   public final NavigationMenuViewModel viewModel;

   public ContentListRebuilder(MediatorLiveData<List<ViewModel>> sections, NavigationMenuViewModel viewModel) {
      super(1);
      this.sections = sections;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Theme theme = (Theme) value;
      NavigationMenuViewModel viewModel = this.viewModel;
      // Only the theme comes from the argument. The other three inputs are the view model's
      // current values, which are null if those sources have never been set.
      List rebuilt = NavigationMenuViewModel.buildSections(viewModel, theme, (SearchInput) viewModel.searchInput.getValue(), (List) viewModel.navigationSections.getValue(), (MenuFooter) viewModel.menuFooter.getValue());
      this.sections.setValue(rebuilt);
      return Unit.INSTANCE;
   }
}
