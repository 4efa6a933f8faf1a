/*
 * Names the three tab stacks the routing chooses among; the constants carry no data.
 */
package unnamed;

/**
 * The tabs the bottom bar's routing (RoutingFunction) selects, each with its stack of pages: the music service's
 * own (YtMusic, where search opens), the radio and the library. Their order follows NavAction's.
 */
public enum TabKind {
    YtMusic,
    MyRadio,
    MyLibrary
}
