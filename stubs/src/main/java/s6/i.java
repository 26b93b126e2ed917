// Stands in for kotlin.text.MatcherMatchResult (R8 name s6.i): field a is the java Matcher at the match,
// a() the group values.
package s6;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class i {
    public final Matcher a;

    public i(Matcher matcher) {
        this.a = matcher;
    }

    public V5.C_2 a() {
        List<String> values = new ArrayList<>();
        for (int g = 0; g <= a.groupCount(); g++) {
            String value = a.group(g);
            values.add(value == null ? "" : value);
        }
        return new V5.C_2(values);
    }
}
