/*
 * Hosts the horizontal image pager. onCreateView inflates the layout and binds the pager view, and
 * onViewCreated gives it an adapter over the Uris from ImagePagerArgs and selects the start
 * position. onViewCreated reads the binding, so it relies on onCreateView having run first. Pages
 * are added through the child fragment manager, which makes each image fragment a child of this
 * one.
 */
package jp.quavomex.ui.image;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.thread.ui.FragmentArgumentsProvider;

import app.wrapper.MultiTypeWrapper;

import com.google.android.gms.internal.measurement.c_2;

import fragment.BaseFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.imageviewer.ImagePagerAdapter;
import imageviewer.ImagePagerArgs;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import views.CoroutineAwait;

public final class ImageViewPagerFragment extends BaseFragment {
   public final c_2 args = new c_2(
      Reflection.getOrCreateKotlinClass(ImagePagerArgs.class), 16, (FragmentArgumentsProvider)(new FragmentArgumentsProvider(23, this))
   );
   public MultiTypeWrapper binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = this.getLayoutInflater().inflate(2131558513, container, false);
      int pagerId = 2131362727;
      // A missing pager fails at once with a NullPointerException that names the resource, rather
      // than later in onViewCreated.
      ZoomableViewPager pager = (ZoomableViewPager)CoroutineAwait.findChildViewById(view, 2131362727);
      if (pager == null) {
         String resourceName = view.getResources().getResourceName(pagerId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         ConstraintLayout layout;
         // The root must be a ConstraintLayout; any other root makes this cast throw.
         this.binding = new MultiTypeWrapper(layout = (ConstraintLayout) view, pager, 3);
         return layout;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      MultiTypeWrapper binding = this.binding;
      Objects.requireNonNull(binding);
      ZoomableViewPager pager = (ZoomableViewPager) binding.value;
      pager.setPageMargin(pager.getResources().getDimensionPixelSize(2131165346));
      // The child manager makes this fragment each page's parent, which ImageFragment.onAttach
      // checks when it stores parentPager.
      FragmentManager fragmentManager = this.getChildFragmentManager();
      Uri[] uris = ((ImagePagerArgs)this.args.getValue()).uris;
      pager.setAdapter(new ImagePagerAdapter(fragmentManager, uris));
      pager.setCurrentItem(((ImagePagerArgs)this.args.getValue()).position);
   }
}
