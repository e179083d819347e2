/*
 * RecyclerView adapter for a list mixing header items and response items: c picks a view type for
 * each row, h creates a holder for that type, and f fills it. For a response, f builds a spanned
 * subtitle from the name, subject, board ID, thread key, email, date, ID, board and host. It also
 * builds a body in which reply numbers, URLs and "ID:" mentions become spans that report taps
 * through eventListener, and it may add image thumbnails and a single SSSP icon. l strips those
 * thumbnails and the icon from a recycled holder, since f only ever adds them.
 */
package app.thread3;

import app.thread.ui.ResDisplayConfig;
import app.thread.ui.MessageLinkSpan;
import app.thread.ui.LongClickHandler;
import app.dispatch.LambdaDispatcher;
import app.common.DateLabelFormatter;
import app.postview.ImageCache;
import app.postview.LinkMovementFactory;
import app.postview.TappableSpan;
import app.binding.flow.AppUtilKt;
import app.boards.model.ListHeaderItem;
import app.boards.model.ListItem;
import app.boards.model.ResponseItem;
import app.ui.views.BoardItemBinding;
import app.thread2.TitleFormatter;
import app.dranetra.HtmlEntityDecoder;
import app.response.AttachmentList;
import app.response.URL2;
import app.response.MarkedResponse;
import app.response.Message;
import app.response.MediaType;
import app.response.ResponseNumberSequence;
import app.telemetry.DirectSource;
import app.telemetry.ImageRequest;
import app.telemetry.ImageUrl;
import app.telemetry.UrlResolver;
import app.imagecache.ImageLoaderState;
import app.prefs.PreferenceStore;
import app.shared.ComponentHolder;
import app.sort.IdComparator;
import app.ui.action.ClickAction;
import app.image.AppComponentCompanion;
import app.image.AppComponentHolder;
import colorpicker.ThumbnailView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.response.Email;
import jp.quavomex.shitaraba.domain.model.thread.Title;
import jp.quavomex.ui.widget.SSSPView;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseAdapter extends I0.U_2 {

    public static final AdapterCompanion Companion = new AdapterCompanion();
    /**
     * Matches "ID:" followed by letters, digits, '/', '.' or '+', and group 1 is the ID;
     * "ID:ab/1+c x" gives "ab/1+c", because the match stops at the space.
     */
    public static final Pattern idPattern = Pattern.compile("ID:([a-zA-Z0-9/.+]+)");

    public final ResDisplayConfig responseSetting;
    public final LambdaDispatcher eventListener;

    /**
     * Theme colour read once at construction; ResponseActionSpan and UrlLinkSpan kinds 0 and 1
     * draw with it.
     */
    public final int defaultTextColor;
    /**
     * Rows are read from this list by position on each call, so a new list is installed by
     * assigning this field, as FragmentCallback does.
     */
    public List responses;
    public final DateLabelFormatter spanFormatter;
    public final ImageCache settingsHolder;

    public ResponseAdapter(Context context,
                           ResDisplayConfig responseSetting,
                           LambdaDispatcher eventListener) {
        this.responseSetting = responseSetting;
        this.eventListener = eventListener;

        this.defaultTextColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText);
        this.responses = O5.s_2.l;
        this.spanFormatter = new DateLabelFormatter(context);
        ImageCache.Companion.getClass();
        this.settingsHolder = LinkMovementFactory.create(context);
    }

    @Override
    public final int a() {
        return responses.size();
    }

    /**
     * View types are 3 for headers, 1 for ASCII-art responses while asciiArtLayout is on, and 0
     * otherwise; h() inflates by the same numbers, so both must change together.
     */
    @Override
    public final int c(int position) {
        ListItem item = (ListItem) responses.get(position);
        if (item instanceof ListHeaderItem) return 3;
        // Any other item type throws, so responses may hold only header and response items; f
        // enforces the same rule.
        if (!(item instanceof ResponseItem)) throw new NoWhenBranchMatchedException();
        return (responseSetting.asciiArtLayout && ((ResponseItem) item).response.message.isSpam()) ? 1 : 0;
    }

    @Override
    public final void f(I0.t0_2 holder, int position) {
        BaseViewHolder base = (BaseViewHolder) holder;
        ListItem item = (ListItem) responses.get(position);
        // Header rows hide the separator (8 is View.GONE) and show the HTML-entity-decoded title;
        // click and long click hand the header item to the listener.
        if (item instanceof ListHeaderItem) {
            PostBindingViewHolder bindingHolder = (PostBindingViewHolder) base;
            ListHeaderItem headerItem = (ListHeaderItem) item;
            LambdaDispatcher listener = this.eventListener;
            BoardItemBinding binding = bindingHolder.binding;
            binding.separator.setVisibility(8);
            TextView titleText = binding.titleText;
            Object decoder = HtmlEntityDecoder.INSTANCE;
            String title = headerItem.title;
            TitleFormatter formatter = Title.Companion;
            titleText.setText(HtmlEntityDecoder.decode(title));
            View rootView = binding.rootView;
            rootView.setOnClickListener(new ClickAction(listener, 16, headerItem));
            rootView.setOnLongClickListener(new LongClickHandler(listener, 12, headerItem));
            return;
        } else {
            if (!(item instanceof ResponseItem))
                throw new NoWhenBranchMatchedException();
            // Only view types 0 and 1 reach this branch, and h builds a PostViewHolder for both,
            // so the cast holds.
            PostViewHolder postHolder = (PostViewHolder) base;

            View itemView = postHolder.a;

            MarkedResponse response = ((ResponseItem) item).response;
            // Row-level click handlers receive this adapter and the response rather than
            // eventListener itself.
            itemView.setOnClickListener(new ClickAction(this, 15, response));
            itemView.setOnLongClickListener(new LongClickHandler(this, 11, response));

            TextView titleView = postHolder.titleView;
            titleView.setText(String.valueOf(response.responseID.number));
            titleView.setTextColor(responseSetting.numberColor);

            TextView subtitleView = postHolder.subtitleView;
            String name = response.name;
            String id = response.id;
            String email = response.email;
            // Each subtitle part gets its own span so a tap on it raises its own action; the name
            // span starts at 0 and covers the whole name.
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            builder.setSpan(new ResponseActionSpan(this, response, 0), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String subject = response.subject;
            if (subject != null) {
                // The subject is appended right after the name with no separator, so its span
                // starts where the name ends.
                int length = builder.length();
                builder.append(subject);
                builder.setSpan(new ReferenceLinkSpan(this, response, subject, subtitleView, 0), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            String boardId = response.boardID;
            if (boardId != null) {
                // The span starts one past the old length so the separating space stays outside
                // it; after a 4-character name, board ID "xyz" gets a span over 5..8.
                int length = builder.length() + 1;
                builder.append(" ");
                builder.append(boardId);
                builder.setSpan(new ReferenceLinkSpan(this, response, boardId, subtitleView, 1), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            String threadKey = response.threadKey;
            if (threadKey != null) {
                int length = builder.length() + 1;
                builder.append(" ");
                builder.append(threadKey);
                builder.setSpan(new ReferenceLinkSpan(this, response, threadKey, subtitleView, 2), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (Email.isValid(email)) {
                int length = builder.length() + 1;
                builder.append(" ");
                // The email "sage" is shown as is; any other valid email is HTML-entity-decoded
                // first.
                builder.append(b6.i.a(email, "sage") ? email : HtmlEntityDecoder.decode(email));
                builder.setSpan(new MessageLinkSpan(this, response, subtitleView, 1), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The formatter appends the date to the same builder, so every part added after this
            // follows the date.
            this.spanFormatter.appendPostDate(builder, response.datetime, this.responseSetting);
            // An empty ID is never shown, and "???" is left out when showUnknownId is set; the
            // flag 33 equals SPAN_EXCLUSIVE_EXCLUSIVE.
            if (!b6.i.a(id, "") && !(responseSetting.showUnknownId && b6.i.a(id, "???"))) {
                int length = builder.length() + 1;
                builder.append(" ");
                builder.append(id);
                builder.setSpan(new ResponseActionSpan(this, response, 1), length, builder.length(), 33);
            }
            String board = response.board;
            if (board != null) {
                int length = builder.length() + 1;
                builder.append(" ");
                builder.append(i6.n_2.d0(board, '-', board));
                builder.setSpan(new UrlLinkSpan(this, response, board, 0), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            String host = response.host;
            if (host != null) {
                int length = builder.length() + 1;
                builder.append(" ");
                builder.append(host);
                builder.setSpan(new UrlLinkSpan(this, response, host, 1), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            subtitleView.setText(builder);

            Message message = response.message;
            String messageText = message.text;
            Object parsedValue = message.parsedValue;
            // Rows of view type 0 get their text normalised by titleFormatter, while type 1
            // (ASCII-art) rows keep the raw text.
            int layoutMode = postHolder.getItemViewType();
            TextView bodyView = postHolder.bodyView;
            if (layoutMode == 0) {
                messageText = responseSetting.titleFormatter.normalize(messageText);
            }

            // messageSequence is the same object as spannable, so spans set on spannable below
            // show up in it until the SSSP step swaps in a copy.
            SpannableString spannable = new SpannableString(messageText);
            CharSequence messageSequence = spannable;
            List urls = message.urls;

            if (!((List) parsedValue).isEmpty()) {
                // Each reply sequence is found by KMP search and every occurrence gets a span. The
                // next search starts at the end of the last match, so matches never overlap:
                // ">>12" in ">>12 and >>12" gets spans at 0..4 and 9..13.
                for (ResponseNumberSequence sequence : (Iterable<ResponseNumberSequence>) parsedValue) {
                    int pos = AppUtilKt.indexOfKmp(0, messageSequence.toString(), sequence.toString());
                    while (pos != -1) {
                        spannable.setSpan(new MessageLinkSpan(this, response, sequence, 2), pos, (sequence.toString()).length() + pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        pos = AppUtilKt.indexOfKmp((sequence.toString().length() + pos), messageSequence.toString(), sequence.toString());
                    }
                }
            }

            AttachmentList.Companion.getClass();
            if (!urls.isEmpty()) {
                // URLs are processed in the order produced by sorting with IdComparator(16), and
                // every occurrence not rejected below gets a span.
                List sorted = O5.j_2.d0(O5.j_2.N(new AttachmentList(urls)), new IdComparator(16));
                for (URL2 url : (List<URL2>) sorted) {
                    String link = url.url;
                    for (int pos = AppUtilKt.indexOfKmp(0, messageSequence.toString(), link); pos != -1; pos = AppUtilKt.indexOfKmp(link.length() + pos, messageSequence.toString(), link)) {
                        // Skip text that already carries a span.
                        if (spannable.getSpans(pos, link.length() + pos, TappableSpan.class).length != 0) continue;
                        int end = link.length() + pos;
                        Character ch = null;
                        if (!(end < 0 || end >= spannable.length())) {
                            ch = spannable.charAt(end);
                        }
                        if (ch != null) {
                            char number = ch;
                            // A following ASCII letter means the match is only part of a longer URL.
                            if (('A' <= number && number < '[') || ('a' <= number && number < '{')) {
                                continue;
                            }
                        }
                        spannable.setSpan(new MessageLinkSpan(url, this, response, 3), pos, link.length() + pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // Every "ID:" mention in the body gets a kind-2 UrlLinkSpan carrying the captured ID.
            Matcher matcher = idPattern.matcher(messageSequence);
            while (matcher.find()) {
                spannable.setSpan(new UrlLinkSpan(matcher, this, response), matcher.start(), matcher.end(), 33);
            }
            ImageCache cache = this.settingsHolder;
            PreferenceStore prefs = cache.settings;
            PreferenceStore store = cache.settings;
            String key = cache.settings.appContext.getString(2131952037);
            // Thumbnails require both a boolean preference and at least one attachment reported by
            // AttachmentList.hasAttachments.
            if (prefs.getBooleanPreference(2131034130, key) && AttachmentList.hasAttachments(urls)) {
                ArrayList sources = new ArrayList();
                for (URL2 url : (List<URL2>) urls) {
                    // Only image and video URLs are tried, and a URL whose normalised form has no
                    // resolver is dropped.
                    if (url.type == MediaType.IMAGE || url.type == MediaType.VIDEO) {
                        AppComponentCompanion companion = AppComponentHolder.Companion;
                        Context context = postHolder.a.getContext();
                        companion.getClass();
                        AppComponentHolder appComponent = AppComponentCompanion.getInstance(context);
                        Uri uri = Uri.parse(url.normalizedUrl());
                        UrlResolver resolver = appComponent.resolvers.findResolver(uri);
                        ImageRequest request = null;
                        if (resolver != null) {
                            ImageLoaderState loaderState = appComponent.loaderState;
                            ImageUrl imageUrl = resolver.resolve(uri);
                            request = new ImageRequest(loaderState, imageUrl);
                        }
                        if (request != null) {
                            sources.add(request);
                        }
                    }
                }
                ArrayList thumbnails = new ArrayList<Integer>();
                Iterator iterator = sources.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ImageRequest source = (ImageRequest) next;
                    PreferenceStore settingsHolder = store;
                    boolean setting = false;
                    settingsHolder.getClass();
                    // DirectSource sources get a thumbnail only when "show_mp4_thumbnail" is true
                    // (default false); other sources always get one.
                    if (settingsHolder.sharedPreferences.getBoolean("show_mp4_thumbnail", setting) || !(source.url instanceof DirectSource)) {
                        ThumbnailView thumbnailView = new ThumbnailView(postHolder.a.getContext());
                        thumbnailView.setId(View.generateViewId());
                        thumbnailView.setImageSource(source);
                        // The listener receives the full sources list, including entries that got
                        // no thumbnail view.
                        thumbnailView.setListener(new ComponentHolder(this, 20, sources));
                        // Thumbnails are added straight to the row layout and tracked only through
                        // the Flow's referenced IDs, which l later uses to remove them.
                        postHolder.itemLayout.addView(thumbnailView);
                        thumbnails.add(Integer.valueOf(thumbnailView.getId()));
                    }
                }
                Flow flow = postHolder.flow;
                flow.setReferencedIds(O5.j_2.h0(thumbnails));
                flow.setVisibility(0);
            }
            PreferenceStore settingsHolder2 = store;
            String key2 = settingsHolder2.appContext.getString(2131952037);
            // The SSSP icon needs the same preference as the thumbnails plus "show_be_icon".
            if (settingsHolder2.getBooleanPreference(2131034130, key2) && settingsHolder2.getBooleanPreference(2131034128, "show_be_icon")) {
                Object attachments = AttachmentList.Companion;

                // The BE icon is shown only when there is exactly one SSSP link.
                Object single = null;
                int count = 0;
                Iterator iterator2 = urls.iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    if (((URL2) next).type != MediaType.SSSP) continue;
                    if (count == 0) {
                        single = next;
                        count = 1;
                    } else {
                        // A second SSSP link clears the pick and stops the scan, so two or more
                        // such links give no icon, just as none does.
                        single = null;
                        break;
                    }
                }
                if (count == 0) {
                    single = null;
                }
                URL2 url = (URL2) single;
                if (url != null) {
                    String urlString = url.url;
                    Uri uri = Uri.parse(url.normalizedUrl());
                    AppComponentCompanion companion = AppComponentHolder.Companion;
                    Context context = postHolder.a.getContext();
                    companion.getClass();
                    // The icon is shown only if the app component reports that it can handle the
                    // normalised URI.
                    boolean matches = AppComponentCompanion.getInstance(context).canHandle(uri);
                    if (matches) {
                        SSSPView ssspView = postHolder.thumbnailView;
                        ssspView.setImageSource(AppComponentCompanion.getInstance(postHolder.a.getContext()).createSource(uri));
                        ssspView.setVisibility(0);
                        // Remove the icon's URL (and a following line break) from the body text.
                        int pos = AppUtilKt.indexOfKmp(0, messageSequence.toString(), urlString);
                        int end = pos + (urlString.length());
                        if (pos >= 0) {
                            // spannable still has the body's full length here, so this check reads
                            // the character just past the URL.
                            if (spannable.length() > end && spannable.charAt(end) == '\n') {
                                end++;
                            }
                            // The deletion works on a SpannableStringBuilder copy, so the spans
                            // carry over while spannable itself keeps the URL.
                            messageSequence = new SpannableStringBuilder(messageSequence).delete(pos, end);
                        }
                    }
                }
            }
            bodyView.setText(messageSequence);
            bodyView.setTextColor(responseSetting.bodyColor);
            postHolder.divider.setBackgroundColor(responseSetting.backgroundColor);
            // ASCII-art rows keep whatever typeface they already have; other rows reset to the default.
            if (!message.isSpam())
                bodyView.setTypeface(Typeface.DEFAULT, 0);
        }
    }

    @Override
    public final I0.t0_2 h(ViewGroup parent, int viewType) {
        // Header rows (type 3) use the title binding; types 0 and 1 choose between two row
        // layouts.
        if (viewType == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            BoardItemBinding binding = BoardItemBinding.inflateTitle(inflater, parent);
            return new PostBindingViewHolder(binding);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes = (viewType == 0) ? 2131558540 : 2131558541;
        View view = inflater.inflate(layoutRes, parent, false);
        PostViewHolder holder = new PostViewHolder(view);
        // Display settings are applied once when the holder is created, and again by l on recycle.
        holder.applySetting(this.responseSetting);
        return holder;
    }

    @Override
    public final void l(I0.t0_2 viewHolder) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder instanceof PostViewHolder) {
            PostViewHolder typedHolder = (PostViewHolder) holder;
            // Settings are re-applied on recycle so a reused holder reflects the current
            // responseSetting.
            typedHolder.applySetting(this.responseSetting);

            SSSPView thumbnailView = typedHolder.thumbnailView;
            // The SSSP icon is cleared and hidden because f only shows it for rows that have one.
            thumbnailView.imageView.setImageDrawable(null);
            thumbnailView.imageSource = null;
            thumbnailView.setVisibility(8);
            thumbnailView.setVisibility(8);
            Flow flow = typedHolder.flow;
            int[] referencedIds = flow.getReferencedIds();
            // Every thumbnail view that f added is removed by its ID; without this, a reused row
            // would keep the previous row's thumbnails and then gain more.
            for (int id : referencedIds) {
                ConstraintLayout itemLayout = typedHolder.itemLayout;
                View child = itemLayout.findViewById(id);
                itemLayout.removeView(child);
            }
            // Emptying the ID list and hiding the Flow returns the row to its state before any
            // thumbnails were added.
            flow.setReferencedIds(new int[0]);
            flow.setVisibility(8);
        }
    }
}
