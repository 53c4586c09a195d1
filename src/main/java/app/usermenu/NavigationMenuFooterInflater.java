package app.usermenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.NavigationMenuFooterBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the footer row by delegating to the generated binding; only p0 is checked for null
 * here.
 */
public final class NavigationMenuFooterInflater extends FunctionReferenceImpl implements Function3 {
    public static final NavigationMenuFooterInflater INSTANCE = new NavigationMenuFooterInflater(3, NavigationMenuFooterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/NavigationMenuFooterViewModel2Binding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean p2 = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        return NavigationMenuFooterBinding.inflate(p0, p1, p2);
    }

    public NavigationMenuFooterInflater(int i, Class klass, String str, String str2, int i2) {
        super(i, klass, str, str2, i2);
    }
}
