/*
 * Builds a map shader that turns stacked per-pixel index values into colors through a color-ramp
 * bitmap. Two data textures supply up to eight channels, the r, g, b and a of each. The fragment
 * stage blends neighbouring channels by u_interpFrac, then uses the result as the horizontal
 * coordinate into the ramp. The constructor picks one of three fragment programs, attaches the
 * ramp texture, sets two constant uniforms and registers the program with the controller.
 */
package com.sysato.androidclient.content.maply.shader;

import android.graphics.Bitmap;
import android.util.Log;

import com.mousebird.maply.MaplyBaseController;
import com.mousebird.maply.Shader;

public class RampStackShader extends Shader {

	/**
	 * Passes texture coordinates through and multiplies the vertex color by u_fade, so fading
	 * scales all four color components, alpha included.
	 */
	private static final String VERTEX = "" +
					"uniform mat4  u_mvpMatrix;\n" +
					"uniform float u_fade;\n" +
					"\n" +
					"attribute vec3 a_position;\n" +
					"attribute vec2 a_texCoord0;\n" +
					"attribute vec4 a_color;\n" +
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
	 * Used when highPerformance is set. The cubic function returns B-spline weights scaled by 6,
	 * since w is 6 minus the other three. For example, cubic(0) gives n=(1,2,3,4), s=(1,8,27,64)
	 * and weights (1,4,1,0), which is why main divides by 6.0. filter2 does bicubic filtering with
	 * four bilinear fetches per texture, working in texel units. main then applies a cubic over
	 * time to four channel indices chosen by u_basem1 through u_base2.
	 */
	private static final String FRAGMENT_CUBIC = "" +
					"precision highp float;\n" +
					"\n" +
					"uniform sampler2D s_baseMap0;\n" +
					"uniform sampler2D s_baseMap1;\n" +
					"uniform sampler2D s_colorRamp;\n" +
					"\n" +
					"uniform int u_basem1;\n" +
					"uniform int u_base0;\n" +
					"uniform int u_base1;\n" +
					"uniform int u_base2;\n" +
					"uniform float u_interpFrac;\n" +
					"uniform int u_maxChannel;\n" +
					"uniform float u_texAtlasSize;\n" +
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
					"void filter2(sampler2D texture0, sampler2D texture1, vec2 texcoord, vec2 texscale, inout vec4 texRet[2])\n" +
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
					"    texRet[0] = mix(mix(sample3[0],sample2[0],sx),mix(sample1[0],sample0[0],sx),sy);\n" +
					"    texRet[1] = mix(mix(sample3[1],sample2[1],sx),mix(sample1[1],sample0[1],sx),sy);\n" +
					"}\n" +
					"\n" +
					"void main()\n" +
					"{\n" +
					"  vec4 baseIndex[2];\n" +
					"  filter2(s_baseMap0, s_baseMap1, v_texCoord0 * u_texAtlasSize, vec2(1.0/u_texAtlasSize,1.0/u_texAtlasSize), baseIndex);\n" +
					"\n" +
					"  vec4 cub = cubic(fract(u_interpFrac));\n" +
					"\n" +
					"  float vals[8];\n" +
					"  vals[0] = baseIndex[0].r;\n" +
					"  vals[1] = baseIndex[0].g;\n" +
					"  vals[2] = baseIndex[0].b;\n" +
					"  vals[3] = baseIndex[0].a;\n" +
					"  vals[4] = baseIndex[1].r;\n" +
					"  vals[5] = baseIndex[1].g;\n" +
					"  vals[6] = baseIndex[1].b;\n" +
					"  vals[7] = baseIndex[1].a;\n" +
					"\n" +
					"  float idx = (cub.x * vals[u_basem1] + cub.y * vals[u_base0] + cub.z * vals[u_base1] + cub.w * vals[u_base2])/6.0;\n" +
					"\n" +
					"  vec4 rampColor = texture2D(s_colorRamp, vec2(idx,0.5));\n" +
					"\n" +
					"  gl_FragColor = v_color * rampColor;\n" +
					"}\n";

