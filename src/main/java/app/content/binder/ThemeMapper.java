/*
 * One-argument function that takes footer content and returns what is built from its themeSource.
 * The argument must be a non-null FooterContent.
 */
package app.content.binder;

import app.footer.FooterContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeMapper
extends Lambda
implements Function1
{
	public static final ThemeMapper INSTANCE = new ThemeMapper(1);

	public ThemeMapper(int arity)
	{
		super(arity);
	}

	@Override
	public final Object invoke(Object obj)
	{
		FooterContent footerContent = (FooterContent)obj;
		return androidx.lifecycle.u_2.d(footerContent.themeSource);
	}
}
