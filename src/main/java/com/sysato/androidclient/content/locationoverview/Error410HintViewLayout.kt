/*
 * Shows a hint that the location behind a favorite is gone and lets the user either close it or
 * tap a button that swaps the favorite for an alternate location. The create factory inflates the
 * layout and calls setArgument, so the favorite, the repository, the API service and the scope
 * exist before any click arrives. A click on the button shows a loading indicator, looks up the
 * city code through the API service in the lifecycle scope, and on success hands the result to the
 * repository. Each path ends in close(), which hides the view and finishes the hosting Activity.
 */
package com.sysato.androidclient.content.locationoverview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope

import com.sysato.androidclient.R
import com.sysato.androidclient.views.HintViewCreator
import com.sysato.androidclient.views.HintViewLayout
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import kotlinx.coroutines.launch

class Error410HintViewLayout : ConstraintLayout, HintViewLayout {

    /**
     * These lateinit fields are set only through setArgument; reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var favorite: Favorite
    private lateinit var favoriteRepository: FavoriteRepository
    private lateinit var locationApiService: LocationApiService

    /**
     * The lookup runs in the owner's lifecycle scope rather than a scope owned by this view.
     */
    private lateinit var lifecycleScope: LifecycleCoroutineScope
    /**
     * Returns the view itself, so close() takes its context from this layout.
     */
    override fun getViewGroup(): ViewGroup = this

    private lateinit var hintText: TextView
    private lateinit var loadingContainer: View
    private lateinit var deleteBtn: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Binds the child views once the XML has been inflated; the !! makes a missing id in the
     * layout fail here rather than later on a click.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<ImageView>(R.id.hint_image)!!.setImageResource(R.drawable.hint_location_deleted)
        findViewById<View>(R.id.hint_close)!!.setOnClickListener { close() }
        hintText = findViewById(R.id.hint_text)!!
        hintText.setText(R.string.hint_error_410_message)
        loadingContainer = findViewById(R.id.hint_loading_container)!!
        deleteBtn = findViewById(R.id.hint_btn)!!
        deleteBtn.setText(R.string.hint_error_410_ok_button)
        deleteBtn.setOnClickListener { onDeleteClicked() }
    }

    fun setArgument(
        favorite: Favorite,
        favoriteRepository: FavoriteRepository,
        locationApiService: LocationApiService,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        this.favorite = favorite
        this.favoriteRepository = favoriteRepository
        this.locationApiService = locationApiService
        this.lifecycleScope = lifecycleScope
    }

    /**
     * If the context is not an Activity, the view stays hidden but nothing is finished, and the
     * case is only reported to the exception tracker.
     */
    override fun close() {
        visibility = View.GONE
        val context = viewGroup.context
        if (context is Activity) {
            context.finish()
        } else {
            WeatherExceptionHandler.trackException("Context no activity, cant close")
        }
    }

    /**
     * The button is swapped for the loading indicator first, so an invisible button takes no
     * second tap while the request runs.
     */
    private fun onDeleteClicked() {
        deleteBtn.visibility = View.INVISIBLE
        loadingContainer.visibility = View.VISIBLE
        // A favorite without a city has no code to look up, so the screen closes at once.
        if (favorite.city == null) {
            close()
            return
        }
        favorite.city?.code?.let { favoriteCityId ->
            lifecycleScope.launch {
                // The lookup is suspended inside the coroutine, and its Result is then handled by
                // the success and failure branches before close() runs after either outcome.
                val apiLocationResult = locationApiService.getLocationByCityCode(favoriteCityId)
                apiLocationResult.onSuccess { apiLocation ->
                    favoriteRepository.replaceWithAlternate(favorite, apiLocation)
                }
                apiLocationResult.onFailure {
                    showError()
                }
                close()
            }
        }
    }

    /**
     * Puts back the button and replaces the message with the I/O error text.
     */
    private fun showError() {
        hintText.setText(R.string.hint_error_410_io_error_message)
        deleteBtn.visibility = View.VISIBLE
        loadingContainer.visibility = View.GONE
    }

    companion object {
        /**
         * Returns a factory, not a view; the view is built only when the creator receives its
         * container.
         */
        fun create(
            favorite: Favorite,
            favoriteRepository: FavoriteRepository,
            locationApiService: LocationApiService,
            lifecycleScope: LifecycleCoroutineScope
        ): HintViewCreator {
            // Inflates with attachToRoot false so the caller attaches the view, and casts the
            // root, which therefore has to be this class in the layout.
            return HintViewCreator { container ->
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.view_error_410_hint, container, false) as Error410HintViewLayout
                view.setArgument(
                    favorite,
                    favoriteRepository,
                    locationApiService,
                    lifecycleScope
                )
                view
            }
        }
    }
}