	/**
	 * Plain linear blend. u_base0 picks a pair of adjacent channels among map0.rgba and map1.r.
	 * For example, u_base0=1 with u_interpFrac=0.25 gives idx = 0.75*g + 0.25*b. The ramp is
	 * sampled at row 0.5, its vertical middle.
	 */
	private static final String FRAGMENT =
					"precision lowp float;\n" +
									"\n" +
									"uniform sampler2D s_baseMap0;\n" +
									"uniform sampler2D s_baseMap1;\n" +
									"uniform sampler2D s_colorRamp;\n" +
									"uniform int u_base0;\n" +
									"uniform float u_interpFrac;\n" +
									"\n" +
									"varying vec2      v_texCoord0;\n" +
									"varying vec4      v_color;\n" +
									"\n" +
									"void main()\n" +
									"{\n" +
									"  vec4 baseIndex0 = texture2D(s_baseMap0, v_texCoord0);\n" +
									"  vec4 baseIndex1 = texture2D(s_baseMap1, v_texCoord0);\n" +
									" float valA,valB;\n" +
									" if (u_base0 == 0){" +
									"  valA = baseIndex0.r;\n" +
									"  valB = baseIndex0.g;\n" +
									"} else if (u_base0 == 1)\n{" +
									"  valA = baseIndex0.g;\n" +
									"  valB = baseIndex0.b;\n" +
									"} else if (u_base0 == 2)\n{" +
									"  valA = baseIndex0.b;\n" +
									"  valB = baseIndex0.a;\n" +
									"} else if (u_base0 == 3)\n{" +
									"  valA = baseIndex0.a;\n" +
									"  valB = baseIndex1.r;\n" +
									"}\n" +
									"\n" +
									"  float idx = mix(valA,valB,u_interpFrac);\n" +
									"  vec4 rampColor = texture2D(s_colorRamp, vec2(idx,0.5));\n" +
									"  gl_FragColor = v_color * rampColor;\n" +
									"}\n";

	/**
	 * Same channel pairing as FRAGMENT, but each color channel is divided by its own texture's
	 * alpha before blending, which reverses premultiplied color. Alpha channels themselves are
	 * used as read.
	 */
	private static final String FRAGMENT_ALPHA_FIX =
					"precision lowp float;\n" +
									"\n" +
									"uniform sampler2D s_baseMap0;\n" +
									"uniform sampler2D s_baseMap1;\n" +
									"uniform sampler2D s_colorRamp;\n" +
									"uniform int u_base0;\n" +
									"uniform float u_interpFrac;\n" +
									"\n" +
									"varying vec2      v_texCoord0;\n" +
									"varying vec4      v_color;\n" +
									"\n" +
									"void main()\n" +
									"{\n" +
									"  vec4 baseIndex0 = texture2D(s_baseMap0, v_texCoord0);\n" +
									"  vec4 baseIndex1 = texture2D(s_baseMap1, v_texCoord0);\n" +
									" float valA,valB;\n" +
									" float alpha0 = 1.0/baseIndex0.a;\n" +
									" float alpha1 = 1.0/baseIndex1.a;\n" +
									" if (u_base0 == 0){" +
									"  valA = baseIndex0.r * alpha0;\n" +
									"  valB = baseIndex0.g * alpha0;\n" +
									"} else if (u_base0 == 1)\n{" +
									"  valA = baseIndex0.g * alpha0;\n" +
									"  valB = baseIndex0.b * alpha0;\n" +
									"} else if (u_base0 == 2)\n{" +
									"  valA = baseIndex0.b * alpha0;\n" +
									"  valB = baseIndex0.a;\n" +
									"} else if (u_base0 == 3)\n{" +
									"  valA = baseIndex0.a;\n" +
									"  valB = baseIndex1.r * alpha1;\n" +
									"}\n" +
									"\n" +
									"  float idx = mix(valA,valB,u_interpFrac);\n" +
									"  vec4 rampColor = texture2D(s_colorRamp, vec2(idx,0.5));\n" +
									"  gl_FragColor = v_color * rampColor;\n" +
									"}\n";

	/**
	 * highPerformance takes precedence, so pngPreMultBug matters only when highPerformance is
	 * false. colorRamp may be null, in which case no ramp texture is bound here.
	 */
	public RampStackShader(MaplyBaseController inControl, Bitmap colorRamp, boolean highPerformance, boolean pngPreMultBug) {
		// The name given here is later passed back through getName() to register the program.
		super("WCOM Stacked Indexed Ramp Shader", VERTEX,
						highPerformance
										? FRAGMENT_CUBIC
										: pngPreMultBug
										? FRAGMENT_ALPHA_FIX
										: FRAGMENT,
						inControl);
		// The ramp bitmap becomes a controller texture, created on the calling thread, and is
		// bound to the s_colorRamp sampler that all three fragment programs read.
		if (colorRamp != null) {
			addTexture("s_colorRamp", inControl.addTexture(colorRamp, null, MaplyBaseController.ThreadMode.ThreadCurrent));
		}
		// A compile or link failure is only logged. Construction continues and the program is
		// still registered below.
		if (!valid()) {
			Log.e("Maply", "Failed to initialize ramp stack shader.");
		}

		// u_maxChannel is declared only in FRAGMENT_CUBIC, whose vals array holds eight entries,
		// indices 0 to 7.
		setUniform("u_maxChannel", 7);
		// Matches the scale in FRAGMENT_CUBIC's main. Coordinates are multiplied by this size to
		// reach texel space for filter2, then scaled back by 1/2048 when sampling, so sampling is
		// correct only for 2048-texel data textures.
		setUniform("u_texAtlasSize", 2048d);

		// Registration comes last, after the texture and uniforms have been attached to this
		// shader.
		inControl.addShaderProgram(this, getName());
	}

}
