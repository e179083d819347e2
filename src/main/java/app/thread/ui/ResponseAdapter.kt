/*
 * Shows a thread's responses in a RecyclerView, one row per response, each with its own colors,
 * indent, header line and linked body. Adapter positions map to list indexes through
 * headerPosition: when it is above -1, a button row sits at headerPosition + 1 and every later
 * position reads one index lower in thread.responses. submitList, setDisplay and updateSetting
 * each replace one input and rebind every row, while highlightPattern and ngFilter are read again
 * on each bind. Row clicks, span taps and thumbnail taps all report through the single listener.
 * onViewRecycled removes the thumbnail and SSSP views a bind added, so a reused holder starts
 * empty.
 */
package app.thread.ui

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.postview.ImageCache
import app.postview.TappableSpan
import app.common.DateLabelFormatter
import app.telemetry.DirectSource
import app.telemetry.ImageRequest
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.response.Email
import jp.quavomex.shitaraba.domain.model.response.Host
import app.image.AppComponentCompanion
import app.response.AttachmentList
import app.response.MediaType
import app.response.RequestType
import app.response.ResponseNumberSequence
import app.response.ResponseState
import app.response.ResponseStats
import app.response.ThreadResponse
import colorpicker.ThumbnailView
import app.binding.flow.context
import app.binding.flow.getStringResource
import app.binding.flow.indexOfKmp
import app.binding.flow.resolveThemeColor
import app.binding.flow.toHalfWidth
import app.postview.LinkMovementFactory
import app.response.Message
import app.thread.domain.HistoryRecord
import colorpicker.ThumbnailListener
import java.util.regex.Pattern

/**
 * Takes the context only in init, to resolve theme values and build helpers, and keeps no
 * reference to it afterwards.
 */
