/*
 * Stores each dialog view twice: under its layout id name, and cast to the widget type it is read
 * as, under a role name. The two fields of a pair hold the same object. The constructor is the
 * only place any field is set.
 */
package views;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the NG word dialog, built by NgDialogFragment from the views of R.layout.ng_dialog.
 * The Kotlin collector reads the same views under the names of the form they stand for.
 */
public final class NgDialogBinding implements ViewBinding {
    public View root;
    public View cbEots;
    /**
     * buttonExact is the one view without a typed twin.
     */
    public View buttonExact;
    public View cbContain;
    public View cbMatch;
    public View cbNameAlso;
    public View etExact;
    public View etNameAlso;
    public View cbExact;
    public View orContain;
    public View orMatchLayout;
    public View preview;
    /**
     * valueInput is etExact, wordInput is preview, regexInput is orMatchLayout and labelInput is
     * orContain.
     */
    public TextView valueInput;
    public TextView wordInput;
    public TextInputLayout regexInput;
    public TextView labelInput;
    /**
     * targetNameCheck is cbEots, targetMailCheck is cbContain, regexCheck is cbExact,
     * ignoreCaseCheck is cbMatch, targetBodyCheck is etNameAlso and targetIdCheck is cbNameAlso.
     */
    public CompoundButton targetNameCheck;
    public CompoundButton targetMailCheck;
    public CompoundButton regexCheck;
    public CompoundButton ignoreCaseCheck;
    public CompoundButton targetBodyCheck;
    public CompoundButton targetIdCheck;

    public NgDialogBinding(View root, View cbEots, View buttonExact, View cbContain, View cbMatch, View cbNameAlso, View etExact, View etNameAlso, View cbExact, View orContain, View orMatchLayout, View preview) {
        this.root = root;
        this.cbEots = cbEots;
        // Each cast throws ClassCastException right here if the layout puts a different view type
        // under that id.
        this.targetNameCheck = (CompoundButton) cbEots;
        this.buttonExact = buttonExact;
        this.cbContain = cbContain;
        this.targetMailCheck = (CompoundButton) cbContain;
        this.cbMatch = cbMatch;
        this.ignoreCaseCheck = (CompoundButton) cbMatch;
        this.cbNameAlso = cbNameAlso;
        this.targetIdCheck = (CompoundButton) cbNameAlso;
        this.etExact = etExact;
        this.valueInput = (TextView) etExact;
        this.etNameAlso = etNameAlso;
        this.targetBodyCheck = (CompoundButton) etNameAlso;
        this.cbExact = cbExact;
        this.regexCheck = (CompoundButton) cbExact;
        this.orContain = orContain;
        this.labelInput = (TextView) orContain;
        this.orMatchLayout = orMatchLayout;
        this.regexInput = (TextInputLayout) orMatchLayout;
        this.preview = preview;
        this.wordInput = (TextView) preview;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
