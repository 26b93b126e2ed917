// Stand-in for C0.ComposerImpl, androidx.compose.runtime.ComposerImpl under the obfuscated package:
// the members the code calls through this name (implemented by androidx.compose.runtime.ComposerImpl).
package C0;

public interface ComposerImpl extends Composer {
    boolean x();

    void L();

    void Q(int key);

    void p(boolean isNode);

    Object G();

    void a0(Object value);

    Object consume(androidx.compose.runtime.CompositionLocal local);

    Object k(androidx.compose.runtime.CompositionLocal local);
}
