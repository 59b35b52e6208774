/*
 * Drives OrderCanceledActivity through a hand-built chain of Hilt components instead of the app's
 * generated graph. The test application hands Hilt Retained, which builds Injector for the
 * activity, whose view-model factory takes OrderCanceledViewModel from ViewModels, built on the
 * Notifications fake. Notifications keeps its data in companion-object state (a StateFlow of items
 * plus lists of deleted and dismissed ids), which the test seeds before launch and inspects
 * afterwards. The semantics helpers read the activity window and every shown dialog, and await
 * polls them while stepping the main looper.
 */
package com.melrivo.express_orders

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledActivity
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledInjector
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** The order-cancelled notice (OrderCanceledActivity.launch) shows the card, opens the order's details, and closing it clears the order's notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrderCanceledTest.HiltHostApp::class)
class OrderCanceledTest {

    @Test
    fun noticeOpensTheOrderDetailsAndClosingClearsItsNotifications() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Two notifications for different orders: only o1's, id 7, should be cleared, while o2's,
        // id 8, must stay.
        notifications.value = listOf(
            NotificationRepository.NotificationItem(7, "o1", "order_canceled"),
            NotificationRepository.NotificationItem(8, "o2", "order_canceled"),
        )
        // launch only starts an intent; the activity is built from it afterwards.
        OrderCanceledActivity.launch(app, "o1")
        val intent = shadowOf(app).nextStartedActivity
        // nextStartedActivity returns the intent launch sent, which is then reused to build the
        // activity with its extras.
        assertEquals(OrderCanceledActivity::class.java.name, intent.component!!.className)
        // Frames run only as the clock moves: the sheet's animations would run without end.
        ShadowChoreographer.setPaused(true)
        // setup() runs create through resume; injection goes through HiltHostApp's component
        // chain.
        val activity = Robolectric.buildActivity(OrderCanceledActivity::class.java, intent).setup().get()
        // The card is ready once its "See order details" label appears, waited for up to 30
        // seconds.
        await(activity) { seeDetails(activity) != null }
        val seeDetails = seeDetails(activity)!!
        // Invoking the node's OnClick action stands in for a tap.
        seeDetails.config[SemanticsActions.OnClick].action!!()
        // The details open through an ACTION_VIEW intent on the order's deep link, not through a
        // named activity class.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, details.action)
        assertEquals("melrivo.express://app/order_details/o1", details.data.toString())

        // Clearing the notifications happens after back and not at once, so it is awaited before
        // the finishing check.
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity) { deleted.isNotEmpty() }
        assertTrue(activity.isFinishing)
        // Only id 7, from order o1, is deleted; id 8 from o2 is kept.
        assertEquals(listOf(7L), deleted)
        // The same id goes to dismissNotification as an Int.
        assertEquals(listOf(7), dismissed)
    }

    /**
     * Frames run again for any later test in the same process.
     */
    @After
    fun tearDown() = ShadowChoreographer.setPaused(false)

    /**
     * The first node whose text includes exactly the label, or null until it is rendered.
     */
    private fun seeDetails(activity: Activity) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "See order details" } == true }

    /**
     * Polls until done() holds: each round idles the main looper for 50 ms of shadow time, then
     * sleeps 20 ms of real time; after 30 seconds of wall-clock time it fails.
     */
    private fun await(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        // The failure message lists every text on screen, to show what was rendered instead.
        throw AssertionError(nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.toString())
    }

    /**
     * Every Compose root under the view, in view-tree order.
     */
    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // The activity window plus every dialog Robolectric shows, since content in a dialog has
        // its own window; !! throws if a dialog has no window.
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView }
        return views.flatMap { roots(it) }.flatMap { all(it) }
    }

    /** The Hilt application that the app part brings (App on DaggerAppComponent), reduced to what OrderCanceledActivity asks for. */
    class HiltHostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Hilt asks the application for its component; returning Retained makes it the
         * retained-component builder and entry point.
         */
        override fun generatedComponent(): Any = Retained
    }

    /**
     * One object plays the retained component, its builder and both entry points: each builder
     * step returns itself and build() returns the same object.
     */
    private object Retained : GeneratedComponent, ActivityRetainedComponent, ActivityRetainedComponentBuilder,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun retainedComponentBuilder() = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = this
        /**
         * Every activity gets the same Injector.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = Injector
    }

    /** As in DaggerAppComponent: the activity receives no members; its view model comes from the view-model component. */
    private object Injector : GeneratedComponent, ActivityComponent, ActivityComponentBuilder, OrderCanceledInjector,
        DefaultViewModelFactories.ActivityEntryPoint {
        /**
         * Builder and component at once; the activity parameter is ignored.
         */
        override fun activity(activity: Activity) = this
        override fun build(): ActivityComponent = this
        /**
         * The activity receives nothing by member injection.
         */
        override fun injectActivity(activity: OrderCanceledActivity) = Unit
        /**
         * The key map marks OrderCanceledViewModel as a Hilt view model, so the factory takes it
         * from the map of ViewModels rather than building it by reflection.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapOf(OrderCanceledViewModel::class.java to true), ViewModels())
    }

    /**
     * A new instance each time the factory is asked for, holding the SavedStateHandle it is given
     * before build.
     */
    private class ViewModels : GeneratedComponent, ViewModelComponent, ViewModelComponentBuilder, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Set through savedStateHandle before the provider runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var handle: SavedStateHandle
        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = this
        /**
         * The provider builds the view model on the stored handle and the Notifications fake.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(OrderCanceledViewModel::class.java to Provider<ViewModel> { OrderCanceledViewModel(handle, Notifications) })
        /**
         * No assisted view models here.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    /** The express notification store, on the test's own notifications. */
    private object Notifications : NotificationRepository {
        /**
         * Members the screen is not expected to use throw when called.
         */
        override suspend fun saveNotification(notification: NotificationRepository.NotificationItem) = error("not called")
        override suspend fun deleteNotification(id: Long) {
            // Records the id, then drops that item from the flow, so observers of o1's list see it
            // shrink.
            deleted += id
            notifications.value = notifications.value.filter { it.id != id }
        }
        /**
         * Records only the Int id; nothing else changes.
         */
        override fun dismissNotification(id: Int) { dismissed += id }
        /**
         * A per-order view of the shared StateFlow, emitted again on each change to notifications.
         */
        override fun observeOrderNotifications(orderId: String): Flow<List<NotificationRepository.NotificationItem>> =
            notifications.map { list -> list.filter { it.orderId == orderId } }
        override fun observeNotifications() = error("not called")
        override fun hasNotificationsFor(orderId: String) = error("not called")
    }

    companion object {
        /**
         * Live for the whole test class and shared with the private fakes: the test seeds
         * notifications and reads deleted and dismissed.
         */
        val notifications = MutableStateFlow<List<NotificationRepository.NotificationItem>>(emptyList())
        val deleted = mutableListOf<Long>()
        val dismissed = mutableListOf<Int>()
    }
}
