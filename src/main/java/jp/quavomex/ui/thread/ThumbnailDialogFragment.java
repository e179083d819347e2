/*
 * Shows a dialog for one image URL taken from the fragment arguments, with six buttons whose
 * clicks each go to ThumbnailClickListener under a distinct code. onCreate resolves the argument
 * URL into imageURL through the app component, and getImageKey, getDiskCacheFile and
 * loadCachedImage all read it, so they may run only after onCreate. onCreateDialog checks each
 * required child view, attaches the listeners, starts a background thread for ActionDispatcher2
 * and hands the layout root to l2.b_2, whose c() result is the Dialog. An activity-result launcher
 * registered at construction delivers results to CallbackDispatcher, and getDisplayName names a
 * content URI, falling back to the image key.
 */
package jp.quavomex.ui.thread;

import app.thread.ui.ThumbnailClickListener;
import app.thread.ui.ThumbnailDialogFragmentArgs;
import app.thread.ui.FragmentArgumentsProvider;

import views.ThumbnailDialogBinding;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ActionDispatcher2;

import app.board.data.MappingFunction;

import app.imagecache.DiskCache;

import app.telemetry.DirectSource;
import app.telemetry.ImageUrl;

import util.FileNameSanitizer;

import loaders.ImageSource;

import app.navigation2.AppResolver;
import app.image.AppComponentHolder;
import app.image.AppComponentCompanion;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import java.io.File;

import jp.quavomex.App;
import jp.quavomex.R;

