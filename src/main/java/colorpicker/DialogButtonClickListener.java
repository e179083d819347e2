/*
 * Dialog button handler shared by several dialogs; action picks both the type that target is cast
 * to and the work done. Action 0 hands the color picker's selection to l1.f_2.o under
 * request_key_color, and 1 removes cookies for the URL held in the cookie view model. Action 2
 * navigates to a typed board or thread URL, 3 passes an empty bundle under the BBS selection key,
 * and 4 reports a preset choice to a listener. Any other action prepends typed text to a saved
 * list. The cast runs on every click, so target must match the action or a ClassCastException
 * follows.
 */
package colorpicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import jp.quavomex.ui.URLInputDialogFragment;
import jp.quavomex.util.CookieDialogFragment;

import m0.r_2;

import F6.y_2;
import okhttp3.HttpUrl;

import kotlin.Pair;

import O6.l_2;

import app.ui.UrlInputDialogArgs;
import app.ui.action.DirectionPanel;
import app.binding.flow.FlowBinder;
import app.wrapper.MultiTypeWrapper;
import app.bbs.url.BoardUrlParser;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.thread2.ThreadURLs;
import app.board.fetch.BbsSelectionDialogFragment;
import app.preset.CredentialDialogFragment;
import app.preset.MailListViewModel;
import app.preset.PresetListDialogFragment;
import app.preset.PresetSelectionListener;
import app.preset.PresetType;

public final class DialogButtonClickListener
        implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogButtonClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    // result_key_color is the key FragmentResultForwarder action 0 reads, and
                    // request_key_color matches the listener that ColorPickerLauncher.show
                    // registers.
                    ColorPickerDialog colorDialog = (ColorPickerDialog) target;
                    String requestKey = "request_key_color";
                    Integer value = colorDialog.selectedColor;
                    l1.f_2.o(colorDialog, requestKey, l_2.g(new Pair("result_key_color", value)));
                    return;
                }
            case 1:
                {
                    CookieDialogFragment cookieDialog = (CookieDialogFragment) target;
                    A4.b_2 viewModelLazy = cookieDialog.viewModelLazy;
                    String url = ((FlowBinder) viewModelLazy.getValue()).input.toString();
                    b6.i.d(url, "toString(...)");
                    HttpUrl parsedUrl = null;
                    // This first build only tests the text; a failure leaves parsedUrl null and
                    // skips the removal.
                    try {
                        y_2 builder = new y_2();
                        builder.d(null, url);
                        parsedUrl = builder.a();
                    } catch (IllegalArgumentException e) {
                        // not a valid URL, nothing to remove
                    }
                    if (parsedUrl != null) {
                        FlowBinder presenter = (FlowBinder) viewModelLazy.getValue();
                        MultiTypeWrapper connectionPool = presenter.cookieStore;
                        // The input is read and built a second time for the removal call;
                        // parsedUrl itself serves only as the null check.
                        String currentUrl = presenter.input.toString();
                        b6.i.d(currentUrl, "toString(...)");
                        y_2 builder = new y_2();
                        builder.d(null, currentUrl);
                        connectionPool.removeCookies(builder.a(), null);
                    }
                    return;
                }
            case 2:
                {
                    URLInputDialogFragment urlDialog = (URLInputDialogFragment) target;
                    com.google.android.gms.internal.measurement.c_2 args = urlDialog.viewModelLazy;
                    A0.c_2 binding = urlDialog.binding;
                    b6.i.b(binding);
                    String text = String.valueOf(((TextInputEditText) binding.o).getText());
                    // The board form is tested first, so text that passes both checks opens as a
                    // board; text that passes neither is ignored and the click does nothing.
                    if (BoardUrlParser.isBoardUrl(text)) {
                        NavigationHistory dispatcherOwner = urlDialog.presenter;
                        if (dispatcherOwner == null) {
                            b6.i.i("navigationManager");
                            throw null;
                        }
                        NavigationHistory.navigateTo(dispatcherOwner, urlDialog.W(), new ActivityNavEntry(((UrlInputDialogArgs) args.getValue()).uuid, BoardUrlParser.parseBoardUrl(text), null, 0), J2.b_2.i(urlDialog), null, 24);
                    } else if (ThreadURLs.isValidThreadUrl(text)) {
                        NavigationHistory dispatcherOwner = urlDialog.presenter;
                        if (dispatcherOwner == null) {
                            b6.i.i("navigationManager");
                            throw null;
                        }
                        NavigationHistory.navigateTo(dispatcherOwner, urlDialog.W(), new ActivityNavEntry(((UrlInputDialogArgs) args.getValue()).uuid, ThreadURLs.parseThreadURL(text), null, 8), J2.b_2.i(urlDialog), null, 24);
                    }
                    return;
                }
            case 3:
                {
                    // The bundle holds no entries; the listener receives only the key.
                    Bundle result = new Bundle(0);
                    l1.f_2.o((BbsSelectionDialogFragment) target, "BBSSelectionDialogFragmentResultKey", result);
                    return;
                }
            case 4:
                {
                    PresetListDialogFragment presetDialog = (PresetListDialogFragment) (Object) target;
                    PresetListDialogFragment.Listener listener = presetDialog.listener;
                    if (listener == null) {
                        b6.i.i("listener");
                        throw null;
                    }
                    String selectedPreset;
                    // Position 0 is reported as a null preset rather than the adapter's first
                    // item; every other position is read from the adapter at the same index, so
                    // which 2 sends adapter item 2.
                    if (which == 0) {
                        selectedPreset = null;
                    } else {
                        ArrayAdapter adapter = presetDialog.adapter;
                        if (adapter == null) {
                            b6.i.i("adapter");
                            throw null;
                        }
                        selectedPreset = (String) adapter.getItem(which);
                    }
                    PresetType type = presetDialog.type;
                    if (type == null) {
                        b6.i.i("type");
                        throw null;
                    }
                    listener.onPresetSelected(selectedPreset, type);
                    return;
                }
            default:
                {
                    CredentialDialogFragment credentialDialog = (CredentialDialogFragment) (Object) target;
                    MailListViewModel viewModel = (MailListViewModel) credentialDialog.viewModel.getValue();
                    androidx.appcompat.widget.AppCompatEditText textInputEditText = credentialDialog.textInputEditText;
                    if (textInputEditText == null) {
                        b6.i.i("textInputEditText");
                        throw null;
                    }
                    String input = String.valueOf(textInputEditText.getText());
                    // An empty field saves nothing. Otherwise the text goes to index 0 of a list
                    // built from viewModel.items, and that list is saved for viewModel.bbs; no
                    // check is made for an equal entry already present.
                    if (!input.isEmpty()) {
                        ArrayList mutableList = O5.j_2.j0(viewModel.items);
                        mutableList.add(0, input);
                        viewModel.repository.saveList(viewModel.bbs, mutableList);
                    }
                    return;
                }
        }
    }
}
