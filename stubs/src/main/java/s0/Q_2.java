// Stand-in for s0.Q_2, androidx.compose.foundation.text.KeyboardActions: holds onDone and onSend (what the
// IME action runs), as the $default constructor takes them.
package s0;

public final class Q_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final kotlin.jvm.functions.Function1 b;

    public Q_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onSend, int defaults) {
        this.a = onDone;
        this.b = onSend;
    }
}
