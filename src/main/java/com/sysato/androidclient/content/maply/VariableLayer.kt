/*
 * Drives an animated, time-stepped overlay on a Maply map. start() turns each timestep of the
 * container's first run into a remote tile source, multiplexes them into one quad image tile layer
 * whose image depth is the number of sources, and picks shaders by the product's tile data type.
 * An ActiveAnimator registered with the controller maps wall-clock time onto the
 * startTime..endTime window, and updateShaderValues turns that 0..1 position into a current image
 * plus channel indices and a blend fraction set as shader uniforms. stop() tears these down again;
 * startAnimation and stopAnimation only toggle the animator, which exists only after start() got
 * that far.
 */
package com.sysato.androidclient.content.maply

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import com.mousebird.maply.ActiveObject
import com.mousebird.maply.CoordSystem
import com.mousebird.maply.Mbr
import com.mousebird.maply.MultiplexTileSource
import com.mousebird.maply.Point2d
import com.mousebird.maply.Point3d
import com.mousebird.maply.Proj4CoordSystem
import com.mousebird.maply.QuadImageTileLayer
import com.mousebird.maply.RemoteTileInfo
import com.mousebird.maply.Shader
import com.mousebird.maply.SphericalMercatorCoordSystem
import com.sysato.androidclient.content.maply.rwds.TileStatusContainer
import com.sysato.androidclient.content.maply.rwds.Timestep
import com.sysato.androidclient.content.maply.shader.RegularShader
import com.sysato.androidclient.content.maply.shader.ValueShader
import com.sysato.androidclient.content.maply.shader.ValueStackMixedShader
import com.sysato.androidclient.content.maply.shader.ValueStackShader
import com.sysato.androidclient.content.maply.shader.VariableMixedShader
import com.sysato.androidclient.content.maply.shader.VariableShader
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import java.io.File
import java.lang.ref.WeakReference
import java.util.Date
import java.util.GregorianCalendar

import timber.log.Timber

