/*
 * Implements many library callback interfaces in one class, with mode deciding how the
 * mode-dependent ones behave. createLoader picks a loader type from mode. The media source setters
 * read an AssetFileDescriptor when mode is 6 and a ParcelFileDescriptor otherwise, and
 * onFeatureChecked treats mode 21 apart from the rest. The companion adds static helpers for the
 * application instance, the payment method fragment and moving to the home screen.
 */
package app.integration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import buffers.ArraySlice
import bytes.ByteBufferHelper
import com.example.myapplication.RydeApplication
import com.example.myapplication.customView.SelectPaymentMethodFragment
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.OffersModel
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.w_2
import decode.FrameDecoder
import engine.ResourceHandle
import errors.ErrorPresenter
import executor.UncaughtErrorPolicy
import features.FeatureState
import gif.AnimatedDrawable
import graph.FeatureCallback
import graph.MeRequestCallback
import guard.CrashGuard
import json.JsonNode
import lambdas.LoaderDelegate
import lifecycle.ActivityHook
import listeners.PaymentOptionSelectListener
import loader.DataLoader
import loader.DelegatingLoader
import loader.FileDescriptorOpener
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriDescriptorLoader
import loader.UrlModel
import loader.UrlStreamLoader
import media.ByteArrayResource
import media.MediaSourceInitializer
import moduleselect.ModuleSelection
import modules.ErrorState
import modules.ModuleVersionPolicy
import options.LoadOptions
import payment.PaymentOptionCallback
import pool.PoolFactory
import taskbase.TaskRef
import tasks.TaskContinuation
import transcode.ResultTranscoder
import java.io.File
import java.io.InputStream
import java.nio.Buffer
import java.util.ArrayList

/**
 * mode is public and mutable, so changing it after construction changes which branch later calls
 * take.
 */
