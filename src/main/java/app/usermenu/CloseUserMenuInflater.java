/*
 * Turns the close row's layout into a LabelBinding. It is the inflate callback that
 * UserMenuParamsProvider pairs with CloseMenuItem rows, shared as one INSTANCE. A call takes an
 * inflater, a parent and an attach flag, inflates the layout unattached, adds it to the parent
 * only when asked, and wraps its root.
 */
package app.usermenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import edu.rit.ritmobile.R;

import app.binding.LabelBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CloseUserMenuInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, the owner class, the method name and the signature go to the Kotlin
     * function-reference base as metadata for this shared instance.
     */
    public static final CloseUserMenuInflater INSTANCE = new CloseUserMenuInflater(3, LabelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/LabelBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // The third argument must be a Boolean, because unboxing a null throws
        // NullPointerException.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.close_user_menu_view_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a TextView, or this cast fails.
        return new LabelBinding((TextView) root);
    }

    public CloseUserMenuInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
