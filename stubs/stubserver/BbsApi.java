// Stand-in for the product's server: endpoints of the bbs part.
package stubserver;

final class BbsApi {

    private BbsApi() {
    }

    // endpoints of the bbs part
    static void register(StubServer s) {
    }
}
