/*
 * Builds a Maply shader program that draws a grayscale image from the alpha channel of two
 * textures, blended by u_interp, and registers it with the controller when constructed. The
 * bicubic flag chooses only the fragment source, and both variants share one vertex shader. In the
 * bicubic variant each texture is read at four points placed between texels at c + w/s. Those
 * reads combine two texels per axis only if the textures are sampled with linear filtering, and
 * the texture coordinates are assumed to span 2048 texels.
 */
package com.sysato.androidclient.content.maply.shader

import com.mousebird.maply.MaplyBaseController
import com.mousebird.maply.Shader

/**
 * Simple indexed shader that looks up grayscale values in a texture.
 */
class ValueShader(inControl: MaplyBaseController, bicubic: Boolean) :
    Shader("WCOM Indexed Value Shader", VERTEX, if (bicubic) FRAGMENT_CUBIC else FRAGMENT, inControl) {
    companion object {

        /**
         * Passes both texture coordinates through and scales the vertex colour by u_fade; neither
         * fragment source uses v_color's value.
         */
        private val VERTEX = """uniform mat4  u_mvpMatrix;
uniform float u_fade;
uniform float u_interp;

attribute vec3 a_position;
attribute vec2 a_texCoord0;
attribute vec2 a_texCoord1;
attribute vec4 a_color;
attribute vec3 a_normal;

varying vec2 v_texCoord0;
varying vec2 v_texCoord1;
varying vec4 v_color;

void main()
{
    v_texCoord0 = a_texCoord0;
    v_texCoord1 = a_texCoord1;
    v_color = a_color * u_fade;

    gl_Position = u_mvpMatrix * vec4(a_position,1.0);
}"""

        /**
         * Blends the two alpha samples linearly: 0.2 and 0.6 at u_interp 0.25 give 0.15 + 0.15 =
         * 0.3, drawn as (0.3, 0.3, 0.3, 1). A pixel is discarded only when the blend is exactly
         * 0.0, so a 0 in one texture still fades in as u_interp moves toward the other.
         */
        private val FRAGMENT = """precision mediump float;

uniform sampler2D s_baseMap0;
uniform sampler2D s_baseMap1;
uniform float u_interp;

varying vec2      v_texCoord0;
varying vec2      v_texCoord1;

void main()
{
    float baseIndex0 = texture2D(s_baseMap0, v_texCoord0).a;
    float baseIndex1 = texture2D(s_baseMap1, v_texCoord1).a;
    float idx = mix(baseIndex0,baseIndex1,u_interp);
    // Note: Needs to be a parameter
    if (idx == 0.0)
        discard;

    gl_FragColor = vec4(idx,idx,idx,1.0);;
}"""

        /**
         * 双三次插值
         */
        private val FRAGMENT_CUBIC = """precision highp float;

uniform sampler2D s_baseMap0;
uniform sampler2D s_baseMap1;
uniform sampler2D s_colorRamp;
uniform float u_interp;

varying vec2      v_texCoord0;
varying vec4      v_color;

vec4 cubic(float v)
{
    vec4 n = vec4(1.0, 2.0, 3.0, 4.0) - v;
    vec4 s = n * n * n;
    float x = s.x;
    float y = s.y - 4.0 * s.x;
    float z = s.z - 4.0 * s.y + 6.0 * s.x;
    float w = 6.0 - x - y - z;
    return vec4(x, y, z, w);
}
vec2 filter2(sampler2D texture0, sampler2D texture1, vec2 texcoord, vec2 texscale)
{
    float fx = fract(texcoord.x);
    float fy = fract(texcoord.y);
    texcoord.x -= fx;
    texcoord.y -= fy;

    vec4 xcubic = cubic(fx);
    vec4 ycubic = cubic(fy);

    vec4 c = vec4(texcoord.x - 0.5, texcoord.x + 1.5, texcoord.y - 0.5, texcoord.y + 1.5);
    vec4 s = vec4(xcubic.x + xcubic.y, xcubic.z + xcubic.w, ycubic.x + ycubic.y, ycubic.z + ycubic.w);
    vec4 offset = c + vec4(xcubic.y, xcubic.w, ycubic.y, ycubic.w) / s;

    vec2 sample0,sample1,sample2,sample3;
    sample0.x = texture2D(texture0, vec2(offset.x, offset.z) * texscale).a;
    sample1.x = texture2D(texture0, vec2(offset.y, offset.z) * texscale).a;
    sample2.x = texture2D(texture0, vec2(offset.x, offset.w) * texscale).a;
    sample3.x = texture2D(texture0, vec2(offset.y, offset.w) * texscale).a;
    sample0.y = texture2D(texture1, vec2(offset.x, offset.z) * texscale).a;
    sample1.y = texture2D(texture1, vec2(offset.y, offset.z) * texscale).a;
    sample2.y = texture2D(texture1, vec2(offset.x, offset.w) * texscale).a;
    sample3.y = texture2D(texture1, vec2(offset.y, offset.w) * texscale).a;

    float sx = s.x / (s.x + s.y);
    float sy = s.z / (s.z + s.w);

    return mix(
               mix(sample3, sample2, sx),
               mix(sample1, sample0, sx), sy);
}

void main()
{
    vec2 baseIndex = filter2(s_baseMap0, s_baseMap1, v_texCoord0 * 2048.0, vec2(1.0/2048.0,1.0/2048.0));
    
    float idx = mix(baseIndex.x,baseIndex.y,u_interp);
    // Note: Needs to be a parameter
    if (idx == 0.0)
        discard;
    
    gl_FragColor = vec4(idx,idx,idx,1.0);
}"""
    }

    init {
        // Runs after the superclass constructor has received the selected sources, so every
        // instance is registered under the name passed to Shader.
        inControl.addShaderProgram(this, name)
    }
}
