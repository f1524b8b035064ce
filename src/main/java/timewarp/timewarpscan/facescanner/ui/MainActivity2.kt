/*
 * Hosts the navigation graph in a single activity and handles app-wide tasks: update checks, media
 * permission requests and system delete requests for saved videos. requestMediaPermission stores
 * the caller's callback in permissionCallback and launches permissionLauncher.
 * showPermanentlyDeniedDialog sends the user to app settings and sets pendingSettingsReturn, so
 * the next onResume either recreates the activity or asks again. The dialogs list lets onPause
 * dismiss them and lets requestMediaPermission refuse while one is on screen. Deletion takes two
 * steps: deleteVideos stores deleteCallback and starts the system request with code 7654, then
 * onActivityResult reports whether the user confirmed.
 */
package timewarp.timewarpscan.facescanner.ui

import app.ui.prefs.CredentialManagerProvider
import app.ui.prefs.MainActivityInjector
import app.ui.prefs.PermissionResultCallback
import app.ui.prefs.UpdateResultHandler
import app.ui.prefs.UserPrefsLoader
import android.app.AlertDialog
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateManager
import camera.PreferenceStore
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import prefs.UserPrefsRepository
import timewarp.timewarpscan.facescanner.App
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.databinding.MainActivityLayoutBinding
import timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel
import tools.ActivityHelper

