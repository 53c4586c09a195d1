/*
 * Suspend lambda that paints the navigation menu's root with the theme's background color. It
 * falls back to a color resource when the theme is null. Each invoke goes through create, which
 * stores the Theme argument in the theme field before invokeSuspend reads it. The body never
 * suspends and always returns Unit.
 */
package app.content.binder;

import android.util.TypedValue;
import android.view.View;

import app.binding.NavigationMenuBinding;
import app.theme.Theme;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.NavigationMenuViewModelBinder$bind$1", f = "NavigationMenuViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class NavigationMenuBackgroundCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object>
{
	public Object theme;

	public final NavigationMenuBinding binding;

	public NavigationMenuBackgroundCoroutine(NavigationMenuBinding navigationMenuBinding, Continuation<? super NavigationMenuBackgroundCoroutine> continuation)
	{
		super(2, (Continuation)continuation);
		binding = navigationMenuBinding;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation)
	{
		NavigationMenuBackgroundCoroutine navigationMenuBackgroundCoroutine = new NavigationMenuBackgroundCoroutine(binding, (Continuation)continuation);
		// The argument is kept in a field because invokeSuspend receives only the resume result,
		// not the lambda's parameter.
		navigationMenuBackgroundCoroutine.theme = value;
		return (Continuation)navigationMenuBackgroundCoroutine;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// The cast means the source must supply a Theme or null.
		return ((NavigationMenuBackgroundCoroutine)(Object)create((Theme)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		Theme theme = (Theme)this.theme;
		View root = binding.getRoot();
		int color;

		if (theme != null)
		{
			color = theme.backgroundColor;
		}
		else
		{
			// With no theme, the default menu background color resource is used, resolved with no
			// Resources.Theme.
			color = root.getResources().getColor(edu.rit.ritmobile.R.color.defaultNavmenuBackgroundColor, null);
		}

		root.setBackgroundColor(color);
		return Unit.INSTANCE;
	}
}
