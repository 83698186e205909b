// Stand-in for the Unity Ads SDK (no ad server here): promo content, never made by this stand-in.
package com.unity3d.services.monetization.placementcontent.purchasing;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class PromoAdPlacementContent extends PlacementContent {
    public PromoAdPlacementContent(String placementId) {
        super(placementId);
    }
}
