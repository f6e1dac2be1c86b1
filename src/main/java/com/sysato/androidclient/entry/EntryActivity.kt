package com.sysato.androidclient.entry

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ActivityEntryAnimBinding
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.navigation.DeeplinkNavigationManager
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.shared.util.SimpleAnimationListener
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Launcher: shows the splash, then starts the screen [AppEntryNavigationManager] picks. A deep
 * link it was started with is opened on top of the main screen.
 */
class EntryActivity : BaseVBActivity<ActivityEntryAnimBinding>() {

    private val appEntryNavigationManager by inject<AppEntryNavigationManager>()
    private val appSessionPreferences by inject<AppSessionPreferences>()
    private val deeplinkNavigationManager by inject<DeeplinkNavigationManager>()
    private val deepLinkResolverFactory by inject<DeepLinkResolverFactory>()

    override val bindingInflater: (LayoutInflater) -> ActivityEntryAnimBinding = ActivityEntryAnimBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, or the splash theme is not applied.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // A cold entry counts as the consent screen not yet presented in this session.
        appSessionPreferences.cmpPresentedInThisSession = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startCloudAnimation()
        }

        lifecycleScope.launch {
            val nextScreen = appEntryNavigationManager.getNextScreen(EntryScreen.Entry)
            val nextIntent = getEntryScreenIntent(nextScreen, this@EntryActivity)
            val deeplink = intent.data
            if (nextScreen is EntryScreen.Main) {
                // Only action and categories of the launching intent carry over to the main screen.
                nextIntent.action = intent.action
                intent.categories?.forEach { nextIntent.addCategory(it) }
            }
            startActivity(nextIntent)
            // In the running app the main screen's CLEAR_TOP ends this screen, and with it this scope, while
            // the link is still resolved (the news link waits for the menu): the link is handled to its end.
            if (nextScreen is EntryScreen.Main && deeplink != null) withContext(NonCancellable) {
                if (!deeplinkNavigationManager.handleNavigation(deeplink.toString()).getOrDefault(false)) {
                    // Links the path parser does not know (hosts of weatherapp:// and wettercom://, other web pages).
                    deepLinkResolverFactory.resolveDeepLink(intent)?.let { startActivity(it) }
                }
            }
            // Finishing removes the splash from the back stack.
            finish()
        }
    }

    private fun startCloudAnimation() {
        val zoom = AnimationUtils.loadAnimation(this, R.anim.splash_wetter_logo_zoom_in)
        zoom.setAnimationListener(object : SimpleAnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // The progress sun shows only after the logo zoom has finished.
                binding.itemProgress.progressSun.visibility = View.VISIBLE
            }
        })
        binding.splashLogo.startAnimation(zoom)
        binding.splashCloudRight1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_cloud_up))
        binding.splashCloudRight2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_cloud_right))
        binding.splashCloudLeft.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_cloud_left))
        binding.splashCloudUnder.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_cloud_bottom))
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, EntryActivity::class.java)

        /** Opens [uri] through the start flow, as a link from outside the app would. */
        @JvmStatic
        fun createDeeplinkIntent(context: Context, uri: Uri): Intent =
            Intent(context, EntryActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setData(uri)
    }
}
