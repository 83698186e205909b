// Stand-in for the Unity Ads SDK (no ad server here): the banner positions.
package com.unity3d.services.banners.view;

public enum BannerPosition { TOP_CENTER }
