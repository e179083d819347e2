// Stand-in: the ActivityResultContracts that R8 merged under one name with a kind number: 0 is GetContent (a MIME type in, a Uri out), 3 is StartActivityForResult (an Intent in, an e.a_2 result out).
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        if (kind != 0 && kind != 3) {
            throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            return new ActivityResultContracts.GetContent().createIntent(context, (String) input);
        }
        return new ActivityResultContracts.StartActivityForResult().createIntent(context, (Intent) input);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (kind == 0) {
            return (SynchronousResult) new ActivityResultContracts.GetContent().getSynchronousResult(context, (String) input);
        }
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 0) {
            return new ActivityResultContracts.GetContent().parseResult(resultCode, intent);
        }
        return new e.a_2(resultCode, intent);
    }
}