@AndroidEntryPoint
class MainActivity2 : MainActivityInjector() {
    var helper: ActivityHelper? = null
    // Set by MainActivityInjector.onSetup before onCreate.
    lateinit var preferenceStore: PreferenceStore
    lateinit var userPrefsRepository: UserPrefsRepository
    lateinit var binding: MainActivityLayoutBinding
    val cameraPermViewModel: CameraPermDialogViewModel by viewModels()
    /**
     * Each delegate is built on first access; the integer selects which object the provider
     * returns. The update-result launcher is built during construction, as result launchers must be
     * registered before the activity is started.
     */
    val appUpdateManager by lazy(CredentialManagerProvider(this, 0))
    val consentManager = CredentialManagerProvider(this, 1).invoke()
    val billingManager by lazy(CredentialManagerProvider(this, 2))
    var permissionCallback: ((Boolean) -> Unit)? = null
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 0))
    /**
     * Becomes true only when the denied dialog opens settings. onResume consumes it.
     */
    var pendingSettingsReturn = false

    /**
     * Holds every dialog built by showPermanentlyDeniedDialog. Entries are never removed, so the
     * list grows by one per dialog.
     */
    val dialogs = ArrayList<AlertDialog?>()

    override fun onCreate(bundle: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(bundle)
        MainActivityLayoutBinding.inflate(layoutInflater).apply {
            binding = this
            // The cast assumes provider index 0 yields an AppUpdateManager. Any other type throws
            // ClassCastException here.
            val appUpdateInfoTask = (appUpdateManager as AppUpdateManager).appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(OnSuccessListener(UpdateResultHandler(this@MainActivity2, 0)))
            // Content is drawn edge to edge, so the decor view is padded by the system bar insets
            // to keep the layout clear of the status and navigation bars. The insets are returned
            // unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
                )
                insets
            }
            // Runs in lifecycleScope, so loading is cancelled if the activity is destroyed. It is
            // started before the content view is set.
            lifecycleScope.launch { UserPrefsLoader(this@MainActivity2).load() }

            setContentView(binding.root)
            (this@MainActivity2.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).navController
        }

    }

    override fun onResume() {
        super.onResume()
        (appUpdateManager as AppUpdateManager).appUpdateInfo.addOnSuccessListener(
            OnSuccessListener(UpdateResultHandler(this, 1))
        )
        if (pendingSettingsReturn) {
            // Only after returning from settings. If d_2.e returns true the activity is recreated.
            // Otherwise permissions are requested again, with UpdateResultHandler index 2 as the
            // callback.
            val granted = d_2.e(this)
            pendingSettingsReturn = false
            if (!granted) {
                permissionCallback = UpdateResultHandler(this, 2)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(AppConfig.PERMISSIONS_33)
                } else {
                    permissionLauncher.launch(AppConfig.PERMISSIONS)
                }
            } else {
                this.recreate()
            }
        }
        pendingSettingsReturn = false
    }

    fun requestMediaPermission(callback: (granted: Boolean) -> Unit) {
        // Returns without calling the callback while a permission dialog is on screen. Dismissed
        // dialogs stay in the list, so only a showing one blocks a new request.
        if (dialogs.any { it?.isShowing == true }) return
        permissionCallback = callback
        // Android 13 (API 33, TIRAMISU) uses its own permission list, so the set depends on the
        // running version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(AppConfig.PERMISSIONS_33)
        } else {
            permissionLauncher.launch(AppConfig.PERMISSIONS)
        }
    }

    override fun onBackPressed() {
        App.TAG
        super.onBackPressed()
    }

    override fun onPause() {
        Log.d("CameraFragment", "onPause: activity on pause called")
        // Every tracked dialog is dismissed but stays in the list. Afterwards none counts as
        // showing, so requestMediaPermission is no longer blocked.
        dialogs.forEach { dialog -> dialog?.dismiss() }
        super.onPause()
    }

    fun showPermanentlyDeniedDialog(deniedPermission: String) {
        Log.d("MainActivity", "permanentlyDeniedPermission:$deniedPermission ")
        // Not cancelable, so only the two buttons close it.
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.permissionRequired))
            .setMessage(getString(R.string.permissionForcefullyDenied) + "\n" + deniedPermission)
            .setCancelable(false)
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
                Log.d("MainActivity", ": ")

            }
            .setPositiveButton(
                getString(R.string.letsGo)
            ) { dialog: DialogInterface, _: Int ->
                this@MainActivity2.pendingSettingsReturn = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI points the details screen at this app rather than at the general
                // settings list.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }.show()
        dialogs.add(alertDialog)
    }

    /** MediaStore ids of the given files (saved-media delete requests). */
    fun collectIds(items: List<*>): ArrayList<Long> = qd.i_2.y(this, items)

    // The caller of the pending system delete request (deleteVideos), told the outcome.
    private var deleteCallback: ((Boolean) -> Any?)? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7654, the one deleteVideos sends, is handled. The callback is cleared
        // after one use, so a later result cannot fire it again.
        if (requestCode == 7654) {
            deleteCallback?.invoke(resultCode == RESULT_OK)
            deleteCallback = null
        }
    }

    /**
     * Only one pending request is kept. A second call before the result arrives replaces
     * deleteCallback, and the earlier caller is never told.
     */
    fun deleteVideos(ids: List<*>, callback: (Boolean) -> Any?) {
        // The system delete request exists from API 30; below it the files stay.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            callback(false)
            return
        }
        deleteCallback = callback
        val imageUriList: ArrayList<Uri> = ArrayList<Uri>().also { list ->
            (qd.i_2.y(this, ids) as ArrayList<Number>).forEach {
                list.add(
                    ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri("external"),
                        it.toLong()
                    )
                )
            }
        }
        // Returns a PendingIntent that shows the system confirmation for all the URIs together.
        val pendingIntent = MediaStore.createDeleteRequest(contentResolver, imageUriList)
        try {
            // The user's choice comes back through onActivityResult with code 7654. RESULT_OK
            // means confirmed.
            ActivityCompat.startIntentSenderForResult(
                this,
                pendingIntent.intentSender,
                7654, null,
                0,
                0,
                0,
                null
            )
        } catch (e: IntentSender.SendIntentException) {
            // If sending fails it is logged and the caller told that nothing is deleted.
            e.printStackTrace()
            deleteCallback = null
            callback(false)
        }
    }

    companion object {
        @JvmField
        val initialFlag = 0

        @JvmStatic
        fun requiredPermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) AppConfig.PERMISSIONS_33 else AppConfig.PERMISSIONS
    }


}
