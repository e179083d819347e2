/*
 * Shows full-screen images in a pager. It runs injection setup and inflates its layout, then reads
 * the image Uris and a start position from the launching intent and passes them as arguments to
 * the navigation graph. getComponentManager creates the component manager once, using
 * double-checked locking, and both generatedComponent and initInjection use it. During creation
 * the extras holder receives the default view-model creation extras once, and onDestroy clears
 * them. The default view-model factory wraps the superclass factory together with the two parts
 * supplied by the resolved entry point.
 */
package jp.quavomex.ui.image;


import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import dagger.hilt.internal.Preconditions;

import com.google.android.gms.internal.measurement.d2_2;


import app.navigation2.ViewModelComponent;

import app.dispatch.ActionDispatcher2;



import app.shared.ComponentHolder;
import app.shared.l_2;

import imageviewer.ImageCompanion;
import imageviewer.ImagePagerArgs;

import intents.IntentUrls;

import java.util.Collection;
import java.util.Objects;


import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.menu.ActivityRunnable;


import androidx.navigation.NavController;


import app.binding.flow.AppUtilKt;

import viewmodel.CombinedViewModelFactory;
import viewmodel.ViewModelEntryPoint;

public final class ImageActivity extends h.k_2 implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked creation in getComponentManager publishes a fully built
    * instance to other threads.
    */
   public volatile J3.b_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public static final ImageCompanion Companion = new ImageCompanion();
   /**
    * Assigned in initInjection; onDestroy drops the extras it holds.
    */
   public C6.g_2 extrasHolder;
   public final l_2 viewModel;

   public ImageActivity() {
      this.addOnContextAvailableListener(new ActivityRunnable(this, 13));
      this.viewModel = AppUtilKt.wrap(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      // The entry point is resolved for this activity, and the holder it returns supplies both
      // parts passed to the combined factory below.
      ComponentHolder component = ((ViewModelComponent) (ViewModelEntryPoint) d2_2.m(this, ViewModelEntryPoint.class)).createViewModelFactory();
      return new CombinedViewModelFactory(
         (M3.b_2) component.getPrimary(), r0.k0_2.of(Objects.requireNonNull(defaultViewModelProviderFactory)), (app.shared.l_2) component.getSecondary());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // initInjection calls super.onCreate itself, so it must run first and replaces a direct
      // super call here.
      this.initInjection(savedInstanceState);
      this.setContentView(2131558433);
      this.o_3.a(new ActionDispatcher2(24, this));
      NavController navController = (NavController) this.viewModel.getValue();
      Intent intent = this.getIntent();
      String key = "urls";
      Collection parcelableArrayList;
      // From API 34 the list is read through IntentUrls; earlier versions use the untyped extra
      // lookup.
      if (Build.VERSION.SDK_INT >= 34) {
         parcelableArrayList = IntentUrls.getUrls(intent);
      } else {
         parcelableArrayList = intent.getParcelableArrayListExtra(key);
      }

      // An intent without "urls" fails here with NullPointerException instead of opening an empty
      // pager.
      Objects.requireNonNull(parcelableArrayList);
      Uri[] uris = (Uri[]) parcelableArrayList.toArray(new Uri[0]);
      // A missing "position" extra starts on the first image, index 0.
      int position = this.getIntent().getIntExtra("position", 0);
      ImagePagerArgs args = new ImagePagerArgs(uris, position);
      int id = 2131755021;
      // These keys become the start destination's arguments, read by the pager fragment as its
      // uris and position.
      Bundle args1 = new Bundle();
      args1.putParcelableArray("urls", (Parcelable[]) uris);
      args1.putInt("position", position);
      navController.setGraph(id, args1);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      C6.g_2 holder = this.extrasHolder;
      // Null if initInjection never assigned the holder, for example when creation failed early.
      if (holder != null) {
         holder.n = null;
      }

   }

   @Override
   public final void onPointerCaptureChanged(boolean hasCapture) {
      this.finish();
   }

   public final J3.b_2 getComponentManager() {
      // Double-checked creation of the component manager
      if (componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new J3.b_2(this, 0);
            }
         }
      }
      return this.componentManager;
   }

   public final void initInjection(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder's extras are set only while empty, so any existing value is kept.
      J3.b_2 retained = (J3.b_2) this.getComponentManager().o;
      C6.g_2 holder = ((J3.d_2) J3.b_2.c(retained.m, (h.k_2) retained.o)
         .get(J3.d_2.class)).n;
      this.extrasHolder = holder;
      if (holder.n == null) {
         CreationExtras extrasBundle = this.getDefaultViewModelCreationExtras();
         // Throws IllegalStateException with this message when the holder's flag is false, before
         // any extras are stored.
         Preconditions.checkState(holder.m, "setExtras should only be called for an Activity that extends ComponentActivity");
         holder.n = extrasBundle;
      }

   }
}
