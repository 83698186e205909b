package com.privanex.monkeysounds;

/**
 * Keys for the analytics trackers that MyApplication keeps.
 */
enum TrackerId {
    /**
     * This is the sole constant, so every tracker is keyed by this one value.
     */
    APP_TRACKER
}
