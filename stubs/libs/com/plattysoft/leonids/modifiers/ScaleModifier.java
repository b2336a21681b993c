// Stand-in for Leonids (com.plattysoft.leonids:LeonidsLib), which no registry here serves:
// grows or shrinks a particle from initialValue to finalValue between startMillis and endMillis
// of its life.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier {

    private final float initialValue;
    private final float finalValue;
    private final long startMillis;
    private final long endMillis;

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    /** The scale of a particle that has lived the given time. */
    public float scaleAt(long millis) {
        if (millis <= startMillis) {
            return initialValue;
        }
        if (millis >= endMillis) {
            return finalValue;
        }
        return initialValue + (finalValue - initialValue) * (millis - startMillis) / (endMillis - startMillis);
    }
}
