// Stand-in for a3.b_2, coil3.compose.AsyncImageModelEqualityDelegate: a = Default (models equal when equal).
package a3;

public class b_2 {
    public static final b_2 a = new b_2();
}
