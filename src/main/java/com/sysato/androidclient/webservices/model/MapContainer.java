/*
 * Holds a map response read by Gson: image padding, size, geographic extent, overall status and a
 * list of products. Index accessors unpack the lists and return 0 or -1 when a list is null or too
 * short. getValidImageUrlsForProduct walks the products whose status code is 200 to gather their
 * layer paths. mockMapContainer builds a filled instance from fixed values.
 */
package com.sysato.androidclient.webservices.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MapContainer {

	@Expose
	@SerializedName("padding")
	private List<Integer> padding = new ArrayList<>();
	@Expose
	@SerializedName("products")
	private List<MapProduct> products = new ArrayList<>();
	@Expose
	@SerializedName("projection")
	private String projection;
	@Expose
	@SerializedName("templateId")
	private String templateId;
	@Expose
	@SerializedName("status")
	private MapStatus status;
	@Expose
	@SerializedName("extent")
	private List<Double> extent = new ArrayList<>();
	@Expose
	@SerializedName("size")
	private List<Integer> size = new ArrayList<>();

	/**
	 * Builds a sample container with a mock status, six named products from
	 * MapProduct.mockProduct, and the fixed padding, size and extent below; projection and
	 * templateId stay null.
	 */
	public static MapContainer mockMapContainer() {
		final MapContainer container = new MapContainer();
		container.status = MapStatus.mockMapStatus();
		final List<MapProduct> products = new LinkedList<>();
		products.add(MapProduct.mockProduct("Background", 2));
		products.add(MapProduct.mockProduct("Admin1Warnings", 1));
		products.add(MapProduct.mockProduct("WarningsDE", 1));
		products.add(MapProduct.mockProduct("ForecastCityOverlay", 1));
		products.add(MapProduct.mockProduct("RadarDEComposit", 10));
		products.add(MapProduct.mockProduct("CosmoDEPrec", 5));
		container.products = products;
		container.padding = mockPadding();
		container.size = mockSize();
		container.extent = mockExtent();
		return container;
	}

	private static List<Double> mockExtent() {
		// The order is left, bottom, right, top, as read by getExtent, so longitudes run from
		// about 10.59 to 14.41 and latitudes from about 52.42 to 55.34.
		return Arrays.asList(10.593246085604, 52.41972847451, 14.412279950238, 55.344671549395);
	}

	/**
	 * @see MapContainer#getPadding()
	 */
	private static List<Integer> mockPadding() {
		final Integer[] values = {20, 0, 20, 0};
		return Arrays.asList(values);
	}

	private static List<Integer> mockSize() {
		// Width 1000 and height 1300, as read by getMapWidth and getMapHeight.
		return Arrays.asList(1000, 1300);
	}

	public List<Double> getExtent() {
		return extent;
	}

	/**
	 * @return array with four values: [top, right, bottom, left]
	 */
	public List<Integer> getPadding() {
		return padding;
	}

	public int getPaddingBottom() {
		return getPadding(2);
	}

	public int getPaddingLeft() {
		return getPadding(3);
	}

	public int getPaddingRight() {
		return getPadding(1);
	}

	public int getPaddingTop() {
		return getPadding(0);
	}

	public MapProduct getProduct(final String id) {
		if (products == null || TextUtils.isEmpty(id)) {
			return null;
		}

		for (final MapProduct product : products) {
			if (id.equals(product.getId())) {
				return product;
			}
		}
		return null;
	}

	public List<MapProduct> getProducts() {
		return products;
	}

	public String getProjection() {
		return projection;
	}

	public List<Integer> getSize() {
		return size;
	}

	public MapStatus getStatus() {
		return status;
	}

	public String getTemplateId() {
		return templateId;
	}

	public List<String> getValidImageUrlsForProduct(final List<String> productIds) {
		List<String> products = null;

		// Returns null, not an empty list, when the products or container status are missing or
		// the container code is not 200, so callers must check for null.
		if (getProducts() == null || getStatus() == null || getStatus().getCode() == null ||
				getStatus().getCode() != 200) {
			return products;
		}

		products = new LinkedList<>();
		for (final MapProduct product : getProducts()) {
			final MapStatus status = product.getStatus();
			// Products without their own 200 status are skipped even if their id was requested.
			if (status == null || status.getCode() == null || status.getCode() != 200) {
				continue;
			}

			// productIds must be non-null here. Ids are matched with List.contains, so a repeated
			// id in productIds does not add a product's paths twice.
			if (productIds.contains(product.getId())) {
				addValidImageUrlsForProduct(product, products);
			}
		}

		return products;
	}

	public double getMaxLatitude() {
		return getExtent(3);
	}

	public double getMaxLongitude() {
		return getExtent(2);
	}

	public double getMinLatitude() {
		return getExtent(1);
	}

	public double getMinLongitude() {
		return getExtent(0);
	}

	public int getMapWidth() {
		// Both size accessors need at least two entries; with fewer they return -1.
		if ((getSize() == null) || (getSize().size() < 2)) {
			return -1;
		} else {
			return getSize().get(0);
		}
	}

	public int getMapHeight() {
		if ((getSize() == null) || (getSize().size() < 2)) {
			return -1;
		} else {
			return getSize().get(1);
		}
	}

	/**
	 * Appends each non-empty layer path in layer order; a product with null layers adds nothing.
	 */
	private void addValidImageUrlsForProduct(MapProduct product, List<String> products) {
		if (product.getLayers() == null) {
			return;
		}

		for (final MapLayer layer : product.getLayers()) {
			if (!TextUtils.isEmpty(layer.getPath())) {
				products.add(layer.getPath());
			}
		}
	}

	/**
	 * @param index [left, bottom, right, top]
	 */
	private double getExtent(int index) {
		// Needs all four entries; otherwise every extent accessor returns -1.
		if (extent == null || extent.size() < 4) {
			return -1;
		}
		return extent.get(index);
	}

	/**
	 * @see MapContainer#getPadding()
	 */
	private int getPadding(final int index) {
		// Missing or short padding reads as 0 on every side. For example, the mock [20, 0, 20, 0]
		// gives top 20, right 0, bottom 20 and left 0.
		return (padding == null || padding.size() < 4) ? 0 : padding.get(index);
	}

}
