package com.sysato.base.fragment.preference

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.Preference
import android.preference.PreferenceManager
import android.preference.PreferenceScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.sysato.base.databinding.PreferenceListFragmentBinding
import timber.log.Timber

/**
 * A Fragment of the AndroidX fragment library that shows a platform (android.preference)
 * preference hierarchy in a list, as the platform PreferenceFragment does for platform fragments.
 *
 * The platform keeps the members that tie a [PreferenceManager] to its host screen package
 * private, so they are reached by reflection; a member that cannot be reached is logged and the
 * screen stays empty.
 */
@Suppress("DEPRECATION")
abstract class PreferenceFragment : Fragment() {

    private var _binding: PreferenceListFragmentBinding? = null

    private var manager: PreferenceManager? = null

    private var havePrefs = false
    private var initDone = false

    private val handler = Handler(Looper.getMainLooper())
    private val bindPreferencesRunnable = Runnable { bindPreferences() }

    /**
     * The manager that owns this fragment's preference hierarchy; created in onCreate.
     */
    val preferenceManager: PreferenceManager
        get() = requireNotNull(manager) { "PreferenceManager is created in onCreate" }

    /**
     * The list showing the preferences; only while the view exists.
     */
    val listView: ListView
        get() = requireNotNull(_binding).list

    var preferenceScreen: PreferenceScreen?
        get() = manager?.let { callManager(it, "getPreferenceScreen") as? PreferenceScreen }
        set(screen) {
            val current = manager ?: return
            val changed = callManager(current, "setPreferences", PreferenceScreen::class.java to screen) as? Boolean
            if (changed == true && screen != null) {
                havePrefs = true
                if (initDone) {
                    postBindPreferences()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = createPreferenceManager(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PreferenceListFragmentBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (havePrefs) {
            bindPreferences()
        }
        initDone = true
    }

    override fun onStop() {
        super.onStop()
        manager?.let { callManager(it, "dispatchActivityStop") }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(bindPreferencesRunnable)
        _binding = null
        initDone = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        manager?.let { callManager(it, "dispatchActivityDestroy") }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        manager?.let {
            callManager(
                it, "dispatchActivityResult",
                Int::class.javaPrimitiveType!! to requestCode,
                Int::class.javaPrimitiveType!! to resultCode,
                Intent::class.java to data,
            )
        }
    }

    /**
     * Inflates the XML resource and adds its preferences to the current hierarchy.
     */
    fun addPreferencesFromResource(preferencesResId: Int) {
        val current = manager ?: return
        val screen = callManager(
            current, "inflateFromResource",
            Context::class.java to requireActivity(),
            Int::class.javaPrimitiveType!! to preferencesResId,
            PreferenceScreen::class.java to preferenceScreen,
        ) as? PreferenceScreen
        preferenceScreen = screen
    }

    /**
     * The preference with [key]; callers use it directly, as with the platform fragment, so a key
     * that the hierarchy does not hold fails here.
     */
    fun findPreference(key: CharSequence): Preference = requireNotNull(preferenceManager.findPreference(key)) { "no preference $key" }

    private fun postBindPreferences() {
        handler.removeCallbacks(bindPreferencesRunnable)
        handler.post(bindPreferencesRunnable)
    }

    private fun bindPreferences() {
        val list = _binding?.list ?: return
        preferenceScreen?.bind(list)
    }

    private fun createPreferenceManager(activity: Activity): PreferenceManager? = try {
        val constructor = PreferenceManager::class.java.getDeclaredConstructor(Activity::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        constructor.newInstance(activity, FIRST_REQUEST_CODE)
    } catch (e: ReflectiveOperationException) {
        Timber.e(e, "PreferenceManager could not be created")
        null
    }

    private fun callManager(target: PreferenceManager, name: String, vararg args: Pair<Class<*>, Any?>): Any? = try {
        val method = PreferenceManager::class.java.getDeclaredMethod(name, *args.map { it.first }.toTypedArray())
        method.isAccessible = true
        method.invoke(target, *args.map { it.second }.toTypedArray())
    } catch (e: ReflectiveOperationException) {
        Timber.e(e, "PreferenceManager.%s failed", name)
        null
    }

    private companion object {
        const val FIRST_REQUEST_CODE = 100
    }
}
