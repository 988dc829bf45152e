// Stand-in for the product's server: endpoints of the class part.
package stubserver;

final class ClassApi {

    private ClassApi() {
    }

    // endpoints of the class part
    static void register(StubServer s) {
    }
}
