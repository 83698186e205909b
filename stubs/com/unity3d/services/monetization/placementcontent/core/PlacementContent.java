// Stand-in for the Unity Ads SDK (no ad server here): a placement's content (ready once it exists).
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    public PlacementContent(String placementId) {
    }

    public String getType() {
        return "NO_FILL";
    }
}
