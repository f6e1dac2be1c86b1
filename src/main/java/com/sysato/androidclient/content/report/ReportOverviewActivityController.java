/*
 * Report screen controller. On create it makes sure a region request parameter exists, defaulting
 * to Germany's region code. It then initializes a Koin-provided ReportPagesController with the
 * activity, that request parameter and the country pages, passing any saved view pager state. That
 * state is saved under EXTRA_VIEWPAGER_INFO. A pause followed by a resume retracks the page
 * selected when the screen returns.
 */
package com.sysato.androidclient.content.report;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.deeplink.RequestParam;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ReportOverviewActivityController extends DeeplinkActivityController {

    /**
     * Key prefixed with the class's canonical name. ReportPagesController also uses it to put
     * pager state into report intents.
     */
    static final String EXTRA_VIEWPAGER_INFO = ReportOverviewActivityController.class.getCanonicalName() + ".viewpager_info";

    private final Lazy<ReportPagesController> subController;

    /**
     * Set by onPauseCustom and cleared after the resume that retracks, so onResumeCustom adds no
     * tracking on the first resume after onCreate.
     */
    private boolean paused = false;

    private boolean trackViewAndFireAdRequest;

    public ReportOverviewActivityController() {
        super();
        this.subController = KoinJavaComponent.inject(ReportPagesController.class);
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.REPORT;
    }

    @Override
    public int getContentView() {
        return R.layout.view_multi_page_content;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.title_report);
    }

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);

        Bundle viewPagerState = null;
        // Without a saved instance, null is passed on to the pages controller's onCreate.
        if(savedInstance != null) {
            viewPagerState = savedInstance.getBundle(EXTRA_VIEWPAGER_INFO);
        }

        if(!this.hasRequestParam(RequestParam.Type.REGION_CODE)) {
            final String initialRegion = this.activity.getString(R.string.region_code_germany);
            this.setRequestParam(RequestParam.create(RequestParam.Type.REGION_CODE, initialRegion));
        }

        initSubController(viewPagerState);

        this.trackViewAndFireAdRequest = true;
    }

    private void initSubController(Bundle viewPagerState) {
        // Items are rebuilt on each creation, so their order follows the device country at that
        // time.
        this.subController.getValue().init(this.activity, this.getRequestParam(), ReportCategory.buildItems(activity));
        this.subController.getValue().onCreate(viewPagerState);
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putBundle(EXTRA_VIEWPAGER_INFO, this.subController.getValue().getLayoutState());
    }

    @Override
    protected void onPauseCustom() {
        this.paused = true;

        // Track the selected page again on the next resume
        this.trackViewAndFireAdRequest = true;
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        if(this.paused && this.trackViewAndFireAdRequest) {
            this.subController.getValue().trackSelectedPage(this.subController.getValue().getCurrentItem());

            this.paused = false;
        }
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
}
