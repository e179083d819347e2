/*
 * Base activity that applies the Gray theme before creation and recreates itself when the saved
 * theme changes. onCreate reads the theme from the app preferences, picks a theme resource by
 * subclass when it is Gray, and records the value in currentTheme. It then runs initComponent,
 * which calls the platform onCreate and fills the shared extras holder. onResume compares
 * currentTheme with the preference again and recreates on a mismatch, so the next onCreate applies
 * the new choice. Component lookups go through a lazily created component manager.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import app.binding.flow.Theme;
import app.menu.ActivityRunnable;
import app.navigation2.ViewModelComponent;
import app.shared.ComponentHolder;
import app.shared.CompositeHandler;
import app.navigation2.AppModule;

import com.google.android.gms.internal.measurement.d2_2;

import entry.AppEntryPoint;

import java.util.Objects;

import jp.quavomex.ui.home.HomeActivity;
import jp.quavomex.ui.ng.NgActivity;

import r0.k0_2;

/**
 * テーマ設定がGrayならcreate時にテーマを適用し、resume時にテーマ設定が変わっていればrecreateする
 */
public abstract class ThemedActivity extends h.k_2 implements L3.b_2 {

    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    public volatile J3.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public C6.g_2 extrasHolder;

    public Theme currentTheme;

    public ThemedActivity() {
        k(new ActivityRunnable(this, 8));
    }

    /**
     * super.onCreateを呼び、extrasが未設定なら設定する
     */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        J3.b_2 manager = (J3.b_2) getComponentManager().o;
        // The extras holder comes from a J3.d_2 obtained through the manager. Extras are set only
        // when none are held, after c1.G_2.f checks holder.m.
        C6.g_2 holder = ((J3.d_2) J3.b_2.c(manager.m, (h.k_2) manager.o).get(J3.d_2.class)).n;
        this.extrasHolder = holder;
        if (holder.n == null) {
            t0.d_2 activityExtras = f();
            c1.G_2.f(holder.m, "setExtras should only be called for an Activity that extends ComponentActivity");
            holder.n = activityExtras;
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public final k0_2 e() {
        // Wraps the default view-model factory together with parts from the view-model component,
        // and fails with a NullPointerException if the default factory is null.
        k0_2 defaultViewModelProviderFactory = super.e();
        ComponentHolder componentHolder = ((ViewModelComponent) (I3.a_2) d2_2.m(this, I3.a_2.class)).createViewModelFactory();
        return new I3.e_2((M3.b_2) componentHolder.primary, Objects.requireNonNull(defaultViewModelProviderFactory), (CompositeHandler) componentHolder.secondary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context appContext = getApplicationContext();
        b6.i.d(appContext, "getApplicationContext(...)");
        Theme theme = ((AppModule) (AppEntryPoint) O6.d_2.i(appContext, AppEntryPoint.class)).provideDefaultPreferences().getTheme();
        // setTheme runs before initComponent calls super.onCreate, so the chosen theme is in place
        // when the activity sets up. Themes other than Gray keep the activity's declared theme.
        if (theme == Theme.Gray) {
            if (this instanceof HomeActivity) {
                setTheme(2132017641);
            } else if (this instanceof NgActivity) {
                setTheme(2132017693);
            } else {
                setTheme(2132017175);
            }
        }
        // Recorded so that onResume can detect a later change to the preference.
        currentTheme = theme;
        initComponent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C6.g_2 holder = this.extrasHolder;
        if (holder != null) {
            // Clears the extras held for this activity so they do not outlive it.
            holder.n = null;
        }
    }

    /**
     * 注入を一度だけ行う
     */
    public void injectOnce() {
        // The injected flag makes every call after the first do nothing.
        if (!this.injected) {
            this.injected = true;
            ((ScrollTick) this.d()).getClass();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate sets currentTheme, so it is non-null here unless onResume runs before onCreate.
        if (this.currentTheme == null) {
            b6.i.i("currentTheme");
            throw null;
        }
        Context appContext = getApplicationContext();
        b6.i.d(appContext, "getApplicationContext(...)");
        if (this.currentTheme != ((AppModule) (AppEntryPoint) O6.d_2.i(appContext, AppEntryPoint.class)).provideDefaultPreferences().getTheme()) {
            this.recreate();
        }
    }

    public final J3.b_2 getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new J3.b_2(this, 0);
                }
            }
        }
        return this.componentManager;
    }
}
