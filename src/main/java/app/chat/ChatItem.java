package app.chat;

/**
 * One row of a conversation's message list: a message (Msg) or a day's header (DateHeader). The
 * key is the list's stable item key.
 */
public interface ChatItem {
    String key();
}
