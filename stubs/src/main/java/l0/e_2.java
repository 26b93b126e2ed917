// Stand-in for l0.e_2, androidx.compose.foundation.interaction.HoverInteraction.Exit: a = the enter it ends.
package l0;

public final class e_2 implements androidx.compose.foundation.interaction.Interaction {
    public final d_2 a;

    public e_2(d_2 enter) {
        this.a = enter;
    }
}
