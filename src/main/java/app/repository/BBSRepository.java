package app.repository;

/** {@link app.bbs.BBSRepository} under the name that the BBS view models and the menu sync take it by. */
public class BBSRepository extends app.board.repository.BBSRepository {
    public BBSRepository(int kind, Object result) {
        super(kind, result);
    }
}
