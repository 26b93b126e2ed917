// Stand-in for u1.f_2, R8's name for androidx.compose.ui.text.AnnotatedString: its text is M.
package u1;

public final class f_2 implements CharSequence {
    public final String M;

    public f_2(String text) {
        this.M = text;
    }

    @Override
    public int length() {
        return M.length();
    }

    @Override
    public char charAt(int index) {
        return M.charAt(index);
    }

    @Override
    public f_2 subSequence(int start, int end) {
        return new f_2(M.substring(start, end));
    }

    @Override
    public String toString() {
        return M;
    }
}
