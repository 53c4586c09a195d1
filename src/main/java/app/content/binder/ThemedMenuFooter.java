/*
 * Pairs a menu footer with the colors to draw it in, with value equality over both fields.
 * menuFooter must not be null, but colors may be null.
 */
package app.content.binder;

import app.model.MenuFooter;
import kotlin.jvm.internal.Intrinsics;

public final class ThemedMenuFooter
{
	public final MenuFooter menuFooter;

	public final FooterColors colors;

	public ThemedMenuFooter(MenuFooter menuFooter, FooterColors colors)
	{
		Intrinsics.checkNotNullParameter(menuFooter, "menuFooter");
		this.menuFooter = menuFooter;
		this.colors = colors;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}

		if (!(other instanceof ThemedMenuFooter))
		{
			return false;
		}

		ThemedMenuFooter footer = (ThemedMenuFooter)other;

		if (!Intrinsics.areEqual(menuFooter, footer.menuFooter))
		{
			return false;
		}

		if (!Intrinsics.areEqual(colors, footer.colors))
		{
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		int result = menuFooter.hashCode() * 31;
		// The hash is 31 times the footer's hash plus the colors' hash, with 0 for null colors;
		// for example, footer hash 2 and no colors give 62.
		return (colors == null ? 0 : colors.hashCode()) + result;
	}

	@Override
	public final String toString()
	{
		return "ThemedMenuFooter(menuFooter=" + menuFooter + ", colors=" + colors + ")";
	}
}
