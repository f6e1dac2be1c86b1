/*
 * Builds an animated weather overlay layer from the first run of a tile-status container. Each
 * timestep that yields a tile URL becomes one RemoteTileInfo, and all of them feed one
 * MultiplexTileSource, so each tile carries one image per timestep. The static factory
 * initWithRWDSData picks the coordinate system, cache directory, image format and shader from the
 * product's tile data type. It also records frame counts that callers read through getFramesCount
 * and getFramesPerImage. Building a layer wipes and recreates the product's cache directory, and
 * clearCache does the same.
 */
package com.sysato.androidclient.content.maply;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mousebird.maply.CoordSystem;
import com.mousebird.maply.MaplyBaseController;
import com.mousebird.maply.Mbr;
import com.mousebird.maply.MultiplexTileSource;
import com.mousebird.maply.Point2d;
import com.mousebird.maply.Point3d;
import com.mousebird.maply.Proj4CoordSystem;
import com.mousebird.maply.QuadImageTileLayer;
import com.mousebird.maply.RemoteTileInfo;
import com.mousebird.maply.Shader;
import com.mousebird.maply.SphericalMercatorCoordSystem;
import com.sysato.androidclient.content.maply.rwds.TileStatusBounds;
import com.sysato.androidclient.content.maply.rwds.TileStatusContainer;
import com.sysato.androidclient.content.maply.rwds.Timestep;
import com.sysato.androidclient.content.maply.shader.RampShader;
import com.sysato.androidclient.content.maply.shader.RampStackShader;
import com.sysato.androidclient.content.maply.shader.RegularShader;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MultiplexTilesLayer extends QuadImageTileLayer
{
	/**
	 * Shader chosen by tile data type in the factory; for StackedRaw layers it also receives an
	 * atlas-size uniform.
	 */
	Shader shader;
	/**
	 * Sub-timestep count of the last timestep iterated in the first run, copied from the factory's
	 * local of the same name.
	 */
	int lastSourceCount = 0;

	/**
	 * Sum of sub-timestep counts over the timesteps that produced tile info.
	 */
	private int framesCount = 0;
	/**
	 * Sub-timestep count of the first timestep with tile info, or 1 when that timestep has none.
	 */
	private int framesPerImage = 0;

	private MultiplexTilesLayer(MaplyBaseController inMaplyController, CoordSystem coordSys, TileSource tileSource, int framesCount, int framesPerImage) {
		super(inMaplyController, coordSys, tileSource);
		this.framesCount = framesCount; 
		this.framesPerImage = framesPerImage;
	}
	
	/**
	 * Returns null when the container is null, has no runs, or no timestep of the first run yields
	 * a URL for the product's data type. Example: three timesteps with 3, 3 and 2 sub-timesteps,
	 * all with URLs, give framesCount 8, framesPerImage 3 and lastSourceCount 2.
	 */
	static MultiplexTilesLayer initWithRWDSData(MaplyController wxController, TileStatusContainer rwds, MaplyProduct product, Bitmap color, boolean panZoom)
	{
		RemoteTileInfo[] tileInfo = new RemoteTileInfo[0];

		List<RemoteTileInfo> tileInfoList = new ArrayList<>();

		int framesCount = 0;
		int framesPerImage = -1; // -1 until the first timestep with tile info is found
		int lastSourceCount = 0; // frame count of the last timestep of the first run
		if (rwds != null && rwds.getRuns().size() > 0)
		{
			Iterator<Timestep> iterator = rwds.getRuns().get(0).getTimesteps().iterator();
			while (iterator.hasNext())
			{
				Timestep timestep = iterator.next();

				RemoteTileInfo info = createTileInfoFromTimestep(rwds, product, timestep);

				// Updated for every timestep, including ones skipped below for lacking a URL, so
				// the final value comes from the run's last timestep.
				lastSourceCount = timestep.getTimesteps() != null ? timestep.getTimesteps().size() : 0;

				if (info != null)
				{
					tileInfoList.add(info);

					framesCount += lastSourceCount;
					if (framesPerImage == -1)
					{
						// take the frame count of the first timestep with tile info, at least 1
						if (timestep.getTimesteps() != null && timestep.getTimesteps().size() > 0)
						{
							framesPerImage = timestep.getTimesteps().size();
						}
						else
						{
							framesPerImage = 1;
						}
					}
				}
			}
		}

		if (tileInfoList.size() == 0)
		{
			return null;
		}

		tileInfo = tileInfoList.toArray(tileInfo);

		MultiplexTileSource tileSource = null;

		boolean removeRgba8AlphaPremultiplied = false;
		// If the field lookup on BitmapFactory.Options throws, the flag is set and later passed to
		// the ramp-stack shaders.
		try
		{
			// check if there is a field "inPremultiplied"
			if (new BitmapFactory.Options().getClass().getField("inPremultiplied") == null)
			{
				removeRgba8AlphaPremultiplied = true;
			}
		}
		catch (Exception e)
		{
			Timber.e("Error in initWithRWDSData()", e);
			removeRgba8AlphaPremultiplied = true;
		}

		CoordSystem coordinateSystem;

		if (product.getTileDataType() == MaplyProduct.TileDataType.StackedRaw)
		{
			coordinateSystem = new Proj4CoordSystem("+proj=merc +a=6378137 +b=6378137 +lat_ts=0.0 +lon_0=0.0 +x_0=0.0 +y_0=0 +k=1.0 +units=m +nadgrids=@null +wktext  +no_defs");
			
			TileStatusBounds bounds = rwds.getBounds();
			
			// Bounds are read as degrees with x first and converted to radians (180 becomes π)
			// before being projected into this Proj4 system's metre units. The two projected
			// corners then become the system's bounds.
			Point3d ll = new Point3d(bounds.getLl().get(0) / 180 * Math.PI, bounds.getLl().get(1) / 180 * Math.PI, 0.0);
			ll = coordinateSystem.geographicToLocal(ll);
			Point3d ur = new Point3d(bounds.getUr().get(0) / 180 * Math.PI, bounds.getUr().get(1)/ 180 * Math.PI, 0.0);
			ur = coordinateSystem.geographicToLocal(ur);
			
			Mbr newCordSysMbr = new Mbr();
			newCordSysMbr.addPoint(new Point2d(ll.getX(), ll.getY()));
			newCordSysMbr.addPoint(new Point2d(ur.getX(), ur.getY()));
			((Proj4CoordSystem)coordinateSystem).setBounds(newCordSysMbr);
		}
		else
		{
			coordinateSystem = new SphericalMercatorCoordSystem();
		}

		tileSource = new MultiplexTileSource(wxController, tileInfo, coordinateSystem);

		// The product's cache directory is emptied and recreated on every build, so the new source
		// starts with no cached tiles.
		File cacheDir = getCacheDir(wxController, product);
		cleanupCacheDir(cacheDir);
		cacheDir.mkdirs();

		tileSource.setCacheDir(cacheDir);
		
		MultiplexTilesLayer ret = new MultiplexTilesLayer(wxController, coordinateSystem, tileSource, framesCount, framesPerImage);
		// One image per tile info, in the order the timesteps appear in the run.
		ret.setImageDepth(tileInfoList.size());
		ret.setImageFormat(ImageFormat.MaplyImageIntRGBA);
		ret.lastSourceCount = lastSourceCount;
		
		// StackedIndex and StackedRaw share one configuration; Color keeps the RGBA format set
		// above.
		switch (product.getTileDataType())
		{
			case StackedIndex:
				ret.shader = new RampStackShader(wxController, color, panZoom, removeRgba8AlphaPremultiplied);
				ret.setShaderName(ret.shader.getName());
				ret.setImageFormat(ImageFormat.MaplyImage4Layer8Bit);
				ret.setBorderTexel(2);
				break;

			case Index:
				ret.shader = new RampShader(wxController, color, panZoom);
				ret.setShaderName(ret.shader.getName());
				ret.setImageFormat(ImageFormat.MaplyImageUByteRed);
				break;

			case Color:
				ret.shader = new RegularShader(wxController, panZoom);
				ret.setShaderName(ret.shader.getName());
				break;
				
			case StackedRaw:
				ret.shader = new RampStackShader(wxController, color, panZoom, removeRgba8AlphaPremultiplied);
				ret.setShaderName(ret.shader.getName());
				ret.setImageFormat(ImageFormat.MaplyImage4Layer8Bit);
				ret.setBorderTexel(2);
				break;
		}

		ret.setDrawPriority(15000);
		ret.setAnimationPeriod(0.0f);
		ret.setHandleEdges(false);
		ret.setCoverPoles(false);
		
		// Only StackedRaw passes the atlas size to the shader as well as to the layer.
		if (product.getTileDataType() == MaplyProduct.TileDataType.StackedRaw)
		{
			ret.shader.setUniform("u_texAtlasSize", 1024.0);
			ret.setTextureAtlasSize(1024);
		}

		// Without pan-zoom, fetches are capped at 4 and the atlas size is set; with it, up to 8
		// fetches run at once.
		if (panZoom == false)
		{
			ret.setSimultaneousFetches(4);
			ret.setTextureAtlasSize(1024);				// TODO: make this lower for very old devices
		}
		else
		{
			ret.setSimultaneousFetches(8);
		}

		return ret;
	}

	private static void cleanupCacheDir(File cacheDir)
	{
		deleteRecursive(cacheDir);
	}
	
	/**
	 * Picks the URL field that matches the product's data type and joins it to the container's
	 * base URL with a slash, so base "b" and part "t/1" give "b/t/1". Returns null when that field
	 * is null. When min and max zoom are equal, a WetterRemoteTileInfo is built without zoom
	 * levels; otherwise the bounds' zoom range is passed on.
	 */
	private static RemoteTileInfo createTileInfoFromTimestep(TileStatusContainer rwds, MaplyProduct product, Timestep timestep)
	{
		String tileUrl = null;
		String tileUrlPart = null;

		switch (product.getTileDataType())
		{
			case Color:
				tileUrlPart = timestep.getTileUrl();
				break;

			case Index:
				tileUrlPart = timestep.getRawTileUrl();
				break;

			case StackedIndex:
				tileUrlPart = timestep.getStackedTileUrl();
				break;

			case StackedRaw:
				tileUrlPart = timestep.getFileUrl();
				break;
		}

		if (tileUrlPart != null)
		{
			tileUrl = rwds.getBaseUrl() + "/"+tileUrlPart;
		}
		
		if (tileUrl != null)
		{
			RemoteTileInfo info = null;
			
			if (rwds.getBounds().getMinZoomlevel() == rwds.getBounds().getMaxZoomlevel())
			{
				info = new WetterRemoteTileInfo(tileUrl, null);
			}
			else
			{
				info = new RemoteTileInfo(tileUrl, null, rwds.getBounds().getMinZoomlevel(), rwds.getBounds().getMaxZoomlevel());
			}
			
			return info;
		}

		return null;
	}

	/**
	 * Deletes depth-first because File.delete does not remove a non-empty directory. An exception
	 * from one entry is reported to the tracking handler and does not stop the rest.
	 */
	private static void deleteRecursive(File fileOrDirectory)
	{
		if (fileOrDirectory.isDirectory())
		{
			for (File child : fileOrDirectory.listFiles())
			{
				deleteRecursive(child);
			}
		}

		try
		{
			fileOrDirectory.delete();
		}
		catch (Exception e)
		{
			WeatherExceptionHandler.trackException(e);
		}
	}

	/**
	 * Path is app cache / overlaytiles / group / product / data type, so each product and type
	 * pair gets its own directory.
	 */
	private static File getCacheDir(MaplyController controller, MaplyProduct product)
	{
		File dir = new File(controller.getAppCacheDir(), "overlaytiles");
		dir = new File(dir, product.getGroup());
		dir = new File(dir, product.getProduct());
		dir = new File(dir, product.getTileDataType().toString());

		return dir;
	}

	int getFramesCount() {
		return framesCount;
	}
	
	int getFramesPerImage() {
		return framesPerImage;
	}

	/**
	 * Empties the same directory a new layer for this product would use and leaves it in place but
	 * empty.
	 */
	public static void clearCache(MaplyController controller, MaplyProduct product)
	{
		File cacheDir = getCacheDir(controller, product);
		cleanupCacheDir(cacheDir);
		cacheDir.mkdirs();
	}
}
