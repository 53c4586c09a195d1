/*
 * Supplies the footer row's inflate callback, which UserMenuParamsProvider pairs with
 * MenuFooterViewModel rows. It is shared as a single INSTANCE and takes the same three arguments
 * as the other row inflaters.
 */
package app.usermenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.NavigationMenuFooterBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the footer row by delegating to the generated binding; only the inflater is checked for
 * null here.
 */
public final class NavigationMenuFooterInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The base class keeps these as function-reference metadata: arity 3, the owner class, the
     * name inflate and the signature.
     */
    public static final NavigationMenuFooterInflater INSTANCE = new NavigationMenuFooterInflater(3, NavigationMenuFooterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/NavigationMenuFooterViewModel2Binding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // A null or non-Boolean third argument fails here before any inflation happens.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Attaching, view lookup and any failure for missing views are left to
        // NavigationMenuFooterBinding.inflate, and its result is returned unchanged.
        return NavigationMenuFooterBinding.inflate(inflater, parent, attachToParent);
    }

    public NavigationMenuFooterInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
