package stub.backend;

/**
 * Friends and friend requests.
 */
class ChatApi {

    private final FarmServer server;
    private final Store store;

    ChatApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
