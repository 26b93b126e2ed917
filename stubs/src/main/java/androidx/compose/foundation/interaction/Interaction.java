// Stand-in for androidx.compose.foundation.interaction.Interaction: the marker of press, hover and
// focus interactions.
package androidx.compose.foundation.interaction;

public interface Interaction {
}
