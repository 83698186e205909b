// Stand-in for Google Analytics (no Google services here): the event hit builder.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class g {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public g() {
    }

    public g a(String key, String value) {
        fields.put(key, value);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        return new LinkedHashMap<>(fields);
    }
}
