package com.example.myapplication.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.ChatViewModel
import app.ui.common.AppUtils
import garlalia.ChatClickListener
import garlalia.CreationExtrasProvider
import garlalia.ObserveMessagesAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import production.rydecust.customer.databinding.ActivityDriverChatBinding

/**
 * Chat with the driver of the ride in progress (started from the ride screen): the history of
 * AppConstants.lastRide's engagement, fetched again while the screen is shown, and a field to
 * post a message.
 */
class DriverChatActivity : AppCompatActivity() {
    lateinit var binding: ActivityDriverChatBinding

    val viewModel: Lazy<ChatViewModel> = ViewModelLazy(
        ChatViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, CreationExtrasProvider(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriverChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ChatClickListener(this, 0))
        binding.sendButton.setOnClickListener(ChatClickListener(this, 1))
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ObserveMessagesAction(this@DriverChatActivity).run() }
                // The chat server only answers requests, so the driver's replies (and a message just
                // sent) come by asking again; the wait runs off the main thread.
                while (true) {
                    withContext(Dispatchers.Default) { delay(POLL_MILLIS) }
                    viewModel.value.fetchChatHistory()
                }
            }
        }
    }

    // Shown, the driver's messages are read: the ride screen's unread count starts again.
    override fun onResume() {
        super.onResume()
        AppUtils.sharedSettings?.resetCounter()
    }

    companion object {
        const val POLL_MILLIS = 3000L
    }
}
