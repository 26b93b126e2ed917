/*
 * Function1 that looks up the element at the given index in its list and returns null for every
 * kind.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIndexAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ListIndexAccessor(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // All three branches do the same thing. The value from List.get is dropped, but an
            // index outside the list still throws IndexOutOfBoundsException, and an argument that
            // is not a Number throws ClassCastException.
            case 0:
                int item = ((Number) object).intValue();
                this.items.get(item);
                return null;
            case 1:
                int conversation = ((Number) object).intValue();
                this.items.get(conversation);
                return null;
            default:
                int message = ((Number) object).intValue();
                this.items.get(message);
                return null;
        }
    }
}
