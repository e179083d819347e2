/*
 * Coroutine body that writes one float under the response_text_size key of the store's shared
 * preferences. e() builds a fresh instance through n(), which copies store and size, and runs q()
 * on it; q() commits the edit with apply(), which writes to disk asynchronously, and returns Unit.
 */
package app.thread.ui;

public final class TextSizeSaver extends T5.h_2 implements a6.p_2
{
	public final TextSizeViewModel store;
	public final float size;

	@Override
	public final Object e(Object scope, Object continuation)
	{
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
		TextSizeSaver saver = (TextSizeSaver) n((R5.c_2) continuation, coroutineScope);
		kotlin.Unit unit = N5.w_2.a;
		saver.q(unit);
		return unit;
	}

	@Override
	public final R5.c_2 n(R5.c_2 completion, Object obj)
	{
		return new TextSizeSaver(this.store, this.size, completion);
	}

	@Override
	public final Object q(Object result)
	{
		N5.a_2.d(result);
		this.store.prefsHolder.sharedPreferences.edit().putFloat("response_text_size", this.size).apply();
		return N5.w_2.a;
	}

	public TextSizeSaver(TextSizeViewModel store, float size, R5.c_2 completion)
	{
		super(2, completion);
		this.store = store;
		this.size = size;
	}
}
