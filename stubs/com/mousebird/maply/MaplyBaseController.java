// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller's base: owns the view and what is added to the map. The stand-in's view is a plain View
 * that draws nothing; it keeps the layers, active objects and render targets it is given, and runs the
 * post-surface runnables once its view is attached.
 */
public class MaplyBaseController {

    public enum ThreadMode {
        ThreadCurrent, ThreadAny
    }

    /** Texture options. */
    public static class TextureSettings {
    }

    /** Size of the map view. */
    public static class Settings {
        public int width = 0;
        public int height = 0;
    }

    private final Activity activity;
    private final View contentView;
    private final List<Layer> layers = new ArrayList<>();
    private final List<ActiveObject> activeObjects = new ArrayList<>();
    private final List<RenderTarget> renderTargets = new ArrayList<>();
    private int perfInterval;

    public MaplyBaseController(Activity activity, Settings settings) {
        this.activity = activity;
        this.contentView = new View(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public View getContentView() {
        return contentView;
    }

    public Point2d getFrameSize() {
        return new Point2d(contentView.getWidth(), contentView.getHeight());
    }

    public void setPerfInterval(int perfInterval) {
        this.perfInterval = perfInterval;
    }

    public void addPostSurfaceRunnable(Runnable runnable) {
        contentView.post(runnable);
    }

    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public void removeLayer(Layer layer) {
        layers.remove(layer);
    }

    public void addActiveObject(ActiveObject activeObject) {
        activeObjects.add(activeObject);
    }

    public void addShaderProgram(Shader shader, String name) {
    }

    public MaplyTexture addTexture(Bitmap bitmap, TextureSettings settings, ThreadMode threadMode) {
        return new MaplyTexture();
    }

    public MaplyTexture createTexture(int width, int height, TextureSettings settings, ThreadMode threadMode) {
        return new MaplyTexture();
    }

    public void removeTexture(MaplyTexture texture, ThreadMode threadMode) {
    }

    public void addRenderTarget(RenderTarget renderTarget) {
        renderTargets.add(renderTarget);
    }

    public void removeRenderTarget(RenderTarget renderTarget) {
        renderTargets.remove(renderTarget);
    }

    public ComponentObject addShapes(List<Shape> shapes, ShapeInfo shapeInfo, ThreadMode threadMode) {
        return new ComponentObject();
    }

    public ComponentObject addScreenMarker(ScreenMarker marker, MarkerInfo markerInfo, ThreadMode threadMode) {
        return new ComponentObject();
    }

    public void removeObject(ComponentObject object, ThreadMode threadMode) {
    }

    public void shutdown() {
        layers.clear();
        activeObjects.clear();
        renderTargets.clear();
    }
}
