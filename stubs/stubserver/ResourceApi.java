// Stand-in for the product's server: endpoints of the resource part.
package stubserver;

final class ResourceApi {

    private ResourceApi() {
    }

    // endpoints of the resource part
    static void register(StubServer s) {
    }
}
