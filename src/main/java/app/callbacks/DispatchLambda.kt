/*
 * DispatchLambda wraps one receiver and an integer id as a zero-argument function, and each invoke
 * runs the single branch that id selects. The branch casts the receiver to the type it needs, so
 * an id paired with a receiver of another type fails with ClassCastException. The companion
 * helpers do the work: reserving a file path in a locked shared set, restoring a controller from a
 * fragment's saved-state registry, building window inset controllers, language lists and states, a
 * grid adapter, and checking every view of an inflated layout before wrapping it in a binding.
 * Apart from DataStoreFactory.activeFiles and TrendsSections.topItemsLazy, no helper keeps state
 * between calls.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.c1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.q1_2
import androidx.navigation.fragment.NavHostFragment
import bindings.PlanSelectorBinding
import app.gallery.actions.PlayVideoFragmentEntryPoint
import app.gallery.actions.SavedVideosBackCallback
import app.injection.LifecycleAwareFragment
import app.language.LanguageSelectedCallback
import adapters.LanguageState
import models.LanguageItem
import app.trends.ui.TrendsSections
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo
import app.ui.feed.TrendingGridAdapter
import com.google.android.material.appbar.MaterialToolbar
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import androidx.core.view.WindowInsetsControllerCompat
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.onboarding.LangOnBoardingFragment
import timewarp.timewarpscan.facescanner.ui.camera.filter.SwitchFiltersBottomSheet
import timewarp.timewarpscan.facescanner.ui.camera.permission.RequestCameraPermsDialog
import timewarp.timewarpscan.facescanner.ui.exit.ExitFragment
import timewarp.timewarpscan.facescanner.ui.language.LanguagesFragment
import timewarp.timewarpscan.facescanner.ui.permission.RequestPermissionsFragment

/**
 * Stores only the receiver and the branch id; arity 0 is passed to Lambda because invoke takes no
 * arguments.
 */
