/*
 * Builds a new object on every get() call, chosen by the pair (id, objectId) fixed at
 * construction. Id 0 yields a ServiceHolder or ReceiverHolder pointing back at this provider. Any
 * other id yields a RepositoryHolder, an F6.h_2 over cacheDir/threadList, a NavigationHistory or a
 * ThreadPreferenceListener, each built from the module's context. An unknown objectId throws
 * AssertionError carrying that value. For example, new ObjectProvider(module, 3, 1) has id 1, so
 * get() takes the default branch, and objectId 3 opens the default-named preferences.
 */
package app.navigation2;

import app.board.data.ThreadPreferenceListener;
import app.config.AppEnvironment;
import app.inject.provider.InstanceProvider;
import app.navigation.NavigationHistory;
import app.preference.PreferenceNameResolver;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import okhttp3.Cache;

public final class ObjectProvider implements InstanceProvider {
   public final int id;
   public final AppModule module;
   public final int objectId;

   /**
    * The constructor takes objectId before id, the reverse of the order get() switches on them.
    */
   public ObjectProvider(AppModule module, int objectId, int id) {
      this.id = id;
      this.module = module;
      this.objectId = objectId;
   }

   @Override
   public final Object get() {
      Object instance;
      // id 0 builds holders bound to this provider, any other id builds app-wide objects
      switch(this.id) {
      case 0:
         switch(this.objectId) {
         case 0:
            instance = new ServiceHolder(this);
            break;
         case 1:
            instance = new ReceiverHolder(this);
            break;
         default:
            throw new AssertionError(this.objectId);
         }

         return instance;
      default:
         AppEnvironment environment = this.module.contextHolder;
         switch(this.objectId) {
         case 0:
            instance = new RepositoryHolder(this);
            break;
         case 1:
            File cacheDir = environment.context.getCacheDir();
            File cacheFile = new File(cacheDir, "threadList");
            instance = new F6.h_2(cacheFile, 20971520L);
            break;
         case 2:
            instance = new NavigationHistory();
            break;
         case 3:
            Context context = environment.context;
            SharedPreferences preferences = context.getSharedPreferences(PreferenceNameResolver.defaultName(context), 0);
            instance = new ThreadPreferenceListener(context, preferences);
            break;
         default:
            throw new AssertionError(this.objectId);
         }

         return instance;
      }
   }
}
