package stub.backend;

/**
 * The farms to share, with the share banner.
 */
class ShareApi {

    private final FarmServer server;
    private final Store store;

    ShareApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
