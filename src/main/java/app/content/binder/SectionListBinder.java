/*
 * Binds a frame-based section list view to its view model by starting coroutines on the given
 * scope. Below API level 29 it also collects a flow built from LayoutCompatCoroutine over the
 * frame, with SectionListRebind as the collector. At every level it hands the view model's state
 * to SectionListUpdateCoroutine and its sections to SectionListClickCoroutine. The view binding
 * service is held as a Lazy built from ServiceInitializer.
 */
package app.content.binder;

import android.os.Build;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binder.ViewBindingService;
import app.binding.FrameBinding;
import app.layout.LayoutCompatCoroutine;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class SectionListBinder
implements ViewBinder
{
	/**
	 * Held as a Lazy, so the service is looked up on first access and not when the binder is
	 * constructed.
	 */
	public final Lazy viewBindingService;

	public SectionListBinder()
	{
		Lazy service = b1.d_2.v(new ServiceInitializer(this));

		this.viewBindingService = service;
	}

	@Override
	public final void bind(final CoroutineScope coroutineScope, final ViewBinding viewBinding, final ViewModel viewModel)
	{
		FrameBinding binding = (FrameBinding)viewBinding;
		SectionListViewModel sectionListViewModel = (SectionListViewModel)viewModel;
		Intrinsics.e(coroutineScope, "coroutineScope");
		Intrinsics.e(binding, "binding");
		Intrinsics.e(sectionListViewModel, "viewModel");

		// The check uses the running device's SDK level, so from 29 upward the rebind path is not
		// set up at all.
		if (Build.VERSION.SDK_INT < 29)
		{
			FrameLayout layout = binding.frame;
			Intrinsics.d(layout, "getRoot(...)");
			ViewBindingHelper.collectFlow(c.w0_2.c(new LayoutCompatCoroutine(layout, null)), coroutineScope, new SectionListRebind(binding, null));
		}

		SectionListUpdateCoroutine updateCoroutine = new SectionListUpdateCoroutine(binding, null);
		ViewBindingHelper.observeValue(sectionListViewModel.state, coroutineScope, updateCoroutine);
		// Only the click coroutine receives this binder as well as the binding.
		SectionListClickCoroutine clickCoroutine = new SectionListClickCoroutine(binding, this, null);
		ViewBindingHelper.observeLiveData(sectionListViewModel.sections, coroutineScope, clickCoroutine);
	}

	@Override
	public final p4.r_2 c()
	{
		return hc.a_2.a_3.a();
	}

	// Resolves the view binding service from the component's scope, or from the root scope.
	public static final class ServiceInitializer
	extends Lambda
	implements Function0
	{
		public final hc.a_2 koinComponent;

		public ServiceInitializer(hc.a_2 koinComponent)
		{
			super(0);
			this.koinComponent = koinComponent;
		}

		@Override
		public final Object c()
		{
			hc.a_2 component = koinComponent;
			return (component instanceof hc.b_2 ? ((hc.b_2)component).a() : ((qc.b_2)component.c().c).b).a(null, Reflection.a(ViewBindingService.class));
		}
	}
}
