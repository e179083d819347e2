/*
 * Holds a Realm instance for one thread and publishes its title. The constructor queries
 * ThreadEntity by the thread's key, wraps the live results, and feeds them through ThreadFunction
 * case 0 into a mediator by way of a case 3 forwarder. getTitle reads the same entity
 * synchronously and decodes its title. d() closes the realm, after which neither the live results
 * nor getTitle can be used.
 */
package app.thread.ui;

import android.app.Application;

import io.realm.RealmQuery;

import common.Helpers;
import app.storage.ThreadEntity;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import database.DatabaseMigration;
import realmdata.RealmResultsLiveData;

public final class ThreadViewModel extends r0.a_2
{
	public final r0.K_2 titleLiveData;
	public final io.realm.x_2 realm;
	public final ThreadURL threadUrl;

	@Override
	public final void d()
	{
		this.realm.close();
	}

	public final String getTitle()
	{
		RealmQuery realmQuery = this.realm.N(ThreadEntity.class);
		realmQuery.j("id", this.threadUrl.toThreadID().asKey());
		ThreadEntity threadEntity = (ThreadEntity) realmQuery.m();
		if (threadEntity != null)
		{
			String title = threadEntity.getTitle();
			if (title != null)
			{
				// Returns null when no entity matches the key or its title is null.
				return HtmlEntityDecoderAccess.decode(title);
			}
		}
		return null;
	}

	public ThreadViewModel(Application application, ThreadURL threadURL)
	{
		super();
		b6.i.e(application, "application");
		b6.i.e(threadURL, "threadURL");
		this.threadUrl = threadURL;
		io.realm.x_2 openedRealm;
		try
		{
			openedRealm = io.realm.x_2.C();
			b6.i.b(openedRealm);
		}
		catch (IllegalStateException e)
		{
			// Falls back to a realm built from an explicit configuration
			io.realm.I_2 builder = new io.realm.I_2(io.realm.e_2.r);
			builder.d = new DatabaseMigration(0);
			builder.c = 43L;
			openedRealm = util.BundleStringFormatter.openRealm(builder);
		}
		this.realm = openedRealm;
		RealmQuery realmQuery = this.realm.N(ThreadEntity.class);
		realmQuery.j("id", threadURL.toThreadID().asKey());
		io.realm.W_2 results = realmQuery.l();
		r0.I_2 source = new RealmResultsLiveData(results);
		ThreadFunction titleMapper = new ThreadFunction(this, 0, application);
		r0.K_2 mediator;
		// When the source already holds a value, its mapped title goes to the mediator's
		// constructor, so the first title does not wait for the next change.
		if (source.isInitialized())
		{
			mediator = new r0.K_2(titleMapper.h(source.d()));
		}
		else
		{
			mediator = new r0.K_2();
		}
		ThreadFunction forwarder = new ThreadFunction(mediator, 3, titleMapper);
		mediator.l(source, new r0.g0_2(forwarder));
		this.titleLiveData = mediator;
	}

	private static final class HtmlEntityDecoderAccess
	{
		static String decode(String value)
		{
			return app.dranetra.HtmlEntityDecoder.decode(value);
		}
	}
}
