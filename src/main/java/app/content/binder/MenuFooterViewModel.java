/*
 * Precomputes what the footer view needs from a themed footer and keeps the callback for opening
 * its link. A footer with a URL is clickable and takes the link color; one without takes the plain
 * text color.
 */
package app.content.binder;

import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.ViewModel;

import app.link.PageState;
import app.model.MenuFooter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuFooterViewModel
extends ViewModel
{
	public final Function1<PageState, Unit> onLinkClick;

	public final MenuFooter menuFooter;

	public final FooterColors colors;

	public final Spanned text;

	public final boolean isClickable;

	public final int textColor;

	public MenuFooterViewModel(ThemedMenuFooter footerData, Function1<? super PageState, Unit> onLinkClick)
	{
		super();
		this.onLinkClick = (Function1<PageState, Unit>)onLinkClick;
		MenuFooter footer = footerData.menuFooter;
		menuFooter = footer;
		colors = footerData.colors;
		String footerText = footer.text;
		// The HTML is parsed once here; a null footer text leaves text null, so the view shows
		// nothing.
		text = footerText != null ? Html.fromHtml(footerText, Html.FROM_HTML_MODE_COMPACT) : null;
		boolean hasLink = menuFooter.url != null;
		isClickable = hasLink;
		textColor = hasLink ? colors.linkColor : colors.textColor;
	}
}
