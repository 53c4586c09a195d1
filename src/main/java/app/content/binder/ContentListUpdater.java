/*
 * Rebuilds the menu list when the footer changes. It passes the new footer together with the
 * current theme, search input and sections to buildSections, then sets the mediator's value.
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

public final class ContentListUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<List<ViewModel>> sections;
   public final NavigationMenuViewModel viewModel;

   public ContentListUpdater(MediatorLiveData<List<ViewModel>> sections, NavigationMenuViewModel viewModel) {
      super(1);
      this.sections = sections;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      MenuFooter menuFooter = (MenuFooter) value;
      NavigationMenuViewModel viewModel = this.viewModel;
      // The footer is the argument, and the theme, search input and sections are the view model's
      // current values. The four list builders differ only in which input comes from the argument.
      List rebuilt = NavigationMenuViewModel.buildSections(viewModel, (Theme) viewModel.theme.getValue(), (SearchInput) viewModel.searchInput.getValue(), (List) viewModel.navigationSections.getValue(), menuFooter);
      this.sections.setValue(rebuilt);
      return Unit.INSTANCE;
   }
}
