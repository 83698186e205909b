// Stand-in for the AppBrain SDK (no ad server here): the interstitial listener.
package com.appbrain;

public interface InterstitialListener {
    void onPresented();

    void onClick();

    void onDismissed(boolean fullyWatched);

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();
}
