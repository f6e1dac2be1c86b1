/*
 * Decides whether a generated percentage passes a survey's expected chance.
 */
package com.talsano.surveys.targeting

enum class SurveyChanceResult {
    SUCCESS,
    FAILURE;

    companion object {

        fun fromPercentage(generatedPercentage: Double, expectedPercentage: Double?): SurveyChanceResult =
            if (expectedPercentage == null || expectedPercentage <= 0.0) {
                FAILURE
            } else {
                if (generatedPercentage <= expectedPercentage) {
                    SUCCESS
                } else {
                    FAILURE
                }
            }
    }
}
