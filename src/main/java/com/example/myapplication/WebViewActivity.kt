package com.example.myapplication

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a payment gateway's page (a ride pass's payment, adding a card), given as the extra
 * "pass_link_webview". The page is left with Back; the screen that opened it reloads on its return.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        var instance: WebViewActivity? = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("pass_link_webview").orEmpty())
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }
}
