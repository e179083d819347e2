/*
 * Creates preset view models from one application, board and repository. The kind chosen at
 * construction decides which model a() builds: 0 gives PresetViewModel, and any other kind gives
 * MailListViewModel.
 */
package app.preset;

import android.app.Application;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class PresetViewModelFactory extends r0.j0_2 {
    public final int kind;
    public final Application application;
    public final BBS bbs;
    public final PresetRepository repository;

    public PresetViewModelFactory(Application application, BBS bbs, PresetRepository repository, int kind) {
        super(application);
        this.kind = kind;
        // Both branches store the same fields, so kind matters only in a().
        switch (kind) {
            case 1:
                b6.i.e(bbs, "bbs");
                this.application = application;
                this.bbs = bbs;
                this.repository = repository;
                break;
            default:
                b6.i.e(bbs, "bbs");
                this.application = application;
                this.bbs = bbs;
                this.repository = repository;
                break;
        }
    }

    @Override
    public final r0.h0_2 a(Class modelClass) {
        switch (kind) {
            case 0: {
                r0.h0_2 viewModel;
                // Example: PresetArgumentProvider passes kind 0, so a request for PresetViewModel
                // gets one built from this factory's board and repository, while a request for
                // MailListViewModel goes to super.a.
                if (modelClass.equals(PresetViewModel.class)) {
                    BBS bbs = this.bbs;
                    PresetRepository repository = this.repository;
                    Application context = this.application;
                    viewModel = new PresetViewModel(context, bbs, repository);
                } else {
                    viewModel = super.a(modelClass);
                }
                return viewModel;
            }
            default: {
                r0.h0_2 viewModel;
                // For kind 1, or any other non-zero kind, only MailListViewModel is built here;
                // any other class goes to super.a.
                if (modelClass.equals(MailListViewModel.class)) {
                    BBS bbs = this.bbs;
                    PresetRepository repository = this.repository;
                    Application context = this.application;
                    viewModel = new MailListViewModel(context, bbs, repository);
                } else {
                    viewModel = super.a(modelClass);
                }
                return viewModel;
            }
        }
    }
}
