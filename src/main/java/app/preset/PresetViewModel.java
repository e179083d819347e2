/*
 * Keeps one board's preset list as state. The repository's observed flow is passed with
 * r0.b0.f(this), a p6.h0_2 and the initial value O5.s_2.l to p6.a0_2.u, and the result is the
 * state that PresetFragment collects.
 */
package app.preset;

import android.app.Application;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class PresetViewModel extends r0.a_2 {
    public final BBS bbs;
    public final PresetRepository repository;
    public final app.flow.coroutines.V_2 state;

    public PresetViewModel(Application application, BBS bbs, PresetRepository repository) {
        super();
        b6.i.e(application, "application");
        b6.i.e(bbs, "bbs");
        b6.i.e(repository, "repository");

        this.bbs = bbs;
        this.repository = repository;

        p6.i baseFlow = repository.observeList(bbs);

        this.state = p6.a0_2.u(
                baseFlow,
                r0.b0.f(this),
                new p6.h0_2(),
                O5.s_2.l
        );
    }
}
