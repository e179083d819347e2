/*
 * Continuation that resumes MultiTypeWrapper.imageUrl and wraps its String result in a
 * model.Smiley.
 */
package app.board.data;

public final class TitleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final app.wrapper.MultiTypeWrapper uploader;

    public TitleContinuation(app.wrapper.MultiTypeWrapper uploader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object obj = uploader.imageUrl(null, this);
        // A suspension marker is passed up unchanged so the caller suspends too; the Smiley is
        // built only once a real value arrives.
        if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        // When imageUrl does not suspend it must return a String, or this cast throws
        // ClassCastException.
        String url = (String) obj;
        return new model.Smiley(url);
    }
}
