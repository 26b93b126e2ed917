package app.ui;

import kotlin.Unit;

/**
 * Content of ComposableSlot's animated card (its default case). No caller builds that case, so
 * nothing tells what the card holds; the content is empty.
 */
public final class CardComposables {
    public static final K0.b_2 cardContent = new K0.b_2(-1, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> Unit.INSTANCE, false);

    private CardComposables() {
    }
}
