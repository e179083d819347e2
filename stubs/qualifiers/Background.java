// Stand-in: com.google.firebase.annotations.concurrent.Background (the qualifier of Firebase's Background executor); Firebase is not
// in this build.
package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Background {
}
