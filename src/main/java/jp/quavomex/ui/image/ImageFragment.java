/*
 * Shows a single image inside the pager. It builds an image request from the url in its arguments,
 * and in onStart it registers listeners and then either starts a load or shows the status recorded
 * earlier for that url. The colour matrix holds the brightness and contrast adjustments, and
 * onSaveInstanceState saves both as percentages. loadState tracks the status currently shown, and
 * showDeleted, showCancelled, showSizeLimit and showError each update it together with the status
 * text. onDestroyView clears subscriptions and releases the request with the view.
 */
package jp.quavomex.ui.image;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.thread.ui.FragmentArgumentsProvider;

import com.google.android.gms.internal.measurement.c_2;

import app.ui2.ActionDispatcher;

import app.imagecache.LoadStateStore;
import app.imagecache.LoadState;
import app.imagecache.SizeMode;

import fragment.BaseFragment;

import app.ui.imageviewer.ImageActions;

import imageviewer.ImageFragmentArgs;
import imageviewer.ImageFragmentCompanion;
import app.ui.imageviewer.ImageFragmentConsumer;
import app.ui.imageviewer.ImageLongClickListener;
import app.ui.imageviewer.ImageToolClickListener;

import app.telemetry.ImageRequest;
import app.telemetry.ImageUrl;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

import jp.quavomex.shitaraba.port.adapter.HttpException;
import jp.quavomex.thumbnail.port.adapter.task.ThumbnailDeletedException;
import jp.quavomex.ui.widget.CounterButton;

import kotlin.jvm.internal.Reflection;

import app.postview.ImageCache;
import app.postview.LinkMovementFactory;

import app.image.AppComponentCompanion;
import app.image.AppComponentHolder;

import app.binding.flow.AppUtilKt;

public final class ImageFragment extends BaseFragment {
   public static final ImageFragmentCompanion Companion = new ImageFragmentCompanion();
   /**
    * Built from the same argument url as image, taking the source of the created object.
    */
   public ImageUrl imageURL;
   public final c_2 args = new c_2(Reflection.getOrCreateKotlinClass(ImageFragmentArgs.class),
                                   16,
                                   (FragmentArgumentsProvider)
                                      (new FragmentArgumentsProvider(22, this)));
   public final disposables.DisposableBag disposables = new disposables.DisposableBag(0);
   public ImageRequest image;
   public CounterButton brightnessButton;
   public CounterButton contrastButton;
   public ColorMatrix colorMatrix;
   public ImageViewTouch imageView;
   public TextView textView;
   public LoadState loadState;
   /**
    * Set in onAttach; null whenever the parent is not an ImageViewPagerFragment.
    */
   public ImageViewPagerFragment parentPager;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      androidx.fragment.app.Fragment parent = getParentFragment();
      if (parent instanceof ImageViewPagerFragment) {
         this.parentPager = (ImageViewPagerFragment) parent;
      } else {
         this.parentPager = null;
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      AppComponentHolder appComponentHolder = AppComponentCompanion.getInstance(this.requireContext());
      this.imageURL = (ImageUrl) appComponentHolder.createSource(((ImageFragmentArgs) this.args.getValue()).url).source;
      // Identity 4x5 matrix: 1 on the R, G, B and A diagonal and 0 in the offset column, so the
      // image is unchanged and getBrightness reports 100.
      this.colorMatrix = new ColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                                                     0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
      this.image = (ImageRequest) AppComponentCompanion.getInstance(this.requireContext())
         .createSource(((ImageFragmentArgs) this.args.getValue()).url);
      // Stays Waiting until a listener or the state check in onStart replaces it.
      this.loadState = LoadState.Waiting;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      return inflater.inflate(2131558512, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Subscriptions and the request end with the view, and clearing the drawable makes the image
      // view let go of the bitmap.
      this.disposables.clear();
      this.image.release();
      this.imageView.setImageDrawable(null);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Listeners are attached before any load call below, so the first events of a new load reach
      // this fragment.
      image.setOnStartListener(new ImageFragmentConsumer(this, 8));
      image.setOnProgressListener(new ImageFragmentConsumer(this, 10));
      image.setOnSuccessListener(new ImageFragmentConsumer(this, 11));
      image.setOnErrorListener(new ImageFragmentConsumer(this, 1));
      image.setOnCancelListener(new ImageFragmentConsumer(this, 2));
      image.setOnDeletedListener(new ImageFragmentConsumer(this, 3));
      image.setOnSizeListener(new ImageFragmentConsumer(this, 4));
      image.setOnSensitiveListener(new ImageFragmentConsumer(this, 5));
      image.setOnUnknownSizeListener(new ImageFragmentConsumer(this, 6));
      image.setOnSizeLimitListener(new ImageFragmentConsumer(this, 7));
      image.setOnCompleteListener(new ImageFragmentConsumer(this, 9));
      LoadStateStore imageSettings = (LoadStateStore) AppComponentCompanion.getInstance(this.requireContext()).loaderState.topRightCorner;
      // Images whose url the settings already hold show the screen for their current state
      if (imageSettings.preferences.contains(image.source.url.toString())) {
         switch (image.getState().ordinal()) {
            case 4:
               this.showDeleted();
               return;
            case 5:
               this.loadState = LoadState.Error;
               this.textView.setText(this.getString(2131951786));
               return;
            case 6:
               this.showCancelled();
               return;
            case 8:
               this.textView.setText(this.getString(2131952171));
               this.loadState = LoadState.UnknownSize;
               return;
            case 9:
               ImageCache factory = LinkMovementFactory.create(this.requireContext());
               // When this preference is on, the fragment shows the sensitive message and stays
               // Sensitive without loading.
               if (factory.settings.getBooleanPreference(2131034134, "thumbnail_disable_sensitive_download")) {
                  this.textView.setText(this.getString(2131952123));
                  this.loadState = LoadState.Sensitive;
                  return;
               }
               this.image.load(SizeMode.Automatic, false);
               return;
            case 10:
               // The limit is read from the store for this url and shown as a formatted file size.
               this.showSizeLimit(imageSettings.getSizeLimit(this.image.source.url));
               return;
            default:
               return;
         }
      }
      // A url not yet recorded always starts an automatic, non-forced load.
      this.image.load(SizeMode.Automatic, false);
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      outState.putInt("brightness", this.getBrightness());
      ColorMatrix matrix = this.colorMatrix;
      // Contrast is saved as the red scale times 100, truncated: 1.5 gives 150 and 1.234 gives
      // 123.
      outState.putInt("contrast", (int)(matrix.getArray()[0] * (float)100));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ((OverScrollView) view.findViewById(2131362452)).setListener(new ActionDispatcher(13, this));
      this.textView = (TextView) view.findViewById(2131362643);
      // 0 is View.VISIBLE and 8 below is View.GONE, so the status text shows and both tool buttons
      // start hidden.
      this.textView.setVisibility(0);
      this.textView.setText(getString(2131952196));
      this.imageView = (ImageViewTouch) view.findViewById(2131362252);
      this.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);

      this.imageView.setSingleTapListener(new ImageFragmentConsumer(this, 0));

      this.imageView.setOnLongClickListener(new ImageLongClickListener(this, 0));
      this.brightnessButton = (CounterButton) view.findViewById(2131362041);
      this.brightnessButton.setVisibility(8);
      // Both counters start at 100, matching the identity matrix, and stay disabled here.
      this.brightnessButton.setCount(100);
      this.brightnessButton.setEnabled(false);
      this.brightnessButton.setOnLongClickListener(new ImageLongClickListener(this, 1));
      this.brightnessButton.setOnClickListener(new ImageToolClickListener(this, 0));
      this.contrastButton = (CounterButton) view.findViewById(2131362096);
      this.contrastButton.setVisibility(8);
      this.contrastButton.setCount(100);
      this.contrastButton.setEnabled(false);
      this.contrastButton.setOnLongClickListener(new ImageLongClickListener(this, 2));
      this.contrastButton.setOnClickListener(new ImageToolClickListener(this, 1));
   }

