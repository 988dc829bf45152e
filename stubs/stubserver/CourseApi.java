// Stand-in for the product's server: endpoints of the course part.
package stubserver;

final class CourseApi {

    private CourseApi() {
    }

    // endpoints of the course part
    static void register(StubServer s) {
    }
}
