/*
 * Suspend lambda that submits a list of menu items to the navigation adapter. It shows the loading
 * indicator while that list is empty. create copies the binding and adapter into a new instance
 * and stores the argument in items. invokeSuspend then reads it without suspending.
 */
package app.content.binder;

import android.view.View;

import java.util.List;

import app.adapter.NavigationAdapter;
import app.binding.NavigationMenuBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.NavigationMenuViewModelBinder$bind$2", f = "NavigationMenuViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class NavigationMenuLoadingCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object>
{
	// Holds the list passed to create; it must not be null, since invokeSuspend calls isEmpty on
	// it and the invoke cast requires a List.
	public Object items;
	public final NavigationMenuBinding binding;

	public final NavigationAdapter adapter;

	public NavigationMenuLoadingCoroutine(NavigationMenuBinding navigationMenuBinding, NavigationAdapter navigationAdapter, Continuation<? super NavigationMenuLoadingCoroutine> continuation)
	{
		super(2, (Continuation)continuation);
		binding = navigationMenuBinding;
		adapter = navigationAdapter;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation)
	{
		NavigationMenuLoadingCoroutine navigationMenuLoadingCoroutine = new NavigationMenuLoadingCoroutine(binding, adapter, (Continuation)continuation);
		navigationMenuLoadingCoroutine.items = value;
		return (Continuation)navigationMenuLoadingCoroutine;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((NavigationMenuLoadingCoroutine)(Object)create((List)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		List list = (List)items;
		View progressBar = binding.loadingIndicator;
		Intrinsics.checkNotNullExpressionValue(progressBar, "navigationMenuLoadingIndicator");
		// An empty list counts as still loading. For example, an empty list shows the indicator,
		// while a list of three items hides it with GONE so it takes no layout space.
		progressBar.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
		// The list is submitted in both cases, not only when it is non-empty.
		adapter.submitList(list);
		return Unit.INSTANCE;
	}
}
