// Stand-in: com.google.firebase.annotations.concurrent.Lightweight (the qualifier of Firebase's Lightweight executor); Firebase is not
// in this build.
package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Lightweight {
}
