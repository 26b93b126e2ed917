package app.chat;

/**
 * A file read whole from a content Uri: the name it is shown under, its MIME type and its bytes
 * (ReadImageFromUri, ReadUriFile). The byte array is stored as given.
 */
public final class CachedFile {
    public final String name;
    public final String mime;
    public final byte[] bytes;

    public CachedFile(String name, String mime, byte[] bytes) {
        this.name = name;
        this.mime = mime;
        this.bytes = bytes;
    }
}
