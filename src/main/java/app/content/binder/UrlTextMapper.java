/*
 * Turns a ThemeState into the text for its URL. It uses the url field, or an empty string when the
 * state or its url is null, so the mediator never receives null from here.
 */
package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import app.content.state.ThemeState;
import e8.Unit;
import o8.Function1;
import p8.Lambda;

public final class UrlTextMapper extends Lambda implements Function1 {
    public UrlTextMapper(MediatorLiveData<String> urlLiveData) {
        super(1);
        this.urlLiveData = urlLiveData;
    }

    public final void invoke(ThemeState themeState) {
        String text;
        if (themeState != null) {
            text = themeState.url;
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        // setValue runs on every call, so a null state or url changes any earlier URL text to
        // empty.
        this.urlLiveData.setValue(text);
    }

    public final MediatorLiveData<String> urlLiveData;

    @Override
    public final Object invoke(Object value) {
        this.invoke((ThemeState) value);
        return Unit.INSTANCE;
    }
}
