/*
 * Inflates the navigation menu footer row through NavigationMenuFooterBinding.inflate, passing the
 * parent and attach flag through unchanged. NavigationMenuAdapterFactory registers its shared
 * INFLATER as the footer row's inflater. invoke unpacks the three untyped arguments before
 * delegating, and a null inflater is rejected by the parameter check.
 */
package app.content.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.binding.NavigationMenuFooterBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationMenuFooterInflater extends FunctionReferenceImpl implements Function3 {
    public static final NavigationMenuFooterInflater INFLATER = new NavigationMenuFooterInflater(3, NavigationMenuFooterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/NavigationMenuFooterViewModel2Binding;", 0);

    public NavigationMenuFooterInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToRoot = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return NavigationMenuFooterBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }
}
