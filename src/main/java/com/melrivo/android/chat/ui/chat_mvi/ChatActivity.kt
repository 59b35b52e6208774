/*
 * Hosts the chat screen. It reads the chat user and service data from the launching intent, gives
 * the service data and the live network state to the view model, asks for notification permission,
 * and renders the Compose chat screen. Lifecycle callbacks drive the session: resuming connects to
 * chat, and resume, stop and destroy each post a ChatLifeCycleHandler event tagged with the user's
 * room id. Pressing back leaves the room. onCreate must run first, because it fills the lateinit
 * fields that the later callbacks read.
 */
package com.melrivo.android.chat.ui.chat_mvi

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.model.ServiceData
import com.melrivo.android.chat.di.IsolatedKoinComponent
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.chat_mvi.compose.ChatScreen
import com.melrivo.android.chat.util.bus.ChatLifeCycle
import com.melrivo.android.chat.util.bus.ChatLifeCycleEvent
import com.melrivo.android.chat.util.bus.ChatLifeCycleHandler
import com.melrivo.android.chat.util.connection.ConnectionLiveData
import com.melrivo.uicommon.utils.isNetworkConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class ChatActivity : ComponentActivity(), IsolatedKoinComponent {

    /**
     * Set only in onCreate from the "chatuser" extra, and read by onResume and postLifeCycleEvent.
     */
    lateinit var chatUser: ChatUser
    private lateinit var serviceData: ServiceData

    /**
     * Registered while the activity is being constructed, because the result API needs
     * registration before the activity starts; the answer is only logged.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        Timber.d(" notification permission isGranted = $isGranted")
    }

    private val viewModel: ChatViewModel by viewModel()

    /**
     * Each button calls one view model test action; the join button passes the user's room
     * password.
     */
    @Composable
    private fun DebuggingButtons(user: ChatUser) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Button(onClick = { viewModel.testConnect() }) {
                Text(text = "test connect")
            }
            Button(onClick = { viewModel.testShutDown() }) {
                Text(text = "stop socket connection")
            }

            Button(onClick = { viewModel.testlogin() }) {
                Text(text = "test login")
            }

            Button(onClick = { viewModel.testleave() }) {
                Text(text = "test leave")
            }

            Button(onClick = { viewModel.testjoin(user.roomPassword) }) {
                Text(text = "test join ")
            }
        }
    }

    /**
     * On Android 13 and later, the system prompt is launched only when the permission is neither
     * granted nor flagged for a rationale, and those two cases do nothing. Older versions never
     * ask.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun observeConnectivityState() {
        // Seeds the view model with the current network status before the observer delivers any
        // change.
        viewModel.setConnectivityState(isNetworkConnected(this))
        ConnectionLiveData(this).observe(this) { isConnected ->
            Timber.d("connectivityManager hasConnection-> $isConnected")
            viewModel.setConnectivityState(isConnected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The API 33+ branch uses the typed overload. Either branch yields null when the extra is
        // missing or has another type, and the outer cast then throws, so the activity cannot
        // start without this extra.
        chatUser = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("chatuser", ChatUser::class.java)
        else
            intent.getSerializableExtra("chatuser") as? ChatUser) as ChatUser

        // Uses the same pattern as the chat user, so a missing or mistyped "CHAT_SERVICE_DATA"
        // extra also throws here.
        serviceData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getSerializableExtra("CHAT_SERVICE_DATA", ServiceData::class.java)
        } else
            intent.getSerializableExtra("CHAT_SERVICE_DATA") as? ServiceData) as ServiceData

        viewModel.setServiceData(serviceData)
        Timber.d("MELRIVO-CHAT-Service-Data  ==> $serviceData")
        observeConnectivityState()
        askNotificationPermission()

        setContent {
            MelrivoChatTheme(isDarkTheme = false, isDynamicColor = false, userType = chatUser.role) {
                ChatScreen(viewModel = viewModel, chatUser = chatUser)
            }
        }


    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.leaveRoom()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning to the screen connects again.
        viewModel.connectToChat(chatUser = chatUser)

        lifecycleScope.launch {
            postLifeCycleEvent(ChatLifeCycle.RESUME)
        }
    }

    override fun onStop() {
        // Launched before super.onStop, while lifecycleScope can still start coroutines.
        lifecycleScope.launch {
            postLifeCycleEvent(ChatLifeCycle.STOP)
        }
        super.onStop()
    }

    override fun onDestroy() {
        // runBlocking holds the main thread until the DESTROY event is posted, because
        // lifecycleScope is cancelled once the activity is destroyed and could not run it.
        runBlocking {
            postLifeCycleEvent(ChatLifeCycle.DESTROY)
        }
        super.onDestroy()
        Timber.tag("COMPOSE-CHAT").i("onDestroyChat")
    }

    /**
     * Wraps the given stage in a ChatLifeCycleEvent carrying the current user's room id and
     * suspends until the handler accepts it.
     */
    private suspend fun CoroutineScope.postLifeCycleEvent(chatLifeCycle: ChatLifeCycle) {
        ChatLifeCycleHandler.postEvent(
            ChatLifeCycleEvent(
                chatLifeCycle,
                roomID = chatUser.roomId
            )
        )
    }
}
