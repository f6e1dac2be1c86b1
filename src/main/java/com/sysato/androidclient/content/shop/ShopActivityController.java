/*
 * Screen controller for the ad-free shop: onCreate binds the loading view and content container,
 * hides the content, shows loading and registers a listener with AdFreeController. When that
 * listener reports the ad-free state, showContent picks a purchased or buy sub-controller, clears
 * the container and attaches the new one. It attaches it with a callback that re-runs showContent
 * when the state changes. A static weak reference names the resumed instance, and listener results
 * are posted through the task manager and applied only to that instance, or dropped while it is
 * cleared.
 */
package com.sysato.androidclient.content.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.tracking.TrackingInterface;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ShopActivityController extends SimpleContentActivityController {

	/**
	 * Set in onCreate and onResumeContent and cleared in onPauseContent; being weak, this static
	 * field does not keep a finished controller alive.
	 */
	private static WeakReference<ShopActivityController> activeController;

	@Inject AdFreeController   adFreeController;
	@Inject TrackingInterface  trackingInterface;

	private ShopContent        contentController;

	private View               loadingView;
	private ViewGroup          contentContainer;

	@Override
	public ContentConstants.Type getContentType() {
		return ContentConstants.Type.SHOP;
	}

	@Override
	public boolean hasChildren() {
		return false;
	}

	@Override
	public String getTitle() {
		return getString(R.string.ab_title_shop);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_shop;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		adFreeController.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activeController = new WeakReference<ShopActivityController>(this);

		// bindViews has to come first, because setupAdFree calls hideContent and showLoading,
		// which use the views it looks up.
		bindViews();

		setupAdFree();

		// beta notice, only shown in public beta builds
		if ("release".equals("publicBeta")) {
			Toast.makeText(activity, activity.getString(R.string.shop_beta_message), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPauseContent() {
		// contentController stays null until the ad-free listener has delivered a state, so
		// pausing or resuming before then skips the sub-controller.
		if (contentController != null) {
			contentController.onPause();
		}
		activeController.clear();
	}

	@Override
	protected void onResumeContent() {
		activeController = new WeakReference<ShopActivityController>(this);
		if (contentController != null) {
			contentController.onResume();
		}

		trackingInterface.trackScreen("shop-adfree");
		navigationController.update(activity, false);
	}

	private void showContent(boolean activeAdfree) {
		showContentContainer();
		if (activeAdfree) {
			contentController = new ShopPurchasedController(activity, getTaskManager());
		} else {
			contentController = new ShopBuyController(activity, getTaskManager());
		}
		contentContainer.removeAllViews();
		// The state callback re-enters showContent; for example, a successful purchase reporting
		// true replaces the buy view with the purchased view.
		contentController.attachTo(contentContainer, new ShopStateCallback());
	}

	private void setupAdFree() {
		hideContent();
		showLoading();
		adFreeController.addListener(new AdFreeCallback());
	}

	private void bindViews() {
		loadingView = findViewById(R.id.loading);
		contentContainer = (ViewGroup) findViewById(R.id.shop_content);
	}

	private void hideContent() {
		contentContainer.setVisibility(View.GONE);
	}

	private void showContentContainer() {
		contentContainer.setVisibility(View.VISIBLE);
	}

	private void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
		loadingView.setAlpha(1f);
	}

	private class ShopStateCallback implements ShopContent.ShopStateListener {
		@Override
		public void onStateChanged(boolean activeAdfree) {
			showContent(activeAdfree);
		}
	}

    private class AdFreeCallback implements AdFreeController.AdFreeStateListener {
		@Override
		public void onNoAdFree() {
			getTaskManager().post(new Runnable() {
				@Override
				public void run() {
					// Reads the active instance when the task runs rather than using the outer
					// one, so a result that arrives while the screen is paused is dropped.
					ShopActivityController activeActivityController = activeController.get();
					if (activeActivityController != null) {
						activeActivityController.showContent(false);
					}
				}
			});
		}

		@Override
		public void onAdFreeState(final boolean activeAdfree) {
			getTaskManager().post(new Runnable() {
				@Override
				public void run() {
					ShopActivityController activeActivityController = activeController.get();
					if (activeActivityController != null) {
						activeActivityController.showContent(activeAdfree);
					}
				}
			});
		}
	}
}
