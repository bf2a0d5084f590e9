package stub.backend;

/**
 * A user's farm: rented lands, sowings, dynamics, the store of products and seeds, goods on sale, points, questions, personal and farm information, images.
 */
class MyApi {

    private final FarmServer server;
    private final Store store;

    MyApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
