/*
 * Runs one call on an n_2 controller, picked by kind: 0 passes the controller's f0.h, cast to m_2,
 * to its a method, and any other value calls o.
 */
package app.core;

import app.core.m_2;
import app.core.n_2;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final n_2 controller;

    public ControllerRunnable(n_2 controller, int type) {
        this.kind = type;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int type = this.kind;
        n_2 ctrl = this.controller;
        switch (type) {
            default:
                ctrl.o();
                return;
            case 0:
                ctrl.a((m_2) ctrl.f0.h);
                return;
        }
    }
}
