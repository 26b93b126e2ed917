package com.telvinex.app.network.mailbox;

import java.lang.annotation.Annotation;

import kotlinx.serialization.cbor.ByteString;

/**
 * The instance of the CBOR ByteString annotation that MailboxEnvelope's descriptor attaches to its
 * byte fields (nonce, tag, ciphertext, senderIdentity), so that CBOR writes them as byte strings
 * rather than arrays of numbers.
 */
@SuppressWarnings("ClassExplicitlyAnnotation")
public final class BinaryFieldAnnotation implements ByteString {
    @Override
    public Class<? extends Annotation> annotationType() {
        return ByteString.class;
    }
}
