package jp.quavomex.ui.image;

import activity.ActivityContext;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import dagger.hilt.internal.Preconditions;

import com.google.android.gms.internal.measurement.d2_2;

import components.ComponentEntryPoint;
import components.ComponentManager;

import app.navigation2.ViewModelComponent;

import app.dispatch.ActionDispatcher2;

import extras.ExtrasBundle;

import app.provider.Supplier;

import holders.FactoryParams;
import holders.LazyValue;

import imageviewer.ImageCompanion;
import imageviewer.ImagePagerArgs;

import intents.IntentUrls;

import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.menu.ActivityRunnable;

import maps.ViewModelMap;

import navigation.ActivityComponent;

import savedstate.ExtrasHolder;

import app.binding.flow.AppUtilKt;

import viewmodel.CombinedViewModelFactory;
import viewmodel.ViewModelEntryPoint;

/**
 * Hosts the image pager: it reads the "urls" and "position" extras and navigates to the pager
 * destination with the same keys.
 */
public final class ImageActivity extends ActivityContext implements Supplier {
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public static final ImageCompanion Companion = new ImageCompanion();
   public ExtrasHolder extrasHolder;
   public final LazyValue viewModel;

   public ImageActivity() {
      this.addOnContextAvailableListener(new ActivityRunnable(this, 13));
      this.viewModel = AppUtilKt.wrap(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final CreationExtras getDefaultViewModelProviderFactory() {
      CreationExtras defaultViewModelCreationExtras = super.getDefaultViewModelProviderFactory();
      // The returned factory combines the framework default with the view-model map and builder
      // from the injected component.
      FactoryParams component = ((ViewModelComponent) (ViewModelEntryPoint) d2_2.m(this, ViewModelEntryPoint.class)).createViewModelFactory();
      return new CombinedViewModelFactory(
         (ViewModelMap) component.keys, Objects.requireNonNull(defaultViewModelCreationExtras), (LazyValue) component.builder);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // This runs super.onCreate and fills the extras holder, so it must come before the view
      // model is read below.
      this.initInjection(savedInstanceState);
      this.setContentView(2131558433);
      this.actionRunner.add(new ActionDispatcher2(24, this));
      ActivityComponent navController = (ActivityComponent) this.viewModel.getValue();
      Intent intent = this.getIntent();
      String key = "urls";
      Collection parcelableArrayList;
      // From API 34 the urls are read through IntentUrls; older versions use the untyped extra
      // lookup.
      if (Build.VERSION.SDK_INT >= 34) {
         parcelableArrayList = IntentUrls.getUrls(intent);
      } else {
         parcelableArrayList = intent.getParcelableArrayListExtra(key);
      }

      // A missing "urls" extra throws here instead of opening an empty pager.
      Objects.requireNonNull(parcelableArrayList);
      Uri[] uris = (Uri[]) parcelableArrayList.toArray(new Uri[0]);
      // With no "position" extra the pager opens at the first image.
      int position = this.getIntent().getIntExtra("position", 0);
      ImagePagerArgs args = new ImagePagerArgs(uris, position);
      int id = 2131755021;
      Bundle args1 = new Bundle();
      args1.putParcelableArray("urls", (Parcelable[]) uris);
      args1.putInt("position", position);
      navController.navigate(id, args1);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Clearing the extras lets the next initInjection store fresh ones, because it only writes
      // them while they are null.
      ExtrasHolder holder = this.extrasHolder;
      if (holder != null) {
         holder.extras = null;
      }

   }

   @Override
   public final void onPointerCaptureChanged(boolean hasCapture) {
      this.finish();
   }

   public final ComponentManager getComponentManager() {
      // Double-checked creation of the component manager
      if (componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               // The field is volatile, so threads that skip the lock still see this fully built
               // instance.
               this.componentManager = new ComponentManager(this, 0);
            }
         }
      }
      return this.componentManager;
   }

   public final void initInjection(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComponentManager retained = (ComponentManager) this.getComponentManager().target;
      ExtrasHolder holder = ((ComponentEntryPoint) ComponentManager.createProvider(retained.owner, (ActivityContext) retained.target)
         .get(Reflection.getOrCreateKotlinClass(ComponentEntryPoint.class))).holder;
      this.extrasHolder = holder;
      // Extras are set only once per holder, and checkState throws if the holder does not belong
      // to a ComponentActivity.
      if ((ExtrasBundle) holder.extras == null) {
         ExtrasBundle extrasBundle = this.getDefaultViewModelCreationExtras();
         Preconditions.checkState(holder.componentActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
         holder.extras = extrasBundle;
      }

   }
}
