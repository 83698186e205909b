// Stand-in for AndEngine: resolution policy (nothing is rendered, so the ratio is unused).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pRatio) {
	}
}
