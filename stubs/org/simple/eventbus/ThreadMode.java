/*
 * Stand-in for AndroidEventBus (org.simple:androideventbus, not served here): the thread a subscriber runs on.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: posted to the main Looper, or run at once when already on it. */
    MAIN,
    /** On a background thread. */
    ASYNC,
    /** On the thread that posts the event. */
    POST
}
