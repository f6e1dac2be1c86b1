/*
 * Supplies the same fifteen regions for a 480 by 360 map named "fv" and passes them to
 * prepareRegions, which fits them to the area given to the constructor.
 */
package com.sysato.androidclient.rainradar;

public class MapCoordsFv extends MapCoords {

	/**
	 * With a 720 by 720 area, this 480 by 360 frame gives xScale 1.5 and yScale 2. Both become
	 * 1.5, and the map is centred vertically with yOffset 90.
	 */
	public MapCoordsFv(int actualWidth, int actualHeight) {
		super(actualWidth, actualHeight);
	}
	
	@Override
	public String getMapSizeName() {
		return "fv";
	}

	@Override
	public int getWidth() {
		return 480;
	}
	
	@Override
	public int getHeight() {
		return 360;
	}
	
	@Override
	public OverlayImageMapRegion[] getRegions() {
		// Pairs are x then y in the 480 by 360 frame, closed by repeating the first pair.
		// Hamburg's edge from 221,84 to 232,77 also ends the Schleswig-Holstein outline.
		double[] hamburg_vctcoords = {221d,84d,232d,77d,236d,89d,221d,84d};

		double[] berlin_vctcoords = {308d,134d,318d,123d,326d,133d,308d,134d};

		double[] saarland__vctcoords = {159d,267d,143d,267d,133d,253d,157d,251d,159d,267d};

		double[] thueringen_vctcoords = {229d,213d,226d,195d,234d,185d,226d,178d,245d,167d,266d,189d,297d,196d,260d,223d,229d,213d};


		double[] schleswig_vctcoords = {221d,84d,197d,64d,201d,51d,191d,51d,202d,43d,191d,26d,183d,32d, 186d,18d,227d,30d,223d,44d,231d,51d,257d,48d,243d,93d,232d,77d,221d,84d};

		double[] sachsen_vctcoords = {278d,217d,297d,196d,285d,187d,286d,170d,306d,165d,326d,178d,350d,168d,359d,182d,352d,200d,340d,191d,288d,227d,278d,217d};

		double[] rheinland_vctcoords = {134d,252d,137d,242d,128d,224d,170d,195d,180d,210d,170d,232d,184d,235d,189d,257d,181d,275d,159d,267d,157d,251d,134d,252d};

		double[] hessen__vctcoords = {187d,251d,184d,235d,170d,231d,179d,223d,179d,202d,194d,189d,191d, 180d,215d,166d,216d,179d,234d,185d,226d,195d,228d,215d,202d,230d,205d,253d,187d,251d};

		double[] sachsenanhalt_vctcoords = {246d,166d,242d,151d,256d,142d,248d,116d,270d,107d,286d,115d,287d, 147d,311d,163d,285d,171d,285d,196d,246d,166d};

		double[] mecklenburg_vctcoords = {243d,93d,251d,67d,284d,61d,294d,43d,305d,46d,289d,53d,306d,46d,324d,58d,343d,94d,327d,84d,305d,102d,281d,93d,264d,104d,243d,93d};

		double[] brandenburg_vctcoords = {261d,104d,338d,90d,334d,97d,344d,97d,335d,116d,348d,127d,352d,168d,311d,177d,310d,157d,285d,144d,286d,115d, 261d,104d};

		double[] badenwuerttemberg_vctcoords = {217d,329d,203d,320d,207d,326d,163d,326d,187d,251d,198d,258d,219d,242d,231d,254d,241d,286d,227d,298d,231d,325d,217d,329d};

		double[] nrw_vctcoords = {134d,221d,120d,191d,130d,178d,122d,159d,143d,156d,165d,131d,175d,150d,189d,144d,184d,132d,205d,131d,202d,146d,214d,157d,210d,172d,192d,179d,194d,189d,179d,206d,170d,195d,134d,221d};

		double[] niedersachsen_vctcoords = {151d,141d,141d,128d,160d,99d,150d,93d,157d,79d,176d,78d,189d,94d,190d,72d,209d,71d,224d,90d, 269d,107d,248d,116d,256d,142d,242d,151d,245d,170d,221d,181d,202d,146d,204d,130d,184d,132d,189d,144d,175d,150d,167d,132d,151d,141d};

		double[] bayern_vctcoords = {204d,251d,202d,230d,215d,230d,231d,211d,246d,226d,263d,213d,278d,217d,297d,257d,327d,289d,299d,308d,306d,334d,286d,323d, 261d,336d,239d,329d,232d,341d,217d,329d,231d,325d,227d,298d,239d,276d,223d,245d,204d,251d}; 

		// The two arrays with doubled underscores in their names go to the saarland and hessen
		// parameters. Each argument's position decides its region's name and code.
		return prepareRegions(hamburg_vctcoords, berlin_vctcoords, saarland__vctcoords, thueringen_vctcoords, schleswig_vctcoords, sachsen_vctcoords, rheinland_vctcoords, hessen__vctcoords,
				sachsenanhalt_vctcoords, mecklenburg_vctcoords, brandenburg_vctcoords, badenwuerttemberg_vctcoords, nrw_vctcoords, niedersachsen_vctcoords, bayern_vctcoords);
	}

}
