package com.galrerel.headerbidding;

import org.json.JSONObject;

final class PriceBucket {

    // region Fields

    private final int min;

    private final int max;

    private final int step;

    // endregion

    // region Methods

    PriceBucket(JSONObject bucketRawConfig) {
        this(Parser.parseMin(bucketRawConfig), Parser.parseMax(bucketRawConfig),
                Parser.parseStep(bucketRawConfig));
    }

    PriceBucket(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    boolean isValid() {
        return step > 0;
    }

    /**
     * The range is half-open: min is included and max is not. A price equal to max falls into the
     * next bucket.
     */
    boolean containsPrice(int price) {
        return min <= price && price < max;
    }

    /**
     * Maps the given price onto this bucket's steps.
     *
     * @param price the price to map.
     *
     * @return the price rounded down to its step, the price itself if the step is 0,
     * or the bucket minimum if the bucket has no upper bound.
     */
    int mapPrice(int price) {
        return mapPrice(price, min, max, step);
    }

    private int mapPrice(int price, int min, int max, int step) {
        if (step == 0) {
            return price;
        } else if (max == Integer.MAX_VALUE) {
            return min;
        }

        // This rounds down to a step counted from min. For example, min 100, step 50 and price 275
        // give remainder 25, so the result is 250.
        int remainder = (price - min) % step;
        return price - remainder;
    }

    int getMin() {
        return min;
    }

    int getMax() {
        return max;
    }

    int getStep() {
        return step;
    }

    @Override
    public String toString() {
        return "min: " + min + " max: " + max + " step: " + step;
    }

    // endregion
}
