package com.sysato.androidclient.content.maply.shader

import android.graphics.Bitmap
import android.util.Log

import com.mousebird.maply.MaplyBaseController
import com.mousebird.maply.Shader

/**
 * This shader maps one channel of the data texture to a color
 * through a color ramp.
 *
 * In addition to serving the basic functionality of the shader,
 * it also passes in and sets up the appropriate colormap for the data type
 */
class VariableShader(
    inControl: MaplyBaseController,
    composite: Boolean,
    numLevels: Int,
    colorRamp: Bitmap
) : Shader(
    "WCOM Variable Shader",
    VariableShader.VERTEX,
    if (composite) {
        /**
         * Used when composite is true. Pixels with alpha below 0.5 are discarded, as are values at
         * or below u_cutOff/u_numLevels. The rest is stretched onto the ramp. Example: numLevels
         * 10 gives an offset of 0.1, and 0.55 maps to 0.45 * 10 / 9 = 0.5. A numLevels of 0 or
         * less skips the cut-off. A numLevels of 1 discards every pixel, since channel values
         * never exceed 1.0.
         */
        VariableShader.COMPOSITEFRAGMENT
    } else {
        // Pixels with alpha below 0.5 are discarded. Red is used directly as the ramp's x
        // coordinate.
        VariableShader.FRAGMENT
    }, inControl
) {
    // Both fragment sources sample the ramp at y = 0.5, so only its middle row matters.
    companion object {
        /**
         * Basic vertex shader, passes the texture coordinates and the faded color through
         */
        private val VERTEX = "uniform mat4  u_mvpMatrix;\nuniform float u_fade;\n\nattribute vec3 a_position;\nattribute vec2 a_texCoord0;\nattribute vec4 a_color;\n\nvarying vec2 v_texCoord0;\nvarying vec4 v_color;\n\nvoid main()\n{\n    v_texCoord0 = a_texCoord0;\n    v_color = a_color * u_fade;\n    \n    gl_Position = u_mvpMatrix * vec4(a_position,1.0);\n}"
        /**
         * Takes the red channel of the data texture and uses it as the X axis
         * of the color ramp image. The Y axis is always located halfway.
         * Mostly transparent pixels are discarded.
         */
        private val FRAGMENT = "precision mediump float;\n\nuniform sampler2D s_baseMap0;\nuniform sampler2D s_colorRamp;\n\nvarying vec2      v_texCoord0;\nvarying vec4      v_color;\n\nvoid main()\n{\n    vec4 baseColor = texture2D(s_baseMap0, v_texCoord0);\n    if (baseColor.a < 0.5)\n        discard;\n\n    vec4 rampColor = texture2D(s_colorRamp, vec2(baseColor.r,0.5));\n    gl_FragColor = v_color * rampColor;\n}"
        /**
         * Like the basic fragment shader, but values at or below the cut-off
         * level are discarded and the rest is rescaled onto the color ramp.
         */
        private val COMPOSITEFRAGMENT = "precision mediump float;\n\nuniform sampler2D s_baseMap0;\nuniform sampler2D s_colorRamp;\nuniform float u_numLevels;\nuniform float u_cutOff;\n\nvarying vec2      v_texCoord0;\nvarying vec4      v_color;\n\nvoid main()\n{\n    vec4 baseColor = texture2D(s_baseMap0, v_texCoord0);\n    if (baseColor.a < 0.5)\n        discard;\n    float val = baseColor.r;\n    // Cut off anything at or below level 1\n    // These sources are going to be empty at level 1, so this catches level 0, which is fine\n    if (u_numLevels > 0.0) {\n        float offset = u_cutOff/u_numLevels;\n        if (val <= offset)\n            discard;\n        else\n            val = (val - offset) * u_numLevels / (u_numLevels - u_cutOff);\n    }\n    vec4 rampColor = texture2D(s_colorRamp, vec2(val,0.5));\n    gl_FragColor = v_color * rampColor;\n}"
    }

    init {
        val rampTexture = inControl.addTexture(colorRamp, null, MaplyBaseController.ThreadMode.ThreadCurrent)
        // Passed as a float uniform; only COMPOSITEFRAGMENT reads it.
        setUniform("u_numLevels", numLevels.toDouble())
        // Values at or below this level are discarded by the composite shader
        setUniform("u_cutOff", 1.0)
        addTexture("s_colorRamp", rampTexture)
        // Failure is only logged; registration below still happens.
        if (!valid()) {
            Log.e("Maply", "Failed to initialize variable shader.")
        }
        inControl.addShaderProgram(this, getName())
    }
}
