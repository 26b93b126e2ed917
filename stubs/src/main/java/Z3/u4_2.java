// Stand-in for Z3.u4_2, R8's name for androidx.compose.ui.text.TextRangeKt: a(start, end) is TextRange(start, end).
package Z3;

public final class u4_2 {
    private u4_2() {
    }

    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
