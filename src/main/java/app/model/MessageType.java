package app.model;

/** The kind of a shown message, from the stored message_type 0–4; SYSTEM marks date rows. */
public enum MessageType {
    TEXT,
    IMAGE,
    FILE,
    VOICE,
    VIDEO,
    SYSTEM
}
