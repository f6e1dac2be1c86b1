/*
 * Hosts the survey screen. On creation it takes the display engine from the Talsano singleton and
 * finishes at once if there is no instance or no current survey. Otherwise it registers itself as
 * the engine's finish listener. While resumed, it observes the engine's survey-point stream and
 * shows each requested point in a fragment, reusing a tagged fragment when one exists. The view
 * model is carried across configuration changes and is cleared only when the activity is really
 * destroyed.
 */
package com.talsano.surveys

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.SurveyPointDisplayRequest
import com.talsano.surveys.entities.survey.SurveyAnswerType
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.survey.theme.ThemeType
import com.talsano.surveys.helpers.Observable
import com.talsano.surveys.presentation.base.ActivityFinishListener
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyPointFragment
import com.talsano.surveys.presentation.base.SurveyViewModel
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.utils.AccessibilityUtils
import java.util.UUID

class SurveyActivity : AppCompatActivity(), ActivityFinishListener {

    var displayEngine: DisplayEngine? = null
        private set

    var surveyViewModel: SurveyViewModel? = null
        private set

    private val surveyPointObserver = Observable.Observer<SurveyPointDisplayRequest> {
        attachToActivity(it)
    }

    /**
     * A random key, generated once per instance. The same key is passed when registering the
     * finish listener in onCreate and when clearing it in onDestroy, which pairs the two calls to
     * this instance.
     */
    private val activityUUID = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val talsano = Talsano.instance
            ?: run {
                finish()

                return
            }
        val displayEngine = talsano.displayEngine
        this.displayEngine = displayEngine

        if (displayEngine.currentSurvey == null) {
            finish()
            return
        }
        displayEngine.setActivityFinishListener(this, activityUUID)

        surveyViewModel = initializeViewModel()
        setupWindow(displayEngine)
        overrideStartAnimation()

        setContentView(R.layout.activity_survey)

        registerOnBackPressedCallback()
        setSurveyBackground()
    }

    private fun initializeViewModel(): SurveyViewModel {
        // After a configuration change this is the object returned from
        // onRetainCustomNonConfigurationInstance, so the survey state carries over; on a fresh
        // launch it is null and a new view model is made.
        return (lastCustomNonConfigurationInstance as SurveyViewModel?)
            ?: SurveyViewModel()
    }

    private fun setupWindow(displayEngine: DisplayEngine) {
        window.decorView.layoutDirection = displayEngine.layoutDirection
        // Content is drawn edge to edge behind the system bars. On API 28 and above it also
        // extends into short-edge display cutouts.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    private fun registerOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                displayEngine?.surveyClosed()
            }
        })
    }

    private fun setSurveyBackground() {
        // Only a MicroColorScheme gets the dimmed background. With any other scheme, or no engine,
        // the container keeps the background the layout gives it.
        val microColorScheme = displayEngine?.colorScheme as? MicroColorScheme ?: return

        val surveyBackgroundDimOpacity =
            MicroColorControlOpacity.SurveyBackgroundDim.opacityValue
        val backgroundColor =
            ColorHelper.getArgbValue(microColorScheme.answer, surveyBackgroundDimOpacity)

        findViewById<View>(R.id.survey_point_container).setBackgroundColor(backgroundColor)
    }

    override fun onResume() {
        super.onResume()
        // Observing only between onResume and onPause means display requests that arrive while
        // paused are not applied by this activity.
        displayEngine?.surveyPointObservable?.addObserver(surveyPointObserver)
    }

    override fun onPause() {
        super.onPause()
        displayEngine?.surveyPointObservable?.removeObserver(surveyPointObserver)
    }

    private fun attachToActivity(pointDisplayRequest: SurveyPointDisplayRequest) {
        val surveyPoint = pointDisplayRequest.surveyPoint
        val surveyPointTag = surveyPoint.id.toString()
        // Looking up by the point id tag finds a fragment the fragment manager already restored,
        // for example after rotation, so a second copy is not created.
        val currentFragment =
            supportFragmentManager.findFragmentByTag(surveyPointTag) as? SurveyPointFragment<*>
                ?: createSurveyPointFragment(surveyPoint)

        val savedFragment = supportFragmentManager.findFragmentById(R.id.survey_point_container)
        // This is an identity check. When the container already shows this exact fragment, no
        // transaction runs, so a repeated request for the same point does nothing.
        if (currentFragment !== savedFragment) {
            replaceFragment(currentFragment, pointDisplayRequest.isNavigatingBack, surveyPointTag)
        }
    }

    private fun createSurveyPointFragment(surveyPoint: SurveyPoint): SurveyPointFragment<*> {
        // requireNotNull throws IllegalArgumentException if the answer type string is not
        // recognised or no design factory is available.
        val surveyAnswerType = requireNotNull(SurveyAnswerType.fromString(surveyPoint.answerType))

        val displayDesignFactory = requireNotNull(displayEngine?.provideDesignFactory())

        val surveyPointFragment = displayDesignFactory.createSurveyPointFragment(surveyAnswerType)
        val args = Bundle().apply {
            putParcelable("SURVEY_POINT", surveyPoint)
        }
        surveyPointFragment.arguments = args
        return surveyPointFragment
    }

    private fun replaceFragment(
        pointFragment: SurveyPointFragment<*>,
        isNavigatingBack: Boolean,
        tag: String
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.apply {
            // With TalkBack on, the fragment is swapped without animation. Going back slides the
            // new point in from the left and the old one out to the right, and forward is
            // mirrored. The same pair is reused for the pop animations.
            if (!AccessibilityUtils.isTalkbackEnabled(this@SurveyActivity)) {
                val enter =
                    if (isNavigatingBack) R.anim.talsano_slide_in_from_left else R.anim.talsano_slide_in_from_right
                val exit =
                    if (isNavigatingBack) R.anim.talsano_slide_out_to_right else R.anim.talsano_slide_out_to_left
                setCustomAnimations(
                    enter,
                    exit,
                    enter,
                    exit,
                )
            }
            replace(R.id.survey_point_container, pointFragment, tag)
        }
        fragmentTransaction.commit()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("surveyViewModel"))
    override fun onRetainCustomNonConfigurationInstance(): Any? {
        return surveyViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        displayEngine?.clearActivityFinishListener(activityUUID)

        // During a configuration change, the view model has already been handed to the next
        // instance, so it is cleared only when the activity is going away for good.
        if (!isChangingConfigurations) {
            surveyViewModel?.onCleared()
        }
    }

    override fun finishActivity() {
        // The background dim is removed before finishing so it is not visible during the exit.
        clearSurveyBackground()
        finish()

        // Micro-themed surveys leave with a slide-out-bottom animation; other themes keep the
        // default. The override is applied after finish(), as the pending-transition call expects.
        if (isCurrentSurveyMicroThemed()) {
            overrideFinishAnimation()
        }
    }

    private fun overrideStartAnimation() {
        // API 34 and above use overrideActivityTransition, and older versions fall back to
        // overridePendingTransition. Both fade the survey in with no exit animation for the screen
        // beneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                android.R.anim.fade_in,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, 0)
        }
    }

    private fun overrideFinishAnimation() {
        val exitAnimation = R.anim.talsano_slide_out_bottom

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                0,
                exitAnimation
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                0,
                exitAnimation
            )
        }
    }

    private fun clearSurveyBackground() {
        findViewById<View?>(R.id.survey_point_container)?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun isCurrentSurveyMicroThemed(): Boolean {
        return displayEngine?.currentSurvey?.theme?.type == ThemeType.MICRO
    }
}
