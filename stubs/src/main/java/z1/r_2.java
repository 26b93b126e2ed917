// Stand-in for z1.r_2, R8's name for androidx.compose.ui.text.font.FontFamily: a type that only holds a value.
package z1;

public class r_2 {
}
