// Stand-in for Firebase Remote Config (no Google services here): only used as a field type.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
}
