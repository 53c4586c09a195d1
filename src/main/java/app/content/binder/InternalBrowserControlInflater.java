/*
 * Inflates the in-page browser control layout and returns a binding that holds its four image
 * buttons: back, forward, open-external and refresh. WebViewBinder hands the shared INFLATER to
 * ViewBindingHelper.bind, which calls invoke with an inflater, the parent frame and an attach
 * flag. The buttons are looked up one by one. The first one not found ends the search and raises
 * an exception that names that view's resource.
 */
package app.content.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import app.binding.InternalBrowserControlBinding;
import androidx.viewbinding.ViewBindings;
import edu.rit.ritmobile.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InternalBrowserControlInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance. Arity 3 matches invoke's three arguments. The owner, name and signature
     * describe the referenced callable to the Kotlin runtime for its string form, equality and
     * reflection.
     */
    public static final InternalBrowserControlInflater INFLATER = new InternalBrowserControlInflater(3, InternalBrowserControlBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/InternalBrowserControlViewModelBinding;", 0);

    public InternalBrowserControlInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean attachToRoot = ((Boolean) attach).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // the lookups and the LinearLayout cast below need that root. The parent still supplies
        // layout parameters, and attaching is done by hand instead.
        View root = layoutInflater.inflate(R.layout.internal_browser_control_view_model, viewGroup, false);
        if (attachToRoot) {
            // Runs only when attachToRoot is true, and then needs a non-null parent or addView
            // throws.
            viewGroup.addView(root);
        }
        // missingId tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.internal_browser_control_back_button;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.internal_browser_control_back_button);
        if (backButton != null) {
            missingId = R.id.internal_browser_control_forward_button;
            ImageButton forwardButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.internal_browser_control_forward_button);
            if (forwardButton != null) {
                missingId = R.id.internal_browser_control_open_external_button;
                ImageButton externalBrowserButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.internal_browser_control_open_external_button);
                if (externalBrowserButton != null) {
                    missingId = R.id.internal_browser_control_refresh_button;
                    ImageButton refreshButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.internal_browser_control_refresh_button);
                    if (refreshButton != null) {
                        return new InternalBrowserControlBinding((LinearLayout) root, backButton, forwardButton, externalBrowserButton, refreshButton);
                    }
                }
            }
        }
        // Only reached when a lookup returned null; missingId then holds that view's id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
