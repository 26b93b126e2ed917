// Part of the Compose stand-in (foundation/layout group): a modifier element that only holds its
// values (padding, size, background, alignment, weight …); nothing of it shows in the screen tree.
package stubs.compose;

import java.util.Arrays;

public class Held implements O0.q_2 {
    public final String name;
    public final Object[] values;

    public Held(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    /** {@code modifier} then an element that holds {@code values}. */
    public static O0.q_2 on(O0.q_2 modifier, String name, Object... values) {
        return modifier.k(new Held(name, values));
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
