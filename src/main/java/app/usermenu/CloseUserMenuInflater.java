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

/**
 * Inflates the close row; the layout root itself is the TextView, so no child lookup is needed.
 */
public final class CloseUserMenuInflater extends FunctionReferenceImpl implements Function3 {
    public static final CloseUserMenuInflater INSTANCE = new CloseUserMenuInflater(3, LabelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/LabelBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean p2 = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        View root = p0.inflate(R.layout.close_user_menu_view_model, p1, false);
        if (p2) {
            p1.addView(root);
        }
        // A layout whose root is not a TextView fails at the cast below with ClassCastException
        // rather than here.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new LabelBinding((TextView) root);
    }

    public CloseUserMenuInflater(int i, Class klass, String str, String str2, int i2) {
        super(i, klass, str, str2, i2);
    }
}