   // Maps the colour matrix offset back to a brightness percentage
   public final int getBrightness() {
      ColorMatrix matrix = this.colorMatrix;
      // Reads only element 4, the red offset. Offset 0 returns 100; otherwise each 2.55 is one
      // percent, truncated toward zero: 51 gives 20, so 120, and -25.5 gives -10, so 90.
      if (matrix.getArray()[4] == 0.0F) {
         return 100;
      }
      return (int) (this.colorMatrix.getArray()[4] / 2.55F) + 100;
   }

   /**
    * Unlike showCancelled, this also removes the image and hides both tool buttons.
    */
   public final void showDeleted() {
      this.loadState = LoadState.Deleted;
      this.imageView.setImageDrawable(null);
      this.textView.setText(this.getString(2131951762));
      this.textView.setVisibility(0);
      this.contrastButton.setVisibility(8);
      this.brightnessButton.setVisibility(8);
   }

   public final void showCancelled() {
      this.textView.setText(2131951692);
      this.textView.setVisibility(0);
      this.loadState = LoadState.Cancel;
   }

   public final void showSizeLimit(long sizeLimit) {
      this.textView.setText(this.getString(2131952130, Formatter.formatFileSize(this.getContext(), sizeLimit)));
      this.loadState = LoadState.SizeLimitExceeded;
   }

   public final void showPopup(View view, PopupWindow.OnDismissListener listener) {
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      PopupWindow popup = new PopupWindow(view, -1, -2);
      popup.setOutsideTouchable(false);
      // Focusable so the popup takes key input and can be dismissed with back.
      popup.setFocusable(true);
      popup.setBackgroundDrawable(new ColorDrawable(-1));
      // A drop-down sits below the anchor's bottom, so the offset of minus twice the height moves
      // its top to one button height above the contrast button.
      popup.showAsDropDown(this.contrastButton, 0, -(2 * this.contrastButton.getHeight()));
      popup.setOnDismissListener(listener);
   }

   /**
    * Each branch also writes the state into the request, so getState in a later onStart returns
    * it. An HTTP failure shows only the bare status code, such as "404", and only unexpected
    * errors are reported.
    */
   public final void showError(Throwable error) {
      if (error instanceof ThumbnailDeletedException) {
         this.loadState = LoadState.Deleted;

         this.textView.setText(this.getString(2131951762));

         this.image.setState(LoadState.Deleted);
      } else if (error instanceof HttpException) {
         this.loadState = LoadState.Error;
         this.textView.setText(String.valueOf(((HttpException)error).statusCode));
         this.image.setState(LoadState.Error);
      } else {
         this.loadState = LoadState.Error;
         this.textView.setText(this.getString(2131951786));

         AppUtilKt.reportError(error);

         this.image.setState(LoadState.Error);
      }

   }
}
