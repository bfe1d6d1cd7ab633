package com.example.myapplication.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.ChatViewModel
import garlalia.ChatClickListener
import garlalia.CreationExtrasProvider
import garlalia.ObserveMessagesAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
        viewModel.value
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ObserveMessagesAction(this@DriverChatActivity).run() }
                // The chat server only answers requests, so the driver's replies come by asking again.
                while (true) {
                    delay(POLL_MILLIS)
                    viewModel.value.fetchChatHistory()
                }
            }
        }
    }

    companion object {
        const val POLL_MILLIS = 5000L
    }
}
