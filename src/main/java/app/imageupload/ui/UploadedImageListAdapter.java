/*
 * Binds UploadedImage entries to list rows: h() inflates a row into an UploadedImageViewHolder,
 * f() fills it for one position, and l() empties its thumbnail container. Each f() call adds a new
 * ThumbnailView to the container, so l() removing the children is what stops rows from showing
 * several thumbnails. Row clicks and long clicks go through ClickAction and LongClickHandler,
 * built with this adapter and the bound item.
 */
package app.imageupload.ui;

import I0.N;
import I0.t0_2;

import app.binding.flow.AppUtilKt;
import app.common.DateLabelFormatter;
import app.image.AppComponentCompanion;
import app.image.AppComponentHolder;
import app.imageupload.data.UploadedImage;
import app.thread.ui.LongClickHandler;
import app.threadsearch.DiffCallback;
import app.ui.action.ClickAction;
import app.ui2.ActionDispatcher;

import colorpicker.ThumbnailView;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public final class UploadedImageListAdapter extends N {
    public static final UploadedImageListAdapterCompanion Companion = new UploadedImageListAdapterCompanion();
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(4);
    public ActionDispatcher listener;
    public final DateLabelFormatter dateFormatter;

    public UploadedImageListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.dateFormatter = new DateLabelFormatter(context);
    }

    @Override
    public final void f(t0_2 recyclerViewHolder, int i) {
        int i2 = i;
        UploadedImageViewHolder uploadedImageViewHolder = (UploadedImageViewHolder) recyclerViewHolder;
        View view = uploadedImageViewHolder.a;
        UploadedImage uploadedImage = (UploadedImage) n(i2);
        // A new thumbnail is created for every bind; addView keeps any earlier child that l() has
        // not removed.
        ThumbnailView thumbnailView = new ThumbnailView(AppUtilKt.getContext(uploadedImageViewHolder));
        AppComponentCompanion appComponentCompanion = AppComponentHolder.Companion;
        Context context2 = AppUtilKt.getContext(uploadedImageViewHolder);
        appComponentCompanion.getClass();
        // The stored url string is parsed into a Uri for the image source and is also shown
        // verbatim as the title.
        Uri parse = Uri.parse(uploadedImage.url);
        b6.i.d(parse, "parse(...)");
        thumbnailView.setImageSource(AppComponentCompanion.getInstance(context2).createSource(parse));
        thumbnailView.setListener(new ActionDispatcher(14, this));
        uploadedImageViewHolder.container.addView(thumbnailView);
        uploadedImageViewHolder.titleView.setText(uploadedImage.url);
        TextView textView = uploadedImageViewHolder.dateView;
        Date date = uploadedImage.date;
        DateLabelFormatter dateLabelFormatter = this.dateFormatter;
        Calendar calendar = dateLabelFormatter.calendar;
        b6.i.e(textView, "textView");
        // With a null date the text is set to null, which clears any date left from an earlier
        // bind.
        CharSequence charSequence = null;
        if (date != null) {
            // The formatter's single Calendar is reset to this item's date before formatting, so
            // each row formats its own date.
            calendar.setTime(date);
            charSequence = DateFormat.format(dateLabelFormatter.fullDateFormat, calendar);
        }
        textView.setText(charSequence);
        // Both listeners are replaced on every bind, so a reused row acts on the item bound last.
        view.setOnClickListener(new ClickAction(this, 17, uploadedImage));
        view.setOnLongClickListener(new LongClickHandler(this, 13, uploadedImage));
    }

    @Override
    public final void l(t0_2 recyclerViewHolder) {
        UploadedImageViewHolder uploadedImageViewHolder = (UploadedImageViewHolder) recyclerViewHolder;
        b6.i.e(uploadedImageViewHolder, "holder");
        // Removes the thumbnail views that f() added.
        uploadedImageViewHolder.container.removeAllViews();
    }

    @Override
    public final t0_2 h(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false; the list attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558527, viewGroup, false);
        b6.i.d(inflate, "inflate(...)");
        return new UploadedImageViewHolder(inflate);
    }
}