class DispatchLambda(
    private val receiver: Any,
    private val id: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Ids 0 to 16 each have a branch, and any other value, negative ones included, reaches the
     * else branch. For example, DispatchLambda(context, 15).invoke() returns the 26-entry language
     * list, while id 17 or -1 builds a SavedVideosBackCallback.
     */
    override fun invoke(): Any? = when (id) {
        0 -> reserveDataStoreFile(receiver as DataStoreFactory<*>)
        1 -> createSavedStateHandlesViewModel(receiver as q1_2)
        2 -> createNavInflater(receiver as q4.a0_2)
        3 -> createNavController(receiver as NavHostFragment)
        // Returns a fresh iterator over the array on each call, so each invoke starts again at the
        // first element.
        4 -> (receiver as Array<*>).iterator()
        // Id 5 hands back the receiver itself, with no cast and no copy.
        5 -> receiver
        6 -> createPolymorphicDescriptor(receiver as te.f_2)
        7 -> createDescriptorHash(receiver as ue.h_2)
        8 -> peerCertificates(receiver as ef.k_2)
        9 -> buildWindowPair(receiver as LifecycleAwareFragment)
        10 -> buildLanguageState(receiver as LangOnBoardingFragment)
        11 -> buildWindowPair(receiver as SwitchFiltersBottomSheet)
        12 -> buildWindowPair(receiver as RequestCameraPermsDialog)
        13 -> createExitAdapter(receiver as ExitFragment)
        14 -> buildLanguageState(receiver as LanguagesFragment)
        15 -> buildLanguageItems(receiver as Context)
        16 -> inflateRequestPermissionsBinding(receiver as RequestPermissionsFragment)
        else -> SavedVideosBackCallback(receiver as PlayVideoFragmentEntryPoint)
    }

    companion object {
        // Registers the file as in use and refuses a second active store on the same path.
        private fun reserveDataStoreFile(dataStore: DataStoreFactory<*>): File {
            // The value from produceFile must be a File, otherwise the cast throws before any path
            // is reserved.
            val file = (dataStore.produceFile.invoke() as File)
            // The key is the absolute path string, so two File objects with the same absolute path
            // collide; it is not canonicalised.
            val absolutePath = file.absolutePath
            // The check and the add sit in one synchronized block, so two threads cannot both see
            // the path as free and both reserve it.
            synchronized(DataStoreFactory.activeFilesLock) {
                val activeFiles = DataStoreFactory.activeFiles
                // check throws IllegalStateException with this message when the path is already in
                // the set.
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                // This method never removes the path, so a second call for the same path throws
                // until something else removes it.
                activeFiles.add(absolutePath)
            }
            return file
        }

        private fun createSavedStateHandlesViewModel(owner: q1_2): f1_2 {
            // Asks for the instance under a fixed string key together with the class, so every
            // call for the same owner requests the same key.
            return h.c_2(owner, c1_2()).j(f1_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as f1_2
        }

        private fun createNavInflater(navController: q4.a0_2): q4.o0_2 {
            return q4.o0_2(navController.a, navController.u)
        }

        private fun createNavController(fragment: NavHostFragment): q4.a0_2 {
            // checkNotNull throws IllegalStateException when the fragment has no context, which is
            // the case before it is attached.
            val context = checkNotNull(fragment.context) {
                "NavController cannot be created before the fragment is attached"
            }
            val navController: q4.a0_2 = q4.n0_2(context)

            // Move the lifecycle observer over to the hosting fragment.
            if (fragment != navController.n) {
                // On a first call n may be null; the safe calls then skip removing the observer
                // and only register it on the fragment.
                val lifecycleOwner = navController.n
                val observer = navController.r
                lifecycleOwner?.lifecycle?.b(observer)
                navController.n = fragment
                fragment.lifecycle.a(observer)
            }

            val viewModelStore = fragment.viewModelStore
            val viewModel = navController.o
            val factory = q4.b0_2.e
            // The instance is replaced only when it differs from the one found in the fragment's
            // store, and check throws IllegalStateException if g already holds entries at that
            // point.
            if (viewModel != h.c_2(viewModelStore, factory, 0).i(q4.b0_2::class.java) as q4.b0_2) {
                check(navController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                navController.o = h.c_2(viewModelStore, factory, 0).i(q4.b0_2::class.java) as q4.b0_2
            }

            val dialogContext = fragment.requireContext()
            val dialogFragmentManager = fragment.childFragmentManager
            val navigatorProvider = navController.u
            navigatorProvider.a(s4.d_2(dialogContext, dialogFragmentManager))
            val fragmentContext = fragment.requireContext()
            val fragmentManager = fragment.childFragmentManager
            val fragmentId = fragment.id
            // A fragment with no view id, 0 or -1, falls back to R.id.nav_host_fragment_container;
            // a fragment with id 42 uses 42 itself.
            val containerId = if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
            navigatorProvider.a(s4.m_2(fragmentContext, fragmentManager, containerId))

            // The registry returns null on a first creation, so the restore block below runs only
            // after a saved state exists.
            val navState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                // The class loader is set before any parcelable is read so that the app's own
                // parcelable classes can be rebuilt from the bundle.
                navState.classLoader = context.classLoader
                navController.d = navState.getBundle("android-support-nav:controller:navigatorState")
                navController.e = navState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = navController.m
                // The map is emptied before refilling so no entry from an earlier state survives
                // the restore.
                backStackStates.clear()
                val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Ids are paired by position and only when both arrays exist: destIds [5, 9] with
                // ids ["a", "b"] put 5 to "a" and 9 to "b". A string list shorter than the int
                // array makes the indexing throw.
                if (backStackDestIds != null && backStackIds != null) {
                    var index = 0
                    for (destId in backStackDestIds) {
                        navController.l.put(destId, backStackIds[index])
                        index++
                    }
                }
                val savedStateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (savedStateIds != null) {
                    for (id in savedStateIds) {
                        // The key for each entry appends its id after a colon, so id "x" reads
                        // backStackStates:x; ids with no array stored are skipped.
                        val savedState = navState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (savedState != null) {
                            // Each parcelable is cast to q4.p_2 and appended in stored order,
                            // which keeps the restored deque in the same order as it was saved.
                            val backStackState = ArrayDeque<q4.p_2>(savedState.size)
                            for (parcelable in savedState.iterator()) {
                                backStackState.addLast(parcelable as q4.p_2)
                            }
                            backStackStates.put(id, backStackState)
                        }
                    }
                }
                navController.f = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registers a provider under the same key as the restore, so the next save writes
            // state that this block can read back.
            fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", c.f_2(navController, 3))

            val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
            if (graphState != null) {
                // A restored graph id overwrites whatever W held before, so state from the
                // registry wins over any earlier value.
                fragment.W = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", c.f_2(fragment, 4))

            // A nonzero W is used first. Otherwise the graph id and start arguments come from the
            // fragment's arguments, and missing arguments read as 0, so when both sources are 0 no
            // graph is set.
            val graphId = fragment.W
            if (graphId != 0) {
                navController.x((navController.B.value as q4.o0_2).b(graphId), null)
            } else {
                val arguments = fragment.arguments
                val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentsGraphId != 0) {
                    navController.x((navController.B.value as q4.o0_2).b(argumentsGraphId), startDestinationArgs)
                }
            }
            return navController
        }

        private fun createPolymorphicDescriptor(serializer: te.f_2): ue.b_2 {
            // Builds a descriptor named kotlinx.serialization.Polymorphic with an empty array and
            // a MultiLambda over the serializer, then wraps it with the serializer's a.
            return ue.b_2(ca.b_2.g("kotlinx.serialization.Polymorphic", ue.c_2.a, emptyArray<ue.g_2>(), MultiLambda(serializer, 10)), serializer.a)
        }

        private fun createDescriptorHash(descriptor: ue.h_2) = ra.l1_2.t(descriptor, descriptor.k)

        private fun peerCertificates(connection: ef.k_2): List<X509Certificate> {
            // The !! throws NullPointerException when e is null, and each element is cast to
            // X509Certificate, so any other element type throws ClassCastException. The result is
            // a new list.
            return (connection.e!!.a() as Iterable<*>).map { it as X509Certificate }
        }

        private fun buildLanguageItems(context: Context): List<LanguageItem> {
            // Each flag lookup is forced with !!, so a drawable that does not resolve throws
            // NullPointerException instead of yielding an item without a flag.
            val status2 = LanguageItem(context.getString(R.string.Arabic), "ar", ContextCompat.getDrawable(context, R.drawable.flag_saudia)!!)
            val status3 = LanguageItem(context.getString(R.string.Bengali), "bn", ContextCompat.getDrawable(context, R.drawable.flag_bangli)!!)
            val status4 = LanguageItem(context.getString(R.string.Chinese), "zh", ContextCompat.getDrawable(context, R.drawable.flag_china)!!)
            val status5 = LanguageItem(context.getString(R.string.Czech), "cs", ContextCompat.getDrawable(context, R.drawable.flag_czech)!!)
            val status6 = LanguageItem(context.getString(R.string.Netherlands_Dutch), "nl", ContextCompat.getDrawable(context, R.drawable.flag_dutch)!!)
            val status7 = LanguageItem(context.getString(R.string.English), "en", ContextCompat.getDrawable(context, R.drawable.flag_english)!!)
            val status8 = LanguageItem(context.getString(R.string.French), "fr", ContextCompat.getDrawable(context, R.drawable.flag_french)!!)
            val status9 = LanguageItem(context.getString(R.string.German), "de", ContextCompat.getDrawable(context, R.drawable.flag_german)!!)
            val status10 = LanguageItem(context.getString(R.string.Hindi), "hi", ContextCompat.getDrawable(context, R.drawable.flag_india)!!)
            val status11 = LanguageItem(context.getString(R.string.Indonesian), "in", ContextCompat.getDrawable(context, R.drawable.flag_indonesia)!!)
            // The 26 entries are returned in the order written, alphabetical by English name from
            // Arabic to Vietnamese; callers that index into this list depend on that order.
            return listOf(status2, status3, status4, status5, status6, status7, status8, status9, status10, status11, LanguageItem(context.getString(R.string.Italian), "it", ContextCompat.getDrawable(context, R.drawable.flog_itlay)!!), LanguageItem(context.getString(R.string.Japanese), "ja", ContextCompat.getDrawable(context, R.drawable.flag_japan)!!), LanguageItem(context.getString(R.string.Korean), "ko", ContextCompat.getDrawable(context, R.drawable.flag_korea)!!), LanguageItem(context.getString(R.string.Malay), "ms", ContextCompat.getDrawable(context, R.drawable.flag_malay)!!), LanguageItem(context.getString(R.string.Persian), "fa", ContextCompat.getDrawable(context, R.drawable.flag_persian)!!), LanguageItem(context.getString(R.string.Polish), "pl", ContextCompat.getDrawable(context, R.drawable.flag_polish)!!), LanguageItem(context.getString(R.string.Portuguese), "pt", ContextCompat.getDrawable(context, R.drawable.flag_portgues)!!), LanguageItem(context.getString(R.string.Russian), "ru", ContextCompat.getDrawable(context, R.drawable.flag_russia)!!), LanguageItem(context.getString(R.string.Spanish), "es", ContextCompat.getDrawable(context, R.drawable.flag_spain)!!), LanguageItem(context.getString(R.string.Swedish), "sv", ContextCompat.getDrawable(context, R.drawable.ic_swedish)!!), LanguageItem(context.getString(R.string.Tamil), "ta", ContextCompat.getDrawable(context, R.drawable.flag_tamil)!!), LanguageItem(context.getString(R.string.Thai), "th", ContextCompat.getDrawable(context, R.drawable.flag_thai)!!), LanguageItem(context.getString(R.string.Turkish), "tr", ContextCompat.getDrawable(context, R.drawable.flag_turkey)!!), LanguageItem(context.getString(R.string.Ukrainian), "uk", ContextCompat.getDrawable(context, R.drawable.flag_ukrain)!!), LanguageItem(context.getString(R.string.Urdu), "ur", ContextCompat.getDrawable(context, R.drawable.flag_pakistan)!!), LanguageItem(context.getString(R.string.Vietnamese), "vi", ContextCompat.getDrawable(context, R.drawable.flag_vietnam)!!))
        }

        // Only available while the fragment is attached to an activity.
        private fun buildWindowPair(fragment: LifecycleAwareFragment): WindowInsetsControllerCompat? {
            // Returns null instead of throwing when the fragment has no activity; the controller
            // uses the activity's window and that window's decor view.
            fragment.activity?.let { activity ->
                return WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            }
            // This is reached only when activity is null, because the let block returns from the
            // method.
            return null
        }

        private fun buildWindowPair(fragment: SwitchFiltersBottomSheet): WindowInsetsControllerCompat {
            // requireActivity throws IllegalStateException when the sheet is not attached, unlike
            // the nullable overload above.
            return WindowInsetsControllerCompat(fragment.requireActivity().window, fragment.requireActivity().window.decorView)
        }

        private fun buildWindowPair(fragment: RequestCameraPermsDialog): WindowInsetsControllerCompat {
            // Same construction as the bottom-sheet overload and the same failure when the dialog
            // is not attached.
            return WindowInsetsControllerCompat(fragment.requireActivity().window, fragment.requireActivity().window.decorView)
        }

        private fun buildLanguageState(fragment: LangOnBoardingFragment): LanguageState {
            val q0 = d_2.q0(fragment)
            val selectableLanguages = fragment.selectableLanguages
            // The selectable list is passed as the fragment holds it, and the callback is a
            // MultiLambda over the fragment with id 19.
            return LanguageState(q0, selectableLanguages, MultiLambda(fragment, 19))
        }

        private fun buildLanguageState(fragment: LanguagesFragment): LanguageState {
            val q0 = d_2.q0(fragment)
            @Suppress("UNCHECKED_CAST")
            val unSelectedLanguages = fragment.unselectedLanguages as List<LanguageItem>
            val languageSelectedCallback = LanguageSelectedCallback(fragment, 0)
            // The callback takes the picked language's code.
            return LanguageState(q0, unSelectedLanguages, languageSelectedCallback)
        }

        private fun createExitAdapter(fragment: ExitFragment): TrendingGridAdapter {
            // Clicks pass through a MultiLambda over the fragment with id 24, wrapped in a lambda
            // so the adapter receives an ordinary function.
            val onClick = MultiLambda(fragment, 24)
            val adapter = TrendingGridAdapter({ onClick.invoke(it) }, false)
            @Suppress("UNCHECKED_CAST")
            val value = TrendsSections.topItemsLazy.value as List<TrendingVideo>
            adapter.items = value
            // Notifying after the items are assigned makes an attached list redraw with the new
            // items.
            adapter.notifyDataSetChanged()
            return adapter
        }

        // Checks an included permission row; reports the missing child against the row itself.
        private fun requireIncludedRow(row: View): ConstraintLayout {
            // missingId always holds the id that was looked up last, so the exception names the
            // first child that is absent. With textView16 present and textView8 missing, the
            // message names textView8.
            var missingId = R.id.textView16
            if (p9.b_2.e(row, missingId) as TextView? != null) {
                missingId = R.id.textView8
                if (p9.b_2.e(row, missingId) as TextView? != null) {
                    // The row must itself be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException even though both children were found.
                    return row as ConstraintLayout
                }
            }
            throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(missingId))
        }

        private fun inflateRequestPermissionsBinding(fragment: RequestPermissionsFragment): PlanSelectorBinding {
            // The layout is inflated with no parent and not attached, so the root stays detached.
            val inflate = fragment.layoutInflater.inflate(R.layout.fragment_request_permissions, null, false)
            // id is updated before each lookup, so when a lookup fails the throw below reports
            // exactly that view's resource name.
            var id = R.id.guideline
            // Every failed lookup leaves the run block through the missing label and falls through
            // to the throw, while a complete layout returns from inside it.
            run missing@{
                if (p9.b_2.e(inflate, id) as Guideline? == null) return@missing
                id = R.id.large_camera_perm
                val largeCameraPermView = p9.b_2.e(inflate, id) as View? ?: return@missing
                // A missing child inside an included row throws from requireIncludedRow, naming
                // the child's id, not the row's.
                val constraintLayout = requireIncludedRow(largeCameraPermView)
                id = R.id.large_storage_perm
                val largeStoragePermView = p9.b_2.e(inflate, id) as View? ?: return@missing
                val constraintLayout2 = requireIncludedRow(largeStoragePermView)
                id = R.id.noPermissionGiven
                val group = p9.b_2.e(inflate, id) as Group? ?: return@missing
                id = R.id.onlyStoragePermGiven
                val group2 = p9.b_2.e(inflate, id) as Group? ?: return@missing
                id = R.id.request_perms
                val appCompatButton = p9.b_2.e(inflate, id) as AppCompatButton? ?: return@missing
                id = R.id.small_camera_perm
                val smallCameraPermView = p9.b_2.e(inflate, id) as View? ?: return@missing
                val constraintLayout3 = requireIncludedRow(smallCameraPermView)
                id = R.id.storage_perm_granted
                val storagePermGrantedView = p9.b_2.e(inflate, id) as View? ?: return@missing
                val constraintLayout4 = requireIncludedRow(storagePermGrantedView)
                id = R.id.title
                // The title and toolbar are only checked for presence; neither is passed to the
                // binding.
                if (p9.b_2.e(inflate, id) as TextView? == null) return@missing
                id = R.id.toolbar
                if (p9.b_2.e(inflate, id) as MaterialToolbar? == null) return@missing
                // Only the root, the two groups and the button go into the binding, and the root
                // must be a ConstraintLayout or the cast throws. The four checked rows are not
                // passed on.
                return PlanSelectorBinding(inflate as ConstraintLayout, group, group2, appCompatButton)
            }
            // getResourceName gives the full package:type/name form, so the message identifies the
            // layout entry that was not found.
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
        }
    }
}
