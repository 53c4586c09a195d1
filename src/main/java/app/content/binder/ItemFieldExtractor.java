/*
 * Maps a SequenceItem to its value field and returns null for a null item; an argument of any
 * other type fails the cast. INSTANCE is a shared one-argument instance, so callers need not build
 * their own.
 */
package app.content.binder;

import api.sequence.SequenceItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemFieldExtractor extends Lambda implements Function1 {
    public static final ItemFieldExtractor INSTANCE = new ItemFieldExtractor(1);

    public ItemFieldExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        SequenceItem item = (SequenceItem) value;
        Object field;
        if (item != null) {
            field = item.value;
        } else {
            field = null;
        }

        return field;
    }
}
