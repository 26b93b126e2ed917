package app.sync;

/** The link a desktop sync session talks over (the onion service or the LAN listener). */
public interface SyncChannel {
}
