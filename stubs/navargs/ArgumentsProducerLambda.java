// Stand-in: the argumentProducer lambda that androidx.navigation's navArgs() puts into the app's
// fragments ({ arguments ?: throw }), which R8 merged into one class under this name.
package navargs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProducerLambda implements Function0<Bundle> {
    /** The R8 selector of the merged class. */
    public final int kind;
    public final Fragment fragment;

    public ArgumentsProducerLambda(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** The fragment's arguments; a fragment without them fails as navArgs() does. */
    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
