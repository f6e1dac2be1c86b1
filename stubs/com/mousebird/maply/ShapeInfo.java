// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** How shapes are drawn. */
public class ShapeInfo {

    private int color;
    private int drawPriority;
    private Shader shader;
    private boolean zBufferRead;
    private boolean zBufferWrite;

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawPriority(int drawPriority) {
        this.drawPriority = drawPriority;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }

    public void setZBufferRead(boolean zBufferRead) {
        this.zBufferRead = zBufferRead;
    }

    public void setZBufferWrite(boolean zBufferWrite) {
        this.zBufferWrite = zBufferWrite;
    }
}
