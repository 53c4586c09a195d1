/*
 * Builds the Koin parameters that NavigationMenuBinder uses when it resolves its
 * NavigationAdapter: the coroutine scope first, then a set of four item types. Each item type ties
 * a row layout to a view model class and to the inflater that builds that row's binding.
 * SearchViewModel, NavigationSectionHeaderViewModel, NavigationMenuLinkViewModel and
 * MenuFooterViewModel each get their own layout. Every invoke builds a new holder.
 */
package app.content.binder;

import app.adapter.NavigationAdapter;
import edu.rit.ritmobile.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;

public final class NavigationMenuAdapterFactory extends Lambda implements Function0 {
    public final CoroutineScope coroutineScope;

    public NavigationMenuAdapterFactory(CoroutineScope coroutineScope) {
        super(0);
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        return new ParametersHolder(ArraysKt.toMutableList(new Object[]{this.coroutineScope, SetsKt.setOf(new NavigationAdapter.NavigationItemType[]{new NavigationAdapter.NavigationItemType(R.layout.navigation_menu_section_heading_view_model2, SearchViewModel.class, SectionHeadingInflater.INSTANCE), new NavigationAdapter.NavigationItemType(R.layout.navigation_menu_section_header_view_model2, NavigationSectionHeaderViewModel.class, SectionHeaderInflater.INSTANCE), new NavigationAdapter.NavigationItemType(R.layout.navigation_menu_link_view_model2, NavigationMenuLinkViewModel.class, NavigationMenuLinkInflater.INFLATER), new NavigationAdapter.NavigationItemType(R.layout.navigation_menu_footer_view_model2, MenuFooterViewModel.class, NavigationMenuFooterInflater.INFLATER)})}), null);
    }
}
