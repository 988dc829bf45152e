// Stand-in for the product's server: endpoints of the statistic part.
package stubserver;

final class StatisticApi {

    private StatisticApi() {
    }

    // endpoints of the statistic part
    static void register(StubServer s) {
    }
}
