/*
 * Builds a shader program that decodes stacked radar level codes into a rain/snow pair and blends
 * two time steps, writing rain to red and snow to green. Two packed textures supply the level
 * channels, and u_base0 selects which adjacent pair is read. The bicubic flag selects a GLSL ES
 * 3.00 pair that reads 16 exact texels and applies cubic B-spline weights. Otherwise an ES 2.0
 * pair blends four texels bilinearly. The init block sets the atlas-size uniforms and registers
 * the program with the controller.
 */
package com.sysato.androidclient.content.maply.shader

import android.util.Log
import com.mousebird.maply.MaplyBaseController
import com.mousebird.maply.Shader

/**
 * 混合降水 Shader
 * Shader for combining two indexed rain/snow stacked elements
 */
class ValueStackMixedShader(inControl: MaplyBaseController, bicubic: Boolean, pngPreMultBug: Boolean) :
    Shader("WCOM Stacked Indexed Mixed Value Shader", if (bicubic) VERTEX3 else VERTEX, if (bicubic) FRAGMENT_BICUBIC else FRAGMENT, inControl) {
    init {

        // A failed valid() check is only logged; the uniforms are still set and the program is
        // still registered.
        if (!valid()) {
            Log.e("Maply", "Failed to initialize ramp stack shader.")
        }
        setUniform("u_maxChannel", 7)
        // Both fragment shaders multiply v_texCoord0 by this to get texel units, e.g. 0.25 becomes
        // texel 512.0 with fraction 0. Textures of another size would place every sample at the
        // wrong texel.
        setUniform("u_texAtlasSize", 2048.0)

        inControl.addShaderProgram(this, name)
    }

    /**
     * In both fragment shaders u_base0 values 0 to 5 treat the r, g, b, a channels of s_baseMap0
     * and then those of s_baseMap1 as one run of eight. valA is channel u_base0 and valB the next
     * one, so u_base0 3 reads alpha of s_baseMap0 and red of s_baseMap1. valA feeds idx0 and valB
     * feeds idx1, and u_interpFrac blends these two results last.
     */
    companion object {
        /**
         * ES 2.0 vertex stage for the bilinear fragment shader; it passes the first texture
         * coordinate through and scales the colour by u_fade.
         */
        private val VERTEX = """uniform mat4  u_mvpMatrix;
uniform float u_fade;

attribute vec3 a_position;
attribute vec2 a_texCoord0;
attribute vec4 a_color;

varying vec2 v_texCoord0;
varying vec4 v_color;

void main()
{
    v_texCoord0 = a_texCoord0;
    v_color = a_color * u_fade;
    
    gl_Position = u_mvpMatrix * vec4(a_position,1.0);
}"""

        /**
         * Does the same work in GLSL ES 3.00 syntax, using in/out instead of attribute/varying. It
         * pairs with FRAGMENT_BICUBIC because both stages of a program must declare the same
         * language version, and texelFetchOffset exists only in 3.00.
         */
        private val VERTEX3 = """#version 300 es
uniform mat4  u_mvpMatrix;
uniform float u_fade;

in vec3 a_position;
in vec2 a_texCoord0;
in vec4 a_color;

out vec2 v_texCoord0;
out vec4 v_color;

void main()
{
    v_texCoord0 = a_texCoord0;
    v_color = a_color * u_fade;
    
    gl_Position = u_mvpMatrix * vec4(a_position,1.0);
}"""

        /**
         * extractVals takes a level v stored as v/17. Levels 2 to 11 go to red as (v-1.5)/6,
         * levels 12 and above go to green as (v-11.5)/6, a level from 0.5 to below 1.5 passes
         * through unchanged in red, and anything lower gives (0,0). For example, level 5 gives red
         * 0.583 and level 17 gives green 0.917. Each corner texel is decoded before the fx/fy
         * blend, which keeps rain and snow apart: a raw blend of 5 and 14 would give 9.5, which
         * would read as rain 1.333. Every fragment is written with alpha 1, including (0,0).
         */
        private val FRAGMENT = """        precision highp float;
        
        uniform sampler2D s_baseMap0;
        uniform sampler2D s_baseMap1;
        uniform int u_base0;
        //           uniform int u_base1;
        uniform float u_interpFrac;
        uniform float u_texAtlasSize;
        
        varying vec2      v_texCoord0;
        
        // Extract the rain and snow values as two channels
        // From: wettercom stacked radar samples document
        // 0 no data
        // 1 no precipitation
        // 2-7 intensity of liquid precip
        // 12-17 intensity of solid precip
        vec2 extractVals(float val)
        {
            vec2 ret = vec2(0.0,0.0);
            
            // TODO: Put these somewhere static
            float noPrec = 0.5;
            float numLevels = 17.0;   // Number of levels in the data
            float rainCutOff = 1.5;   // Anything above this is rain or snow
            float snowCutOff = 11.5;  // Above this is snow
            if (val >= rainCutOff/numLevels) {
                if (val >= snowCutOff/numLevels) {
                    // Scale to the full range to make the variable shader simpler
                    ret.y = (val * numLevels - snowCutOff) / 6.0;
                } else {
                    ret.x = (val * numLevels - rainCutOff) / 6.0;
                }
            } 
            else {
               if (val >= noPrec/numLevels) {
                  ret.x = val;
               }
            }
            
            return ret;
        }
        
        // Calculate the rain/snow values for the given point
        vec2 calcValues()
        {
            // We're assuming the input texture is marked as Nearest for lookup
            // With a more advanced version of OpenGL ES, this is simpler
            vec2 texScale = vec2(1.0/u_texAtlasSize,1.0/u_texAtlasSize);
            vec2 texCoord = v_texCoord0 * u_texAtlasSize;
            float fx = fract(texCoord.x);
            float fy = fract(texCoord.y);
            texCoord.x -= fx;  texCoord.y -= fy;

            // Pull in the texels from 4 points around our target
            vec4 srcPix0[4],srcPix1[4];
            srcPix0[0] = texture2D(s_baseMap0,(texCoord+vec2(0.0,0.0))*texScale);
            srcPix0[1] = texture2D(s_baseMap0,(texCoord+vec2(1.0,0.0))*texScale);
            srcPix0[2] = texture2D(s_baseMap0,(texCoord+vec2(1.0,1.0))*texScale);
            srcPix0[3] = texture2D(s_baseMap0,(texCoord+vec2(0.0,1.0))*texScale);
            srcPix1[0] = texture2D(s_baseMap1,(texCoord+vec2(0.0,0.0))*texScale);
            srcPix1[1] = texture2D(s_baseMap1,(texCoord+vec2(1.0,0.0))*texScale);
            srcPix1[2] = texture2D(s_baseMap1,(texCoord+vec2(1.0,1.0))*texScale);
            srcPix1[3] = texture2D(s_baseMap1,(texCoord+vec2(0.0,1.0))*texScale);
            
            // Pull the "raw" values out of the appropriate channels for each sample
            // Then convert to the two channel version (rain | snow)
            vec2 idx0[4],idx1[4];
            for (int ii=0;ii<4;ii++) {
                float valA,valB;
                if (u_base0 == 0) {
                    valA = srcPix0[ii].r;
                    valB = srcPix0[ii].g;
                } else if (u_base0 == 1) {
                    valA = srcPix0[ii].g;
                    valB = srcPix0[ii].b;
                } else if (u_base0 == 2) {
                    valA = srcPix0[ii].b;
                    valB = srcPix0[ii].a;
                } else if (u_base0 == 3) {
                    valA = srcPix0[ii].a;
                    valB = srcPix1[ii].r;
                } else if (u_base0 == 4) {
                    valA = srcPix1[ii].r;
                    valB = srcPix1[ii].g;
                } else if (u_base0 == 5) {
                    valA = srcPix1[ii].g;
                    valB = srcPix1[ii].b;
                }
                idx0[ii] = extractVals(valA);
                idx1[ii] = extractVals(valB);
            }

            // Run a bilinear interpolation here, on each sample separately
            vec2 val[2];
            vec2 bot = mix(idx0[0],idx0[1],fx);
            vec2 top = mix(idx0[3],idx0[2],fx);
            val[0] = mix(bot,top,fy);
            bot = mix(idx1[0],idx1[1],fx);
            top = mix(idx1[3],idx1[2],fx);
            val[1] = mix(bot,top,fy);
            
            // Note: Turn this on to figure out where we think the pixels are
//            if (fx < 0.1 && fy < 0.1)
//                return vec2(0.0,0.0);
            
            // Mix the values with time
            return mix(val[0],val[1],u_interpFrac);
        }
        
        
        void main()
        {
            vec2 idx = calcValues();
            
            gl_FragColor = vec4(idx,0.0,1.0);
        }"""

        /**
         * cubic returns uniform cubic B-spline weights for texels at offsets -1, 0, 1 and 2, and
         * these weights sum to 1. At fx 0 they are (1/6, 2/3, 1/6, 0), so the result is smoothed
         * even exactly on a texel. fetchValues stores the 4x4 neighbourhood row by row as
         * pix[row*4+col], which is the order the horizontal pass and then the vertical pass
         * expect. texelFetchOffset reads exact texels regardless of the sampler's filter, and
         * ivec2() truncates, which equals floor for non-negative coordinates.
         */
        private val FRAGMENT_BICUBIC = """        #version 300 es
        precision highp float;
        
        uniform sampler2D s_baseMap0;
        uniform sampler2D s_baseMap1;
        uniform int u_base0;
        //           uniform int u_base1;
        uniform float u_interpFrac;
        uniform float u_texAtlasSize;
        
        in vec2      v_texCoord0;
        out vec4     fragColor;

        // Cubic coefficients for an offset passed in
        vec4 cubic(float v)
        {
            vec4 n = vec4(1.0, 2.0, 3.0, 4.0) - v;
            vec4 s = n * n * n;
            float x = s.x;
            float y = s.y - 4.0 * s.x;
            float z = s.z - 4.0 * s.y + 6.0 * s.x;
            float w = 6.0 - x - y - z;
            return vec4(x, y, z, w)/6.0;
        }
        
        // Extract the rain and snow values as two channels
        // From: wettercom stacked radar samples document
        // 0 no data
        // 1 no precipitation
        // 2-7 intensity of liquid precip
        // 12-17 intensity of solid precip
        vec2 extractVals(float val)
        {
            vec2 ret = vec2(0.0,0.0);
            
            // TODO: Put these somewhere static
            float noPrec = 0.5;
            float numLevels = 17.0;   // Number of levels in the data
            float rainCutOff = 1.5;   // Anything above this is rain or snow
            float snowCutOff = 11.5;  // Above this is snow
            if (val >= rainCutOff/numLevels) {
                if (val >= snowCutOff/numLevels) {
                    // Scale to the full range to make the variable shader simpler
                    ret.y = (val * numLevels - snowCutOff) / 6.0;
                } else {
                    ret.x = (val * numLevels - rainCutOff) / 6.0;
                }
            } 
            else {
               if (val >= noPrec/numLevels) {
                  ret.x = val;
               }
            }
            
            return ret;
        }
        
        struct BunchOTexels {
            vec4 pix[16];
        };
        
        // Fetch 16 values around a texel
        void fetchValues(sampler2D baseMap,ivec2 texCoord, inout BunchOTexels tex)
        {
            tex.pix[0*4+0] = texelFetchOffset(baseMap,texCoord,0,ivec2(-1,-1));
            tex.pix[0*4+1] = texelFetchOffset(baseMap,texCoord,0,ivec2(0,-1));
            tex.pix[0*4+2] = texelFetchOffset(baseMap,texCoord,0,ivec2(1,-1));
            tex.pix[0*4+3] = texelFetchOffset(baseMap,texCoord,0,ivec2(2,-1));

            tex.pix[1*4+0] = texelFetchOffset(baseMap,texCoord,0,ivec2(-1,0));
            tex.pix[1*4+1] = texelFetchOffset(baseMap,texCoord,0,ivec2(0,0));
            tex.pix[1*4+2] = texelFetchOffset(baseMap,texCoord,0,ivec2(1,0));
            tex.pix[1*4+3] = texelFetchOffset(baseMap,texCoord,0,ivec2(2,0));

            tex.pix[2*4+0] = texelFetchOffset(baseMap,texCoord,0,ivec2(-1,1));
            tex.pix[2*4+1] = texelFetchOffset(baseMap,texCoord,0,ivec2(0,1));
            tex.pix[2*4+2] = texelFetchOffset(baseMap,texCoord,0,ivec2(1,1));
            tex.pix[2*4+3] = texelFetchOffset(baseMap,texCoord,0,ivec2(2,1));

            tex.pix[3*4+0] = texelFetchOffset(baseMap,texCoord,0,ivec2(-1,2));
            tex.pix[3*4+1] = texelFetchOffset(baseMap,texCoord,0,ivec2(0,2));
            tex.pix[3*4+2] = texelFetchOffset(baseMap,texCoord,0,ivec2(1,2));
            tex.pix[3*4+3] = texelFetchOffset(baseMap,texCoord,0,ivec2(2,2));
        }
        
        // Calculate the rain/snow values for the given point
        vec2 calcValues()
        {
            // We're assuming the input texture is marked as Nearest for lookup
            // With a more advanced version of OpenGL ES, this is simpler
            vec2 texScale = vec2(1.0/u_texAtlasSize,1.0/u_texAtlasSize);
            vec2 texCoordScaled = v_texCoord0 * u_texAtlasSize;
            float fx = fract(texCoordScaled.x);
            float fy = fract(texCoordScaled.y);
            ivec2 texCoord = ivec2(texCoordScaled);
            
            vec4 xcubic = cubic(fx);
            vec4 ycubic = cubic(fy);

            // Pull in the texels from 16(!) points around our target
            BunchOTexels srcPix0,srcPix1;
            fetchValues(s_baseMap0,texCoord,srcPix0);
            fetchValues(s_baseMap1,texCoord,srcPix1);
            
            // Pull the "raw" values out of the appropriate channels for each sample
            // Then convert to the two channel version (rain | snow)
            vec2 idx0[16],idx1[16];
            for (int ii=0;ii<16;ii++) {
                float valA,valB;
                if (u_base0 == 0) {
                    valA = srcPix0.pix[ii].r;
                    valB = srcPix0.pix[ii].g;
                } else if (u_base0 == 1) {
                    valA = srcPix0.pix[ii].g;
                    valB = srcPix0.pix[ii].b;
                } else if (u_base0 == 2) {
                    valA = srcPix0.pix[ii].b;
                    valB = srcPix0.pix[ii].a;
                } else if (u_base0 == 3) {
                    valA = srcPix0.pix[ii].a;
                    valB = srcPix1.pix[ii].r;
                } else if (u_base0 == 4) {
                    valA = srcPix1.pix[ii].r;
                    valB = srcPix1.pix[ii].g;
                } else if (u_base0 == 5) {
                    valA = srcPix1.pix[ii].g;
                    valB = srcPix1.pix[ii].b;
                }
                idx0[ii] = extractVals(valA);
                idx1[ii] = extractVals(valB);
            }

            // Interpolate horizontally for each sample
            vec2 spl0[4],spl1[4];
            for (int yy=0;yy<4;yy++) {
                int yyOff = 4*yy;
                spl0[yy] = xcubic.x * idx0[yyOff+0] + xcubic.y * idx0[yyOff+1]
                                + xcubic.z * idx0[yyOff+2] + xcubic.w * idx0[yyOff+3];
                spl1[yy] = xcubic.x * idx1[yyOff+0] + xcubic.y * idx1[yyOff+1]
                                + xcubic.z * idx1[yyOff+2] + xcubic.w * idx1[yyOff+3];
            }
            // Then interpolate those samples vertically
            vec2 val0,val1;
            val0 = ycubic.x * spl0[0] + ycubic.y * spl0[1] + ycubic.z * spl0[2] + ycubic.w * spl0[3];
            val1 = ycubic.x * spl1[0] + ycubic.y * spl1[1] + ycubic.z * spl1[2] + ycubic.w * spl1[3];
 
            // Note: Turn this on to figure out where we think the pixels are
//            if (fx < 0.1 && fy < 0.1)
//                return vec2(0.0,0.0);
            
            // Mix the values with time
            return mix(val0,val1,u_interpFrac);
        }
        
        
        void main()
        {
            vec2 idx = calcValues();
            
            fragColor = vec4(idx,0.0,1.0);
        }"""
    }
}
