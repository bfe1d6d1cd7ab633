/*
 * Implements a set of unrelated loader, cache, encoder, request, media and SDK callback interfaces
 * in one class, with the constructor-chosen mode picking the branch wherever buildLoader and
 * configure differ. Most other overrides ignore the mode and either pass their argument straight
 * to a platform or library call or do nothing and return null. The companion object holds
 * stateless helpers. Two of them write values into static fields of a fragment or dialog class and
 * then create the instance, so the values last set are shared by every instance of that class.
 */
package app.media

import android.content.Context
import android.location.Address
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.fragment.app.FragmentManager

import app.dispatch.Feature
import app.dispatch.FeatureCallback
import app.dispatch.FeatureManager
import app.dispatch.ReportFilter
import app.dispatch.Utility
import app.dispatch.Validate

import app.launch.AppBootstrap
import app.launch.ItemComparator
import app.ui.internal.EventLogger
import app.ui.support.ErrorState
import app.ui.support.VersionSelector

import address.AddressType
import bytes.BufferUtils
import components.ComponentFactory
import container.Container
import crashreport.CrashHandler
import crashshield.SafeLogger
import encoder.FileEncoder
import guard.GuardState
import json.JsonMessage
import load.FileCache
import load.ItemAnimation
import load.LoadOptions
import model.DelegatingLoader
import model.Loader
import model.LoaderFactory
import model.LoaderRegistry
import model.RideRequestCallback
import model.UrlModel
import navigation.NavHelper
import otp.OtpCallback
import pool.Resetter
import report.ReportCallback
import request.RequestLifecycle
import request.RequestListener
import request.ThrowableStrategy
import share.TransactionValue
import storage.ReportFiles
import video.BufferDataSource
import video.RetrieverInitializer

import com.example.myapplication.customView.SelectLocationBottomSheetFragment
import com.example.myapplication.dialog.ConfirmationDialog
import com.facebook.FacebookException

import org.json.JSONException

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale

/**
 * Shared implementation of several loader, cache and SDK callbacks;
 * [mode] selects the behaviour where members differ.
 */
class AppInitializer(var mode : Int): DataLoader<InputStream>, Resetter, FileCache, LoaderFactory, RideRequestCallback, RetrieverInitializer, RequestLifecycle, ThrowableStrategy, FileEncoder, FeatureCallback, ComponentFactory, VersionSelector {

    /**
     * Mode 27 matches no explicit branch, so buildLoader and configure take their else paths.
     */
    constructor(): this(27)

    // Modes outside the supported set fall back to 12; the second argument is ignored.
    constructor(mode: Int, unused: Int): this(
        when (mode) {
            // Any other value becomes 12, so this constructor never yields modes 4, 20 or 21. For
            // example, AppInitializer(20, 0) ends up with mode 12, not 20.
            13, 14, 15, 16, 17, 18, 19, 25, 26 -> mode
            else -> 12
        }
    )

    override val dataClass: Class<InputStream>
        get() = InputStream::class.java

    /**
     * Any IOException from close propagates to the caller unchanged.
     */
    @Throws(IOException::class)
    override fun closeStream(data: InputStream) {
        data.close()
    }

    override fun onLoadHandled(key: ItemAnimation?, writer: ItemComparator?) {
    }

    /**
     * Mode 4 wraps a loader that maps Uri to ParcelFileDescriptor, with second argument 0. Every
     * other mode maps UrlModel to InputStream, with second argument 1.
     */
    override fun buildLoader(registry: LoaderRegistry): Loader {
        when(mode) {
            4 -> {
                return DelegatingLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            }
            else -> {
                return DelegatingLoader(registry.build(UrlModel::class.java, InputStream::class.java), 1)
            }
        }
    }

    /**
     * A local version wins. The remote version is only looked up when the local one is 0. Local 3
     * gives selection -1 with no remote call, local 0 and remote 5 give selection 1, and both 0
     * leave selection at its ItemSource default.
     */
    override fun processBox(context: Context, key: String?, type: ErrorState): ItemSource {
        val status = ItemSource()
        status.localVersion = type.localVersion(context, key)
        if (status.localVersion != 0) {
            status.selection = -1
        } else {
            status.remoteVersion = type.remoteVersion(
                context,
                key,
                true
            )
            if (status.remoteVersion != 0) {
                status.selection = 1
            }
        }
        return status
    }

    /**
     * A null or non-list argument makes the cast throw before anything is cleared.
     */
    override fun clearList(data: Any?) {
        (data as MutableList<*>).clear()
    }

    override fun decodeNothing(container: Container?): Any? {
        return null
    }

    override fun onRequestStart(listener: RequestListener?) {
    }

    /**
     * Wraps the throwable as the cause, so the original stack trace stays attached.
     */
    override fun rethrow(e: Throwable) {
        throw RuntimeException("Request threw uncaught throwable", e)
    }

    override fun cancelRequest(listener: RequestListener?) {
        listener!!.start()
    }


