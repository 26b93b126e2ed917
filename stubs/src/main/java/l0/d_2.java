// Stand-in for l0.d_2, androidx.compose.foundation.interaction.HoverInteraction.Enter.
package l0;

public final class d_2 implements androidx.compose.foundation.interaction.Interaction {
}
