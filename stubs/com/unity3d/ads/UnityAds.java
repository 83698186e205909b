// Stand-in for the Unity Ads SDK (no ad server here): the finish states.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
}
