package app.ui.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import java.nio.charset.Charset;
import java.util.Set;
import jp.quavomex.R;
import okhttp3.FormBody;

/**
 * One class of the build that stands for several small generated and holder classes, told apart by
 * the constructor used (and, for the view holders, by the trailing kind):
 * - the view binding of the list screens (inflate: root, recyclerView, and the empty text under
 *   the names emptyView, emptyText and textView) and of the Cloudflare dialog (bind: root,
 *   textViewDescription, webView, and the result text messageView);
 * - view holders built by their screens: kind 5 (root, second, recyclerView), kind 6 (root,
 *   firstView, secondView, thirdView), kind 9 (root, emptyView, progressIndicator, fourth,
 *   recyclerView and list);
 * - an url-encoded form body builder (Charset): add and build;
 * - the response writing stores (writingStore, fileStore, treeStore);
 * - the image upload dependencies (uploader, messages);
 * - the app bar configuration of the settings screen (topLevelDestinations, openableLayout,
 *   fallbackOnNavigateUpListener).
 * The view fields are typed View (the callers cast them) except where a Kotlin caller reads them.
 */
public final class DirectionPanel implements ViewBinding, app.gesture.ui.DirectionListener {
    public View root;
    public View recyclerView;
    public View emptyView;
    public View emptyText;
    public View textView;
    public TextView textViewDescription;
    public WebView webView;
    public View firstView;
    public View secondView;
    public View thirdView;
    public View second;
    public View fourth;
    public View progressIndicator;
    public View refreshLayout;
    public View list;
    public View messageView;
    public View idInput;
    public View passwordInput;
    public View urlInput;
    public View container;
    public Object directions;
    public Object buttons;
    public Object fragment;

    public store.ThreadStore<app.response.event.ResponseWriting> writingStore;
    public app.board.data.ThreadFileStore fileStore;
    public store.ThreadStore<app.response.PelriNor> treeStore;

    public Object uploader;
    public Object messages;

    public Set topLevelDestinations;
    public Object openableLayout;
    public Object fallbackOnNavigateUpListener;

    private FormBody.Builder formBuilder;

    private DirectionPanel() {
    }

    public DirectionPanel(Charset charset) {
        this.formBuilder = new FormBody.Builder(charset);
    }

    public DirectionPanel(store.ThreadStore writingStore, app.board.data.ThreadFileStore fileStore, store.ThreadStore treeStore) {
        this.writingStore = writingStore;
        this.fileStore = fileStore;
        this.treeStore = treeStore;
    }

    public DirectionPanel(java.util.List directions, java.util.List buttons, Object fragment) {
        this.directions = directions;
        this.buttons = buttons;
        this.fragment = fragment;
    }

    public DirectionPanel(Object uploader, Object messages) {
        this.uploader = uploader;
        this.messages = messages;
    }

    public DirectionPanel(Set topLevelDestinations, Object openableLayout, Object fallbackOnNavigateUpListener, int kind) {
        this.topLevelDestinations = topLevelDestinations;
        this.openableLayout = openableLayout;
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public DirectionPanel(View root, View second, View third, int kind) {
        this.root = root;
        this.second = second;
        this.recyclerView = third;
    }

    public DirectionPanel(ViewGroup root, View first, View second, View third, int kind) {
        this.root = root;
        if (kind == 9) {
            this.emptyView = first;
            this.progressIndicator = second;
            this.fourth = third;
            this.recyclerView = third;
            this.list = third;
        } else {
            this.firstView = first;
            this.secondView = second;
            this.thirdView = third;
        }
    }

    public final DirectionPanel add(String name, String value) {
        this.formBuilder.add(name, value);
        return this;
    }

    public final FormBody build() {
        return this.formBuilder.build();
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DirectionPanel inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_recycler_list, parent, false);
        int id = R.id.recycler_view;
        View recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.empty_text;
            View emptyText = view.findViewById(id);
            if (emptyText != null) {
                DirectionPanel binding = new DirectionPanel();
                binding.root = view;
                binding.recyclerView = recyclerView;
                binding.emptyView = emptyText;
                binding.emptyText = emptyText;
                binding.textView = emptyText;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DirectionPanel bind(View view) {
        int id = R.id.textViewDescription;
        TextView description = view.findViewById(id);
        if (description != null) {
            id = R.id.webView;
            WebView webView = view.findViewById(id);
            if (webView != null) {
                DirectionPanel binding = new DirectionPanel();
                binding.root = view;
                binding.textViewDescription = description;
                binding.webView = webView;
                binding.messageView = view.findViewById(R.id.textViewResult);
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
