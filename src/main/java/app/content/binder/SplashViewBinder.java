/*
 * Binds the splash card: it keeps the root's bottom padding in line with the window insets and
 * starts the busy-box animation. bind casts and checks the binding and model. It then hands the
 * root's insets, as a callback flow, to SplashPaddingJob through collectIn in the given scope.
 * Finally it starts the image's background if that background is an AnimationDrawable.
 */
package app.content.binder;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binding.ImageCardBinding;
import app.insets.InsetsFlow;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class SplashViewBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel model) {
        ImageCardBinding binding = (ImageCardBinding) viewBinding;
        EmptyViewModel viewModel = (EmptyViewModel) model;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        AnimationDrawable animation = null;
        // keep the bottom padding in step with the window insets
        ViewBindingHelper.collectIn(FlowKt.callbackFlow(new InsetsFlow(root)), coroutineScope, new SplashPaddingJob(binding, null));
        View busyBox = binding.image;
        Intrinsics.checkNotNullExpressionValue(busyBox, "splashBusyBox");
        // Only an AnimationDrawable background is started. Any other drawable, or none at all,
        // leaves animation null, so the box stays still and no error is raised.
        Drawable background = busyBox.getBackground();
        if (background instanceof AnimationDrawable) {
            animation = (AnimationDrawable) background;
        }

        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public final Koin getKoin() {
        // Reads Koin from GlobalContext, so Koin must already be started before this runs.
        return GlobalContext.INSTANCE.get();
    }
}
