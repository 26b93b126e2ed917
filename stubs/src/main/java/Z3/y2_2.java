// Stands in for kotlin.io.TextStreamsKt (R8 name Z3.y2_2): a = readLines (whose list is an ArrayList).
package Z3;

import java.io.BufferedReader;
import java.util.ArrayList;
import kotlin.io.TextStreamsKt;

public final class y2_2 {
    private y2_2() {
    }

    public static ArrayList a(BufferedReader reader) {
        return (ArrayList) TextStreamsKt.readLines(reader);
    }
}
