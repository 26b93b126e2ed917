package app.actions;

/**
 * Plain text of one fixed string (variant 0): the body of the chat list's message dialog and its
 * title. Argument order is (text, variant), as in TextContent.
 */
public final class MessageTextContent implements j6.Function2 {
    public final java.lang.String text;
    public final int variant;

    public MessageTextContent(java.lang.String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        C0.Composer composer = (C0.Composer) first;
        int changed = ((java.lang.Number) second).intValue();
        // skip when nothing changed and the composer allows skipping
        if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
            ((C0.ComposerImpl) composer).L();
        } else {
            z0.f2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
