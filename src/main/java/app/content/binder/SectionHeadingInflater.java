/*
 * Inflates the section heading layout, whose root is a SearchView, and wraps it in a
 * SearchViewBinding. It works as a three-argument inflate function taking an inflater, a parent
 * and an attach flag.
 */
package app.content.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import app.binding.SearchViewBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeadingInflater
extends FunctionReferenceImpl
implements Function3
{
	public static final SectionHeadingInflater INSTANCE = new SectionHeadingInflater(3, SearchViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/NavigationMenuSectionHeadingViewModel2Binding;", 0);

	public SectionHeadingInflater(int arity, Class owner, String name, String signature, int flags)
	{
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3)
	{
		LayoutInflater layoutInflater = (LayoutInflater)obj;
		ViewGroup parent = (ViewGroup)obj2;
		boolean shouldAttach = ((Boolean)obj3).booleanValue();
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");

		// Inflated without attaching so that root is the layout's own root; it is added to parent
		// afterward only when the flag is set, which then requires a non-null parent.
		View root = layoutInflater.inflate(edu.rit.ritmobile.R.layout.navigation_menu_section_heading_view_model2, parent, false);

		if (shouldAttach)
		{
			parent.addView(root);
		}

		if (root == null)
		{
			throw new NullPointerException("rootView");
		}

		// The cast requires the layout's root element to be an appcompat SearchView; no child
		// views are looked up.
		SearchView rootView = (SearchView)root;

		return new SearchViewBinding(rootView);
	}
}
