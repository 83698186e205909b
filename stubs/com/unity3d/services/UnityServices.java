// Stand-in for the Unity Ads SDK (no ad server here): the services error kinds.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError { INIT_SANITY_CHECK_FAIL, INVALID_ARGUMENT }
}
