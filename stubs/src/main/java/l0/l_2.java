// Stand-in for l0.l_2, androidx.compose.foundation.interaction.PressInteraction.Press.
package l0;

public final class l_2 {
}
