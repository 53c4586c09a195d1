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

/**
 * Function reference to the menu link binding's inflate, used as the inflater for link rows in the
 * navigation adapter.
 */
public final class NavigationMenuLinkInflater extends FunctionReferenceImpl implements Function3 {
    public static final NavigationMenuLinkInflater INFLATER = new NavigationMenuLinkInflater(3, NavigationMenuLinkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/NavigationMenuLinkViewModel2Binding;", 0);

    public NavigationMenuLinkInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so layout params come from the parent; attached below only
        // when requested.
        View inflate = layoutInflater.inflate(R.layout.navigation_menu_link_view_model2, viewGroup, false);
        // A null viewGroup with true here makes addView throw.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i2 tracks the id being looked up so a missing view can be reported by name
        int i2 = R.id.menu_link_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.menu_link_icon);
        // All four views are required; the first missing one stops the chain with its id left in
        // i2.
        if (imageView != null) {
            i2 = R.id.navMenuTextContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.navMenuTextContainer);
            if (linearLayout != null) {
                i2 = R.id.navmenuItemSubtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.navmenuItemSubtitle);
                if (textView != null) {
                    i2 = R.id.navmenuItemTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.navmenuItemTitle);
                    if (textView2 != null) {
                        // The layout's root must be a LinearLayout or this cast throws.
                        return new NavigationMenuLinkBinding((LinearLayout) inflate, imageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
