// Stands in for kotlin.text.Charsets under the name s6.Charsets.
package s6;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
