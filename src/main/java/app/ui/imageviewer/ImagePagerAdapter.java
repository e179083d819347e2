/*
 * Pager adapter with one page per URL: each page is a new ImageFragment whose arguments bundle
 * carries its URL under the key "url".
 */
package app.ui.imageviewer;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import fragment.BaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.io.Serializable;

import jp.quavomex.ui.image.ImageFragment;

import nullness.NullChecks;

public final class ImagePagerAdapter extends FragmentStatePagerAdapter {

  public final Uri[] urls;

  public ImagePagerAdapter(final FragmentManager fragmentManager, final Uri[] mUrls) {
    super(fragmentManager, 0);
    NullChecks.checkParameterNotNull(mUrls, "mUrls");
    urls = mUrls;
  }

  @Override
  public final int getCount() {
    return urls.length;
  }

  @Override
  public final BaseFragment getItem(final int position) {
    final BaseFragment imageFragment = new ImageFragment();
    final Uri url = urls[position];
    new ImageArgs(url);
    final Bundle bundle = new Bundle();
    // Uri implements Parcelable, so the parcelable branch is the one taken; the other branches
    // apply only to types that do not implement it.
    if (Parcelable.class.isAssignableFrom(Uri.class)) {
      bundle.putParcelable("url", url);
    } else {
      if (!Serializable.class.isAssignableFrom(Uri.class)) {
        throw new UnsupportedOperationException(Uri.class.getName()
            .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      bundle.putSerializable("url", (Serializable) url);
    }
    imageFragment.setArguments(bundle);
    return imageFragment;
  }
}
