// Stands in for kotlin.text.Regex (R8 name s6.k_2) over java.util.regex, as kotlin.text.Regex is on the JVM:
// b = findAll, d = replace(transform); the matches are s6.i.
package s6;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private final Pattern pattern;

    /** flags: java.util.regex.Pattern flags. */
    public k_2(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    public static Iterable<i> b(k_2 regex, CharSequence input) {
        List<i> matches = new ArrayList<>();
        Matcher scan = regex.pattern.matcher(input);
        int from = 0;
        while (from <= input.length() && scan.find(from)) {
            Matcher match = regex.pattern.matcher(input);
            match.find(scan.start());
            matches.add(new i(match));
            from = scan.end() == scan.start() ? scan.end() + 1 : scan.end();
        }
        return matches;
    }

    public String d(CharSequence input, Function1 transform) {
        StringBuilder out = new StringBuilder();
        int last = 0;
        for (i match : b(this, input)) {
            out.append(input, last, match.a.start());
            out.append((CharSequence) transform.invoke(match));
            last = match.a.end();
        }
        return out.append(input, last, input.length()).toString();
    }

    /** matches: the whole input matches the pattern. */
    public boolean c(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
