/*
 * Inflates a navigation menu link row and binds its icon, text container, subtitle and title views
 * into a NavigationMenuLinkBinding. NavigationMenuAdapterFactory registers the shared INFLATER for
 * menu link rows, and NavigationMenuLinkBinder later reads these four views. The row is inflated
 * unattached and added to the parent by hand when asked.
 */
package app.content.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.binding.NavigationMenuLinkBinding;
import edu.rit.ritmobile.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationMenuLinkInflater extends FunctionReferenceImpl implements Function3 {
    public static final NavigationMenuLinkInflater INFLATER = new NavigationMenuLinkInflater(3, NavigationMenuLinkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/NavigationMenuLinkViewModel2Binding;", 0);

    public NavigationMenuLinkInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToRoot = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Attach false makes inflate return the row itself, which the lookups search. The parent,
        // when given, still supplies layout parameters.
        View root = layoutInflater.inflate(R.layout.navigation_menu_link_view_model2, viewGroup, false);
        if (attachToRoot) {
            // Reached only when attachToRoot is true, and a null parent then makes addView throw.
            viewGroup.addView(root);
        }
        // missingId tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.menu_link_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, R.id.menu_link_icon);
        // All four views are required; the first missing one stops the chain with its id left in
        // missingId.
        if (iconView != null) {
            missingId = R.id.navMenuTextContainer;
            LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.navMenuTextContainer);
            if (textContainer != null) {
                missingId = R.id.navmenuItemSubtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, R.id.navmenuItemSubtitle);
                if (subtitleView != null) {
                    missingId = R.id.navmenuItemTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.navmenuItemTitle);
                    if (titleView != null) {
                        // The cast expects the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException here.
                        return new NavigationMenuLinkBinding((LinearLayout) root, iconView, textContainer, subtitleView, titleView);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // getResourceName gives the full package:type/entry name. For instance, a missing title
        // view yields a message ending in id/navmenuItemTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
