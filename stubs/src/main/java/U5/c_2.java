// Stands in for the annotation kotlin.Deprecated (R8 name U5.c_2), as the serialization plugin puts it on $serializer classes.
package U5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