class SdkBridge(var mode: Int) : UncaughtErrorPolicy, LoaderFactory, FileDescriptorOpener, MediaSourceInitializer,
    ResultTranscoder, ActivityHook, PoolFactory, MeRequestCallback, FeatureCallback,
    TaskContinuation, ModuleVersionPolicy {

    /**
     * The default mode 6 makes the media setters expect an AssetFileDescriptor.
     */
    constructor() : this(6)

    companion object {
        @JvmStatic
        fun application(): RydeApplication {
            return RydeApplication.instance
        }

        @JvmStatic
        fun newSelectPaymentMethodFragment(item: OffersModel, availablePaymentMethod:List<Any>, callBackPaymentOptionSelect:PaymentOptionSelectListener): SelectPaymentMethodFragment {
            val selectPaymentMethodFragment = SelectPaymentMethodFragment()
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            selectPaymentMethodFragment.arguments = bundle
            SelectPaymentMethodFragment.item = item
            SelectPaymentMethodFragment.paymentOptionCallback = PaymentOptionCallback(callBackPaymentOptionSelect)
            SelectPaymentMethodFragment.availablePaymentMethod = availablePaymentMethod
            return selectPaymentMethodFragment
        }

        @JvmStatic
        fun openHome(activity:Activity) {
            var home = Intent(activity, HomeActivity::class.java)
            // The home activity is requested first, and only then is the calling activity
            // finished.
            activity.startActivity(home)
            activity.finish()
        }
    }

    // The second argument is not used; unknown kinds fall back to 12.
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            // Example: kind 20 maps to mode 12, and so do kinds 2, 4, 6 and 21, so this
            // constructor never produces those modes.
            13 -> 13
            14 -> 14
            15 -> 15
            16 -> 16
            17 -> 17
            18 -> 18
            19 -> 19
            25 -> 25
            26 -> 26
            else -> 12
        }
    )

    override fun dataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Callers must pass a ParcelFileDescriptor; any other type fails the cast.
     */
    override fun closeData(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun newInstance(): Any {
        return ArrayList<Any>()
    }

    /**
     * Mode 2 wraps a LoaderDelegate, and mode 4 takes the registry's Uri-to-AssetFileDescriptor
     * loader. Every other mode takes the UrlModel-to-InputStream loader, so mode 6, for example,
     * gives a UrlStreamLoader.
     */
    override fun createLoader(registry: LoaderRegistry): DataLoader {
        return when (mode) {
            2 -> {
                DelegatingLoader(LoaderDelegate(this, 21), 0)
            }
            4 -> {
                val dataSource =
                    registry.loaderFor(Uri::class.java, AssetFileDescriptor::class.java)
                UriDescriptorLoader(dataSource, 0)
            }
            else -> {
                val assetFileDescriptorFactory =
                    registry.loaderFor(UrlModel::class.java, InputStream::class.java)
                UrlStreamLoader(assetFileDescriptorFactory)
            }
        }

    }

    /**
     * The remote version wins: if it is nonzero, selection is 1 and the local version is never
     * queried. Otherwise a nonzero local version gives -1, and when both are 0 selection keeps its
     * initial value.
     */
    override fun chooseModule(context: Context, scopeId: String, illegalStateHandler: ErrorState): ModuleSelection {
        var planId = ModuleSelection()
        planId.remoteVersion = illegalStateHandler.queryRemoteVersion(context,scopeId,true)
        if (planId.remoteVersion != 0) {
            planId.selection = 1
        } else {
            planId.localVersion = illegalStateHandler.queryLocalVersion(context,scopeId)
            if (planId.localVersion != 0) {
                planId.selection = -1
            }
        }
        return planId
    }

    override fun onError(e: FacebookException) {
        Log.e("v", "Got unexpected exception: $e")
    }

    /**
     * Reports the task and then always throws, so this continuation never returns a value.
     */
    override fun continueTask(task: TaskRef): Any {
        ErrorPresenter.report(task)
        throw NullPointerException()
    }

    override fun onActivity(activity: Activity) {
    }

    /**
     * Logs only when the GlideExecutor tag is loggable at level 6; otherwise the throwable is
     * dropped without output.
     */
    override fun onUncaught(e: Throwable) {
        if (Log.isLoggable("GlideExecutor", 6)) Log.e("GlideExecutor", "Request threw uncaught throwable", e)
    }

    /**
     * A null id stops before any profile is built. Otherwise the link, when present, is parsed to
     * a Uri, and the name fields fill a Profile that is passed to w_2.z().T with true.
     */
    override fun onResult(response: JsonNode) {
        val id = response.optText("id", "")
        if (id == null) {
            Log.w("v", "No user ID returned on Me request")
            return
        }
        val link = response.optText("link", "")
        val uri = if (link != null) Uri.parse(link) else null
        val profile = Profile(id, response.optText("first_name", ""),response.optText("middle_name", ""), response.optText("last_name", ""), response.optText("name", ""), uri)
        w_2.z().T(profile, true)
    }

    override fun convert(resource: ResourceHandle, options: LoadOptions): ResourceHandle {
        val byteArray: ByteArray
        // The raw bytes come from the frame decoder behind the animated drawable's state. They are
        // read through a read-only view, so the source buffer's own position is not moved.
        val inputByteBuffer = ((resource.get() as AnimatedDrawable).state.frameLoader.decoder as FrameDecoder).rawData.asReadOnlyBuffer()
        val byteBufferUtil = ByteBufferHelper.bufferRef
        var byteBuffer: ArraySlice? = null
        if (!inputByteBuffer.isReadOnly && inputByteBuffer.hasArray()) {
            val array = inputByteBuffer.array()
            val arrayOffset = inputByteBuffer.arrayOffset()
            val limit = inputByteBuffer.limit()
            byteBuffer = ArraySlice(array, arrayOffset, limit)
        }
        // The backing array is reused only when the slice starts at offset 0 and spans the whole
        // array.
        if (byteBuffer!=null && byteBuffer.offset == 0 && byteBuffer.limit == (byteBuffer.array as ByteArray).size) {
            byteArray = inputByteBuffer.array()
        } else {
            // Otherwise the bytes from 0 up to limit are copied into a new array. For example, a
            // limit of 1024 gives a 1024-byte array, whatever the current position.
            val readOnlyBuffer = inputByteBuffer.asReadOnlyBuffer()
            byteArray = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer[byteArray]
        }
        return ByteArrayResource(byteArray)
    }

    override fun openFile(file: File): Any {
        return ParcelFileDescriptor.open(file, 268435456)
    }

    /**
     * Mode 6 reads only the asset's range given by startOffset and length; other modes hand over
     * the whole descriptor.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any) {
        when (mode) {
            6 -> {
                data as AssetFileDescriptor
                retriever.setDataSource(data.fileDescriptor, data.startOffset, data.length)
            }
            else -> {
                data as ParcelFileDescriptor
                retriever.setDataSource(data.fileDescriptor)
            }
        }

    }

    /**
     * Same mode rule as setRetrieverSource, applied to the extractor.
     */
    override fun setExtractorSource(extractor: MediaExtractor, data: Any) {
        when (mode) {
            6 -> {
                data as AssetFileDescriptor
                extractor.setDataSource(data.fileDescriptor, data.startOffset, data.length)
            }
            else -> {
                data as ParcelFileDescriptor
                extractor.setDataSource(data.fileDescriptor)
            }
        }

    }

    /**
     * Mode 21 only assigns true to j_2.l and ignores false. Other modes copy enabled into
     * FeatureState.enabledFlag unless CrashGuard lists FeatureState as disabled, and they pass any
     * throwable to CrashGuard.handleThrowable.
     */
    override fun onFeatureChecked(enabled: Boolean) {
        when (mode) {
            21 -> if (enabled) com.facebook.j_2.l = true
            else -> if (enabled) {
                val config = FeatureState.config
                if (!CrashGuard.disabledClasses.contains(FeatureState::class.java)) {
                    try {
                        FeatureState.enabledFlag.set(true)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(FeatureState::class.java, e)
                    }
                }
            } else {
                val config = FeatureState.config
                if (!CrashGuard.disabledClasses.contains(FeatureState::class.java)) {
                    try {
                        FeatureState.enabledFlag.set(false)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(FeatureState::class.java, e)
                    }
                }
            }
        }

    }

}
