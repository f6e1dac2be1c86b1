// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/**
 * A paged image layer over a tile source. The stand-in keeps the settings it is given; it fetches and draws no
 * tile, so it reports no frame status.
 */
public class QuadImageTileLayer extends Layer implements QuadImageTileLayerInterface {

    public enum ImageFormat {
        MaplyImageIntRGBA, MaplyImage4Layer8Bit, MaplyImageUByteRed
    }

    public enum InterpType {
        Linear, Nearest
    }

    /** Loading state of each frame of the layer. */
    public static class FrameStatus {
        public boolean[] complete;
        public int[] tilesLoaded;
    }

    /** Where the layer gets its tiles. */
    public interface TileSource {

        int minZoom();

        int maxZoom();

        int pixelsPerSide();

        boolean validTile(MaplyTileID tileID, Mbr tileBounds);

        void startFetchForTile(QuadImageTileLayerInterface layer, MaplyTileID tileID, int frame);

        void clear(QuadImageTileLayerInterface layer);
    }

    private final MaplyBaseController controller;
    private final CoordSystem coordSystem;
    private final TileSource tileSource;
    private final LayerThread layerThread = new LayerThread();
    private int imageDepth = 1;
    private float currentImage;
    private ImageFormat imageFormat = ImageFormat.MaplyImageIntRGBA;
    private InterpType interpType = InterpType.Linear;
    private String shaderName;
    private RenderTarget renderTarget;
    private int drawPriority;
    private int borderTexel;
    private int textureAtlasSize;
    private int simultaneousFetches;
    private float animationPeriod;
    private float importanceScale = 1f;
    private boolean handleEdges = true;
    private boolean coverPoles = true;
    private boolean singleLevelLoading;
    private boolean useTargetZoomLevel;
    private int[] multiLevelLoads;

    public QuadImageTileLayer(MaplyBaseController controller, CoordSystem coordSystem, TileSource tileSource) {
        this.controller = controller;
        this.coordSystem = coordSystem;
        this.tileSource = tileSource;
    }

    @Override
    public LayerThread getLayerThread() {
        return layerThread;
    }

    @Override
    public void loadedTile(MaplyTileID tileID, int frame, MaplyImageTile imageTile) {
        // Nothing is drawn.
    }

    public FrameStatus getFrameStatus() {
        return null;
    }

    public int getImageDepth() {
        return imageDepth;
    }

    public void setImageDepth(int imageDepth) {
        this.imageDepth = imageDepth;
    }

    public void setCurrentImage(float currentImage, boolean updatePriorities) {
        this.currentImage = currentImage;
    }

    public void setImageFormat(ImageFormat imageFormat) {
        this.imageFormat = imageFormat;
    }

    public void setInterpType(InterpType interpType) {
        this.interpType = interpType;
    }

    public void setShaderName(String shaderName) {
        this.shaderName = shaderName;
    }

    public void setRenderTarget(RenderTarget renderTarget) {
        this.renderTarget = renderTarget;
    }

    public void setDrawPriority(int drawPriority) {
        this.drawPriority = drawPriority;
    }

    public void setBorderTexel(int borderTexel) {
        this.borderTexel = borderTexel;
    }

    public void setTextureAtlasSize(int textureAtlasSize) {
        this.textureAtlasSize = textureAtlasSize;
    }

    public void setSimultaneousFetches(int simultaneousFetches) {
        this.simultaneousFetches = simultaneousFetches;
    }

    public void setAnimationPeriod(float animationPeriod) {
        this.animationPeriod = animationPeriod;
    }

    public void setImportanceScale(float importanceScale) {
        this.importanceScale = importanceScale;
    }

    public void setHandleEdges(boolean handleEdges) {
        this.handleEdges = handleEdges;
    }

    public void setCoverPoles(boolean coverPoles) {
        this.coverPoles = coverPoles;
    }

    public void setSingleLevelLoading(boolean singleLevelLoading) {
        this.singleLevelLoading = singleLevelLoading;
    }

    public void setUseTargetZoomLevel(boolean useTargetZoomLevel) {
        this.useTargetZoomLevel = useTargetZoomLevel;
    }

    public void setMultiLevelLoads(int[] multiLevelLoads) {
        this.multiLevelLoads = multiLevelLoads;
    }
}
