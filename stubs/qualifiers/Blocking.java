// Stand-in: com.google.firebase.annotations.concurrent.Blocking (the qualifier of Firebase's Blocking executor); Firebase is not
// in this build.
package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Blocking {
}
