// Stand-in for the AppBrain SDK (no ad server here): the interstitial listener.
package com.appbrain;

public interface ac {
    /** Presented. */
    void a();

    /** Clicked. */
    void b();

    /** Dismissed. */
    void a(boolean fullyWatched);

    /** Failed to load. */
    void a(int errorCode);

    /** Loaded. */
    void c();
}
