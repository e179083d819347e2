/*
 * Per-board storage of a preset string list: save a list, read it once, or observe its changes.
 */
package app.preset;

import java.util.ArrayList;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public interface PresetRepository {

    void saveList(BBS bbs, ArrayList<String> presetList);
    List loadList(BBS bbs);
    p6.i observeList(BBS bbs);
}
