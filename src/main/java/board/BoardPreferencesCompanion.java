package board;

import android.content.Context;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

/**
 * Opens the preferences of one board: the file named by the board's id key.
 */
public final class BoardPreferencesCompanion {
    public static BoardPreferences forBoard(Context context, BoardURL boardURL) {
        return new BoardPreferences(context.getSharedPreferences(boardURL.toBoardID().getKey(), Context.MODE_PRIVATE));
    }
}
