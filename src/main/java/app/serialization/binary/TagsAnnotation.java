/*
 * Annotation kept at runtime that attaches an array of long tag values.
 */
package app.serialization.binary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface TagsAnnotation {
    long[] tags();
}
