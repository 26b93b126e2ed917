// Stand-in for C0.l_2, androidx.compose.runtime.Composer.Companion: a = Composer.Empty.
package C0;

public final class l_2 {
    public static final a0_2 a = new a0_2("Empty");
}
