// Stands in for kotlin.Result.Failure (R8 name U5.m_2): the failed outcome that Y3.O6_2.a makes and Y3.O6_2.b throws.
package U5;

public final class m_2 {
    public final Throwable exception;

    public m_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
