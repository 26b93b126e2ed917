// Stands in for kotlin.io.TextStreamsKt (R8 name Z3.y2_2): a = readLines.
package Z3;

import java.io.BufferedReader;
import java.util.List;
import kotlin.io.TextStreamsKt;

public final class y2_2 {
    private y2_2() {
    }

    public static List a(BufferedReader reader) {
        return TextStreamsKt.readLines(reader);
    }
}
