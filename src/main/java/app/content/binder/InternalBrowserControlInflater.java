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

/**
 * Function reference to the binding's three-argument inflate, so it can be passed wherever a
 * (LayoutInflater, ViewGroup, Boolean) to binding function is expected.
 */
public final class InternalBrowserControlInflater extends FunctionReferenceImpl implements Function3 {
    public static final InternalBrowserControlInflater INFLATER = new InternalBrowserControlInflater(3, InternalBrowserControlBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/InternalBrowserControlViewModelBinding;", 0);

    public InternalBrowserControlInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false so layout params still come from the parent; attaching
        // happens below, only when asked for.
        View inflate = layoutInflater.inflate(R.layout.internal_browser_control_view_model, viewGroup, false);
        // When true, viewGroup must be non-null or addView throws.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i2 tracks the id being looked up so a missing view can be reported by name
        int i2 = R.id.internal_browser_control_back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.internal_browser_control_back_button);
        // Every button is required; the first one missing ends the chain and its id is the one
        // reported.
        if (imageButton != null) {
            i2 = R.id.internal_browser_control_forward_button;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.internal_browser_control_forward_button);
            if (imageButton2 != null) {
                i2 = R.id.internal_browser_control_open_external_button;
                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.internal_browser_control_open_external_button);
                if (imageButton3 != null) {
                    i2 = R.id.internal_browser_control_refresh_button;
                    ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.internal_browser_control_refresh_button);
                    if (imageButton4 != null) {
                        // The layout's root must be a LinearLayout or this cast throws.
                        return new InternalBrowserControlBinding((LinearLayout) inflate, imageButton, imageButton2, imageButton3, imageButton4);
                    }
                }
            }
        }
        // Only reached when a lookup returned null; i2 then holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
