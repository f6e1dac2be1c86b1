/*
 * Builds a map shader that reads a stack of values packed into the colour channels of two
 * textures, blends neighbouring entries of that stack by a fraction, and writes the result as an
 * opaque grey. One vertex program is shared, and the two constructor flags pick one of three
 * fragment programs. The init block checks compilation, sets the two uniforms this class owns, and
 * then registers the shader with the controller. The stack index and fraction uniforms (u_base*,
 * u_interpFrac) are not set here.
 */
package com.sysato.androidclient.content.maply.shader

import android.util.Log

import com.mousebird.maply.MaplyBaseController
import com.mousebird.maply.Shader

/**
 * This shader interpolates over time between values stacked in the
 * channels of two textures and writes the result out as a grey value.
 */
class ValueStackShader(
    inControl: MaplyBaseController,
    bicubic: Boolean,
    pngPreMultBug: Boolean
) : Shader("WCOM Stacked Indexed Value Shader",
    ValueStackShader.VERTEX,
    if (bicubic && !pngPreMultBug) {
        /**
         * The bicubic program is used only when bicubic is true and pngPreMultBug is false, so
         * pngPreMultBug takes priority: bicubic=true with pngPreMultBug=true selects
         * FRAGMENT_ALPHA_FIX. This program smooths each texture in space with four bilinear taps,
         * then weights vals[u_basem1], vals[u_base0], vals[u_base1] and vals[u_base2] by
         * cubic(fract(u_interpFrac)) and divides by 6. For example, at fraction 0 the weights are
         * (1,4,1,0), giving idx = (vals[m1] + 4*vals[0] + vals[1]) / 6.
         */
        ValueStackShader.FRAGMENT_CUBIC
    } else if (pngPreMultBug) {
        // Each r, g and b channel is divided by its own texture's alpha before mixing, a is taken
        // as it is, and unlike FRAGMENT, zero values are not discarded.
        ValueStackShader.FRAGMENT_ALPHA_FIX
    } else {
        // Linear case, where u_base0 selects a pair of neighbouring channels and the value at
        // index 3 pairs texture 0's alpha with texture 1's red. For example, with u_base0=1,
        // g=0.4, b=0.8 and u_interpFrac=0.25, mix gives 0.4 + 0.25*0.4 = 0.5. Only this program
        // discards fragments whose result is exactly 0.0.
        ValueStackShader.FRAGMENT
    }, inControl
) {
    // The GLSL sources are fixed strings, and the uniform names inside them must match the names
    // passed to setUniform in init and by callers.
    companion object {
        /**
         * Vertex shader, passes the texture coordinates and the faded color through
         */
        private val VERTEX = "uniform mat4  u_mvpMatrix;\nuniform float u_fade;\n\nattribute vec3 a_position;\nattribute vec2 a_texCoord0;\nattribute vec4 a_color;\n\nvarying vec2 v_texCoord0;\nvarying vec4 v_color;\n\nvoid main()\n{\n    v_texCoord0 = a_texCoord0;\n    v_color = a_color * u_fade;\n    \n    gl_Position = u_mvpMatrix * vec4(a_position,1.0);\n}"

        /**
         * Basic linear interpolation between values for the temporal axis
         */
        private val FRAGMENT = "precision lowp float;\n\nuniform sampler2D s_baseMap0;\nuniform sampler2D s_baseMap1;\nuniform int u_base0;\n//           uniform int u_base1;\nuniform float u_interpFrac;\n\nvarying vec2      v_texCoord0;\n\nvoid main()\n{\n    vec4 baseIndex0 = texture2D(s_baseMap0, v_texCoord0);\n    vec4 baseIndex1 = texture2D(s_baseMap1, v_texCoord0);\n\n    float valA,valB;\n    if (u_base0 == 0)\n    {\n        valA = baseIndex0.r;\n        valB = baseIndex0.g;\n    } else if (u_base0 == 1)\n    {\n        valA = baseIndex0.g;\n        valB = baseIndex0.b;\n    } else if (u_base0 == 2)\n    {\n        valA = baseIndex0.b;\n        valB = baseIndex0.a;\n    } else if (u_base0 == 3)\n    {\n        valA = baseIndex0.a;\n        valB = baseIndex1.r;\n    }\n\n    float idx = mix(valA,valB,u_interpFrac);\n    // Note: Needs to be a parameter\n    if (idx == 0.0)\n        discard;\n\n    gl_FragColor = vec4(idx,idx,idx,1.0);\n}"

        /** Fragment shader when we have to fix premultalpha from PNGs */
        private val FRAGMENT_ALPHA_FIX = "        precision lowp float;\n        \n        uniform sampler2D s_baseMap0;\n        uniform sampler2D s_baseMap1;\n        uniform int u_base0;\n        //           uniform int u_base1;\n        uniform float u_interpFrac;\n        \n        varying vec2      v_texCoord0;\n        varying vec4      v_color;\n        \n        void main()\n        {\n            vec4 baseIndex0 = texture2D(s_baseMap0, v_texCoord0);\n            vec4 baseIndex1 = texture2D(s_baseMap1, v_texCoord0);\n            \n            float valA,valB;\n            float alpha0 = 1.0/baseIndex0.a;\n            float alpha1 = 1.0/baseIndex1.a;\n            if (u_base0 == 0)\n            {\n                valA = baseIndex0.r * alpha0;\n                valB = baseIndex0.g * alpha0;\n            } else if (u_base0 == 1)\n            {\n                valA = baseIndex0.g * alpha0;\n                valB = baseIndex0.b * alpha0;\n            } else if (u_base0 == 2)\n            {\n                valA = baseIndex0.b * alpha0;\n                valB = baseIndex0.a;\n            } else if (u_base0 == 3)\n            {\n                valA = baseIndex0.a;\n                valB = baseIndex1.r * alpha1;\n            }\n            \n            float idx = mix(valA,valB,u_interpFrac);\n            // Note: Needs to be a parameter\n//            if (idx == 0.0)\n//                discard;\n            \n            gl_FragColor = vec4(idx,idx,idx,1.0);\n        }"

        /**
         * Bicubic spatial filtering across both textures, followed by
         * cubic interpolation over time between four stacked values.
         */
        private val FRAGMENT_CUBIC = "        precision highp float;\n        \n        uniform sampler2D s_baseMap0;\n        uniform sampler2D s_baseMap1;\n        \n        uniform int u_basem1;\n        uniform int u_base0;\n        uniform int u_base1;\n        uniform int u_base2;\n        uniform float u_interpFrac;\n        uniform int u_maxChannel;\n        uniform float u_texAtlasSize;\n        \n        varying vec2      v_texCoord0;\n        varying vec4      v_color;\n        \n        vec4 cubic(float v)\n        {\n            vec4 n = vec4(1.0, 2.0, 3.0, 4.0) - v;\n            vec4 s = n * n * n;\n            float x = s.x;\n            float y = s.y - 4.0 * s.x;\n            float z = s.z - 4.0 * s.y + 6.0 * s.x;\n            float w = 6.0 - x - y - z;\n            return vec4(x, y, z, w);\n        }\n        \n        void filter2(sampler2D texture0, sampler2D texture1, vec2 texcoord, vec2 texscale, inout vec4 texRet[2])\n        {\n            float fx = fract(texcoord.x);\n            float fy = fract(texcoord.y);\n            texcoord.x -= fx;\n            texcoord.y -= fy;\n            \n            vec4 xcubic = cubic(fx);\n            vec4 ycubic = cubic(fy);\n            \n            vec4 c = vec4(texcoord.x - 0.5, texcoord.x + 1.5, texcoord.y - 0.5, texcoord.y + 1.5);\n            vec4 s = vec4(xcubic.x + xcubic.y, xcubic.z + xcubic.w, ycubic.x + ycubic.y, ycubic.z + ycubic.w);\n            vec4 offset = c + vec4(xcubic.y, xcubic.w, ycubic.y, ycubic.w) / s;\n            \n            vec4 sample0[2],sample1[2],sample2[2],sample3[2];\n            sample0[0] = texture2D(texture0, vec2(offset.x, offset.z) * texscale);\n            sample1[0] = texture2D(texture0, vec2(offset.y, offset.z) * texscale);\n            sample2[0] = texture2D(texture0, vec2(offset.x, offset.w) * texscale);\n            sample3[0] = texture2D(texture0, vec2(offset.y, offset.w) * texscale);\n            sample0[1] = texture2D(texture1, vec2(offset.x, offset.z) * texscale);\n            sample1[1] = texture2D(texture1, vec2(offset.y, offset.z) * texscale);\n            sample2[1] = texture2D(texture1, vec2(offset.x, offset.w) * texscale);\n            sample3[1] = texture2D(texture1, vec2(offset.y, offset.w) * texscale);\n            \n            float sx = s.x / (s.x + s.y);\n            float sy = s.z / (s.z + s.w);\n\n            texRet[0] = mix(mix(sample3[0],sample2[0],sx),mix(sample1[0],sample0[0],sx),sy);\n            texRet[1] = mix(mix(sample3[1],sample2[1],sx),mix(sample1[1],sample0[1],sx),sy);\n        }\n            \n        void main()\n        {\n            vec4 baseIndex[2];\n            filter2(s_baseMap0, s_baseMap1, v_texCoord0 * u_texAtlasSize, vec2(1.0/u_texAtlasSize,1.0/u_texAtlasSize), baseIndex);\n            \n            vec4 cub = cubic(fract(u_interpFrac));\n            \n            float vals[8];\n            vals[0] = baseIndex[0].r;\n            vals[1] = baseIndex[0].g;\n            vals[2] = baseIndex[0].b;\n            vals[3] = baseIndex[0].a;\n            vals[4] = baseIndex[1].r;\n            vals[5] = baseIndex[1].g;\n            vals[6] = baseIndex[1].b;\n            vals[7] = baseIndex[1].a;\n\n            // Note: This is linear interpolation\n//            float idx = (vals[u_base1] - vals[u_base0]) * u_interpFrace + vals[u_base0];\n\n            // Cubic temporal interpolation\n            float idx = (cub.x * vals[u_basem1] + cub.y * vals[u_base0] + cub.z * vals[u_base1] + cub.w * vals[u_base2])/6.0;\n            // Note: Needs to be a parameter\n//            if (idx == 0.0)\n//                discard;\n            \n            gl_FragColor = vec4(idx,idx,idx,1.0);\n        }"
    }

    init {
        // valid() reports on the program the superclass built from the chosen sources. A failure
        // is only logged, and construction still goes on to set uniforms and register.
        if (!valid()) {
            Log.e("Maply", "Failed to initialize ramp stack shader.")
        }
        // Seven is the highest index of the eight-entry vals array in the bicubic program,
        // covering both textures' four channels. Only that program declares this uniform.
        setUniform("u_maxChannel", 7)
        // The bicubic filter multiplies texture coordinates by this value to reach texel units,
        // then scales them back by its reciprocal. A coordinate of 0.5 becomes texel 1024, and its
        // fractional part of 0 gives the weights (1,4,1,0). The texture size is assumed to be
        // 2048, and only the bicubic program declares this uniform.
        setUniform("u_texAtlasSize", 2048.0)
        // Registration happens last, after the uniforms are set, and uses the name given to the
        // superclass constructor.
        inControl.addShaderProgram(this, getName())
    }
}
