package com.talsano.surveys.entities.colors;

/**
 * The opacities the micro theme draws its controls with, applied to a colour of the
 * {@link com.talsano.surveys.entities.survey.theme.MicroColorScheme} (0 transparent, 1 opaque).
 */
public enum MicroColorControlOpacity {
    AnswerBackground(0.1f),
    Pressed(0.2f),
    ShapeSelected(1.0f),
    ShapeNotSelected(0.3f),
    ProgressBarBackground(0.2f),
    Divider(0.1f),
    CloseButton(0.6f),
    SurveyBackgroundDim(0.5f),
    ButtonDisabled(0.3f),
    ButtonTextDisabled(0.5f),
    OutlinedButtonBorderDisabled(0.3f);

    private final float opacityValue;

    MicroColorControlOpacity(float opacityValue) {
        this.opacityValue = opacityValue;
    }

    public float getOpacityValue() {
        return opacityValue;
    }
}
