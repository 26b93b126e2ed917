/*
 * Renders the held text in one of three ways chosen by caseIndex, behind the same skip test on the
 * change bits used in ButtonContent. Index 0 passes the text unchanged to z0.f2.b, index 1 passes
 * a built prompt to z0.f2.b, and any other index hands it to LabelComposable.Label.
 */
package app.actions;

public final class TextContent implements j6.Function2 {
    public final int caseIndex;
    public final java.lang.String text;

    /**
     * Takes the string first and the variant second, the reverse of ButtonContent.
     */
    public TextContent(java.lang.String str, int variant) {
        this.caseIndex = variant;
        this.text = str;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                // skip when nothing changed and the composer allows skipping
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    z0.f2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    java.lang.StringBuilder builder = new java.lang.StringBuilder("Start chat with ");
                    java.lang.String displayName = this.text;
                    // appendStringAndBuild receives the builder holding "Start chat with ", then the
                    // display name, then "?".
                    java.lang.String text = app.identity.StringBuilderKt.appendStringAndBuild(builder, displayName, "?");
                    // For a text of "X" the resulting string is "Start chat with X?"; it is
                    // rebuilt on each run that is not skipped.
                    z0.f2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                C0.Composer composer = (C0.Composer) first;
                int changed = ((java.lang.Number) second).intValue();
                if (!(((changed & 3) != 2) || !((C0.ComposerImpl) composer).x())) {
                    C0.ComposerImpl composerImpl = (C0.ComposerImpl) composer;
                    composerImpl.L();
                } else {
                    // Label gets null first and the text second, with 0 as its last argument.
                    app.identity.LabelComposable.Label(null, this.text, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
