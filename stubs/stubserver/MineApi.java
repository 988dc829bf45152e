// Stand-in for the product's server: endpoints of the mine part.
package stubserver;

final class MineApi {

    private MineApi() {
    }

    // endpoints of the mine part
    static void register(StubServer s) {
    }
}
