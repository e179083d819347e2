/*
 * Three-argument function over two numbers and a completion object. c() converts both numbers to
 * floats, builds a fresh instance with the same caseId holding them in first and second, and runs
 * q() on that copy. q() wraps the pair into a result chosen by caseId: 0 gives FloatPair, 1
 * UiState, 2 SizeState, 3 SizeSnapshot and any other SizeSetting, the last three through a
 * MedianSize. TextSizeViewModel passes a case 0 instance as its transform.
 */
package app.thread.ui;

import measure.MedianSize;
import sizes.SizeSetting;
import sizes.SizeSnapshot;
import sizes.SizeState;
import app.board.ui.UiState;

public final class FloatPairSuspend extends T5.h_2 implements a6.q_2
{
	/**
	 * first and second are only set on copies made in c(); an instance built by the constructor
	 * alone keeps 0.0 in both.
	 */
	public float first;
	public float second;
	public final int caseId;

	@Override
	public final Object c(Object obj, Object obj2, Object obj3)
	{
		int caseId = this.caseId;
		float floatValue = ((Number) obj).floatValue();
		float floatValue2 = ((Number) obj2).floatValue();
		R5.c_2 completion = (R5.c_2) obj3;
		switch (caseId) {
			case 0:
			{
				FloatPairSuspend copy = new FloatPairSuspend(3, completion, 0);
				copy.first = floatValue;
				copy.second = floatValue2;
				return copy.q(N5.w_2.a);
			}
			case 1:
			{
				FloatPairSuspend copy = new FloatPairSuspend(3, completion, 1);
				copy.first = floatValue;
				copy.second = floatValue2;
				return copy.q(N5.w_2.a);
			}
			case 2:
			{
				FloatPairSuspend copy = new FloatPairSuspend(3, completion, 2);
				copy.first = floatValue;
				copy.second = floatValue2;
				return copy.q(N5.w_2.a);
			}
			case 3:
			{
				FloatPairSuspend copy = new FloatPairSuspend(3, completion, 3);
				copy.first = floatValue;
				copy.second = floatValue2;
				return copy.q(N5.w_2.a);
			}
		}
		FloatPairSuspend copy = new FloatPairSuspend(3, completion, 4);
		copy.first = floatValue;
		copy.second = floatValue2;
		return copy.q(N5.w_2.a);
	}

	@Override
	public final Object q(Object obj) {
		switch (this.caseId) {
			case 0:
				N5.a_2.d(obj);
				return new FloatPair(new Float(this.first), new Float(this.second));
			case 1:
				N5.a_2.d(obj);
				return new UiState(new Float(this.first), new Float(this.second));
			case 2:
				N5.a_2.d(obj);
				return new SizeState(new MedianSize(this.first, this.second));
			case 3:
				N5.a_2.d(obj);
				return new SizeSnapshot(new MedianSize(this.first, this.second));
			default:
				N5.a_2.d(obj);
				return new SizeSetting(new MedianSize(this.first, this.second));
		}
	}

	public FloatPairSuspend(int arity, R5.c_2 completion, int caseId)
	{
		super(arity, completion);
		this.caseId = caseId;
	}
}
