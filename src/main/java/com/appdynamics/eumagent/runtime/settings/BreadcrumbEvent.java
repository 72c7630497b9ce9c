package com.appdynamics.eumagent.runtime.settings;

/**
 * A beacon type the router takes; nothing in this build posts one.
 */
final class BreadcrumbEvent {
    private BreadcrumbEvent() {
    }
}
