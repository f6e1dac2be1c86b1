/*
 * Builds a two-texture blend shader for the Maply map controller and registers it with that
 * controller as soon as it is built. The vertex stage only passes through texture coordinates and
 * a fade-scaled vertex colour. One of two fragment stages is picked at construction: a plain
 * per-pixel sample of both textures, or a smoother cubic-filtered one. Both stages blend the two
 * samples by u_interp and multiply the result by the vertex colour.
 */
package com.sysato.androidclient.content.maply.shader;

import com.mousebird.maply.MaplyBaseController;
import com.mousebird.maply.Shader;

/**
 * This shader implements a dissolve between two different textures.
 * The two textures are blended by a u_interp value.
 */
public class RegularShader extends Shader
{

    /**
     * Vertex source: projects each position with u_mvpMatrix and multiplies a_color by u_fade, so
     * a u_fade of 0 makes the output colour fully transparent black.
     */
    private static final String VERTEX = "uniform mat4  u_mvpMatrix;\n" +
            "uniform float u_fade;\n" +
            "uniform float u_interp;\n" +
            "\n" +
            "attribute vec3 a_position;\n" +
            "attribute vec2 a_texCoord0;\n" +
            "attribute vec2 a_texCoord1;\n" +
            "attribute vec4 a_color;\n" +
            "attribute vec3 a_normal;\n" +
            "\n" +
            "varying vec2 v_texCoord0;\n" +
            "varying vec4 v_color;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "   v_texCoord0 = a_texCoord0;\n" +
            "   v_color = a_color * u_fade;\n" +
            "\n" +
            "   gl_Position = u_mvpMatrix * vec4(a_position,1.0);\n" +
            "}\n";


    /**
     * Fragment source for the default path: one texture2D lookup per base map at the same
     * coordinate, using the sampler's own filtering, at mediump precision.
     */
    private static final String FRAGMENT = "precision mediump float;\n" +
            "\n" +
            "uniform sampler2D s_baseMap0;\n" +
            "uniform sampler2D s_baseMap1;\n" +
            "uniform sampler2D s_colorRamp;\n" +
            "uniform float u_interp;\n" +
            "\n" +
            "varying vec2      v_texCoord0;\n" +
            "varying vec4      v_color;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "  vec4 color0 = texture2D(s_baseMap0, v_texCoord0);\n" +
            "  vec4 color1 = texture2D(s_baseMap1, v_texCoord0);\n" +
            "  vec4 texColor = mix(color0,color1,u_interp);\n" +
            "\n" +
            "  gl_FragColor = v_color * texColor;\n" +
            "}\n";

    /**
     * Fragment source for the high-performance path: filter2 gets a cubic-weighted result from
     * four bilinear lookups per texture, not sixteen point lookups. Texture coordinates are scaled
     * to a 2048-texel grid and then scaled back by 1/2048. cubic(v) returns weights that sum to 6;
     * for v = 0, n = (1,2,3,4), s = (1,8,27,64), which gives (1, 4, 1, 0). The sampling offsets
     * and the sx/sy mix factors are taken from these weights. Highp precision is requested for
     * this path.
     */
    private static final String FRAGMENT_CUBIC = "precision highp float;\n" +
            "\n" +
            "uniform sampler2D s_baseMap0;\n" +
            "uniform sampler2D s_baseMap1;\n" +
            "uniform sampler2D s_colorRamp;\n" +
            "uniform float u_interp;\n" +
            "\n" +
            "varying vec2      v_texCoord0;\n" +
            "varying vec4      v_color;\n" +
            "\n" +
            "vec4 cubic(float v)\n" +
            "{\n" +
            "    vec4 n = vec4(1.0, 2.0, 3.0, 4.0) - v;\n" +
            "    vec4 s = n * n * n;\n" +
            "    float x = s.x;\n" +
            "    float y = s.y - 4.0 * s.x;\n" +
            "    float z = s.z - 4.0 * s.y + 6.0 * s.x;\n" +
            "    float w = 6.0 - x - y - z;\n" +
            "    return vec4(x, y, z, w);\n" +
            "}\n" +
            "\n" +
            "void filter2(sampler2D texture0, sampler2D texture1, vec2 texcoord, vec2 texscale, inout vec4 ret[2])\n" +
            "{\n" +
            "    float fx = fract(texcoord.x);\n" +
            "    float fy = fract(texcoord.y);\n" +
            "    texcoord.x -= fx;\n" +
            "    texcoord.y -= fy;\n" +
            "\n" +
            "    vec4 xcubic = cubic(fx);\n" +
            "    vec4 ycubic = cubic(fy);\n" +
            "\n" +
            "    vec4 c = vec4(texcoord.x - 0.5, texcoord.x + 1.5, texcoord.y - 0.5, texcoord.y + 1.5);\n" +
            "    vec4 s = vec4(xcubic.x + xcubic.y, xcubic.z + xcubic.w, ycubic.x + ycubic.y, ycubic.z + ycubic.w);\n" +
            "    vec4 offset = c + vec4(xcubic.y, xcubic.w, ycubic.y, ycubic.w) / s;\n" +
            "\n" +
            "    vec4 sample0[2],sample1[2],sample2[2],sample3[2];\n" +
            "    sample0[0] = texture2D(texture0, vec2(offset.x, offset.z) * texscale);\n" +
            "    sample1[0] = texture2D(texture0, vec2(offset.y, offset.z) * texscale);\n" +
            "    sample2[0] = texture2D(texture0, vec2(offset.x, offset.w) * texscale);\n" +
            "    sample3[0] = texture2D(texture0, vec2(offset.y, offset.w) * texscale);\n" +
            "    sample0[1] = texture2D(texture1, vec2(offset.x, offset.z) * texscale);\n" +
            "    sample1[1] = texture2D(texture1, vec2(offset.y, offset.z) * texscale);\n" +
            "    sample2[1] = texture2D(texture1, vec2(offset.x, offset.w) * texscale);\n" +
            "    sample3[1] = texture2D(texture1, vec2(offset.y, offset.w) * texscale);\n" +
            "\n" +
            "    float sx = s.x / (s.x + s.y);\n" +
            "    float sy = s.z / (s.z + s.w);\n" +
            "\n" +
            "    ret[0] = mix(\n" +
            "               mix(sample3[0], sample2[0], sx),\n" +
            "               mix(sample1[0], sample0[0], sx), sy);\n" +
            "\n" +
            "    ret[1] = mix(\n" +
            "               mix(sample3[1], sample2[1], sx),\n" +
            "               mix(sample1[1], sample0[1], sx), sy);\n" +
            "}\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "  vec4 texVals[2];\n" +
            "  filter2(s_baseMap0, s_baseMap1, v_texCoord0 * 2048.0, vec2(1.0/2048.0,1.0/2048.0), texVals);\n" +
            "\n" +
            "  vec4 texColor = mix(texVals[0],texVals[1],u_interp);\n" +
            "\n" +
            "  gl_FragColor = v_color * texColor;\n" +
            "}\n";



    /**
     * highPerformance chooses the cubic fragment source over the plain one, and both share the
     * same vertex source.
     */
    public RegularShader(MaplyBaseController inControl, boolean highPerformance)
    {
        super("WCOM Regular Shader",VERTEX,(highPerformance ? FRAGMENT_CUBIC : FRAGMENT),inControl);
        // Registers this program with the controller under the name passed to the superclass, so
        // the controller holds it from construction on.
        inControl.addShaderProgram(this, getName());
    }
}
