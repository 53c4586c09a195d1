/*
 * Inflates the web view layout, whose root must be a SwipeRefreshLayout, and returns a
 * SwipeWebBinding over that root and its WebView. WebViewBinder passes the shared INFLATER to
 * ViewBindingHelper.bind for its bottom frame. The one required child is web_view, and when it is
 * absent the exception message names that resource.
 */
package app.content.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.SwipeWebBinding;
import androidx.viewbinding.ViewBindings;
import edu.rit.ritmobile.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewInflater extends FunctionReferenceImpl implements Function3 {
    public static final WebViewInflater INFLATER = new WebViewInflater(3, SwipeWebBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/WebViewViewModelBinding;", 0);

    public WebViewInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated unattached so that the returned view is the layout root searched and cast
        // below. When attachToParent is true, the view is attached by hand, and the parent must
        // then be non-null.
        View root = layoutInflater.inflate(R.layout.web_view_view_model, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.web_view);
        if (webView != null) {
            return new SwipeWebBinding((SwipeRefreshLayout) root, webView);
        }
        String resourceName = root.getResources().getResourceName(R.id.web_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