public final class ThumbnailDialogFragment extends DialogFragment {
    /**
     * Non-null only between onCreateDialog and onDestroyView.
     */
    public ThumbnailDialogBinding binding;
    /**
     * Supplies the ThumbnailDialogFragmentArgs that getViewModel returns; the provider is built
     * with this fragment and read lazily.
     */
    public final c_2 viewModelLazy = new c_2(Reflection.getOrCreateKotlinClass(ThumbnailDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(10, this));
    /**
     * Set in onCreate; until then getImageKey, getDiskCacheFile and loadCachedImage throw
     * UninitializedPropertyAccessException.
     */
    public ImageUrl imageURL;
    public final P3.a_2 disposables = new P3.a_2(0);
    /**
     * Registered in a field initializer, which runs before onCreate; AndroidX requires
     * registerForActivityResult before the fragment is created, and results go to
     * CallbackDispatcher code 19 bound to this fragment.
     */
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(new f.a_2(3), new CallbackDispatcher(19, this));

    @NonNull
    public final ThumbnailDialogFragmentArgs getViewModel() {
        return (ThumbnailDialogFragmentArgs) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentCompanion companion = AppComponentHolder.Companion;
        Context context = requireContext();
        companion.getClass();
        // Gets the app component instance for this context, wraps the argument URL with
        // createSource and keeps only the url field of the result.
        this.imageURL = AppComponentCompanion.getInstance(context).createSource(getViewModel().getUrl()).url;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();
        // Inflated without a parent and with attachToRoot false; the root becomes the dialog
        // content further down.
        View view = inflater.inflate(R.layout.thumbnail_dialog, null, false);
        // i holds the ID being looked up, so a null lookup falls through to the exception that
        // names that view's resource.
        int i = 2131362102;
        MaterialButton browserButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362102);
        if (browserButton != null) {
            i = 2131362127;
            MaterialButton copyButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362127);
            if (copyButton != null) {
                i = 2131362128;
                MaterialButton copyImageButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362128);
                if (copyImageButton != null) {
                    i = 2131362519;
                    MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362519);
                    if (nextButton != null) {
                        i = 2131362544;
                        MaterialButton prevButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362544);
                        if (prevButton != null) {
                            i = 2131362564;
                            MaterialButton removeButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362564);
                            if (removeButton != null) {
                                i = 2131362688;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362688);
                                if (titleText != null) {
                                    ThumbnailDialogBinding binding = new ThumbnailDialogBinding(
                                            (ConstraintLayout) view, browserButton, copyButton,
                                            copyImageButton, nextButton, prevButton, removeButton, titleText);
                                    titleText.setText(this.getViewModel().getUrl().toString());
                                    browserButton.setOnClickListener(new ThumbnailClickListener(this, 2));
                                    nextButton.setOnClickListener(new ThumbnailClickListener(this, 3));
                                    removeButton.setOnClickListener(new ThumbnailClickListener(this, 4));
                                    prevButton.setOnClickListener(new ThumbnailClickListener(this, 5));
                                    copyButton.setOnClickListener(new ThumbnailClickListener(this, 6));
                                    Uri[] uris = this.getViewModel().getAllUrls();
                                    // Enabled only when getAllUrls returns a non-null array with
                                    // at least two entries; a null, empty or single-entry array
                                    // leaves it disabled, though its listener is still attached.
                                    copyImageButton.setEnabled(uris != null && uris.length > 1);
                                    copyImageButton.setOnClickListener(new ThumbnailClickListener(this, 7));

                                    this.binding = binding;
                                    // A new plain thread runs ActionDispatcher2 code 6 for this
                                    // fragment off the main thread, once each time the dialog is
                                    // created.
                                    new Thread(new ActionDispatcher2(6, this)).start();
                                    l2.b_2 builder = new l2.b_2(this.requireContext());
                                    ThumbnailDialogBinding b = this.binding;
                                    // Guards the nullable field read; binding was assigned just
                                    // above.
                                    Intrinsics.checkNotNull(b);
                                    builder.u(b.root);
                                    return builder.c();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing; the message carries the resource name of
        // the recorded ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Builds a key from the argument URL's host and path and passes it through FileNameSanitizer;
     * imageURL must already be set by onCreate, or the intrinsic throws
     * UninitializedPropertyAccessException.
     */
    public final String getImageKey() {
        ImageUrl imageUrl = this.imageURL;
        String path = null;
        if (imageUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageURL");
        }

        // Only DirectSource URLs get the path rewrite below; any other ImageUrl type uses host
        // plus the unchanged path.
        if (imageUrl instanceof DirectSource) {
            String host = getViewModel().getUrl().getHost();
            String urlPath = getViewModel().getUrl().getPath();
            // A null path leaves path null, which Java string concatenation then writes as the
            // text null after the host.
            if (urlPath != null) {
                // Replaces the file extension with "jpg"
                int index = i6.n_2.U(urlPath, '.', 0, 6);
                // An index of -1 keeps the path as is; otherwise the prefix through that index is
                // kept and jpg appended, e.g. index 4 pointing at the dot in /a/b.png gives
                // /a/b.jpg. The last append copies from length to length and adds nothing.
                if (index == -1) {
                    path = urlPath;
                } else {
                    index++;
                    int count = urlPath.length();
                    // After the increment, index exceeds the length only if the returned index lay
                    // at or past the end of the string.
                    if (count < index) {
                        throw new IndexOutOfBoundsException("End index (" + count + ") is less than start index (" + index
                                + ").");
                    }
                    path = new StringBuilder().append(urlPath, 0, index).append((CharSequence) "jpg")
                            .append(urlPath, count, urlPath.length()).toString();
                }
            }
            return FileNameSanitizer.INSTANCE.sanitize(host + path);
        }
        return FileNameSanitizer.INSTANCE.sanitize(getViewModel().getUrl().getHost() + getViewModel().getUrl().getPath());
    }

    /**
     * Fetches the disk cache held by the app component and returns its file for imageURL; throws
     * UninitializedPropertyAccessException if either the cache field or imageURL is unset.
     */
    public final File getDiskCacheFile() {
        AppResolver resolver = App.Companion;
        Context context = this.requireContext();
        resolver.getClass();
        DiskCache diskCache = AppComponentCompanion.getInstance(context).loaderState.bottomRightCorner;
        if (diskCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiskCache");
        }
        ImageUrl imageUrl = this.imageURL;
        if (imageUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageURL");
        }
        return diskCache.getFile(imageUrl);
    }

    /**
     * Wraps the disk cache and imageURL in an ImageSource, subscribes a chain with a
     * MappingFunction-based mapper and the observer, then reads the observer's value as a File;
     * same preconditions as getDiskCacheFile.
     */
    public final File loadCachedImage() {
        AppResolver resolver = App.Companion;
        Context context = this.requireContext();
        resolver.getClass();
        DiskCache diskCache = AppComponentCompanion.getInstance(context).loaderState.bottomRightCorner;
        if (diskCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiskCache");
        }
        ImageUrl imageUrl = this.imageURL;
        if (imageUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageURL");
        }
        ImageSource imageSource = new ImageSource(diskCache, 1, imageUrl);
        O6.d_2 single = new Y3.e_2(imageSource);
        MappingFunction mappingFunction = new MappingFunction(19);
        app.telemetry.CallbackDispatcher mapper = new app.telemetry.CallbackDispatcher(2, mappingFunction);
        V3.c_2 observer = new V3.c_2(1);

        // Both try levels let NullPointerException through unchanged and wrap any other Throwable
        // in a NullPointerException with the message subscribeActual failed, keeping the original
        // as its cause after handing it to O6.d_2.y.
        try {
            io.reactivex.SingleObserver wrappedObserver = observer;
            try {
                single.w(new W3.g_2(wrappedObserver, mapper));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable ex) {
                O6.d_2.y(ex);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(ex);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            O6.d_2.y(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }

        // A null value from the observer fails the following check with NullPointerException, so
        // callers get either a non-null File or an exception.
        Object obj = observer.d();
        Intrinsics.checkNotNullExpressionValue(obj, "blockingGet(...)");
        return (File) obj;
    }

    /** Fragment.getString with one format argument, under the name the save callbacks call it by. */
    public final String getFormattedString(int resId, String arg) {
        return getString(resId, arg);
    }

    /**
     * Queries uri for the _display_name column, the standard OpenableColumns display-name column,
     * and returns the first row's value.
     */
    public final String getDisplayName(Uri uri) {
        Cursor cursor = this.requireContext().getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
        // A null cursor skips straight to the image-key fallback.
        if (cursor != null) {
            // Falls back to the image key when the provider has no row
            found: {
                String displayName;
                try {
                    if (!cursor.moveToFirst()) {
                        break found;
                    }
                    displayName = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                } catch (Throwable e) {
                    // On any throwable, including a null column value rejected by
                    // checkNotNullExpressionValue, closeFinally closes the cursor and the original
                    // throwable propagates.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, e);
                    }
                }
                // On success the cursor is closed before returning; the no-row path closes it just
                // below instead.
                cursor.close();
                return displayName;
            }
            cursor.close();
        }

        // Reached when the cursor is null or has no first row.
        return this.getImageKey();
    }
}
