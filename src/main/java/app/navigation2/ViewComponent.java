package app.navigation2;

import android.view.View;

import app.inject.component.ComponentMarker;
import app.thread.ui.NgFilterLayout_GeneratedInjector;

/**
 * View-level component built by the view's component manager from the activity component; it
 * injects nothing, so it only holds its parents and the view.
 */
public final class ViewComponent implements NgFilterLayout_GeneratedInjector, ComponentMarker {
   public final AppModule module;
   public final ScopeComponent scope;
   public final ViewModelComponent parent;
   public final View view;

   public ViewComponent(AppModule module, ScopeComponent scope, ViewModelComponent parent, View view) {
      this.module = module;
      this.scope = scope;
      this.parent = parent;
      this.view = view;
   }
}
