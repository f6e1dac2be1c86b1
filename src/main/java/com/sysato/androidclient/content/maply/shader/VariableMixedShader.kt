package com.sysato.androidclient.content.maply.shader

import android.graphics.Bitmap
import android.util.Log

import com.mousebird.maply.MaplyBaseController
import com.mousebird.maply.Shader

/**
 * This shader aims to support the combined rain and snow RGB channels.
 * Any given pixel is (still) mapped to a color by a color ramp.
 *
 * We'll have two color ramps, one for rain and one for snow.
 * If there is snow, we'll go with that value.
 * If there is rain, we'll go with that value.
 * If there is neither, we'll go with an extra color for that.
 */
class VariableMixedShader(
    inControl: MaplyBaseController,
    rainColorRamp: Bitmap,
    snowColorRamp: Bitmap,
    noDataColorRamp: Bitmap
) : Shader(
    "WCOM Mixed Variable Shader",
    VERTEX,
    VariableMixedShader.COMPOSITEFRAGMENT,
    inControl
) {
    /**
     * The sampler names in COMPOSITEFRAGMENT must match the names passed to addTexture in init.
     */
    companion object {
        private val VERTEX = "uniform mat4  u_mvpMatrix;\nuniform float u_fade;\n\nattribute vec3 a_position;\nattribute vec2 a_texCoord0;\nattribute vec4 a_color;\n\nvarying vec2 v_texCoord0;\nvarying vec4 v_color;\n\nvoid main()\n{\n    v_texCoord0 = a_texCoord0;\n    v_color = a_color * u_fade;\n    \n    gl_Position = u_mvpMatrix * vec4(a_position,1.0);\n}"
        /**
         * Snow is tested first, so a pixel holding both rain and snow uses the snow ramp. Both
         * tests need values strictly above 0.0. Pixels with neither read only the centre of the
         * no-data ramp. Nothing is discarded, and blue and alpha are ignored.
         */
        private val COMPOSITEFRAGMENT = "        precision highp float;\n        \n        uniform sampler2D s_baseMap0;\n        uniform sampler2D s_colorRampRain;\n        uniform sampler2D s_colorRampSnow;\n        uniform sampler2D s_colorRampNoPrec;\n\n        varying vec2      v_texCoord0;\n        varying vec4      v_color;\n        \n        void main()\n        {\n            vec4 baseColor = texture2D(s_baseMap0, v_texCoord0);\n//            if (baseColor.a < 0.5)\n//                discard;\n            \n            // Rain and snow are in separate channels\n            float rainVal = baseColor.r;\n            float snowVal = baseColor.g;\n\n            // Snow is higher priority, but we'll do rain if it's not there\n            // TODO: We could do mixed here, do you want that?\n            vec4 rampColor = vec4(0.0,0.0,0.0,0.0);\n            if (snowVal > 0.0) { \n                rampColor = texture2D(s_colorRampSnow, vec2(snowVal,0.5));\n            } else if (rainVal > 0.0) {\n                rampColor = texture2D(s_colorRampRain, vec2(rainVal,0.5));\n            } else {\n               rampColor = texture2D(s_colorRampNoPrec, vec2(0.5,0.5));\n            }\n\n            gl_FragColor = v_color * rampColor;\n        }"
    }

    init {
        // Each ramp is uploaded on the calling thread, so the texture exists before it is bound to
        // its sampler on the next line.
        val rainRampTexture = inControl.addTexture(rainColorRamp, null, MaplyBaseController.ThreadMode.ThreadCurrent)
        addTexture("s_colorRampRain", rainRampTexture)
        val snowRampTexture = inControl.addTexture(snowColorRamp, null, MaplyBaseController.ThreadMode.ThreadCurrent)
        addTexture("s_colorRampSnow", snowRampTexture)
        val noDataRampTexture = inControl.addTexture(noDataColorRamp, null, MaplyBaseController.ThreadMode.ThreadCurrent)
        addTexture("s_colorRampNoPrec", noDataRampTexture)
        // A failure is only logged; the shader is still registered below.
        if (!valid()) {
            Log.e("Maply", "Failed to initialize mixed variable shader.")
        }
        inControl.addShaderProgram(this, getName())
    }
}
