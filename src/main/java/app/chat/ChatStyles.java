/*
 * Holds one shared K0.b_2 wrapping the endCallButton drawing, with a fixed int and false.
 */
package app.chat;

public abstract class ChatStyles {
    public static final K0.b_2 defaultContent = new K0.b_2(1246856577, ChatButtonContent.endCallButton, false);
}
