// Stand-in for b1.a_2, R8's name for androidx.compose.ui.hapticfeedback.HapticFeedback (the JVM host has no
// vibrator; the code only hands it on).
package b1;

public interface a_2 {
}
