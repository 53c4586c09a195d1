/*
 * Sets the background color of a FrameBinding's root view from each SiteTheme it receives. invoke
 * casts the incoming value to SiteTheme and calls create, which builds a fresh instance around the
 * same binding and stores the theme in siteTheme. invokeSuspend then reads the theme back, applies
 * theme.backgroundColor and returns Unit without ever suspending.
 */
package app.content.binder;

import app.binding.FrameBinding;
import app.theme.SiteTheme;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "welbemex.kurogo.content.viewmodel.TabbedContentViewModelBinder$bind$2",
        f = "TabbedContentViewModelBinder.kt",
        l = {},
        m = "invokeSuspend")
public final class BackgroundColorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the theme that create hands over. It stays null on an instance that create did not
    // fill, and invokeSuspend would then dereference null.
    public Object siteTheme;

    public BackgroundColorJob(FrameBinding binding, Continuation<? super BackgroundColorJob> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object siteTheme, Continuation<?> completion) {
        BackgroundColorJob job = new BackgroundColorJob(this.binding, (Continuation) completion);
        job.siteTheme = siteTheme;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object theme, Object completion) {
        return ((BackgroundColorJob) (Object) this.create((SiteTheme) theme, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so a failed resume never reaches the
        // view.
        ResultKt.throwOnFailure(result);
        SiteTheme theme = (SiteTheme) this.siteTheme;
        this.binding.rootView.setBackgroundColor(theme.backgroundColor);
        return Unit.INSTANCE;
    }

    public final FrameBinding binding;

}
