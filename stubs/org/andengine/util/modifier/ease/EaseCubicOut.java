// Stand-in for AndEngine: the cubic-out easing curve.
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
	private static final EaseCubicOut INSTANCE = new EaseCubicOut();

	private EaseCubicOut() {
	}

	public static EaseCubicOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration - 1;
		return t * t * t + 1;
	}
}
