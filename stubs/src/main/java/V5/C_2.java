// Stands in for the list of a kotlin.text.MatchResult's group values (R8 name V5.C_2).
package V5;

import java.util.AbstractList;
import java.util.List;

public final class C_2 extends AbstractList<String> {
    private final List<String> values;

    public C_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
