// Stand-in for l0.k_2, androidx.compose.foundation.interaction.PressInteraction.Cancel: a = the press it cancels.
package l0;

public final class k_2 {
    public final l_2 a;

    public k_2(l_2 press) {
        this.a = press;
    }
}
