/*
 * Gives every caller the same Otto Bus, created when the class loads.
 */
package com.fenvonia.librarycommon.otto;

import com.squareup.otto.Bus;

public class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