class VariableLayer(
    control: MaplyController,
    private val tileStatusContainer: TileStatusContainer,
    mapProduct: MaplyProduct
) {
    private val maplyProduct: MaplyProduct = mapProduct
    private var startTime: Double = 0.toDouble()
    private var curTime: Double = 0.toDouble()
    private var endTime: Double = 0.toDouble()
    private val ANIMATION_BUFFER = 0.01
    /**
     * Held weakly so this layer does not keep the controller alive; start() bails out before
     * building any layer once this is empty, which includes every call after stop().
     */
    var control: WeakReference<MaplyController>
    private var tileLayer: QuadImageTileLayer? = null
    private var shader: Shader? = null
    private var varTarget: SimpleVariableTarget? = null
    private var activeAnimator: ActiveAnimator? = null
    /**
     * curFrame and lastFrame start at different values so hasChanges() reports true until the
     * animator has pushed a first frame.
     */
    private var curFrame = -1.0
    private var lastFrame = -2.0
    /**
     * -1 marks "not yet known"; start() fills it from the first timestep that yields a tile
     * source.
     */
    private var stepFramesPerImage: Int = 0
    var framesCount: Int = 0

    /**
     * StackedRaw data carries four frames per image (see framesPerImage), so its slice count is
     * the run count times four; runs must not be null here.
     */
    val numTimeSlices: Int
        get() = if (maplyProduct.tileDataType == MaplyProduct.TileDataType.StackedRaw) {
            tileStatusContainer.runs!!
                .size * 4
        } else {
            tileStatusContainer.runs!!
                .size
        }

    /**
     * Counts timesteps of the first run only and throws if there is no run.
     */
    val numSources: Int
        get() = tileStatusContainer.runs!![0].timesteps!!.size

    val numImages: Int
        get() = if (tileLayer == null) {
            0
        } else tileLayer!!.imageDepth

    val framesPerImage: Int
        get() = if (maplyProduct.tileDataType == MaplyProduct.TileDataType.StackedRaw) 4 else 1

    private var coordSystem: CoordSystem? = null
    var badPNGDecoder: Boolean = false
    /**
     * Zero or negative means no limit; a positive value caps how many tile sources start()
     * collects.
     */
    var maxSlices = -1
    /**
     * Sub-timestep count of the last timestep start() visited, whether or not it produced a tile
     * source; updateShaderValues uses it to cap channel indices on the last two images.
     */
    private var lastSourceCount = 0

    var backedOutShader = false

    /**
     * Stored internally as seconds in a Double; setting it takes effect at the animator's next
     * update even while not animating, which also moves the animation's resume point.
     */
    var currentTime: Date
        get() = Date((curTime * 1000.0).toLong())
        set(time) {
            curTime = time.time / 1000.0
        }

    /**
     * The end date is one timestep past the last image, as computed in start().
     */
    val timeRange: Array<Date>?
        get() = arrayOf(Date((startTime * 1000.0).toLong()), Date((endTime * 1000.0).toLong()))

    val frameStatus: QuadImageTileLayer.FrameStatus?
        get() = tileLayer?.frameStatus

    init {

        this.control = WeakReference(control)
    }

    fun stop() {
        val control = this.control.get() ?: return
        if (tileLayer == null) {
            return
        }

        // Layer, animator and render target are removed in that order; the null check above means
        // none of them is touched when start() never created a layer.
        control.removeLayer(tileLayer)
        tileLayer = null

        if (activeAnimator != null) {
            control.removeActiveObject(activeAnimator)
            activeAnimator = null
        }

        if (varTarget != null) {
            varTarget!!.shutdown()
            varTarget = null
        }

        shader = null
        this.control.clear()
        shader = null
    }

    /**
     * Returns null when the timestep has no URL for this data type, so start() skips it. A
     * container whose min and max zoom match gets a WetterRemoteTileInfo without a zoom range;
     * otherwise the range is passed through.
     */
    private fun createTileInfoFromTimestep(
        tileStatusContainer: TileStatusContainer,
        mapProduct: MaplyProduct,
        step: Timestep
    ): RemoteTileInfo? {
        val pattern = step.getUrl(mapProduct.tileDataType)

        if (pattern == null) {
            return null
        }

        val url = tileStatusContainer.baseUrl + "/" + pattern

        return if (tileStatusContainer.bounds!!.minZoomlevel == tileStatusContainer.bounds!!.maxZoomlevel) {
            WetterRemoteTileInfo(url, null)
        } else {
            RemoteTileInfo(
                url,
                null,
                tileStatusContainer.bounds!!.minZoomlevel,
                tileStatusContainer.bounds!!.maxZoomlevel
            )
        }
    }

    /**
     * Requires tileStatusContainer.runs to be non-null. Counters are reset first so repeated calls
     * do not accumulate.
     */
    fun start() {
        framesCount = 0
        stepFramesPerImage = -1
        lastSourceCount = 0
        val tileStatusContainer = tileStatusContainer
        val tileinfos = mutableListOf<RemoteTileInfo>()

        if (tileStatusContainer.runs!!.size > 0) {
            for (step in tileStatusContainer.runs!![0].timesteps!!) {
                val tileinfo =
                    createTileInfoFromTimestep(tileStatusContainer, maplyProduct, step)
                // Updated before the null check, so a trailing timestep without a URL still sets
                // this count.
                lastSourceCount = step.timesteps!!.size

                if (tileinfo != null) {
                    tileinfos.add(tileinfo)
                    // framesCount sums the sub-timesteps of accepted timesteps only.
                    framesCount += step.timesteps!!.size

                    if (stepFramesPerImage == -1) // Checking the count of frames per image. Parallel the step count is everywhere the same.
                    {
                        if (step.timesteps != null && step.timesteps!!.size > 0) {
                            stepFramesPerImage = step.timesteps!!.size
                        } else {
                            stepFramesPerImage = 1
                        }
                    }

                    // Optional limit on the number of slices
                    if (maxSlices > 0 && tileinfos.size >= maxSlices)
                        // The check runs after adding, so with maxSlices = 3 the loop ends as soon
                        // as three sources are held.
                        break
                }
            }
        }

        // We could get in a situation with no images
        if (tileinfos.size == 0) {
            return
        }

        // Figure out start and end times
        val timesteps = tileStatusContainer.runs!![0].timesteps ?: return
        // At least two timesteps are needed to derive the step length used for endTime.
        if (timesteps.size < 2) {
            return
        }
        val startDate = timesteps[0].getDateForImageFraction(0f)!!
        val nextDate = timesteps[1].getDateForImageFraction(0f)!!
        val lastDate = timesteps.last().getDateForImageFraction(0f)!!
        startTime = startDate.time / 1000.0
        // Stop time is the time stamp of the last layer, plus the time for a single offset
        val useDate = Date(lastDate.time + (nextDate.time - startDate.time))
        endTime = useDate.time / 1000.0

        curTime = startTime

        badPNGDecoder = false
        // Make sure the decoder can handle alpha
        try {
            // Only checks by reflection that BitmapFactory.Options has an inPremultiplied field;
            // if the lookup throws, badPNGDecoder is passed to the value stack shaders below.
            BitmapFactory.Options().javaClass.getField("inPremultiplied")
        } catch (ex: Exception) {
            badPNGDecoder = true
            Timber.e(ex, "Error in initWithRWDSData()")
        }

        // StackedRaw tiles use a Proj4 Mercator system bounded by the container's ll/ur corners,
        // converted from degrees to radians before projecting; all other types use the default
        // spherical Mercator system.
        coordSystem = if (maplyProduct.tileDataType == MaplyProduct.TileDataType.StackedRaw) {
            val latlonSystem =
                Proj4CoordSystem("+proj=merc +a=6378137 +b=6378137 +lat_ts=0.0 +lon_0=0.0 +x_0=0.0 +y_0=0 +k=1.0 +units=m +nadgrids=@null +wktext  +no_defs")
            coordSystem = latlonSystem
            // Set the extents so the globe library can stick it in the right place
            val bounds = tileStatusContainer.bounds
            val ll = latlonSystem.geographicToLocal(
                Point3d(
                    bounds!!.ll!![0] / 180.0 * Math.PI,
                    bounds.ll!![1] / 180.0 * Math.PI,
                    0.0
                )
            )
            val ur = latlonSystem.geographicToLocal(
                Point3d(
                    bounds.ur!![0] / 180.0 * Math.PI,
                    bounds.ur!![1] / 180.0 * Math.PI,
                    0.0
                )
            )
            val mbr = Mbr()
            mbr.addPoint(Point2d(ll.x, ll.y))
            mbr.addPoint(Point2d(ur.x, ur.y))
            latlonSystem.setBounds(mbr)

            latlonSystem
        } else {
            SphericalMercatorCoordSystem()
        }

        // If the controller is gone, the time window is already set but no layer, source or
        // animator is created.
        val control = control.get() ?: return

        val multiSource =
            MultiplexTileSource(control, tileinfos.toTypedArray(), coordSystem!!)
        val cacheDir = getCacheDir(control, maplyProduct)
        // The product's cache directory is deleted and recreated on each start, so tiles cached by
        // an earlier start are not reused.
        cleanupCacheDir(cacheDir)
        cacheDir.mkdirs()
        multiSource.setCacheDir(cacheDir)

        tileLayer = QuadImageTileLayer(control, coordSystem!!, multiSource)
        // updateShaderValues scales its 0..1 position by this depth, so it must equal the number
        // of tile sources.
        tileLayer!!.imageDepth = tileinfos.size
        tileLayer!!.setImageFormat(QuadImageTileLayer.ImageFormat.MaplyImageIntRGBA)

        when (maplyProduct.tileDataType) {
            MaplyProduct.TileDataType.StackedIndex,
            MaplyProduct.TileDataType.StackedRaw -> {
                val valueShader: Shader
                val variableShader: Shader =
                    if (maplyProduct.isMixed()) {
                        // First set up the default ramps
                        val defaultProduct =
                            MaplyProductImpl.create(MaplyProduct.Type.WCOMMapsProductMapTypePrecipitation)
                        val noDataBitmap = maplyProduct.getNoDataBitmap(control.activity)
                        val defaultRamp0 =
                            defaultProduct.getDefaultColorRampBitmap(control.activity)
                        val defaultRamp = maplyProduct.getDefaultColorRampBitmap(control.activity)
                        // Missing ramp or no-data bitmaps end start() here, after the tile layer
                        // object exists but before it or the animator is added to the controller.
                        if (defaultRamp0 == null || defaultRamp == null || noDataBitmap == null) {
                            return
                        }

                        val variableMixedShader =
                            VariableMixedShader(control, defaultRamp0, defaultRamp, noDataBitmap)

                        var valueShaderMixed = ValueStackMixedShader(control, true, badPNGDecoder)
                        // Falls back to the non-bicubic variant when the bicubic shader is not
                        // valid or the platform is below Android O.
                        if (!valueShaderMixed.valid() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            Timber.e("Backed out bicubic shader in VariableLayer")
                            backedOutShader = true
                            valueShaderMixed = ValueStackMixedShader(control, false, badPNGDecoder)
                        }
                        valueShader = valueShaderMixed
                        tileLayer!!.setInterpType(QuadImageTileLayer.InterpType.Nearest)

                        variableMixedShader
                    } else {
                        // The non-mixed path requires a default ramp; a null one throws here.
                        val defaultRamp = maplyProduct.getDefaultColorRampBitmap(control.activity)!!
                        val variableShader = VariableShader(
                            control,
                            maplyProduct.isComposite(),
                            maplyProduct.numLevels,
                            defaultRamp
                        )
                        var valueStackShader = ValueStackShader(control, true, badPNGDecoder)
                        if (!valueStackShader.valid()) {
                            Timber.e("Backed out bicubic shader in VariableLayer")
                            backedOutShader = true
                            valueStackShader = ValueStackShader(control, false, badPNGDecoder)
                        }
                        valueShader = valueStackShader

                        variableShader
                    }

                // Tiles are drawn with the value shader into this target's render target, while
                // variableShader is handed to the target itself.
                varTarget = SimpleVariableTarget(
                    control,
                    MaplyEnvironment.getOfflineRenderScale().toFloat(),
                    Color.argb(191, 191, 191, 191),
                    15000,
                    variableShader
                )
                shader = valueShader
                tileLayer!!.setShaderName(valueShader.name)
                tileLayer!!.setImageFormat(QuadImageTileLayer.ImageFormat.MaplyImage4Layer8Bit)
                tileLayer!!.setRenderTarget(varTarget!!.renderTarget)
                tileLayer!!.setBorderTexel(2)
            }
            // Color tiles use a single regular shader, falling back to its non-bicubic form when
            // invalid.
            MaplyProduct.TileDataType.Color -> {
                val regularShader = RegularShader(control, true)
                shader = regularShader
                if (!regularShader.valid()) {
                    Timber.e("Backed out bicubic shader in MultiplexTilesLayer")
                    backedOutShader = true
                    shader = RegularShader(control, false)
                }
                tileLayer!!.setShaderName(shader!!.name)
            }
            // Index tiles use the value shader with single-channel red images.
            MaplyProduct.TileDataType.Index -> {
                val valueShader = ValueShader(control, true)
                shader = valueShader
                if (!valueShader.valid()) {
                    Timber.e("Backed out bicubic shader in MultiplexTilesLayer")
                    backedOutShader = true
                    shader = ValueShader(control, false)
                }
                tileLayer!!.setShaderName(shader!!.name)
                tileLayer!!.setImageFormat(QuadImageTileLayer.ImageFormat.MaplyImageUByteRed)
            }
            else -> {
            }
        }

        // Set some defaults
        tileLayer!!.setDrawPriority(15000)
        // Zero disables the layer's own image cycling; the current image is driven only by
        // updateShaderValues.
        tileLayer!!.setAnimationPeriod(0f)
        tileLayer!!.setHandleEdges(false)
        tileLayer!!.setCoverPoles(false)

        // Configure the shaders
        shader!!.setUniform("u_texAtlasSize", 1024.0)
        // Must stay equal to the u_texAtlasSize uniform set just above.
        tileLayer!!.setTextureAtlasSize(1024)
        tileLayer!!.setSimultaneousFetches(8)

        // And add to globe
        control.addLayer(tileLayer)

        // This version is animated
        val curTime = GregorianCalendar.getInstance().timeInMillis / 1000.0
        // The active object will change things over time or just get us started
        activeAnimator = ActiveAnimator(curTime, maplyProduct.animationPeriod.toDouble())
        // Registered idle: animating is false until startAnimation(), but because hasChanges() is
        // true at first, the first update still shows curTime, which is startTime here.
        control.addActiveObject(activeAnimator)
    }

    /**
     * setStartPoint makes the animation resume from the current curTime instead of jumping back to
     * startTime.
     */
    fun startAnimation() {
        val animator = activeAnimator

        if (animator != null && tileLayer != null) {
            animator.animating = true
            animator.setStartPoint()
        }
    }

    fun stopAnimation() {
        if (activeAnimator != null)
            activeAnimator!!.animating = false
    }

    /**
     * Worked example with imageDepth 3 and lastSourceCount 4: t = 0.5 gives scaledT 1.5, current
     * image 1.25, baseLimit 7, interpFrac (1.5 - 1) * 4 = 2.0, so base0 = 2, basem1 = 1, base1 =
     * 3, base2 = 4, fraction 0. With t = 0.95: scaledT 2.85, image 2.6, baseLimit 3, interpFrac
     * 3.4, giving base0 3, basem1 2, base1 and base2 both clamped to 3, fraction 0.4.
     */
    private fun updateShaderValues(t: Double, updateFramePriorities: Boolean) {
        if (tileLayer == null)
            return

        // Pick the current image and the interpolation between its frames
        val scaledT = t * tileLayer!!.imageDepth
        val interpBuffer = ANIMATION_BUFFER

        // Shifted back by a quarter image and capped just below imageDepth, so t = 1 never selects
        // an image past the last one.
        val baseStartVal = Math.min(scaledT - 0.25, tileLayer!!.imageDepth - interpBuffer)
        tileLayer!!.setCurrentImage(baseStartVal.toFloat(), updateFramePriorities)

        // The default cap is 7. On the last image the cap is lastSourceCount - 1, and on the
        // second-to-last it is lastSourceCount + 3, which equals 7 when the last step has four
        // sub-timesteps.
        var baseLimit = 7
        if (baseStartVal > tileLayer!!.imageDepth - 1)
            baseLimit = lastSourceCount - 1
        else if (baseStartVal > tileLayer!!.imageDepth - 2)
            baseLimit = (lastSourceCount - 1) + 4

        // Position inside the current image, measured from the integer part of baseStartVal and
        // scaled by four; the floor becomes the base channel and the remainder the blend fraction.
        var interpFrac = (scaledT - baseStartVal.toInt()) * 4.0
        val baseFloor = Math.floor(interpFrac)
        interpFrac -= baseFloor

        // Now the split between base and cur
        val baseVals = IntArray(4)
        baseVals[0] = baseFloor.toInt()
        // Clamped at 0 so the channel before the first one never goes negative.
        baseVals[1] = if (baseVals[0] > 0) baseVals[0] - 1 else 0
        baseVals[2] = baseVals[0] + 1
        baseVals[3] = baseVals[0] + 2
        baseVals[0] = Math.min(baseVals[0], baseLimit)
        baseVals[1] = Math.min(baseVals[1], baseLimit)
        baseVals[2] = Math.min(baseVals[2], baseLimit)
        baseVals[3] = Math.min(baseVals[3], baseLimit)

        // bicubic can make use of four levels
        if (shader != null) {
            shader!!.setUniform("u_maxChannel", baseLimit)
            shader!!.setUniform("u_interpFrac", interpFrac)
            shader!!.setUniform("u_basem1", baseVals[1])
            shader!!.setUniform("u_base0", baseVals[0])
            shader!!.setUniform("u_base1", baseVals[2])
            shader!!.setUniform("u_base2", baseVals[3])
        }
    }

    /**
     * animStartTime is wall-clock seconds when animation began; period is how many seconds one
     * full pass through the time window takes.
     */
    private inner class ActiveAnimator(var animStartTime: Double, var period: Double) :
        ActiveObject {
        var animStartPoint = 0.0
        var animating: Boolean = false

        init {
            // Kick off a round of completion changes
            lastFrame = -2.0
        }

        fun setStartPoint() {
            animStartPoint = curTime
            animStartTime = GregorianCalendar.getInstance().timeInMillis / 1000.0
        }

        /**
         * Example: window 2700 s, period 10 s, resumed at startTime; 5 s later curDate = 0.5 and
         * curTime = startTime + (0.5 * 2700) % 2700 = startTime + 1350. The modulo wraps the
         * animation back to the start once a pass completes.
         */
        override fun activeUpdate() {
            if (tileLayer == null)
                return

            if (animating) {
                var curDate = GregorianCalendar.getInstance().timeInMillis / 1000.0
                val diffDate = curDate - animStartTime

                if (period > 0) {
                    curDate = diffDate / period
                    val diffTime = endTime - startTime
                    curTime = (curDate * diffTime + (animStartPoint - startTime)) % diffTime + startTime
                }
            }

            // Fraction of the window elapsed; a negative value (curTime before startTime) leaves
            // the shader uniforms unchanged.
            curFrame = (curTime - startTime) / (endTime - startTime)
            if (curFrame >= 0) {
                updateShaderValues(curFrame, false)
                lastFrame = curFrame
            }
        }

        /**
         * Idle and no new frame since the last update means nothing to redraw; animating always
         * reports changes.
         */
        override fun hasChanges(): Boolean {
            return if (curFrame == lastFrame && !animating) false else true
        }
    }

    companion object {

        /**
         * Empties the same per-product directory that start() uses, then recreates it empty.
         */
        fun clearCache(control: MaplyController, mapProduct: MaplyProduct) {
            val cacheDir = getCacheDir(control, mapProduct)
            cleanupCacheDir(cacheDir)
            cacheDir.mkdirs()
        }

        /**
         * Layout is appCacheDir/overlaytiles/group/product/tileDataType, so each data type of a
         * product has its own tile cache.
         */
        private fun getCacheDir(control: MaplyController, mapProduct: MaplyProduct): File {
            val baseFolder =
                File(control.appCacheDir, "overlaytiles")
            val groupFolder = File(baseFolder, mapProduct.group)
            val productFolder = File(groupFolder, mapProduct.product)
            val tileDataTypeFolder = File(productFolder, mapProduct.tileDataType.toString())

            return tileDataTypeFolder
        }

        /**
         * Depth-first: children are deleted before their directory, since a directory is only
         * removed once it is empty. Exceptions thrown by delete() are reported rather than
         * propagated.
         */
        private fun cleanupCacheDir(fileOrDirectory: File) {
            if (fileOrDirectory.isDirectory) {
                for (file in fileOrDirectory.listFiles()!!) {
                    cleanupCacheDir(file)
                }
            }
            try {
                fileOrDirectory.delete()
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }

        }
    }
}
