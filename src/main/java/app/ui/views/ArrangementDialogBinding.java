/*
 * Binds the NG list row by inflating it and looking up four required text views. Three other
 * screens use the two public constructors instead, passing views they have already found. Each
 * constructor slot feeds several alias fields, so each screen reads its own names. Fields that a
 * given path does not set stay null, and root and rootView always point at the same view.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of the NG list row (R.layout.list_item_ng, inflate), and of three screens that
 * build it from the views they found: the style dialog (six views), the response copy screen and
 * the history arrangement dialog (seven views each, read under their own names). The fields are
 * typed View (the callers cast them) except responseText, which a Kotlin caller reads as text.
 */
public final class ArrangementDialogBinding implements ViewBinding {
    public View root;
    public View rootView;
    public View card;
    public View checkBox;
    public View headerText;
    public View nameText;
    public View extraText;
    public View dateText;
    public View chipA;
    public View primaryButton;
    public View secondaryButton;
    public View chipB;
    public View tertiaryButton;
    public View firstButton;
    public View secondButton;
    public View thirdButton;
    public View fourthButton;
    public View textView;
    public View messageText;
    public View actionButton;
    public View copyNumberButton;
    public View copyHeaderButton;
    public View copyBodyButton;
    public View copyAllButton;
    public View modeRadioButton;
    public View targetRadio;
    public View applyButton;
    public View firstOptionCheckBox;
    public View secondOptionCheckBox;
    public View thirdOptionCheckBox;
    public TextView responseText;

    private ArrangementDialogBinding() {
    }

    /**
     * Used by the style dialog. Only the chip and button fields named here are set; the NG row and
     * seven-view fields stay null.
     */
    public ArrangementDialogBinding(View root, View chipA, View primaryButton, View secondaryButton, View chipB, View tertiaryButton) {
        this.root = root;
        this.rootView = root;
        this.chipA = chipA;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.chipB = chipB;
        this.tertiaryButton = tertiaryButton;
    }

    /**
     * Each position fills one name for each of the two seven-view screens and for the option
     * layout. For example, the first view becomes firstButton, copyNumberButton and
     * modeRadioButton. A screen must read only the names of its own layout.
     */
    public ArrangementDialogBinding(View root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.root = root;
        this.rootView = root;
        this.firstButton = this.copyNumberButton = this.modeRadioButton = first;
        this.secondButton = this.copyHeaderButton = this.targetRadio = second;
        this.thirdButton = this.copyBodyButton = this.applyButton = third;
        this.fourthButton = this.copyAllButton = this.firstOptionCheckBox = fourth;
        this.textView = this.messageText = this.secondOptionCheckBox = fifth;
        // responseText is set only when the fifth view is a TextView, and is null otherwise. A
        // caller reading it as text must allow for null.
        this.responseText = fifth instanceof TextView ? (TextView) fifth : null;
        // The sixth view gets two names, unlike the three names given to the views before it.
        this.actionButton = this.thirdOptionCheckBox = sixth;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ArrangementDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_ng, parent, false);
        // id is updated before each lookup, so when a lookup fails, the exception below names the
        // missing view and not an earlier one.
        int id = R.id.header_text;
        View headerText = view.findViewById(id);
        if (headerText != null) {
            id = R.id.name_text;
            View nameText = view.findViewById(id);
            if (nameText != null) {
                id = R.id.extra_text;
                View extraText = view.findViewById(id);
                if (extraText != null) {
                    id = R.id.date_text;
                    View dateText = view.findViewById(id);
                    if (dateText != null) {
                        ArrangementDialogBinding binding = new ArrangementDialogBinding();
                        binding.root = view;
                        binding.rootView = view;
                        // card and checkBox both refer to the row's root view, so code toggling
                        // them acts on the whole row.
                        binding.card = view;
                        binding.checkBox = view;
                        binding.headerText = headerText;
                        binding.nameText = nameText;
                        binding.extraText = extraText;
                        binding.dateText = dateText;
                        return binding;
                    }
                }
            }
        }
        // Reached when any of the four lookups returned null; id still holds that lookup's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
