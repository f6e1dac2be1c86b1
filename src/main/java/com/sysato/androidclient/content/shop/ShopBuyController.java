/*
 * Buy view of the shop: attachTo inflates the buy layout into the given container, wires the help
 * link, shows the loading view and asks AdFreeController for SKU details. The result is posted
 * through the task manager and applied to the instance held in a static weak reference, which the
 * constructor and onResume set and onPause clears. Loaded items are bound to up to three fixed
 * containers and made clickable to start a purchase. On error or an empty list, the items are
 * shown disabled with a notice, and a successful purchase reports true to the listener passed to
 * attachTo.
 */
package com.sysato.androidclient.content.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.kupferwerk.android.tool.TaskManagerFragment;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.ShopItem;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.help.HelpController;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ShopBuyController implements ShopContent {

	private static WeakReference<ShopBuyController> activeController;
	/**
	 * Item i of the list is bound to containerIds[i], so the list order decides where each item
	 * goes and at most three items are shown.
	 */
	public static final int[]                      containerIds    = new int[]{
			R.id.container_shop_90,
			R.id.container_shop_180,
			R.id.container_shop_360,
	};

	private TaskManagerFragment<? extends BaseActivity> taskManager;
	private Context                context;
	@Inject           AdFreeController adFreeController;
	@Inject           TrackingInterface trackingInterface;
	@Inject           HelpController   helpController;

	private View                     loadingView;
	private ViewGroup                contentView;

	private View.OnClickListener     listener;

	public ShopBuyController(BaseActivity baseActivity, TaskManagerFragment<? extends BaseActivity> taskManager) {
		// Injection runs first so the three @Inject fields are set before attachTo uses them.
		Injector.inject(this);

		// Only the application context is kept, for resources; activity-bound calls go through
		// taskManager.getHostActivity().
		this.context = baseActivity.getApplicationContext();
		this.taskManager = taskManager;

		activeController = new WeakReference<ShopBuyController>(this);

		// The loading view is part of the host activity's layout, not the inflated buy view, so it
		// is found on the activity.
		loadingView = baseActivity.findViewById(R.id.loading);
	}

	@Override
	public void attachTo(ViewGroup viewGroup, final ShopStateListener stateListener) {
		this.contentView = viewGroup;
		// With attachToRoot false, inflate returns the inflated view itself, which addView then
		// appends to the container.
		viewGroup.addView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_shop_buy, viewGroup, false));

		// setupHelpButton searches contentView, so it must follow the assignment and inflate
		// above.
		setupHelpButton();
		loadingView.setVisibility(View.VISIBLE);

		adFreeController.loadSkuDetails(new AdFreeController.SkuDetailsListener() {
			@Override
			public void onSkuDetailsError(final List<ShopItem> shopItemList) {
				taskManager.post(new Runnable() {
					@Override
					public void run() {
						// The posted result is applied to whichever instance is active when it
						// runs, not necessarily this one, and is dropped while onPause has cleared
						// the reference.
						if (activeController != null && activeController.get() != null) {
							ShopBuyController activeController = ShopBuyController.activeController.get();
							DebugLog.e(activeController, "Could not get SKU details.");
							activeController.showUnavailable(shopItemList);
						}
					}
				});
			}

			@Override
			public void onSkuDetailsLoaded(final List<ShopItem> shopItemList) {
				taskManager.post(new Runnable() {
					@Override
					public void run() {
						if (activeController != null && activeController.get() != null) {
							ShopBuyController activeController = ShopBuyController.activeController.get();
							DebugLog.d(ShopBuyController.this, "Got SKU details, shopItemList: " + Arrays.toString(shopItemList.toArray()));
							activeController.fillShopItems(shopItemList, stateListener);
						}
					}
				});
			}
		});
	}

	@Override
	public void onResume() {
		activeController = new WeakReference<ShopBuyController>(this);
	}

	@Override
	public void onPause() {
		activeController.clear();
	}

	private void fillShopItems(List<ShopItem> shopItemList, ShopStateListener stateListener) {
		DebugLog.d(this, "fillUIInRightState, shopItemList: " + shopItemList);

		// A null or empty list still shows the default items, disabled, so the containers display
		// their day counts.
		if (shopItemList == null || shopItemList.size() < 1) {
			showUnavailable(adFreeController.getDefaultItems());

		} else {
			bindItems(shopItemList, stateListener);
		}
	}

	private void startPurchase(ShopItem shopItem, final ShopStateListener stateListener) {
		// The event label is the item's day count as text; for example, a 30-day item is sent as
		// "30".
		trackingInterface.trackEvent("function", "function_button_buy", String.valueOf(shopItem.getDays()));
		adFreeController.purchase(taskManager.getHostActivity(), shopItem, new AdFreeController.PurchaseListener() {
			@Override
			public void success(String purchasedName) {
				DebugLog.d(ShopBuyController.this, "Buy -> SUCCESS, purchasedName=" + purchasedName);
				trackingInterface.trackEvent("function", "function_purchase_success", purchasedName);

				// Reporting true makes the shop screen switch to its purchased view.
				stateListener.onStateChanged(true);
			}

			@Override
			public void onPurchaseError(int result) {
				// 42 signals a purchase cancelled by the user
				if (result == 42) {
					Toast.makeText(taskManager.getHostActivity(), R.string.shop_user_cancelled_purchase, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(taskManager.getHostActivity(), R.string.shop_purchase_failed, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void openHelp() {
		trackingInterface.trackEvent("navigation", "navigation_help_shop_adfree", "inactive");
		helpController.openHelp(ContentConstants.Type.SHOP, taskManager.getHostActivity(), false);
	}

	private void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	private void setupHelpButton() {
		contentView.findViewById(R.id.txt_help).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openHelp();
			}
		});
	}

	private void createItemClickListener(final ShopStateListener stateListener) {
		listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only containers bound by bindItem carry a ShopItem tag, so an untagged view is
				// ignored.
				if (v.getTag() != null) {
					startPurchase((ShopItem) v.getTag(), stateListener);
				}
			}
		};
	}

	private void bindItem(int containerId, ShopItem shopItem) {
		View containerView = contentView.findViewById(containerId);
		// The tag carries the item to the shared click listener, which reads it back to know what
		// to buy.
		containerView.setTag(shopItem);
		containerView.setOnClickListener(listener);

		// days
		TextView daysView = (TextView) containerView.findViewById(R.id.txt_shop_days);
		// The first days argument selects the locale's plural form, and the second fills the
		// number into the text.
		daysView.setText(context.getResources().getQuantityString(R.plurals.shop_days, shopItem.getDays(), shopItem.getDays()));

		// price
		TextView priceView = (TextView) containerView.findViewById(R.id.txt_shop_price);
		priceView.setText(shopItem.getPrice());
	}

	private void bindUnavailableItem(int containerId, ShopItem shopItem) {
		View containerView = contentView.findViewById(containerId);

		// days
		TextView daysView = (TextView) containerView.findViewById(R.id.txt_shop_days);
		daysView.setText(context.getResources().getQuantityString(R.plurals.shop_days, shopItem.getDays(), shopItem.getDays()));
		daysView.setEnabled(false);

		// price
		TextView priceView = (TextView) containerView.findViewById(R.id.txt_shop_price);
		priceView.setText(R.string.shop_not_available_price);
		priceView.setEnabled(false);

		TextView buyView = (TextView) containerView.findViewById(R.id.txt_shop_buy);
		buyView.setEnabled(false);

		if (shopItem.isBestPrice()) {
			TextView bestPriceView = (TextView) containerView.findViewById(R.id.txt_best_price);
			bestPriceView.setEnabled(false);
		}
	}

	private void showContainer() {
		hideLoading();
		contentView.setVisibility(View.VISIBLE);
	}

	private void showUnavailable(List<ShopItem> shopItemList) {
		// Bounded by both lengths: with two items the third container keeps its layout defaults,
		// and with five only the first three are bound.
		for (int index = 0; index < Math.min(containerIds.length, shopItemList.size()); index++) {
			bindUnavailableItem(containerIds[index], shopItemList.get(index));
		}

		showContainer();

		Toast.makeText(taskManager.getHostActivity(), R.string.shop_not_available, Toast.LENGTH_LONG).show();
	}

	private void bindItems(List<ShopItem> shopItemList, ShopStateListener stateListener) {
		// The listener must exist before the loop, because bindItem attaches the current listener
		// field to each container.
		createItemClickListener(stateListener);
		for (int index = 0; index < Math.min(containerIds.length, shopItemList.size()); index++) {
			bindItem(containerIds[index], shopItemList.get(index));
		}

		showContainer();
	}
}
