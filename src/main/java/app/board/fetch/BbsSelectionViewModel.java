/*
 * Builds the data for the board selection dialog once, in the constructor: five board names taken
 * from the BBS constants and, at the same positions, whether each board is enabled. The first four
 * flags read a preference key and use a resource boolean as the default; the fifth comes from
 * isShitarabaEnabled().
 */
package app.board.fetch;

import app.board.data.AppPreferences;

import com.google.android.gms.internal.measurement.d2_2;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class BbsSelectionViewModel extends r0.h0_2 {
    public final boolean[] bbsChecked;
    public final String[] bbsNames;
    public final AppPreferences bbsRepository;

    public BbsSelectionViewModel(AppPreferences bbsRepository) {
        this.bbsRepository = bbsRepository;
        P5.c_2 names = d2_2.j();
        names.add(BBS.Net5ch.value);
        names.add(BBS.SC.value);
        names.add(BBS.Open.value);
        names.add(BBS.Machi.value);
        names.add(BBS.Shitraba.value);
        // Stored as arrays because the dialog builder takes a CharSequence array and a boolean
        // array.
        this.bbsNames = (String[]) d2_2.f(names).toArray(new String[0]);
        P5.c_2 checked = d2_2.j();
        // The flags are a snapshot: the listener writes preferences but never updates bbsChecked.
        checked.add(Boolean.valueOf(bbsRepository.prefs.getBoolean("use_5ch", bbsRepository.context.getResources().getBoolean(2131034144))));
        checked.add(Boolean.valueOf(bbsRepository.prefs.getBoolean("use_2ch", bbsRepository.context.getResources().getBoolean(2131034143))));
        checked.add(Boolean.valueOf(bbsRepository.prefs.getBoolean("use_open2ch", bbsRepository.context.getResources().getBoolean(2131034146))));
        checked.add(Boolean.valueOf(bbsRepository.prefs.getBoolean("use_machi", bbsRepository.context.getResources().getBoolean(2131034145))));
        checked.add(Boolean.valueOf(bbsRepository.isShitarabaEnabled()));
        this.bbsChecked = O5.j_2.f0(d2_2.f(checked));
    }
}
