/*
 * Inflates a link row, the layout paired with UserMenuItemViewModel, and binds six child views
 * into a UserMenuLinkBinding. The root is inflated unattached and added to the parent only when
 * asked. Children are then fetched one by one, each inside the success branch of the one before,
 * so the first missing view ends the chain with an exception.
 */
package app.usermenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import edu.rit.ritmobile.R;

import androidx.viewbinding.ViewBindings;

import app.binding.UserMenuLinkBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserMenuSectionLinkInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the constructor arguments become function-reference metadata in the base
     * class.
     */
    public static final UserMenuSectionLinkInflater INSTANCE = new UserMenuSectionLinkInflater(3, UserMenuLinkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/UserMenuLinkBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Giving parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout root itself.
        View root = inflater.inflate(R.layout.user_menu_section_link_view_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being looked up, for the error message.
        int id = R.id.navMenuTextContainer;
        // Lookup order is text container, subtitle, title, link container, heading space, icon.
        // Before each lookup, id is moved to that view.
        LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.navMenuTextContainer);
        if (textContainer != null) {
            id = R.id.navmenuItemSubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.navmenuItemSubtitle);
            if (subtitle != null) {
                id = R.id.navmenuItemTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.navmenuItemTitle);
                if (title != null) {
                    id = R.id.user_menu_section_link_container;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, R.id.user_menu_section_link_container);
                    if (container != null) {
                        id = R.id.user_menu_section_link_heading_space;
                        View headingSpace = ViewBindings.findChildViewById(root, R.id.user_menu_section_link_heading_space);
                        if (headingSpace != null) {
                            id = R.id.user_menu_section_link_icon;
                            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.user_menu_section_link_icon);
                            if (icon != null) {
                                // The root must be a LinearLayout, and the binding receives it
                                // together with all six children found.
                                return new UserMenuLinkBinding((LinearLayout) root, textContainer, subtitle, title, container, headingSpace, icon);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first three lookups succeed and the link container is missing, id holds
        // user_menu_section_link_container and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public UserMenuSectionLinkInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
