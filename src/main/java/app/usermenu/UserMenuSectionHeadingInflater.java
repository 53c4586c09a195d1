/*
 * Inflates a section heading row, the layout paired with UserMenuLinkItem, and binds its spacer
 * and title text into a FrameDividerTitleBinding. After inflating and optionally attaching, it
 * looks up the required child views in a fixed order and throws on the first one missing.
 */
package app.usermenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import edu.rit.ritmobile.R;

import androidx.viewbinding.ViewBindings;

import app.binding.FrameDividerTitleBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserMenuSectionHeadingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance, with arity 3, owner, name and signature kept as function-reference metadata
     * by the base class.
     */
    public static final UserMenuSectionHeadingInflater INSTANCE = new UserMenuSectionHeadingInflater(3, FrameDividerTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/FrameDividerTitleBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // The attach flag must arrive as a non-null Boolean to unbox.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false keeps root as the layout's own view; it is added to
        // parent by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.user_menu_section_heading_view_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being looked up, for the error message.
        int id = R.id.user_menu_section_heading_spacer;
        // The spacer is looked up first, then the text, each only if the one before was found.
        View spacer = ViewBindings.findChildViewById(root, R.id.user_menu_section_heading_spacer);
        if (spacer != null) {
            id = R.id.user_menu_section_heading_text;
            TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.user_menu_section_heading_text);
            if (text != null) {
                // The layout root must be a FrameLayout for this cast to succeed.
                return new FrameDividerTitleBinding(spacer, (FrameLayout) root, text);
            }
        }
        // Reached only when a lookup returned null. For example, if the spacer is found but the
        // text is not, id was already moved to user_menu_section_heading_text, so the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public UserMenuSectionHeadingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
