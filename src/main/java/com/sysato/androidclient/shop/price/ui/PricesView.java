/*
 * Shows one child at a time in this FrameLayout: the product list, a purchased-state view or an
 * error view. Each child is inflated once in onFinishInflate and added again on demand after
 * removeAllViews. bind must run before either error path, because both read the stored
 * BillingErrorRepository and MailUtils. The support path builds a mail intent on the io scheduler
 * and starts it on the main thread. It keeps that subscription so onDetachedFromWindow can dispose
 * it.
 */
package com.sysato.androidclient.shop.price.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.shop.ProductState;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.billing.error.BillingErrorRepository;
import com.sysato.billing.service.BillingResponse;
import com.sysato.billing.service.BillingResponseType;
import com.sysato.billing.uimodel.Product;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.OffsetDateTime;

import timber.log.Timber;

/**
 * View that uses {@link PricesListView} and shows prices of products.
 * If an error occurs, shows either a retry or a support view.
 */
public class PricesView extends FrameLayout {
    private LinearLayout eulaView;
    /**
     * This is the outer click callback. The list's wrapper checks it for null at click time, so it
     * may be set before or after showProductList.
     */
    private Function1<Product, Unit> productListClickCallback;
    /**
     * These text views and eulaView live inside pricesListView, not directly in this view.
     */
    private TextView subInfoText;
    private TextView syncInfoText;
    private PricesListView pricesListView;
    private View loadingAnimation;
    private PurchasedPriceListView purchasedView;
    private View errorView;

    private BillingErrorRepository errorRepository;
    private Disposable disposable;
    private MailUtils mailUtils;

    public PricesView(Context context) {
        super(context);
    }

    public PricesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PricesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children are inflated with attachToRoot false, so they stay detached until a show
        // method adds one.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.view_shop_prices_error, this, false);
        purchasedView = (PurchasedPriceListView) LayoutInflater.from(getContext()).inflate(R.layout.view_shop_prices_purchased, this, false);
        pricesListView = (PricesListView) LayoutInflater.from(getContext()).inflate(R.layout.view_shop_prices_list, this, false);

        // The loading view comes from this view's own layout, unlike the text views below. Any
        // show method's removeAllViews also removes it from this layout.
        loadingAnimation = findViewById(R.id.prices_loading_animation);
        loadingAnimation.setVisibility(VISIBLE);
        // They are looked up in the detached list view, so they exist even while that view is not
        // shown.
        subInfoText = pricesListView.findViewById(R.id.fragment_shop_subscription_info);
        syncInfoText = pricesListView.findViewById(R.id.fragment_shop_sync_info);
        eulaView = pricesListView.findViewById(R.id.fragment_shop_eula_container);
    }

    public void setOnProductClickListener(Function1<Product, Unit> callback) {
        productListClickCallback = callback;
    }

    public void setLoading(boolean isLoading) {
        // INVISIBLE rather than GONE, so the hidden animation still keeps its space in the layout.
        int visibility = isLoading ? View.VISIBLE : View.INVISIBLE;
        loadingAnimation.setVisibility(visibility);
    }

    /**
     * Sets the info texts and the EULA click listener and keeps the dependencies for the error views.
     *
     * @param errorRepository The error repository
     * @param onEulaClick     onEulaClicked listener
     * @param mailUtils       used to build the support mail intent
     */
    public void bind(@NonNull BillingErrorRepository errorRepository, @NonNull OnClickListener onEulaClick, @NonNull MailUtils mailUtils) {
        Timber.v("bind()");
        // Stored for showErrorRetryViewNew and the support button; calling either before bind
        // finds these fields null.
        this.errorRepository = errorRepository;
        this.mailUtils = mailUtils;

        subInfoText.setText(getContext().getString(R.string.shop_subscription_info_google));
        syncInfoText.setText(getContext().getString(R.string.shop_synchronisation_info_google));

        eulaView.setOnClickListener(onEulaClick);
    }


    public void showErrorRetryViewNew(Function0<Unit> callback) {
        BillingResponse lastErrorResponse = errorRepository.getLastErrorResponse();

        // Only a last response of type ERROR switches to the support view. A null response or any
        // other type falls through to the retry view.
        if (lastErrorResponse != null && lastErrorResponse.getType() == BillingResponseType.ERROR) {
            showErrorSupportView();
            return;
        }

        // One errorView serves both retry and support. Its single button is relabelled and gets a
        // new listener each time.
        removeAllViews();
        addView(errorView);

        final Button retryButton = errorView.findViewById(R.id.fragment_shop_error_button);
        retryButton.setText(R.string.shop_error_retry);
        // Each tap invokes the callback given to the latest call.
        retryButton.setOnClickListener(v -> callback.invoke());
    }

    private void showErrorSupportView() {
        Timber.d("showErrorSupportView()");
        removeAllViews();
        addView(errorView);

        final Button supportButton = errorView.findViewById(R.id.fragment_shop_error_button);
        supportButton.setText(R.string.shop_error_support);
        // Each tap starts a new subscription and overwrites disposable, so only the latest one is
        // disposed on detach.
        supportButton.setOnClickListener(v -> disposable = mailUtils.buildSupportEmailIntentRx(null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Intent>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Intent mailIntent) {
                        // Runs on the main thread because of observeOn, and uses the clicked
                        // view's context to start the mail activity.
                        v.getContext().startActivity(mailIntent);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failure to build the mail is only reported to exception tracking; the
                        // user sees nothing.
                        WeatherExceptionHandler.trackException(e);
                    }
                }));
    }


    public void showProductList(@NonNull List<ProductState> pricesLibList) {
        removeAllViews();

        // Wraps the outer callback so the list never calls a null one. It returns null as the Unit
        // result.
        pricesListView.setProductClickCallback(product -> {
            if (productListClickCallback != null) {
                productListClickCallback.invoke(product);
            }
            return null;
        });
        // bind builds a new adapter, so the list shows exactly the given states.
        pricesListView.bind(pricesLibList);
        addView(pricesListView);
    }

    public void showPremium(OffsetDateTime expireDate, @NonNull Boolean autoRenewing) {
        removeAllViews();
        purchasedView.bindNew(expireDate, autoRenewing);
        addView(purchasedView);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a live support-mail subscription is disposed, so a mail intent that completes after
        // the view has left the window does not start an activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }
}
