/*
 * Creates an offscreen texture scaled from the controller's frame size and registers it as a
 * render target. It then covers the whole screen with one rectangle in clip coordinates that draws
 * that texture through the given shader. Everything is created in the constructor, and shutdown
 * releases it on the same controller.
 */
package com.sysato.androidclient.content.maply

import com.mousebird.maply.ComponentObject
import com.mousebird.maply.MaplyBaseController
import com.mousebird.maply.MaplyTexture
import com.mousebird.maply.Point3d
import com.mousebird.maply.RenderTarget
import com.mousebird.maply.Shader
import com.mousebird.maply.Shape
import com.mousebird.maply.ShapeInfo
import com.mousebird.maply.ShapeRectangle
import java.util.ArrayList
import kotlin.math.roundToInt

class SimpleVariableTarget(
    control: MaplyBaseController,
    scale: Float,
    color: Int,
    drawPriority: Int,
    shader: Shader,
) {
    /**
     * Nullable so that shutdown can clear each resource. After shutdown, control is null and the
     * object must not be reused.
     */
    var control: MaplyBaseController? = null
    var renderTex: MaplyTexture? = null
    var renderTarget: RenderTarget? = null
    var compObj: ComponentObject? = null
    var scale = 0f
    var drawPriority = 0
    var color = 0
    var shader: Shader = shader

    init {
        this.control = control
        this.scale = scale
        this.color = color
        this.drawPriority = drawPriority
        val frameSize = control.frameSize
        // The texture size is the frame size times scale, rounded. For example, a 1080 by 1920
        // frame at scale 0.5 gives a 540 by 960 texture.
        val width = (frameSize.x * scale).roundToInt()
        val height = (frameSize.y * scale).roundToInt()
        renderTex = control.createTexture(width, height, null, MaplyBaseController.ThreadMode.ThreadCurrent)
        renderTarget = RenderTarget().also {
            it.texture = renderTex
        }
        // Registering the target lets the controller render into renderTex, which the rectangle
        // below then displays.
        control.addRenderTarget(renderTarget)
        // Rectangle covering the whole screen in clip coordinates, showing the render texture
        val shapeRect = ShapeRectangle().apply {
            setPoints(Point3d(-1.0, -1.0, 0.0), Point3d(1.0, 1.0, 0.0))
            setClipCoords(true)
            setTexture(renderTex)
        }
        val vecs = ArrayList<Shape?>()
        vecs.add(shapeRect)
        val shapeInfo = ShapeInfo().apply {
            setColor(color)
            setDrawPriority(drawPriority)
            setShader(shader)
            // Depth testing and writing are off, so the overlay is ordered by draw priority only
            // and does not hide geometry by depth.
            setZBufferRead(false)
            setZBufferWrite(false)
        }
        compObj = control.addShapes(vecs, shapeInfo, MaplyBaseController.ThreadMode.ThreadCurrent)
    }

    /**
     * Removes the shape, render target and texture in the reverse of their creation order. A
     * second call does nothing because control is already null.
     */
    fun shutdown() {
        control?.let {
            if (compObj != null) {
                it.removeObject(compObj, MaplyBaseController.ThreadMode.ThreadCurrent)
                compObj = null
            }
            if (renderTarget != null) {
                it.removeRenderTarget(renderTarget)
                renderTarget = null
            }
            if (renderTex != null) {
                it.removeTexture(renderTex, MaplyBaseController.ThreadMode.ThreadCurrent)
                renderTex = null
            }

            control = null
        }
    }
}
