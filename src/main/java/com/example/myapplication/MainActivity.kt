package com.example.myapplication

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.helpers.UserDataStore
import com.example.myapplication.login.LoginActivity
import onboarding.OnboardingScreen
import theme.AppTheme

/**
 * The intro: three onboarding pages. Get started marks the intro as seen, so the launcher goes on
 * to login from then on, and opens login.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                OnboardingScreen(modifier = Modifier.fillMaxSize(), onGetStartedClick = ::openLogin)
            }
        }
    }

    private fun openLogin() {
        // The launcher reads this flag from the same store.
        UserDataStore.guard.getInstance(this).preferences.edit().putBoolean("is_intro_skipped", true).apply()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
