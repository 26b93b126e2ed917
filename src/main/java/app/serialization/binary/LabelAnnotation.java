/*
 * Annotation kept at runtime that carries one long label, readable through reflection.
 */
package app.serialization.binary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface LabelAnnotation {
    long label();
}
