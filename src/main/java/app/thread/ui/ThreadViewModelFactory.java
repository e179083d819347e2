/*
 * Factory that builds a ThreadViewModel from the stored application and thread URL when asked for
 * exactly that class, and hands any other class to the superclass.
 */
package app.thread.ui;

import android.app.Application;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ThreadViewModelFactory extends r0.j0_2 {
	public final ThreadURL threadUrl;
	public final Application application;

	@Override
	public final r0.h0_2 a(Class cls) {
		if (!cls.equals(ThreadViewModel.class)) {
			return super.a(cls);
		}
		return new ThreadViewModel(this.application, this.threadUrl);
	}

	public ThreadViewModelFactory(Application application, ThreadURL threadURL) {
		super(application);
		b6.i.e(threadURL, "threadURL");
		this.application = application;
		this.threadUrl = threadURL;
	}
}
