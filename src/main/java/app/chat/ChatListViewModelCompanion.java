package app.chat;

/** Companion object of ChatListViewModel; it holds no members. */
public final class ChatListViewModelCompanion {
}
