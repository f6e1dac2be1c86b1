/*
 * Supplies the region outlines for a 360 by 480 map named "fh" and passes them to prepareRegions,
 * which applies the constructor's scale and offset to these base coordinates.
 */
package com.sysato.androidclient.rainradar;

public class MapCoordsFh extends MapCoords {

	/**
	 * The base constructor calls getWidth and getHeight below. Those return constants, so their
	 * values are ready before this constructor body runs.
	 */
	public MapCoordsFh(int actualWidth, int actualHeight) {
		super(actualWidth, actualHeight);
	}

	@Override
	public String getMapSizeName() {
		return "fh";
	}
	
	@Override
	public int getWidth() {
		return 360;
	}
	
	@Override
	public int getHeight() {
		return 480;
	}
	
	@Override
	public OverlayImageMapRegion[] getRegions() {
		// Each array alternates x and y within the 360 by 480 base frame, and its first pair is
		// repeated at the end to close the outline. Hamburg runs from 154,109 to 169,99 to 175,116
		// and back to 154,109.
		double[] hamburg_vctcoords = {154d,109d,169d,99d,175d,116d,154d,109d};

		double[] berlin_vctcoords = {273d,177d,287d,162d,297d,176d,273d,177d};
		
		double[] saarland_vctcoords = {70d,360d,47d,360d,34d,340d,66d,337d,70d,360d};

		double[] thueringen_vctcoords = {165d,285d,162d,261d,172d,248d,161d,237d,187d,222d,216d,252d,258d,263d,208d,299d,165d,285d};

		// Ends with 169,99 then 154,109, the same two points that start the Hamburg outline, so
		// the two regions share that edge.
		double[] schleswig_vctcoords = {154d,109d,121d,82d,127d,64d,113d,63d,128d,53d,114d,29d,102d,38d,106d,19d,162d,35d,158d,54d,168d,64d,204d,59d,185d,121d,169d,99d,154d,109d};

		double[] sachsen_vctcoords = {232d,290d,258d,263d,242d,250d,243d,226d,270d,220d,297d,238d,331d,224d,343d,243d,334d,268d,316d,255d,246d,304d,232d,290d};

		double[] rheinland_vctcoords = {35d,338d,40d,325d,27d,301d,85d,261d,98d,281d,84d,311d,104d,315d,110d,345d,99d,370d,69d,360d,66d,337d,35d,338d};

		double[] hessen_vctcoords = {107d,337d,104d,315d,84d,310d,97d,298d,97d,270d,118d,252d,114d,240d,145d,221d,148d,239d,172d,247d,162d,261d,164d,288d,128d,309d,132d,340d,107d,337d};

		double[] sachsenanhalt_vctcoords = {188d,222d,183d,201d,202d,188d,191d,152d,221d,140d,243d,151d,244d,195d,277d,217d,241d,228d,242d,262d,188d,222d};

		double[] mecklenburg_vctcoords = {185d,121d,196d,86d,240d,78d,254d,53d,269d,56d,247d,67d,271d,56d,295d,73d,320d,123d,299d,109d,269d,133d,237d,121d,213d,136d,185d,121d};

		double[] brandenburg_vctcoords = {209d,136d,314d,117d,309d,127d,322d,127d,310d,152d,328d,168d,333d,224d,278d,236d,275d,208d, 242d,191d,243d,151d,209d,136d};

		double[] badenwuerttemberg_vctcoords = {149d,444d,129d,432d,136d,440d,75d,440d,107d,337d,123d,347d,151d,325d,168d,341d,181d,385d,162d,402d, 168d,439d,149d,444d};

		double[] nrw_vctcoords = {36d,296d,16d,255d,29d,238d,19d,211d,47d,207d,78d,174d,92d,199d,111d,190d,103d,174d,133d,173d,128d,193d,144d,209d,139d, 229d,114d,239d,118d,252d,97d,276d,85d,261d,36d,296d};

		double[] niedersachsen_vctcoords = {59d,187d,45d,169d,71d,129d,57d,121d,67d,102d,93d,101d,110d,122d,112d,92d,137d,92d,159d,117d,220d,141d,191d,152d,202d,188d, 183d,201d,187d,226d,154d,241d,128d,193d,131d,172d,103d,174d,111d,190d,92d,199d,81d,175d,59d,187d};

		double[] bayern_vctcoords = {131d,337d,128d,308d,146d,308d,167d,283d,189d,303d,211d,285d,232d,290d,258d,345d,300d,389d,262d,415d,270d,450d,244d,436d, 209d,454d,179d,444d,170d,460d,149d,444d,168d,439d,162d,402d,179d,372d,156d,329d,131d,337d}; 

		// Arguments are positional, so passing two in the wrong order would give an outline the
		// wrong name and code. Each call builds a new set of regions and scales them again.
		return prepareRegions(hamburg_vctcoords, berlin_vctcoords, saarland_vctcoords, thueringen_vctcoords, schleswig_vctcoords, sachsen_vctcoords, rheinland_vctcoords, hessen_vctcoords,
				sachsenanhalt_vctcoords, mecklenburg_vctcoords, brandenburg_vctcoords, badenwuerttemberg_vctcoords, nrw_vctcoords, niedersachsen_vctcoords, bayern_vctcoords);
	}
	
	
}
