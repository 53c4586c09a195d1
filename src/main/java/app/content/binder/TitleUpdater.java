/*
 * Publishes the content of each Event as the title. A null content leaves the previous title in
 * place.
 */
package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import app.event.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleUpdater extends Lambda implements Function1 {
    public TitleUpdater(MediatorLiveData<String> titleLiveData) {
        super(1);
        this.titleLiveData = titleLiveData;
    }

    public final void invoke(Event event) {
        // A null event throws here, and content that is not a String fails the cast.
        String title = (String) event.getContent();
        if (title != null) {
            this.titleLiveData.setValue(title);
        }
    }

    public final MediatorLiveData<String> titleLiveData;

    @Override
    public final Object invoke(Object value) {
        this.invoke((Event) value);
        return Unit.INSTANCE;
    }
}
