package app.data.conversation;

/**
 * The interface MessageDao implements; the database's accessor declares the message DAO as
 * AppDatabase.
 */
public interface MessageDaoApi extends AppDatabase {
}
