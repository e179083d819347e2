package bbs;

/** {@link app.repository.BBSRepository} under the name that SwitchingProvider and RepositoryHolder build it by. */
public class BBSRepository extends app.repository.BBSRepository {
    public BBSRepository(int kind, Object result) {
        super(kind, result);
    }
}
