// Stand-in for the product's server: endpoints of the homework part.
package stubserver;

final class HomeworkApi {

    private HomeworkApi() {
    }

    // endpoints of the homework part
    static void register(StubServer s) {
    }
}
