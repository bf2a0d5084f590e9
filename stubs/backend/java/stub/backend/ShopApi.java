package stub.backend;

/**
 * Farm shops, goods, the farms' seeds, addresses and orders.
 */
class ShopApi {

    private final FarmServer server;
    private final Store store;

    ShopApi(FarmServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
    }
}
