// Stand-in for runtime.ComposerEmpty, the code's alias of Composer.Empty (C0.l_2.a).
package runtime;

public final class ComposerEmpty {
    public static final Object EMPTY = C0.l_2.a;

    private ComposerEmpty() {
    }
}
