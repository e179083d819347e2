/*
 * Scroll listener whose behavior is chosen by kind. Kinds 0 and 1 come from the RecyclerView
 * constructor and hide the keyboard once per gesture: state 1 or 2 hides it and sets scrolled, and
 * state 0 clears the flag. Kind 2 comes from the I0.S_2 constructor; b records any nonzero
 * movement, and state 0 arriving after movement clears the flag and calls h on the target.
 */
package app.thread.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.common.KeyboardUtils;

public final class RecyclerScrollListener extends I0.i0_2 {

	public final int kind;

	public final Object target;

	public boolean scrolled;

	public RecyclerScrollListener(RecyclerView recyclerView, int i) {
		this.kind = i;
		this.target = recyclerView;
	}

	@Override
	public final void a(RecyclerView recyclerView, int i) {
		int i2 = this.kind;
		Object obj = this.target;
		switch (i2) {
			case 0:
				if (i == 0) {
					this.scrolled = false;
					return;
				} else if ((i == 1 || i == 2) && !this.scrolled) {
					KeyboardUtils.hideKeyboard((RecyclerView) obj);
					this.scrolled = true;
					return;
				} else {
					return;
				}
			case 1:
				if (i == 0) {
					this.scrolled = false;
					return;
				} else if ((i == 1 || i == 2) && !this.scrolled) {
					KeyboardUtils.hideKeyboard((RecyclerView) obj);
					this.scrolled = true;
					return;
				} else {
					return;
				}
			default:
				if (i == 0 && this.scrolled) {
					this.scrolled = false;
					((I0.S_2) obj).h();
					return;
				}
				return;
		}
	}

	@Override
	public void b(RecyclerView recyclerView, int i, int i2) {
		switch (this.kind) {
			case 2:
				if (i != 0 || i2 != 0) {
					this.scrolled = true;
					return;
				}
				return;
			default:
				return;
		}
	}

	public RecyclerScrollListener(I0.S_2 s2) {
		this.kind = 2;
		this.target = s2;
		this.scrolled = false;
	}
}