class ResponseAdapter(
        context: Context, responseSetting: ResDisplayConfig, listener: (Any) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {
    companion object {
        /**
         * Matches "ID:" followed by letters, digits, '/', '.' or '+'; bindBody turns each match in
         * a body into a ResponseLinkSpan, so "ID:ab/c+1" is linked as one token.
         */
        val idPattern: Pattern = Pattern.compile("ID:([a-zA-Z0-9/.+]+)")
    }

    /**
     * When non-null, every match in the name, board, key, slip, mail, ID, title, host and body
     * gets a BackgroundColorSpan in highlightColor. It is read only while binding, so a new
     * pattern shows on rows bound after it is set.
     */
    var highlightPattern: Pattern? = null
    @JvmField
    var thread: ResponseStats = ResponseStats.EMPTY
    @JvmField
    var setting: ResDisplayConfig = responseSetting

    /** Receives the row's events (ResponseClick, NameClick, ThumbnailClick...); the spans send theirs here too. */
    @JvmField
    val listener: (Any) -> Unit

    val highlightColor: Int
    /**
     * Pixel width of one indent level; onBindViewHolder multiplies it by setting.indentStep and by
     * the response's depth.
     */
    val indentWidth: Int
    val spanStyler: DateLabelFormatter
    /**
     * Gives bindBody its preference reads for the thumbnail, MP4 thumbnail and SSSP toggles.
     */
    val settings: ImageCache
    @JvmField
    val imageCache: CountColors

    /**
     * Theme color, dimension and helpers are resolved once here, so later theme or resource
     * changes reach only a new adapter.
     */
    init {
        this.listener = listener
        highlightColor = context.resolveThemeColor(R.attr.colorAccent)
        indentWidth = context.resources.getDimension(R.dimen.thread_item_margin_large).toInt()
        spanStyler = DateLabelFormatter(context)
        settings = LinkMovementFactory.create(context)
        imageCache = CountColors(context)
    }

    @JvmField
    var displayMode = ResponseDisplayMode.Number
    @JvmField
    var threadName = ""
    /**
     * A response this filter matches gets matchedBackgroundColor and shows its full body, even
     * when it is NG-matched.
     */
    var ngFilter: NgFilter = NgFilterMode.Default

    /**
     * -1 means no button row. Any p > -1 puts the button at position p + 1. Example with p = 3:
     * positions 0 to 3 show responses 0 to 3, position 4 is the button, and position 5 shows
     * responses[4].
     */
    var headerPosition = -1

    val mode: ResponseDisplayMode get() = displayMode
    val separatorPosition: Int get() = headerPosition

    /** The responses that the list shows. */
    val listAdapter: ResponseStats get() = thread

    /**
     * Swaps in the whole list and rebinds every row without diffing; headerPosition stays as it
     * was.
     */
    fun submitList(list: ResponseStats) {
        thread = list
        notifyDataSetChanged()
    }

    /**
     * In Number mode rows have no indent; any other mode indents each row by its depth. The mode
     * is also sent with every ResponseClick.
     */
    fun setDisplay(mode: ResponseDisplayMode) {
        displayMode = mode
        notifyDataSetChanged()
    }

    /**
     * Rebinds rows with the new colors; applySetting on a holder itself runs only in
     * onCreateViewHolder and onViewRecycled.
     */
    fun updateSetting(setting: ResDisplayConfig) {
        this.setting = setting
        notifyDataSetChanged()
    }

    /**
     * An empty list shows no rows, not even the button. Otherwise one row is added when
     * headerPosition is set, so 10 responses with headerPosition 3 give 11 rows.
     */
    override fun getItemCount(): Int {
        return if (thread.responses.isEmpty())
            0
        else
            (if (headerPosition > -1) 1 else 0) + thread.responses.size
    }

    /**
     * 2 is the button row, 1 an ASCII-art response when setting.asciiArtLayout is on, and 0 every
     * other response; onCreateViewHolder picks the layout from this value.
     */
    override fun getItemViewType(position: Int): Int {
        if (headerPosition > -1 && position == headerPosition + 1) {
            return 2
        }

        if (setting.asciiArtLayout) {
            // Uses the same position-to-index mapping as onBindViewHolder, so the view type and
            // the bound data refer to the same response.
            val index = if (headerPosition > -1 && position > headerPosition) position - 1 else position
            if ((thread.responses[index] as ThreadResponse).isAsciiArt()) {
                return 1
            }
        }

        return 0
    }

    /**
     * The button row only gets a handler that removes it. A response row picks its color scheme in
     * a fixed order: own post, then ThreadMaster tag, then reply to an own post, then default. The
     * first one that applies wins.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is ButtonViewHolder) {
            holder.button.setOnClickListener {
                // Reset before notifying, so getItemCount already reports one row fewer when
                // RecyclerView asks.
                headerPosition = -1
                // bindingAdapterPosition is read at click time because earlier inserts or removals
                // may have moved the row since it was bound.
                notifyItemRemoved(holder.bindingAdapterPosition)
            }
            return
        }

        val holder = holder as ResponseViewHolder
        val bodyView = holder.bodyView
        val numberView = holder.numberView
        val headerView = holder.headerView
        val separator = holder.separator

        val index = if (headerPosition > -1 && position > headerPosition) position - 1 else position
        val response = thread.responses[index] as ThreadResponse

        val writing = response.isWriting()
        val tags = response.tags
        val data = response.response
        val number = data.number
        // Set when the reply colors were applied, so the default branch below is skipped.
        var set = false

        if (writing) {
            headerView.setTextColor(setting.ownHeaderColor)
            numberView.setTextColor(setting.ownHeaderColor)
            bodyView.setTextColor(setting.ownBodyColor)
            separator.setBackgroundColor(setting.ownBackgroundColor)
            // ASCII-art bodies keep whatever typeface the holder already has; only other bodies
            // get the scheme's text style.
            if (!response.isAsciiArt()) {
                bodyView.setTypeface(Typeface.DEFAULT, setting.ownTextStyle)
            }
        } else if (tags.tags.contains(RequestType.ThreadMaster)) {
            headerView.setTextColor(setting.masterHeaderColor)
            numberView.setTextColor(setting.masterHeaderColor)
            bodyView.setTextColor(setting.masterBodyColor)
            separator.setBackgroundColor(setting.masterBackgroundColor)
            if (!response.isAsciiArt()) {
                bodyView.setTypeface(Typeface.DEFAULT, setting.masterTextStyle)
            }
        } else {
            // Replies to one of the user's own posts get their own colors
            if ((data.message.parsedValue as List<*>).isNotEmpty()) {
                // A referenced number outside the list gives -1 and is skipped. The first
                // referenced post that is the user's own applies the reply colors and ends the
                // loop.
                for (destNumber in data.getReferencedNumbers()) {
                    val destination = thread.indexOfNumber(destNumber)

                    if (destination != -1 && (thread.responses[destination] as ThreadResponse).isWriting()) {
                        headerView.setTextColor(setting.replyHeaderColor)
                        numberView.setTextColor(setting.replyHeaderColor)
                        bodyView.setTextColor(setting.replyBodyColor)
                        separator.setBackgroundColor(setting.replyBackgroundColor)
                        if (!response.isAsciiArt()) {
                            bodyView.setTypeface(Typeface.DEFAULT, setting.replyTextStyle)
                        }
                        set = true
                        break
                    }
                }
            }

            if (!set) {
                headerView.setTextColor(setting.defaultHeaderColor)
                numberView.setTextColor(setting.defaultHeaderColor)
                bodyView.setTextColor(setting.defaultBodyColor)
                separator.setBackgroundColor(setting.defaultBackgroundColor)
                if (!response.isAsciiArt()) {
                    bodyView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                }
            }
        }

        // Listeners are set again on each bind so they capture this row's response and the current
        // displayMode.
        holder.itemView.setOnClickListener { v -> listener.invoke(ResponseClick(response, displayMode, v)) }
        // Returns true, so the long press is consumed; only the response number is sent.
        holder.itemView.setOnLongClickListener { v ->
            listener.invoke(ResponseLongClickEvent(number))
            true
        }

        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

        // The indent is depth-based: path.size - 1 levels. With path size 3, indentWidth 16 and
        // indentStep 2, the margin is 2 × 32 = 64 px.
        val margin: Int = if (displayMode == ResponseDisplayMode.Number)
            0
        else
            (response.path.size - 1) * (indentWidth * setting.indentStep)

        // The margin is written on every bind because a holder may be reused at a different depth.
        params.setMargins(margin, 0, 0, 0)
        holder.itemView.layoutParams = params
        // Rows the filter does not match get the theme's selectableItemBackground again, so a
        // recycled row does not keep the matched color.
        if (ngFilter.matches(response)) {
            holder.itemView.setBackgroundColor(setting.matchedBackgroundColor)
        } else {
            val typedValue = TypedValue()
            val theme = holder.context.theme
            theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            holder.itemView.setBackgroundResource(typedValue.resourceId)
        }

        // This replaces the header color chosen above. With manyRepliesThreshold 5, a response
        // with 5 children gets manyRepliesColor and one with 4 gets replyCountColor.
        if (response.children.isNotEmpty()) {
            headerView.text = holder.getStringResource(R.string.res_number_with_use, number, response.childCount())
            if (response.childCount() >= setting.manyRepliesThreshold) {
                headerView.setTextColor(setting.manyRepliesColor)
            } else {
                headerView.setTextColor(setting.replyCountColor)
            }
        } else {
            headerView.text = number.toString()
        }

        // An NG-matched response that ngFilter does not match skips bindBody and shows a
        // placeholder listing the rules that hid it.
        if (!response.isNgMatched() || ngFilter.matches(response)) {
            bindBody(holder, response)
            return
        }

        numberView.setText(R.string.ng_hidden)
        bodyView.text = null

        // onViewRecycled sets this back to false.
        holder.selected = true
        val ng = SpannableStringBuilder()
        val iter = response.ngs.rules.iterator()
        while (iter.hasNext()) {
            val record = iter.next() as HistoryRecord
            // Each rule is shown as "[label] ", falling back to the rule's pattern when there is
            // no label. The span stops before the trailing space, so "[spam] " gets a span over
            // 0..6.
            val nameLength = ng.length
            ng.append("[").append(record.label ?: record.rule.pattern).append("] ")
            // Kind 0 carries the HistoryRecord; the LocalNG entry below uses kind 1 with the
            // response.
            val me = LinkSpan(this, 0, record)
            ng.setSpan(me, nameLength, ng.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The LocalNG entry comes after all rules and its span runs to the end of the text.
        if (tags.tags.contains(RequestType.LocalNG)) {
            val start = ng.length
            ng.append("[LocalNG]")
            val me = LinkSpan(this, 1, response)
            ng.setSpan(me, start, ng.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        bodyView.text = ng
    }

    /**
     * Builds the header into numberView and the body into bodyView. Each header segment after the
     * name is a space plus text. Its start is recorded one past the current length, so highlight
     * and link spans are offset from there and the space is left out. Broken and Deleted responses
     * still get the header but show a fixed message as the body.
     */
    fun bindBody(holder: ResponseViewHolder, response: ThreadResponse) {
        val data = response.response
        val number = holder.numberView
        val dc = holder.bodyView
        val builder = SpannableStringBuilder()
        // When formatDefaultName is on, the name comes from i6.n_2.W with threadName and the raw
        // name.
        val name = if (setting.formatDefaultName) i6.n_2.W(threadName, data.name) else data.name
        builder.append(name)
        val pattern = highlightPattern
        val color = highlightColor

        if (pattern != null) {
            // The matcher runs on toHalfWidth(name) while the spans go on the unconverted name, so
            // the offsets line up only while toHalfWidth keeps the length.
            val m = pattern.matcher(name.toHalfWidth())
            while (m.find()) {
                val span = BackgroundColorSpan(color)
                builder.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // threadName starts as "", so until it is set every non-empty name is bold.
        if (threadName != name) {
            val span = StyleSpan(Typeface.BOLD)
            builder.setSpan(span, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //ユーザー名
        val mailnameSpan = LinkSpan2(this, response, holder, number, 0)
        // At this point the builder holds only the name, so this span covers exactly the name.
        builder.setSpan(mailnameSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //板名
        data.boardName?.also { boardName ->
            val boardStart = builder.length
            // The board name follows the name with no space, so its span starts right at
            // boardStart.
            builder.append(boardName)

            highlightPattern?.let {
                val m = it.matcher(boardName)
                while (m.find()) {
                    val span = BackgroundColorSpan(color)
                    builder.setSpan(span, boardStart + m.start(), boardStart + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val boardNameSpan = TextLinkSpan(this, response, boardName, holder, number, 0)
            builder.setSpan(boardNameSpan, boardStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //スレッドキー
        val key = data.threadKey
        //スレッド名
        val title = data.threadTitle
        //メール欄
        val email = data.email
        //ID
        val id = data.id
        //スレッドキー
        key?.let {
            // +1 skips the space appended next. With a builder of length 10, the space lands at 10
            // and the key link starts at 11.
            val threadKeyStart = builder.length + 1
            builder.append(" ")
            builder.append(key)

            highlightPattern?.let {
                val m = it.matcher(key)
                while (m.find()) {
                    val span = BackgroundColorSpan(color)
                    builder.setSpan(span, threadKeyStart + m.start(), threadKeyStart + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val span = TextLinkSpan(this, response, key, holder, number, 1)
            builder.setSpan(span, threadKeyStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //スリップ
        data.mailOrigin?.also { mailOrigin ->
            val originStart = builder.length + 1
            // A slip missing from slipCounts counts as 0. Only a count of exactly 1 shows the bare
            // slip; any other count uses the green_origin format with response.slipCount and the
            // total.
            val origin = thread.slipCounts[mailOrigin] ?: 0
            val greenName = if (origin == 1) {
                mailOrigin
            } else {
                holder.getStringResource(R.string.green_origin, mailOrigin, response.slipCount, origin)
            }
            builder.append(" ")
            builder.append(greenName)

            highlightPattern?.let {
                val m = it.matcher(mailOrigin)
                while (m.find()) {
                    val span = BackgroundColorSpan(color)
                    builder.setSpan(span, originStart + m.start(), originStart + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val linkSpan = TextLinkSpan(this, response, mailOrigin, holder, number, 2)
            builder.setSpan(linkSpan, originStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //メール欄
        if (Email.isValid(email)) {
            val emailStart = builder.length + 1
            builder.append(" ")
            builder.append(email)

            highlightPattern?.let {
                val m = it.matcher(email)
                while (m.find()) {
                    val span = BackgroundColorSpan(color)
                    builder.setSpan(span, emailStart + m.start(), emailStart + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val span = LinkSpan2(this, response, holder, number, 1)
            builder.setSpan(span, emailStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //日付
        spanStyler.appendPostDate(builder, data.datetime, setting)
        //ID
        if (id != "" && !(setting.hideUnknownId && id == "???") && !(setting.hideUniqueId && thread.countId(id) == 1)) {
            val authorId = if (id != "???" && thread.countId(id) != 1)
                holder.getStringResource(R.string.id_with_use, id, response.idCount, thread.countId(id))
            else
                id
            val idStart = builder.length + 1
            builder.append(" ")
            builder.append(authorId)

            highlightPattern?.let {
                val m = it.matcher(id)
                while (m.find()) {
                    val span = BackgroundColorSpan(color)
                    builder.setSpan(span, idStart + m.start(), idStart + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val span = LinkSpan2(this, response, holder, number, 2)
            builder.setSpan(span, idStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //スレッド名
        title?.let {
            val titleStart = builder.length + 1
            // The shown text and the highlight both use i6.n_2.d0(title, '-', title); with more
            // than one post, the label also carries response.beCount and the total.
            val postCount = thread.countBe(title)
            val be = if (postCount == 1) {
                i6.n_2.d0(title, '-', title)
            } else {
                holder.getStringResource(R.string.id_with_use, i6.n_2.d0(title, '-', title), response.beCount, thread.countBe(title))
            }
            builder.append(" ")
            builder.append(be)

            highlightPattern?.let {
                val m = it.matcher(i6.n_2.d0(title, '-', title))
                while (m.find()) {
                    val span = BackgroundColorSpan(color)
                    builder.setSpan(span, titleStart + m.start(), titleStart + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val span = TextLinkSpan(this, response, title, holder, number, 3)
            builder.setSpan(span, titleStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //ホスト
        data.host?.also { host ->
            val hostStart = builder.length + 1
            // A host seen once is shown raw; otherwise the label is formatted from Host(host) with
            // response.hostCount and the total.
            val replacement: CharSequence = if (thread.countHost(host) == 1) {
                host
            } else {
                holder.getStringResource(R.string.id_with_use, Host(host), response.hostCount, thread.countHost(host))
            }
            builder.append(" ")
            builder.append(replacement)

            highlightPattern?.let {
                val m = it.matcher(host)
                while (m.find()) {
                    val span = BackgroundColorSpan(color)
                    builder.setSpan(span, hostStart + m.start(), hostStart + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val span = TextLinkSpan(this, response, host, holder, number, 4)
            builder.setSpan(span, hostStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //ブックマーク
        val tags = response.tags

        // The bookmark star is colored only and gets no link span.
        if (tags.tags.contains(RequestType.Bookmark)) {
            val bookmarkStart = builder.length + 1
            builder.append(' ')
            builder.append('★')

            val span = ForegroundColorSpan(setting.bookmarkColor)
            builder.setSpan(span, bookmarkStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The builder is assigned directly, so the spans set above stay on numberView's text.
        number.text = builder
        number.requestLayout()
        when (data.status) {
            ResponseState.Normal -> {
                val message = data.message
                val originalText = message.text
                val itemView = holder.itemView
                // Only view type 0 bodies go through bodyTransformer.normalize; ASCII-art rows
                // keep the original text.
                val trimmedText = if (holder.itemViewType == 0)
                    setting.bodyTransformer.normalize(originalText)
                else originalText

                val spanned = SpannableString(trimmedText)
                // Replaced by a copy when the SSSP link is cut out of the body
                var text: CharSequence = spanned

                // Spans go on spanned; text is the same object unless the SSSP step below copies
                // it, and that copy keeps the spans set so far.
                highlightPattern?.let {
                    val m = it.matcher(spanned.toString().toHalfWidth())
                    while (m.find()) {
                        val span = BackgroundColorSpan(color)
                        spanned.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                val parsedValue = message.parsedValue as List<ResponseNumberSequence>
                val urls = message.urls
                if (parsedValue.isNotEmpty()) {
                    for (num in parsedValue) {
                        // Every occurrence of each number's string form is linked, and each search
                        // resumes after the previous match, so matches never overlap.
                        var index = indexOfKmp(0, text.toString(), num.toString())
                        while (index != -1) {
                            spanned.setSpan(ResponseLinkSpan(num, this, response, itemView), index, index + num.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            index = indexOfKmp(num.toString().length + index, text.toString(), num.toString())
                        }
                    }
                }

                if (urls.isNotEmpty()) {
                    // URLs are linked in LengthComparator order, and any range that already holds
                    // a TappableSpan, such as a reply link or an earlier URL, is skipped. The
                    // order therefore decides which link wins where two overlap.
                    val collection = urls.sortedWith(LengthComparator())
                    for (url in collection) {
                        var index = indexOfKmp(0, text.toString(), url.url)
                        while (index != -1) {
                            val spans = spanned.getSpans(index, index + url.url.length, TappableSpan::class.java)

                            if (spans.size == 0) {
                                // Skip matches that run on into an ASCII letter
                                if (!(index + url.url.length >= 0 && index + url.url.length < spanned.length && (spanned[index + url.url.length].toInt() in (65..91 - 1) || spanned[index + url.url.length].toInt() in (97..123 - 1)))) {
                                    // 65..90 and 97..122 are ASCII A–Z and a–z. A URL followed by
                                    // "b" stays unlinked, while one followed by "/", a space or
                                    // the end of the text is linked.
                                    spanned.setSpan(LinkSpan3(url, this, holder, 0), index, index + url.url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }

                            index = indexOfKmp(url.url.length + index, text.toString(), url.url)
                        }
                    }
                }

                // ID links are added last, on top of any spans already in those ranges.
                val idMatcher = idPattern.matcher(text)
                while (idMatcher.find()) {
                    spanned.setSpan(ResponseLinkSpan(idMatcher, this, response, itemView), idMatcher.start(), idMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Thumbnails need the show-thumbnail preference and at least one media URL. Only
                // IMAGE and VIDEO URLs for which a resolver is found become requests.
                val preferences = settings.settings
                val thumbnailKey = preferences.appContext.getString(R.string.pref_key_show_thumbnail)
                if (preferences.getBooleanPreference(R.bool.pref_default_show_thumbnail, thumbnailKey) && AttachmentList(urls).containsMedia()) {
                    val requests = ArrayList<ImageRequest>()

                    for (url in urls) {
                        if (url.type != MediaType.IMAGE && url.type != MediaType.VIDEO) {
                            continue
                        }

                        val component = AppComponentCompanion.getInstance(holder.context)
                        val uri = Uri.parse(url.normalizedUrl())
                        val resolver = component.resolvers.findResolver(uri)
                        val request = if (resolver != null) {
                            ImageRequest(component.loaderState, resolver.resolve(uri))
                        } else {
                            null
                        }
                        if (request != null) {
                            requests.add(request)
                        }
                    }

                    val sspPattern = ArrayList<Int>()

                    // The viewer gets every media link of the response and opens at the tapped one.
                    val uris = ArrayList(requests.map { it.url.url })
                    for ((position, thumbnail) in requests.withIndex()) {
                        // DirectSource requests get no thumbnail unless the show_mp4_thumbnail
                        // preference is on, but they stay in uris.
                        if (!preferences.sharedPreferences.getBoolean("show_mp4_thumbnail", false) && thumbnail.url is DirectSource) {
                            continue
                        }

                        val thumbnailView = ThumbnailView(holder.context)
                        // The generated ID lets flowView reference the view and lets
                        // onViewRecycled find and remove it.
                        thumbnailView.id = View.generateViewId()
                        // Marked sensitive when the message text matches Message.abusiveWordRegex.
                        thumbnailView.sensitive = Message.abusiveWordRegex.containsMatchIn(data.message.text)
                        thumbnailView.setImageSource(thumbnail)
                        thumbnailView.listener = object : ThumbnailListener {
                            override fun onThumbnailClick(image: ImageRequest) = listener.invoke(ThumbnailClick(uris, position))
                            override fun onThumbnailLongClick(image: ImageRequest) = listener.invoke(ThumbnailLongClick(image.url.url, image.url.isVideo, uris))
                        }
                        holder.container.addView(thumbnailView)
                        sspPattern.add(thumbnailView.id)
                    }

                    // Even when every request was skipped, the flow is shown with an empty ID
                    // list.
                    holder.flowView.setReferencedIds(sspPattern.toIntArray())
                    holder.flowView.visibility = View.VISIBLE
                }

                // Both preferences must be on, and singleOrNull requires exactly one SSSP URL;
                // with two or more, none is shown.
                val beIconKey = preferences.appContext.getString(R.string.pref_key_show_thumbnail)
                if (preferences.getBooleanPreference(R.bool.pref_default_show_thumbnail, beIconKey) && preferences.getBooleanPreference(R.bool.pref_default_show_be_icon, "show_be_icon")) {
                    val url = urls.singleOrNull { it.type == MediaType.SSSP }

                    if (url != null) {
                        val view = url.url
                        val uri = Uri.parse(url.normalizedUrl())

                        if (AppComponentCompanion.getInstance(holder.context).canHandle(uri)) {
                            holder.ssspView.setImageSource(AppComponentCompanion.getInstance(holder.context).createSource(uri))
                            holder.ssspView.visibility = View.VISIBLE

                            // The link text is cut from the displayed body. Found at 5 with length
                            // 20 and followed by '\n', it deletes 5..26; without a newline, 5..25.
                            val start = indexOfKmp(0, text.toString(), view)
                            val end = view.length + start

                            if (start >= 0) {
                                // Also drop the line break that follows the link
                                text = SpannableStringBuilder(text)
                                        .delete(start, if (spanned.length > end && spanned[end] == '\n') end + 1 else end)
                            }
                        }
                    }
                }

                // Only this Normal branch assigns text to bodyView.
                dc.text = text
            }
            // The header built above still shows; only the body becomes the fixed message.
            ResponseState.Broken -> dc.setText(R.string.rate_error_message)
            ResponseState.Deleted -> dc.setText(R.string.edge_limit_message)
        }
    }

    /**
     * Button rows are left alone. Response rows get the current setting again, lose the selected
     * mark, and lose their SSSP image and every thumbnail the flow references, so the next bind
     * starts from an empty container.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder.itemViewType == 2 || holder !is ResponseViewHolder) {
            return
        }

        holder.applySetting(setting)
        holder.selected = false
        holder.ssspView.imageView.setImageDrawable(null)
        holder.ssspView.imageSource = null
        holder.ssspView.visibility = View.GONE
        holder.ssspView.visibility = View.GONE
        val flow = holder.flowView
        val views = flow.referencedIds

        for (id in views) {
            // Each view is found by the ID that bindBody gave it from View.generateViewId.
            holder.container.removeView(holder.container.findViewById(id))
        }

        flow.setReferencedIds(IntArray(0))
        flow.visibility = View.GONE
    }

    /**
     * View type 2 inflates the button layout; types 1 and 0 inflate the ASCII-art and normal
     * response layouts.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 2) {
            val view = LayoutInflater.from(group.context).inflate(R.layout.thread_header_item, group, false)
            return ButtonViewHolder(view)
        }

        val view = LayoutInflater.from(group.context).inflate(
                if (viewType == 1)
                    R.layout.thread_item_aa
                else
                    R.layout.thread_item, group, false
        )

        val holder = ResponseViewHolder(view)
        // The setting is applied once when the holder is created; recycled holders get it again in
        // onViewRecycled.
        holder.applySetting(setting)

        return holder
    }
}