    /**
     * Returns false only for an IOException during the write. Other exceptions propagate, and a
     * non-ByteBuffer argument fails at the cast.
     */
    override fun writeBuffer(data: Any?, file: File, options: LoadOptions): Boolean {
        val byteBuffer = data as ByteBuffer
        var success = false
        try {
            BufferUtils.writeToFile(byteBuffer, file)
            success = true
        } catch (e: IOException) {
            // The failure is logged only when debug logging is enabled for this tag; otherwise it
            // is silent.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return success
    }

    override fun getOne(file: File): InputStream {
        return FileInputStream(file)
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any?) {
        // The cast is to a nullable type, so a null argument reaches BufferDataSource unchanged.
        retriever.setDataSource(BufferDataSource((data as ByteBuffer?)))
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, data: Any?) {
        extractor.setDataSource(BufferDataSource((data as ByteBuffer?)))
    }

    override fun getCacheFile(key: ItemAnimation?): File? {
        return null
    }


    /**
     * In every mode, a false argument does nothing.
     */
    override fun configure(z: Boolean) {
        when(mode) {

            20 -> {
                if (z) {
                    if (com.facebook.z_2.c()) {
                        val feature = Feature.CrashReport
                        // The two checks pass callbacks built with modes 23 and 24, not this
                        // instance.
                        FeatureManager.checkFeature(AppInitializer(23),feature)
                        val feature2 = Feature.ErrorReport
                        FeatureManager.checkFeature(AppBootstrap(24),feature2)
                    }
                }
            }

            21 -> {
                if (z) {
                    com.facebook.j_2.m= true
                }
            }

            else -> {
                if (z) {
                    // Install the crash handler once, keeping the previous default handler.
                    synchronized(CrashHandler::class.java) {
                        if (com.facebook.z_2.c()) {
                            CrashHandler.sendPending()
                        }
                        if (CrashHandler.instance != null) {
                            // A repeat call leaves the installed handler in place and only logs a
                            // warning.
                            Log.w("bb.b", "Already enabled!")
                        } else {
                            val current = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.instance = CrashHandler(current)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    if(FeatureManager.isEnabled(Feature.CrashShield)){
                        // Set before any upload is attempted. SafeLogger.enabled below is set even
                        // when the upload condition is false.
                        GuardState.enabled= true
                        if (com.facebook.z_2.c() && !Utility.isRestricted()) {
                            // Upload every valid stored report in one batch.
                            val dir: File? = ReportFiles.reportDirectory()
                            // A missing directory or a failed listing gives an empty array, so no
                            // requests are built.
                            val reports = dir?.listFiles(ReportFilter(1)) ?: arrayOf()
                            val requests = ArrayList<com.facebook.o_2>()
                            for (report in reports) {
                                val data = NavHelper.loadReport(report)
                                // Invalid reports are skipped. A JSONException drops only that
                                // report, and the loop goes on.
                                if (data.isValid()) {
                                    val param = JsonMessage()
                                    try {
                                        param.put(data.toString(), "crash_shield")
                                        Validate.ensureInitialized()
                                        requests.add(
                                            com.facebook.o_2.k(
                                                null, String.format(
                                                    "%s/instruments", com.facebook.j_2.c
                                                ), param, ReportCallback(data, 0)
                                            )
                                        )
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // The batch call is made only if at least one request was built.
                            if (requests.isNotEmpty()) {
                                com.facebook.o_2.g(com.facebook.r_2(requests))
                            }
                        }
                        SafeLogger.enabled = true
                    }
                    FeatureManager.isEnabled(Feature.ThreadCheck)
                }
            }
        }
    }

    companion object {

        fun findByName(value: String?): AddressType {
            // Compares with Locale.ROOT, so case folding does not depend on the device locale.
            // "HOME" matches a type of "home". A null value matches the first entry whose type is
            // null, and if nothing matches, DEFAULT is returned.
            return AddressType.values().find { it.type?.lowercase(Locale.ROOT) == value?.lowercase(Locale.ROOT) } ?: AddressType.DEFAULT
        }
        fun createLocationSheet(
            callBackAddressSelected: (Address) -> Unit,
            z : Boolean
        ): SelectLocationBottomSheetFragment {
            val bottomSheetFragment = SelectLocationBottomSheetFragment()
            // These are class-level fields, so each call replaces the callback and flag for every
            // sheet instance, not just the one returned.
            SelectLocationBottomSheetFragment.playback= callBackAddressSelected
            SelectLocationBottomSheetFragment.enabled = z
            return bottomSheetFragment
        }

        fun saveInstallReferrer(referrerData: String?) {
            // Returns at once once EventLogger has been recorded as failed.
            if (SafeLogger.failedClasses.contains(EventLogger::class.java)) {
                return
            }
            try {
                Validate.ensureInitialized()
                val preferences = com.facebook.j_2.h
                // Writes to the private preferences file, and apply saves asynchronously. With
                // Android preferences, a null referrer removes the key rather than storing null.
                preferences.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .edit()
                    .putString("install_referrer", referrerData)
                    .apply()
            } catch (th: Throwable) {
                // Any throwable, including errors, is reported to SafeLogger instead of reaching
                // the caller.
                SafeLogger.handle(EventLogger::class.java, th)
            }
        }
        fun showOtpDialog(fragmentManager: FragmentManager, title: String, description: String, callbackOTPFragment: OtpCallback){
            // Either of these manager checks being true means no dialog is shown and nothing is
            // set.
            if (fragmentManager.I) {
                return
            }
            if (fragmentManager.K()) {
                return
            }

            // The dialog's content comes from static fields set just before creation, so these
            // must be set before the instance is built.
            ConfirmationDialog.title = title
            ConfirmationDialog.message = description
            ConfirmationDialog.callback = callbackOTPFragment

            val dialogFragment = ConfirmationDialog()
            dialogFragment.p(fragmentManager, "OTPVerifyDialogFragment")
        }

        fun buildShareImage(photo: TransactionValue): JsonMessage {
            val imageUri: Uri = photo.uri
            // Non-web URIs are rejected before any JSON is built, and a JSON failure is rethrown
            // wrapped in the same exception type.
            if (!Utility.isWebUri(imageUri)) {
                throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
            }
            val photoJson = JsonMessage()
            try {
                photoJson.put(imageUri.toString(), "url")
            } catch (ex: JSONException) {
                throw FacebookException("Unable to attach images", ex)
            }
            return photoJson
        }
    }
}
