package stub.backend;

/**
 * Farms, farm types, areas, lands, comments, follow and give, the recommend home, pastoral activities and booking.
 */
class HomeApi {

    private final FarmServer server;
    private final Store store;

    HomeApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
