/*
 * Inflates the section header layout and wraps it in a FrameTitleBinding. It acts as a
 * three-argument inflate function taking an inflater, a parent and an attach flag. The layout is
 * inflated without attaching and added to the parent only when the flag is set. The two required
 * child views are then looked up before the binding is built.
 */
package app.content.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.FrameTitleBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderInflater
extends FunctionReferenceImpl
implements Function3
{
	/**
	 * Shared function instance used wherever a binding for this header must be created.
	 */
	public static final SectionHeaderInflater INSTANCE = new SectionHeaderInflater(3, FrameTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/NavigationMenuSectionHeaderViewModel2Binding;", 0);

	public SectionHeaderInflater(int arity, Class owner, String name, String signature, int flags)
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

		// Passing false returns the layout's own root instead of the parent, and that root is what
		// the binding wraps.
		View root = layoutInflater.inflate(edu.rit.ritmobile.R.layout.navigation_menu_section_header_view_model2, parent, false);

		if (shouldAttach)
		{
			// When the attach flag is true, parent must not be null.
			parent.addView(root);
		}
		// missingId holds the ID being checked, so the error names the first missing view: name first,
		// then spacer.
		int missingId = edu.rit.ritmobile.R.id.section_header_name;
		TextView nameView = (TextView)ViewBindings.findChildViewById(root, edu.rit.ritmobile.R.id.section_header_name);

		if (nameView != null)
		{
			missingId = edu.rit.ritmobile.R.id.section_header_spacer;
			View spacerView = ViewBindings.findChildViewById(root, edu.rit.ritmobile.R.id.section_header_spacer);

			if (spacerView != null)
			{
				// The root is cast to FrameLayout, so the layout's root element must be one.
				return new FrameTitleBinding(spacerView, (FrameLayout)root, nameView);
			}
		}

		String resourceName = root.getResources().getResourceName(missingId);
		// Thrown only when a required child view is absent; it is not caught here, so a broken
		// layout fails as soon as it is inflated.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
