// Stand-in for androidx.compose.runtime.CompositionLocal: a value looked up by the composer
// (ComposerImpl.consume) in the providers around the caller, else made by the default factory.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal {
    final Function0 defaultFactory;

    protected CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
