// Stand-in for com.google.firebase.annotations.concurrent.UiThread (R8 name): a qualifier annotation.
package A4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
