/*
 * Holds one board and its preset repository, and reads that board's list once, at construction,
 * into items. Unlike PresetViewModel, it does not observe later changes.
 */
package app.preset;

import android.app.Application;

import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class MailListViewModel extends r0.a_2 {
    public final BBS bbs;
    public final PresetRepository repository;
    public final List items;

    public MailListViewModel(Application application, BBS bbs, PresetRepository presetRepository) {
        super();
        b6.i.e(application, "application");
        b6.i.e(bbs, "bbs");
        b6.i.e(presetRepository, "repository");
        this.bbs = bbs;
        this.repository = presetRepository;
        this.items = presetRepository.loadList(bbs);
    }
}
