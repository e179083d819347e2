// Stand-in: an R8-merged lambda class of this app's build, under the name its code calls it by. Kind 4 is
// okhttp's EventListener.NONE.asFactory() (the default event listener factory of OkHttpClient.Builder):
// every call gets EventListener.NONE.
package D4;

import okhttp3.Call;
import okhttp3.EventListener;

public final class g_2 implements EventListener.Factory {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
