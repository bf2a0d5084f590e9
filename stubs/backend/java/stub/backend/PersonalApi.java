package stub.backend;

/**
 * A user's own details: nickname, phone and sex.
 */
class PersonalApi {

    private final FarmServer server;
    private final Store store;

    PersonalApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
