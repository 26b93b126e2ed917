// Stands in for kotlinx.coroutines.internal.Symbol (R8 name A6.u_2): holds the real resume token.
package A6;

public final class u_2 {
    public final Object token;

    public u_2(Object token) {
        this.token = token;
    }
}
