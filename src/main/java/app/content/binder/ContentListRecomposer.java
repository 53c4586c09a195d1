package app.content.binder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;
import app.menu.BackgroundState;
import app.menu.HeaderState;
import app.theme.Theme;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentListRecomposer extends Lambda implements Function1 {
   public final s0_2<List<ViewModel>> sections;
   public final NavigationMenuViewModel viewModel;

   public ContentListRecomposer(s0_2<List<ViewModel>> sections, NavigationMenuViewModel viewModel) {
      super(1);
      this.sections = sections;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      HeaderState headerState = (HeaderState) value;
      NavigationMenuViewModel viewModel = this.viewModel;
      List rebuilt = NavigationMenuViewModel.buildSections(viewModel, (Theme) viewModel.footerData.d(), headerState, (List) viewModel.footerContent.d(), (BackgroundState) viewModel.backgroundState.d());
      this.sections.k(rebuilt);
      return Unit.INSTANCE;
   }
}
