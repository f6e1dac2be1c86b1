// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

import java.util.HashMap;
import java.util.Map;

/**
 * An OpenGL ES program by name. The stand-in compiles nothing: it keeps the sources, uniforms and textures it
 * is given, and is valid when it has a name and both sources.
 */
public class Shader {

    private final String name;
    private final String vertexSource;
    private final String fragmentSource;
    private final Map<String, Object> uniforms = new HashMap<>();
    private final Map<String, MaplyTexture> textures = new HashMap<>();

    public Shader(String name, String vertexSource, String fragmentSource, MaplyBaseController control) {
        this.name = name;
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public String getName() {
        return name;
    }

    public boolean valid() {
        return name != null && vertexSource != null && !vertexSource.isEmpty()
                && fragmentSource != null && !fragmentSource.isEmpty();
    }

    public boolean setUniform(String uniformName, double value) {
        uniforms.put(uniformName, value);
        return true;
    }

    public boolean setUniform(String uniformName, int value) {
        uniforms.put(uniformName, value);
        return true;
    }

    public void addTexture(String samplerName, MaplyTexture texture) {
        textures.put(samplerName, texture);
    }
}
