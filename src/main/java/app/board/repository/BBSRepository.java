package app.board.repository;

/** {@link app.bbs.BBSRepository} under the name that the board-list view models take it by. */
public class BBSRepository extends app.bbs.BBSRepository {
    public BBSRepository(int kind, Object result) {
        super(kind, result);
    }
}
